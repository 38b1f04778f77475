/*
 * Keeps two process-wide switches, one for skin beautification and one for facial reshaping; both
 * start enabled and are plain static reads and writes.
 */
package com.baidu.processor.ar.duar;

/**
 * @dec 美颜和脸部微整形的状态控制
 */
public final class BeautyStatusController {
    private static boolean sBeautyEnable = true;
    private static boolean sFaceEnable = true;

    public static void setFaceSkinEnable(boolean enable) {
        sBeautyEnable = enable;
    }

    public static boolean isBeautyEnable() {
        return sBeautyEnable;
    }

    public static void setFeaturesEnable(boolean enable) {
        sFaceEnable = enable;
    }

    public static boolean isFaceEnable() {
        return sFaceEnable;
    }
}
