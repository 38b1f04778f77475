/*
 * Static helpers for files on disk: existence checks, copying a file or stream to a path, deleting
 * files or whole folders, unzipping a zip file or an asset into a folder, and checking that
 * storage is mounted and has free space. Copying and unzipping share one buffer loop, copy, and
 * both create missing parent folders before writing. isExists, isExistFile, deleteFile and
 * getFileLength treat a null or empty path as absent and return false or 0 rather than throwing.
 */
package com.baidu.arview.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers of the capture panels: existence, copy, delete, unzip (from a file or an asset)
 * and storage checks.
 */
public class FileUtils {

    public static boolean isExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Exists and is a regular file. */
    public static boolean isExistFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** Copies src to dst (parent folders made); the third argument is unused. */
    public static boolean copyFile(String src, String dst, Object unused) throws IOException {
        // Only regular files are copied; a missing path or a folder gives false before any stream
        // is opened.
        if (!isExistFile(src)) {
            return false;
        }
        return copyFile(new FileInputStream(src), dst, unused);
    }

    /** Copies the stream to dst and closes it. */
    public static boolean copyFile(InputStream in, String dst, Object unused) throws IOException {
        if (in == null || TextUtils.isEmpty(dst)) {
            return false;
        }
        File out = new File(dst);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        // The try-with-resources closes both the caller's stream and the output, even when copy
        // throws; the IOException then reaches the caller.
        try (InputStream is = in; OutputStream os = new FileOutputStream(out)) {
            copy(is, os);
        }
        return true;
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && delete(new File(path));
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete fails on a folder that still holds
        // entries; listFiles is null for a plain file, so the loop is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        // The result is only that of this last delete, so a child that could not be removed leaves
        // its folder in place and gives false.
        return file.delete();
    }

    public static boolean removeFile(Context context, String path) {
        return deleteFile(path);
    }

    public static void unzipFile(File zip, String outDir) throws IOException {
        unzipFile(zip, new File(outDir));
    }

    public static void unzipFile(File zip, File outDir) throws IOException {
        unzip(new FileInputStream(zip), outDir);
    }

    /** Unzips an asset into outDir; with overwrite false an existing outDir is kept. */
    public static boolean unzipFileFromAsset(Context context, String assetName, String outDir, boolean overwrite) {
        File out = new File(outDir);
        // With overwrite false, any existing outDir counts as success, even one that holds nothing
        // from the asset.
        if (!overwrite && out.exists()) {
            return true;
        }
        try {
            unzip(context.getAssets().open(assetName), out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void unzip(InputStream in, File outDir) throws IOException {
        outDir.mkdirs();
        // The trailing separator makes the prefix test exact: with outDir /a/b, an entry resolving
        // to /a/bc/x is not taken as inside it.
        String root = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zis.getNextEntry()) != null) {
                File f = new File(outDir, e.getName());
                // An entry whose canonical path leaves outDir, for example one named ../x, stops
                // the whole unzip with an IOException; entries already written stay on disk.
                if (!f.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside target: " + e.getName());
                }
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                // Parent folders are made for each file entry, since a zip need not list its
                // folders as separate entries.
                f.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(f)) {
                    copy(zis, os);
                }
            }
        }
    }

    private static void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        // read returns -1 at the end of the stream, which ends the loop; when is is a
        // ZipInputStream it ends at the end of the current entry.
        while ((n = is.read(buf)) > 0) {
            os.write(buf, 0, n);
        }
    }

    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Whether external (or internal) storage has at least size bytes free. */
    public static boolean haveSpace(long size, boolean external) {
        File dir = external ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        try {
            StatFs fs = new StatFs(dir.getPath());
            // A StatFs failure, such as an unreadable path, is reported as not enough space.
            return fs.getAvailableBytes() >= size;
        } catch (Exception e) {
            return false;
        }
    }

    public static long getFileLength(String path) {
        return isExists(path) ? new File(path).length() : 0;
    }

    public static FileInputStream openFileInputStream(String path) throws IOException {
        return new FileInputStream(path);
    }

    public static FileOutputStream openFileOutputStream(String path) throws IOException {
        File f = new File(path);
        // Parent folders are created so opening a new nested path does not fail; the caller owns
        // the returned stream and must close it.
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        return new FileOutputStream(f);
    }
}
