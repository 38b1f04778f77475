// Stand-in for Umeng's UMConfigure. The served com.umeng.umsdk:common 9.5.2 jar has this class,
// but its bytecode (class version 51 without stack map frames) fails the JVM's verifier, so it
// cannot load on a JVM. Analytics here is off: nothing is set up or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
