/*
 * Asks the media scanner to index one existing file by broadcasting its file URI, so gallery apps
 * can list it.
 */
package com.baidu.processor.capture.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class AlbumNotifyUtils {

    public static void notifyScanDcim(Context mContext, String path) {
        scanFile(mContext, path);
    }

    public static void scanFile(Context mContext, String path) {
        // Null, empty or missing paths send nothing.
        if (!fileIsExists(path))
            return;
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    public static boolean fileIsExists(String strFile) {
        // Returns false for null or empty input before touching the file system.
        if (TextUtils.isEmpty(strFile))
            return false;

        File f = new File(strFile);
        if (f.exists()) {
            return true;
        }
        return false;
    }
}
