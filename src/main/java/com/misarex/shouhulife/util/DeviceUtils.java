package com.misarex.shouhulife.util;

import android.content.Context;

/**
 * Screen measures for the dialogs of this package.
 */
public class DeviceUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        // Physical pixels of the current display; the value changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
