/*
 * Deletes everything inside the app's cache, external cache, files, databases and shared_prefs
 * folders; the folders themselves stay.
 */
package com.pribero.mylibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * Wipes the app's own data: caches (internal and external), files, databases and preferences.
 */
public class DataCleanManager {

    public static void cleanApplicationData(Context context) {
        // databases and shared_prefs are found as siblings of the files folder, inside its parent
        // data folder.
        File dataDir = context.getFilesDir().getParentFile();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        deleteContents(context.getFilesDir());
        if (dataDir != null) {
            deleteContents(new File(dataDir, "databases"));
            deleteContents(new File(dataDir, "shared_prefs"));
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // A folder is emptied first, because File.delete fails on a folder that is not empty.
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }
}
