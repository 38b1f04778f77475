/*
 * Converts dp and sp to pixels with the display's density, and reports the screen width in pixels.
 */
package com.pribero.shouhulife.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // The +0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
