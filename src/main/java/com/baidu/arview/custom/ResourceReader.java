/*
 * Thin static wrappers that look up colors, drawables and pixel sizes through Resources. The forms
 * without a context use the context stored in ContextConstant, so ArViewConfig.init must have run
 * first.
 */
package com.baidu.arview.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Reads resources through the given context, or the panels' context holder.
 */
public class ResourceReader {
    public static int getColor(int resId, Context context) {
        return context.getResources().getColor(resId);
    }

    public static int getColor(int resId) {
        return getColor(resId, ContextConstant.getContext());
    }

    public static Drawable getDrawable(int resId) {
        return ContextConstant.getContext().getResources().getDrawable(resId);
    }

    /**
     * Converts the dimension to whole pixels, rounding, with at least one pixel for any nonzero
     * size.
     */
    public static int getDimensionPixelSize(int resId) {
        return ContextConstant.getContext().getResources().getDimensionPixelSize(resId);
    }
}
