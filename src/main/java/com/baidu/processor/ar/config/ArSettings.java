/*
 * Holds static AR configuration: brand codes and names, storage folders resolved once when the
 * class loads, a default filter id and strength, and a process-wide face-parameter debug flag.
 */
package com.baidu.processor.ar.config;

import com.baidu.ugc.utils.FileUtils;

import java.io.File;

public class ArSettings {

    /**
     * Brand codes overlap: UNINIT and DEBUG are both -1, and DEF and FU are both 0, so these
     * values alone cannot tell those pairs apart.
     */
    public static final int AR_BRAND_UNINIT = -1;
    public static final int AR_BRAND_DEF = 0;
    public static final int AR_BRAND_BD = 1;
    public static final int AR_BRAND_DEBUG = -1;
    public static final int AR_BRAND_FU = 0;
    public static final String AR_BRAND_FACEUNITY = "faceunity";
    public static final String AR_BRAND_BAIDUAR = "baiduar";

    /**
     * Ar logger path.
     */
    public static final String AR_LOG_DIR = FileUtils.getBaiDuUgcCacheFile().getAbsolutePath() + "/ar_log/";

    /**
     * Built when the class first loads, from the private capture root; the arsource and filters
     * folders are placed inside this folder.
     */
    public static final File AR_FOLDER = FileUtils.getPrivateCaptureRootChildDir("duar");
    public static final File DIR_LOCAL_ARSOURCE_FOLDER = new File(AR_FOLDER, "/arsource");
    public static final File AR_FILTER_FOLDER = new File(AR_FOLDER, "filters");

    public static String DEF_FILTER_ID = "500001";
    private static float DEF_FILTER_VALUE = 0.35f;

    private static int sUsingArBrandType = AR_BRAND_UNINIT;

    private static boolean sArFaceParamDebugModel = false;

    private static Boolean s1080PSupport;

    public static boolean isArFaceParamDebugModel() {
        return sArFaceParamDebugModel;
    }

    public static void setArFaceParamDebugModel(boolean arFaceParamDebugModel) {
        sArFaceParamDebugModel = arFaceParamDebugModel;
    }

    public static String getArBrandLogName() {
        return "ar";
    }

    public static String getArBrandName() {
        return getArBrandName(getArBrandType());
    }

    /**
     * Only code 1 maps to baiduar; any other code, for example 0 or -1, yields faceunity.
     */
    public static String getArBrandName(int arBrand) {
        return (arBrand == AR_BRAND_BD) ? AR_BRAND_BAIDUAR : AR_BRAND_FACEUNITY;
    }

    /**
     * Fixed at AR_BRAND_BD (1), so the no-argument getArBrandName always returns baiduar.
     */
    public static int getArBrandType() {
        return AR_BRAND_BD;
    }

    public static File getArFilterFolder() {
        return AR_FILTER_FOLDER;
    }
}
