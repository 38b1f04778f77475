// Stand-in for the Baidu map SDK's logger (not served): debug lines go to logcat.
package com.baidu.mapapi.common;

import android.util.Log;

public class Logger {
    public static void logD(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
