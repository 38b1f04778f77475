package com.baidu.ugc;

/**
 * Media 的配置
 */
public class MediaProcessorConfig {

    // 人脸美化资源地址
    public static final String FACE_BEAUTIFICATION = "face_beautification";

    // 常速
    public static final float SPEED_NORMAL = 1.0f;
    // 减速1
    public static final float SPEED_SLOW_ONE = 0.5f;
    // 减速2
    public static final float SPEED_SLOW_TWO = 0.33333334f;
    // 加速1
    public static final float SPEED_FAST_ONE = 2.0f;
    // 加速2
    public static final float SPEED_FAST_TWO = 3.0f;
}
