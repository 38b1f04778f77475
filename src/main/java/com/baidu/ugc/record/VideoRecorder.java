/*
 * Records frames from a SurfaceTexture into a video file through a TextureMovieEncoder. Callers
 * first set size, bit rate, speed, rotation, audio source, surface texture and listeners, then
 * call startRecord, which creates the encoder and passes it the speed, audio source, rotation and
 * listeners. After that, onRecord runs once per frame: while checkRecordingStatus(2) holds it
 * starts encoding with the current size, bit rate and frame timestamp, and it forwards frames to
 * the frame listener. stopRecord stops the encoder and returns the recorded path.
 */
package com.baidu.ugc.record;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.editvideo.record.IOnRecordFrameListener;
import com.baidu.ugc.editvideo.record.RecordConstants;
import com.baidu.ugc.utils.BdLog;

import java.io.File;

public class VideoRecorder implements IVideoRecorder, OnSpeedCallback {
    private static final String TAG = "VideoRecorder";

    private String mRecordPath;
    private int mResolution;
    /**
     * Encode width and height in pixels. setDraftSize or setRecordSize replace them, and they are
     * only read when onRecord starts encoding.
     */
    private int sMovieEncodeWidthConf = RecordConstants.VIDEO_CONSTANT_WIDTH;
    private int sMovieEncodeHeightConf = RecordConstants.VIDEO_CONSTANT_HEIGHT;

    private int mBitRate = RecordConstants.DEFAULT_BIT_RATE_GTE_API18;
    /**
     * Counts every onRecord call and is never reset. Together with mVideoSkipSize it decides which
     * frames reach the listener.
     */
    private int mFrameId;
    private int mVideoSkipSize = 1;
    private float mSpeed = 1.0f;
    private float mRotation = 0f;
    /**
     * Stored here and handed to the encoder in startRecord, so it must be set before recording
     * starts.
     */
    private int mAudioSource = -100;
    private TextureMovieEncoder mMovieEncoder;
    private SurfaceTexture mSurfaceTexture;
    private IOnRecordFrameListener mRecordFrameListener;
    private TextureMovieEncoder.OnStartRecordingFrameAvailableListener mOnStartRecordingFrameAvailableListener;
    private TextureMovieEncoder.OnEncoderProgress mOnEncoderProgressLinstener;
    private TextureMovieEncoder.OnEncoderStatusUpdateListener mOnEncoderStatusUpdateListener;


    public VideoRecorder() {
    }

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public int getVideoHeight() {
        return sMovieEncodeHeightConf;
    }

    @Override
    public String getVideoPath() {
        return mRecordPath;
    }

    @Override
    public int getVideoWidth() {
        return sMovieEncodeWidthConf;
    }

    @Override
    public boolean hasStop() {
        // With no encoder yet, as before the first startRecord, the recorder counts as stopped.
        return mMovieEncoder == null || mMovieEncoder.hasStop();
    }

    public boolean isRecording() {
        if (mMovieEncoder != null) {
            return mMovieEncoder.checkRecordingStatus(1);
        }
        return false;
    }

    @Override
    public void onRecord() {
        // The count is taken before the try block, so a call that fails still advances the frame
        // sequence.
        mFrameId++;
        try {
            if (mMovieEncoder != null && mMovieEncoder
                    .checkRecordingStatus(2)) {
                File mOutputFile = new File(mRecordPath);
                // If the path has no parent directory, getParentFile returns null; the resulting
                // exception is caught below and only logged.
                if (!mOutputFile.getParentFile().exists()) {
                    mOutputFile.getParentFile().mkdirs();
                }
                // For 90 or 270 degrees the encoder gets the stored width and height swapped;
                // the stored fields stay as set, so each start swaps the same size.
                int width = sMovieEncodeWidthConf;
                int height = sMovieEncodeHeightConf;
                if (mRotation == 90f || mRotation == 270f) {
                    width = sMovieEncodeHeightConf;
                    height = sMovieEncodeWidthConf;
                }
                // The start timestamp is read from the surface texture, so setSurfaceTexture must
                // be called before this point.
                mMovieEncoder.startRecording(new TextureMovieEncoder.EncoderConfig(mOutputFile,
                        width, height, mBitRate, null,
                        mSurfaceTexture.getTimestamp()));
            }

            // With mVideoSkipSize 2, only frames 2, 4, 6… reach the listener and frames 1, 3… are
            // dropped. With 1, every frame is forwarded.
            if (mMovieEncoder != null && mFrameId % mVideoSkipSize == 0) {
                if (mRecordFrameListener != null) {
                    mRecordFrameListener.onRecord(mMovieEncoder, mSurfaceTexture);
                }
            }
        } catch (Throwable e) {
            // Any failure, including one thrown by the listener, is logged and swallowed, so the
            // next frame is still processed.
            BdLog.d(TAG, e.toString());
        }
    }

