package com.baidu.arview.speed;

public class UgcVideoCaptureSpeedController {
}
