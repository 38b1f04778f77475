// Stand-in for Umeng's MobclickAgent (page analytics). The served com.umeng.umsdk:common 9.5.2
// jar has this class, but its bytecode fails the JVM's verifier (class version 51 without stack
// map frames). No analytics are kept or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
