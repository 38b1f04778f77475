package com.baidu.ugc.utils;

import com.baidu.arview.utils.CToast;

/**
 * SDK toast; the same forms as arview's CToast, which does the work.
 */
public class MToast {
    public static void showToastMessage(String msg) {
        // Each form hands its arguments to CToast unchanged.
        CToast.showToastMessage(msg);
    }

    public static void showToastMessage(int resId) {
        CToast.showToastMessage(resId);
    }

    public static void showToastMessage(String msg, int duration, int gravity) {
        CToast.showToastMessage(msg, duration, gravity);
    }
}
