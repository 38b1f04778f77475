/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.filter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.license.LicenseManager;

/** Fetches the filter list for a licence id; the licence server refuses every request. */
public class DownFilterHelper {
    public static final int ERROR_LICENSE = -1;
    private final String mLicenseId;

    public DownFilterHelper(Context context, String licenseId) {
        mLicenseId = licenseId;
    }

    public void loadFilterList(final OnLoadFilterListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadFail(ERROR_LICENSE, LicenseManager.REFUSED);
            }
        });
    }

    public interface OnLoadFilterListener {
        void onLoadSuccess(String data);

        void onLoadFail(int errno, String errmsg);
    }
}
