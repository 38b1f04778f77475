/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface;

import java.io.File;

/** Where the AR resources (beauty, makeup, filters) were unpacked. */
public class DuArResConfig {
    public static boolean RES_COPY_NEEN = false;
    private static String sRoot;

    public DuArResConfig(String dir) {
        sRoot = dir;
    }

    public static String getBeautyDir() {
        return sRoot + File.separator + "beauty";
    }

    public static String getMakeupDir() {
        return sRoot + File.separator + "makeup";
    }

    public static String getFileFilterDir() {
        return sRoot + File.separator + "filter";
    }

    public static String getFilterYuanTuPath() {
        return "yuantu";
    }
}
