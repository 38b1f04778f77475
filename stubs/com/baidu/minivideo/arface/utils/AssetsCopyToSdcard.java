/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies an asset folder (or file) to a folder on storage. */
public class AssetsCopyToSdcard {
    private final Context mContext;

    public AssetsCopyToSdcard(Context context) {
        mContext = context;
    }

    public void cpAssetToSDcard(String assetPath, File dest) {
        AssetManager am = mContext.getAssets();
        try {
            String[] list = am.list(assetPath);
            if (list != null && list.length > 0) {
                dest.mkdirs();
                for (String name : list) {
                    cpAssetToSDcard(assetPath + "/" + name, new File(dest, name));
                }
                return;
            }
            dest.getParentFile().mkdirs();
            try (InputStream in = am.open(assetPath); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
