/*
 * Converts density-independent and scaled sizes to pixels using the display metrics of a Context
 * or Resources. It also reads the default display's size and formats a count of seconds as a
 * zero-padded two-field time string.
 */
package com.baidu.arview.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UIUtils {

    public static int dip2px(Context context, float dpVal) {
        // Truncates, unlike dp2px: at density 1.5, 1 dp gives 1 px here and 2 px there.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density);
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    // 获取屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        int px = (int) (dp * density + 0.5f);
        return px;
    }

    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    public static float sp2px(Resources resources, float sp) {
        // scaledDensity includes the user's font scale, so text sizes follow the system font
        // setting.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    public static String toFormatTime(int time) {
        if (time < 0){
            time = 0;
        }
        // Example: 125 gives s = 5 and hour = 120 / 60 % 60 = 2, producing "02:05"; negative input
        // is clamped first and gives "00:00".
        int s = time % 60;
        int hour = (time - s) > 0 ? (time - s) / 60 % 60 : 0;
        String h = hour < 10 ? "0" + hour : "" + hour;
        h+= ":";
        if (s < 10){
            h+= "0";
        }
        h+= s;
        return h;
    }
}
