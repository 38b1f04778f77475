/*
 * Holds process-wide static settings for the capture panels, which the host sets once and any
 * panel can then read. init stores context.getApplicationContext() in ContextConstant and also
 * records the licence id. The other fields are plain setter and getter pairs with no checks, so
 * each getter returns null until its setter has run.
 */
package com.baidu.arview;

import android.content.Context;

import com.baidu.arview.custom.ContextConstant;

/**
 * Settings of the capture panels: the licence id the resource requests carry, the AR folders and
 * the default filter. init also sets the context holder the panels read (ContextConstant).
 */
public class ArViewConfig {
    /**
     * Public and writable, so code can change it directly as well as through setArFilterFolder.
     */
    public static String AR_FILTER_FOLDER;
    private static String sLicenseId;
    private static String sDuModelDirPath;
    private static String sDuStickerDirPath;
    private static String sDuStickerSoDirPath;
    private static String sDefFilterId;

    /**
     * This must run before any panel reads ContextConstant or ResourceReader. A null context
     * throws here, because getApplicationContext is called on it.
     */
    public static void init(Context context, String licenseId) {
        ContextConstant.setContext(context.getApplicationContext());
        sLicenseId = licenseId;
    }

    /**
     * Overwrites the id that init stored, and the last call wins.
     */
    public static void setLicenseId(String licenseId) {
        sLicenseId = licenseId;
    }

    public static String getLicenseId() {
        return sLicenseId;
    }

    public static void setDuModelDirPath(String path) {
        sDuModelDirPath = path;
    }

    public static String getDuModelDirPath() {
        return sDuModelDirPath;
    }

    public static void setDuStickerDirPath(String path) {
        sDuStickerDirPath = path;
    }

    public static String getDuStickerDirPath() {
        return sDuStickerDirPath;
    }

    public static void setDuStickerSoDirPath(String path) {
        sDuStickerSoDirPath = path;
    }

    public static String getDuStickerSoDirPath() {
        return sDuStickerSoDirPath;
    }

    public static void setDefFilterId(String id) {
        sDefFilterId = id;
    }

    public static String getDefFilterId() {
        return sDefFilterId;
    }

    public static void setArFilterFolder(String folder) {
        AR_FILTER_FOLDER = folder;
    }
}
