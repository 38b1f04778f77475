/*
 * Configured through setters: draft and record sizes, rotation, the preview surface or holder, and
 * the encoder's progress, status and first-frame listeners. It is then driven by startRecord with
 * an output path and by stopRecord, which returns a String. hasStop reports whether recording has
 * ended.
 */
package com.baidu.ugc.record;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.record.IOnRecordFrameListener;

/** Records the GL preview to a file through an encoder. */
public interface IVideoRecorder {
    float getRotation();

    float getSpeed();

    int getVideoHeight();

    String getVideoPath();

    int getVideoWidth();

    boolean hasStop();

    void onRecord();

    void setDraftSize(int width, int height);

    void setOnEncoderProgressListener(TextureMovieEncoder.OnEncoderProgress listener);

    void setOnEncoderStatusUpdateListener(TextureMovieEncoder.OnEncoderStatusUpdateListener listener);

    void setOnStartRecordingFrameAvailableListener(TextureMovieEncoder.OnStartRecordingFrameAvailableListener listener);

    void setRecordFrameListener(IOnRecordFrameListener listener);

    void setRecordSize(int width, int height);

    void setRotation(float rotation);

    void setSurfaceHolder(SurfaceHolder holder);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void startRecord(String path);

    String stopRecord();
}
