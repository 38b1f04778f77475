package com.pribero.shouhulife.widget;

import android.content.Context;

/**
 * Size helpers for the widgets.
 */
public class Utils {

    /**
     * Scales a size given in dp by the screen density (the wheel adapters pass their 50 row
     * height through it).
     */
    public static float pixelToDp(Context context, float value) {
        return value * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 3dp at density 1.5 is 4.5, giving 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
