package com.pribero.mylibrary.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Puts drawables beside the text of a TextView, each at its own size.
 */
public class PictureUtil {

    public static void setDrawableLeft(TextView textView, int resId) {
        // setCompoundDrawables shows a drawable only if its bounds are set, which load does.
        textView.setCompoundDrawables(load(textView, resId), null, null, null);
    }

    /** 0 for either side leaves that side empty. */
    public static void setDrawable(TextView textView, int leftRes, int rightRes) {
        textView.setCompoundDrawables(load(textView, leftRes), null, load(textView, rightRes), null);
    }

    private static Drawable load(TextView textView, int resId) {
        // 0 means no drawable on that side.
        if (resId == 0) return null;
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            // Sets the bounds to the drawable's own intrinsic size; a null drawable is passed
            // through as is.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
