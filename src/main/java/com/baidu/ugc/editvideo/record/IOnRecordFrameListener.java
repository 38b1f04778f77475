package com.baidu.ugc.editvideo.record;

import android.graphics.SurfaceTexture;

import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;

/** Called for every frame that goes to the encoder. */
public interface IOnRecordFrameListener {
    /**
     * Gets the encoder and the SurfaceTexture for each frame that is recorded.
     */
    void onRecord(TextureMovieEncoder encoder, SurfaceTexture surfaceTexture);
}
