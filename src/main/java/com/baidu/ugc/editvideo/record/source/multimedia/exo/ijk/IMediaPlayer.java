package com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk;

public interface IMediaPlayer {
}
