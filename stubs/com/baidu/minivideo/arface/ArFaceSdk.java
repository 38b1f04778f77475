/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface;

import android.content.Context;

/** Engine setup: keeps the licence it was given and its resource config. */
public class ArFaceSdk {
    private static Object sLicense;
    private static DuArResConfig sResConfig;
    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static void setArLicense(Object license) {
        sLicense = license;
    }

    public static Object getArLicense() {
        return sLicense;
    }

    public static void setResConfig(DuArResConfig config) {
        sResConfig = config;
    }

    public static DuArResConfig getResConfig() {
        return sResConfig;
    }
}
