package com.baidu.ugc.utils;

import android.os.Handler;

/**
 * The SDK's name for the one main-thread Handler of the capture panels.
 */
public class SafeHandler {
    public static Handler getInst() {
        // Both names hand out arview's one handler and post to the same queue.
        return com.baidu.arview.custom.SafeHandler.getInst();
    }
}
