package com.baidu.ugc.record.capture;

public class CameraConfig {
}
