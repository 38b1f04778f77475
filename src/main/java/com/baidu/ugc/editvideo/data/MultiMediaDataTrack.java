package com.baidu.ugc.editvideo.data;

public class MultiMediaDataTrack {
}
