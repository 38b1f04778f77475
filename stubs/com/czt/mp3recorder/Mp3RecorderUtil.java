// Stand-in for the mp3recorder library (not served): keeps the application context and the debug
// switch that Mp3Recorder logs by.
package com.czt.mp3recorder;

import android.content.Context;

public final class Mp3RecorderUtil {
    private static Context sContext;
    private static boolean sDebug;

    private Mp3RecorderUtil() {
    }

    public static void init(Context context, boolean isDebug) {
        sContext = context.getApplicationContext();
        sDebug = isDebug;
    }

    public static Context getContext() {
        return sContext;
    }

    static boolean isDebug() {
        return sDebug;
    }
}
