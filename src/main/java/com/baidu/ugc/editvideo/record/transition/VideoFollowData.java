package com.baidu.ugc.editvideo.record.transition;

public class VideoFollowData {
}
