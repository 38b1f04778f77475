package com.pribero.shouhulife.util.imageCach.util;

import java.io.File;

/**
 * Creates and deletes cache folders.
 */
public class FileHelper {

    /**
     * True when the folder already existed or was just made; false only when mkdirs fails.
     */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /** Deletes the folder with everything in it; true when nothing is left. */
    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so those skip the loop.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        // Children's results are ignored; only this file's final state counts, and a missing file
        // counts as deleted.
        return !file.exists() || file.delete();
    }
}
