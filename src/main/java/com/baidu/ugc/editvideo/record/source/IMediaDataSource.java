package com.baidu.ugc.editvideo.record.source;

public interface IMediaDataSource {
}
