package com.baidu.ugc.editvideo.record;

/** Default recording size and bit rate. */
public class RecordConstants {
    public static final int VIDEO_CONSTANT_WIDTH = 720;
    public static final int VIDEO_CONSTANT_HEIGHT = 1280;
    /**
     * 8 * 1024 * 1024 is 8,388,608.
     */
    public static final int DEFAULT_BIT_RATE_GTE_API18 = 8 * 1024 * 1024;
}
