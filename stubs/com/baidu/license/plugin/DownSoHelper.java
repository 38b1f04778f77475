/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.plugin;

import android.content.Context;

/** Downloads the AR native library; the download needs a granted licence, which is never given here. */
public class DownSoHelper {
    private static DownSoHelper sInstance;
    private String mCpuType;

    public static synchronized DownSoHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownSoHelper();
        }
        return sInstance;
    }

    public DownSoHelper setSoCpuType(String cpuType) {
        mCpuType = cpuType;
        return this;
    }

    public String getSoCpuType() {
        return mCpuType;
    }

    /** Refused without a licence: nothing is downloaded and the listener (if any) is not called. */
    public void downloadAR(String url, String downloadDir, String unzipDir, Object listener) {
    }
}
