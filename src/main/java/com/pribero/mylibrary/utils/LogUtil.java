package com.pribero.mylibrary.utils;

import android.util.Log;

/**
 * Log helper of the library.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        // String.valueOf turns a null msg into "null", so logging null does not throw.
        Log.i(tag, String.valueOf(msg));
    }
}
