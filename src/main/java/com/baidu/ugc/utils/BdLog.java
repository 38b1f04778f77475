/*
 * Thin wrappers over android.util.Log that log at debug or error level, under either the fixed tag
 * or a tag passed in.
 */
package com.baidu.ugc.utils;

import android.util.Log;

/**
 * SDK log helper: one default tag, or the caller's.
 */
public class BdLog {
    private static final String TAG = "BdUgc";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Exception e) {
        Log.e(TAG, "", e);
    }
}
