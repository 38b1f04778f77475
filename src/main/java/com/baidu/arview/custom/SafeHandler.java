/*
 * Lazily creates one process-wide Handler bound to the main looper, so anything posted to it from
 * any thread runs on the UI thread.
 */
package com.baidu.arview.custom;

import android.os.Handler;
import android.os.Looper;

/**
 * One main-thread Handler for the capture panels and the SDK.
 */
public class SafeHandler extends Handler {
    private static volatile SafeHandler sInst;

    private SafeHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Uses double-checked locking. Because sInst is volatile, other threads see a fully
     * constructed instance.
     */
    public static SafeHandler getInst() {
        if (sInst == null) {
            synchronized (SafeHandler.class) {
                if (sInst == null) {
                    sInst = new SafeHandler();
                }
            }
        }
        return sInst;
    }
}
