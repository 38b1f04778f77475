package com.pribero.shouhulife.util;

import android.util.Log;

/**
 * The app's log front: every line goes to logcat under the given tag (or "shouhulife").
 */
public class LogUtil {
    private static final String TAG = "shouhulife";
    /** logcat cuts a line at about 4000 characters; logLong prints longer text in parts. */
    private static final int MAX = 3000;

    public static void d(String tag, String msg) {
        // String.valueOf turns a null msg into "null", because Log refuses a null message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, int msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void println(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logLong(String msg) {
        String s = String.valueOf(msg);
        // For example, 7000 characters print as 3000, 3000 and 1000. An empty string prints
        // nothing.
        for (int i = 0; i < s.length(); i += MAX) {
            Log.i(TAG, s.substring(i, Math.min(s.length(), i + MAX)));
        }
    }
}
