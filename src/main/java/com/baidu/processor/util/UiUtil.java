package com.baidu.processor.util;

import android.content.Context;

import com.baidu.arview.utils.UIUtils;

/**
 * dp to px, as arview's UIUtils does it.
 */
public class UiUtil {
    public static int dip2px(Context context, float dp) {
        // Delegates so both modules convert dp to the same pixels.
        return UIUtils.dip2px(context, dp);
    }
}
