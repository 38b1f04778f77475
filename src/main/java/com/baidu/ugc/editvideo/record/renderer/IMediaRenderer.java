package com.baidu.ugc.editvideo.record.renderer;

public interface IMediaRenderer {
}
