/*
 * Services the host app supplies to the SDK: directories and files, a player, a JSON mapper, a
 * storage size figure, and startRevertVideo, which takes a source path and output locations.
 */
package com.baidu.ugc;

import com.baidu.ugc.bean.IGson;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;

import java.io.File;

/** What the SDK asks of the host app. */
public interface MediaProcessorSdkCallBack {
    String getMixVideoAudioDir();

    /**
     * PlayerDataSource accepts a null player here and builds its own.
     */
    IMediaPlayer getExoPlayer();

    File generateAudioTranstFile();

    void startRevertVideo(String srcFilepath, String audioFiledir, String vidioFiledir, String audioFile);

    IGson getGson();

    long getMiniRecordSdCardSize();
}