    public void setAudioSource(int audioSource) {
        mAudioSource = audioSource;
    }

    public void setBitRate(int bitRate) {
        mBitRate = bitRate;
    }

    @Override
    public void setDraftSize(int width, int height) {
        // Only pairs taken from {544, 960} or from the two size constants are accepted, in either
        // order, for example 960×544. Any other size leaves the current size unchanged.
        if (((width == 544 || width == 960) && (height == 544 || height == 960)) || ((width == RecordConstants.VIDEO_CONSTANT_WIDTH || width == RecordConstants.VIDEO_CONSTANT_HEIGHT) &&
                (height == RecordConstants.VIDEO_CONSTANT_HEIGHT || height == RecordConstants.VIDEO_CONSTANT_WIDTH))) {
            sMovieEncodeWidthConf = width;
            sMovieEncodeHeightConf = height;
        }
    }

    @Override
    public void setOnEncoderProgressListener(TextureMovieEncoder.OnEncoderProgress linstener) {
        mOnEncoderProgressLinstener = linstener;
    }

    @Override
    public void setOnEncoderStatusUpdateListener(TextureMovieEncoder.OnEncoderStatusUpdateListener linstener) {
        mOnEncoderStatusUpdateListener = linstener;
    }

    @Override
    public void setOnStartRecordingFrameAvailableListener(
            TextureMovieEncoder.OnStartRecordingFrameAvailableListener listener) {
        mOnStartRecordingFrameAvailableListener = listener;
    }

    @Override
    public void setRecordFrameListener(IOnRecordFrameListener listener) {
        mRecordFrameListener = listener;
    }

    @Override
    public void setRecordSize(int width, int height) {
        // Rejecting zero or negative sizes also keeps the divisions below from dividing by zero.
        if (width <= 0 || height <= 0) {
            return;
        }

        // mResolution becomes the target length of the short side.
        if (mResolution <= 0) {
            // 如果没有显示指定的分辨率，采用默认分辨率
            mResolution = RecordConstants.VIDEO_CONSTANT_WIDTH;
        }

        sMovieEncodeWidthConf = width;
        sMovieEncodeHeightConf = height;

        // 只限制短边
        if (height > width) {
            sMovieEncodeWidthConf = mResolution;
            sMovieEncodeHeightConf = sMovieEncodeWidthConf * height / width;
            sMovieEncodeHeightConf = sMovieEncodeHeightConf
                    - (sMovieEncodeHeightConf % 16);

        } else if (height < width) {
            // 横屏，只限制高
            sMovieEncodeHeightConf = mResolution;

            // 计算宽
            sMovieEncodeWidthConf = sMovieEncodeHeightConf * width / height;
            // resolution只是期望值，实际宽度按16对齐
            sMovieEncodeWidthConf = sMovieEncodeWidthConf
                    - (sMovieEncodeWidthConf % 16);
        }
    }

    public void setResolution(int resolution) {
        mResolution = resolution;
    }

    @Override
    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        // Compared within a tolerance because speed is a float. Only a speed near 3.0 drops every
        // other frame; 2.0 and every other value keep all frames.
        if (Math.abs(mSpeed - 3.0f) < 0.01f) {
            mVideoSkipSize = 2;
        } else if (Math.abs(mSpeed - 2.0f) < 0.01f) {
            mVideoSkipSize = 1;
        } else {
            mVideoSkipSize = 1;
        }
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = surfaceTexture;
    }

    @Override
    public void startRecord(String path) {
        mRecordPath = path;

        try {
            // Each call builds a new encoder. Speed, audio source and listeners set after this
            // call do not reach it.
            mMovieEncoder = new TextureMovieEncoder();
            mMovieEncoder.setSpeed(mSpeed);
            mMovieEncoder.setAudioSource(mAudioSource);
            // A rotation of 0 is never passed on, so the encoder keeps its own setting.
            if (mRotation != 0f) {
                mMovieEncoder.setRotation(mRotation);
            }

            mMovieEncoder
                    .setOnStartRecordingFrameAvailableListener(mOnStartRecordingFrameAvailableListener);

            mMovieEncoder.setOnEncoderStatusUpdateListener(mOnEncoderStatusUpdateListener);

            mMovieEncoder.setOnEncoderProgress(mOnEncoderProgressLinstener);

        } catch (Throwable e) {
            BdLog.d(TAG, e.toString());
        }
    }

    @Override
    public String stopRecord() {
        // The encoder object is kept after stopping, so hasStop and isRecording still ask it.
        // Before startRecord, mRecordPath is null and is returned as is.
        if (mMovieEncoder != null) {
            mMovieEncoder.stopRecording();
            mMovieEncoder.setOnStartRecordingFrameAvailableListener(null);
        }

        return mRecordPath;
    }
}
