package com.pribero.shouhulife.util;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * File names for new uploads, folder creation and file reading.
 */
public class FileUtils {

    /** A new, unique file name without extension: time of day plus a random suffix. */
    public static String generateFileName() {
        // 17 digits of local time down to the millisecond, plus a 4-digit suffix from 1000 to
        // 9999. Names made in the same millisecond match only when the suffix repeats.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date())
                + (new Random().nextInt(9000) + 1000);
    }

    public static String generatePicFileName() {
        return generateFileName() + ".jpg";
    }

    /** The external storage root, or the app data folder when no card is mounted. */
    public static String getSDPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createDirFile(String path) {
        File dir = new File(path);
        // True when the folder already exists or every missing parent could be created.
        return dir.exists() || dir.mkdirs();
    }

    /** A new (empty) file named name in the folder dir. */
    public static File createVoiceFile(String dir, String name) {
        createDirFile(dir);
        File file = new File(dir, name);
        try {
            // An existing file is returned unchanged.
            if (!file.exists()) file.createNewFile();
        } catch (IOException e) {
            // A failed creation is only logged, and the File is still returned.
            e.printStackTrace();
        }
        return file;
    }

    /** The whole file as Base64 text, "" when it can't be read. */
    public static String codeAbsFileBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] data = new byte[(int) new File(path).length()];
            int off = 0, n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) off += n;
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
