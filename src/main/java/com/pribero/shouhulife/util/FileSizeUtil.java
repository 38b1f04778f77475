/*
 * Sums the byte size of a file, or recursively of a folder's contents, and divides it into the
 * requested unit.
 */
package com.pribero.shouhulife.util;

import java.io.File;

public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** Size of a file or folder in B (1), KB (2), MB (3) or GB (4). */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long size = size(new File(path));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                // Any sizeType other than 2, 3 or 4 returns plain bytes.
                return size;
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file or a missing path; length then gives the file's size,
        // or 0 when it is missing.
        if (children == null) return file.length();
        long sum = 0;
        // Example: a folder with files of 1 MB and 2 MB sums to 3145728 bytes, which is 3.0 with
        // SIZETYPE_MB.
        for (File child : children) sum += size(child);
        return sum;
    }
}
