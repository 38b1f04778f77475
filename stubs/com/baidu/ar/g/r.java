/* Stand-in for an internal thread helper of the Baidu DuMix AR SDK (obfuscated class com.baidu.ar.g.r),
 * a vendor host not in this build; the app's chat screen uses it to get back on the main thread. */
package com.baidu.ar.g;

import android.os.Handler;
import android.os.Looper;

public class r {
    /** Runs now when on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
