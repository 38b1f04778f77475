// Stand-in for a thread helper of the AR vendor SDK (not served), which ChatFragment imports:
// runOnUiThread runs the task on the main thread.
package com.baidu.ar.g;

import android.os.Handler;
import android.os.Looper;

public class r {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
