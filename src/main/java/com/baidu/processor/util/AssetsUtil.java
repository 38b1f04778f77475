package com.baidu.processor.util;

import com.baidu.processor.VideoSdkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Built-in resources (assets) copied to storage before use.
 */
public class AssetsUtil {
    /** The folder local copies of an asset folder go to (made if missing). */
    public static File getSourceDir(String name) {
        File dir = new File(VideoSdkManager.getAppContext().getFilesDir(), "source/" + name);
        // Made on every call, and the mkdirs result is not checked.
        dir.mkdirs();
        return dir;
    }

    /** Copies assets/dir/name to dest; false when the asset is missing. */
    public static boolean copyFileFormAssetsToSdcard(String dir, String name, String dest) {
        File out = new File(dest);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        // The asset path is dir + "/" + name, for example "filter/a.png".
        try (InputStream in = VideoSdkManager.getAppContext().getAssets().open(dir + "/" + name);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            // Any failure, including a missing asset, removes dest so no partial copy stays.
            out.delete();
            return false;
        }
    }
}
