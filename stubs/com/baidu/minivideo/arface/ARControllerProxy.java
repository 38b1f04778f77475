/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface;

import android.content.Context;

import java.io.File;

/** Loads the engine's native library from the download folder; none is ever downloaded here. */
public class ARControllerProxy {
    private static boolean sLoaded;
    private static String sDir;

    public static boolean isSoLoaded() {
        return sLoaded;
    }

    public static void loadSoFile() {
        // the native engine is not part of this build: loading fails and sLoaded stays false
        if (sDir == null || !new File(sDir, "libardumix.so").exists()) {
            return;
        }
        try {
            System.load(new File(sDir, "libardumix.so").getAbsolutePath());
            sLoaded = true;
        } catch (Throwable t) {
            sLoaded = false;
        }
    }

    public static String getSoDownloadDir(Context context) {
        sDir = new File(context.getFilesDir(), "arso").getAbsolutePath();
        return sDir;
    }
}
