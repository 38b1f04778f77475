/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.license.sticker.DownStickerHelper;

/** Licence check for the AR/video SDK. The server's answer is always "refused". */
public class LicenseManager {
    public static final String REFUSED = "license refused";
    public static Context sContext;
    private static String sAk;
    private static final LicenseManager INSTANCE = new LicenseManager();

    public static void init(Context context, String ak) {
        sContext = context == null ? null : context.getApplicationContext();
        sAk = ak;
    }

    /** The licence granted by the server: none. */
    public static Object getARLicense() {
        return null;
    }

    /** With no licence granted it counts as expired. */
    public static boolean isExpire() {
        return true;
    }

    public static LicenseManager getBDLicenseSdk() {
        return INSTANCE;
    }

    public void getStickerList(final DownStickerHelper.StickerDataListener listener, int arVersion) {
        refuse(listener);
    }

    public void getOneSticker(String id, final DownStickerHelper.StickerDataListener listener, int arVersion) {
        refuse(listener);
    }

    private static void refuse(final DownStickerHelper.StickerDataListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(REFUSED);
            }
        });
    }
}
