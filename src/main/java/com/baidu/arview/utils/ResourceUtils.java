package com.baidu.arview.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.arview.custom.ContextConstant;

/**
 * Looks drawables up by name (names come from the beauty/makeup JSON).
 */
public class ResourceUtils {
    /** 0 when there is no such drawable. */
    public static int getDrawableId(String name) {
        Context context = ContextConstant.getContext();
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // Looked up in the app's own package. getIdentifier returns 0 when nothing matches.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
