/*
 * Resolves the folder the SDK keeps its files in, and creates it when absent. That folder is the
 * cache dir set on MediaProcessorSdk if there is one, otherwise a "shoot" folder inside the app
 * cache. Named subfolders are placed under it.
 */
package com.baidu.ugc.utils;

import android.content.Context;

import com.baidu.ugc.MediaProcessorSdk;

import java.io.File;

/**
 * SDK private folders: under the cache dir given to MediaProcessorSdk, else the app cache.
 */
public class FileUtils {
    public static File getBaiDuUgcCacheFile() {
        String dir = MediaProcessorSdk.getInstance().getCacheDir();
        File file;
        if (dir != null) {
            file = new File(dir);
        } else {
            Context context = MediaProcessorSdk.getInstance().getContext();
            file = new File(context.getCacheDir(), "shoot");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getPrivateCaptureRootChildDir(String childName) {
        File dir = new File(getBaiDuUgcCacheFile(), childName);
        // If the subfolder is missing and cannot be made, the root folder is returned instead, so
        // callers get a usable path rather than null.
        if (!dir.exists() && !dir.mkdirs()) {
            return getBaiDuUgcCacheFile();
        }
        return dir;
    }
}
