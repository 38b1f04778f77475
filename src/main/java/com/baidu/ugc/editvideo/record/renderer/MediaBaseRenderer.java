package com.baidu.ugc.editvideo.record.renderer;

public class MediaBaseRenderer {
}
