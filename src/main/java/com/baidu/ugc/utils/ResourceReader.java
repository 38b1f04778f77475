/*
 * Looks up colors, drawables and pixel dimensions by resource id, using the context stored in
 * MediaProcessorSdk, which must be set first.
 */
package com.baidu.ugc.utils;

import android.graphics.drawable.Drawable;

import com.baidu.ugc.MediaProcessorSdk;

/**
 * Reads resources through the SDK's application context.
 */
public class ResourceReader {
    public static int getColor(int resId) {
        // Uses the theme-less Resources forms, so theme attributes inside the color or drawable
        // are not resolved.
        return MediaProcessorSdk.getInstance().getContext().getResources().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return MediaProcessorSdk.getInstance().getContext().getResources().getDrawable(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        // Rounds the dimension to whole pixels, giving at least 1 for a nonzero size.
        return MediaProcessorSdk.getInstance().getContext().getResources().getDimensionPixelSize(resId);
    }
}
