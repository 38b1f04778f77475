/*
 * Static access points that forward to the SDK singleton's application context, which stays null
 * until initContext runs, plus a stored package name.
 */
package com.baidu.ugc;

import android.content.Context;

public class MyApplication {

    public static Context get() {
        return getContext();
    }

    private static String sAppPackageName;

    public static String getAppPackageName() {
        return sAppPackageName;
    }

    public static void setAppPackageName(String appPackageName) {
        sAppPackageName = appPackageName;
    }

    public static Context getContext() {
        return MediaProcessorSdk.getInstance().getContext();
    }

}
