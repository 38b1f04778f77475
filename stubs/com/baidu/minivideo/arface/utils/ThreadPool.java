/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared io thread pool. */
public class ThreadPool {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static ExecutorService io() {
        return IO;
    }
}
