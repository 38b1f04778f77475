/*
 * Opens a named file by trying four sources in order: a classpath resource under a fixed assets
 * directory, the application's assets, a raw resource of the same name, and finally a file system
 * path. It returns the first stream that opens, or null. getFileContent builds on this to read the
 * whole file as UTF-8 text.
 */
package com.baidu.arview.utils;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class AssetFileUtils {
    private static final String CLOUDSDK_ASSETS_DIR = "/common/share/assets/";

    private AssetFileUtils() {
    }

    public static InputStream getFileAsStream(Context context, String fileName) {
        InputStream is = null;
        try {
            is = AssetFileUtils.class.getResourceAsStream(CLOUDSDK_ASSETS_DIR + fileName);
            if (is == null) {
                try {
                    // maybe get file from a project as library
                    is = context.getApplicationContext().getAssets().open(fileName);
                } catch (IOException e1) {
                    // some weighted file can not got in assets folder
                    int id = context.getApplicationContext().getResources().getIdentifier(fileName, "raw", context.getPackageName());
                    try {
                        is = context.getApplicationContext().getResources().openRawResource(id);
                    } catch (Resources.NotFoundException e) {
                        try {
                            // some weighted file in sdcard folder
                            File sdcardFile = new File(fileName);
                            is = new FileInputStream(sdcardFile);
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    public static String getFileContent(Context context, String filename) {
        InputStream is = getFileAsStream(context, filename);
        // Null means no source had the file; an empty file gives an empty string instead.
        if (is == null) {
            return null;
        }
        StringBuilder strBuilder = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is, "utf-8"));
            String line = br.readLine();
            while (line != null) {
                // Line breaks are dropped, so the lines "a" and "b" come back as "ab".
                strBuilder.append(line);
                line = br.readLine();
            }

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return strBuilder.toString();
    }
}
