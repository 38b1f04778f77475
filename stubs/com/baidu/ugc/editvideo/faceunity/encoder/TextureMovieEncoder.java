/* Stand-in for the UGC SDK's video encoder (MediaCodec/MediaMuxer on a GL surface), a host not in this build.
 * It keeps the recording state and reports start, progress and stop; it encodes no frames and writes an
 * empty output file. */
package com.baidu.ugc.editvideo.faceunity.encoder;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import java.io.File;
import java.io.IOException;

public class TextureMovieEncoder {
    /** Status values for checkRecordingStatus. */
    public static final int STATUS_STOPPED = 0;
    public static final int STATUS_RECORDING = 1;
    public static final int STATUS_WAIT_START = 2;

    private int mStatus = STATUS_WAIT_START;
    private float mSpeed = 1.0f;
    private float mRotation;
    private int mAudioSource;
    private int mTextureId;
    private long mStartTimestamp = -1;
    private OnEncoderStatusUpdateListener mStatusListener;
    private OnEncoderProgress mProgressListener;
    private OnStartRecordingFrameAvailableListener mStartFrameListener;

    public static class EncoderConfig {
        public final File mOutputFile;
        public final int mWidth;
        public final int mHeight;
        public final int mBitRate;
        public final EGLContext mEglContext;
        public final long mFirstFrameTimestamp;

        public EncoderConfig(File outputFile, int width, int height, int bitRate, EGLContext sharedEglContext,
                             long firstFrameTimestamp) {
            mOutputFile = outputFile;
            mWidth = width;
            mHeight = height;
            mBitRate = bitRate;
            mEglContext = sharedEglContext;
            mFirstFrameTimestamp = firstFrameTimestamp;
        }
    }

    public interface OnEncoderStatusUpdateListener {
        void onStartSuccess();

        void onStopSuccess();

        void onProgress(long recordedTime);

        void onError(int errorCode, String stack);
    }

    public interface OnEncoderProgress {
        void onEncoderProgress(long recordedTime);
    }

    public interface OnStartRecordingFrameAvailableListener {
        void onStartRecordingFrameAvailable();
    }

    /**
     * In this stub, starting only creates the output file, which stays empty because no frames are
     * encoded, and reports start at once on the calling thread. If the file cannot be created, the
     * status becomes stopped and onError gets -1.
     */
    public void startRecording(EncoderConfig config) {
        try {
            config.mOutputFile.createNewFile();
        } catch (IOException e) {
            mStatus = STATUS_STOPPED;
            if (mStatusListener != null) {
                mStatusListener.onError(-1, e.toString());
            }
            return;
        }
        mStatus = STATUS_RECORDING;
        mStartTimestamp = config.mFirstFrameTimestamp;
        if (mStartFrameListener != null) {
            mStartFrameListener.onStartRecordingFrameAvailable();
        }
        if (mStatusListener != null) {
            mStatusListener.onStartSuccess();
        }
    }

    public void stopRecording() {
        if (mStatus == STATUS_STOPPED) {
            return;
        }
        mStatus = STATUS_STOPPED;
        if (mStatusListener != null) {
            mStatusListener.onStopSuccess();
        }
    }

    /** A frame went in: reports the recorded time (ms, scaled by speed) since the first frame. */
    public void frameAvailable(SurfaceTexture st) {
        if (mStatus != STATUS_RECORDING) {
            return;
        }
        // Timestamps are in nanoseconds. For example, a frame 2,000,000,000 ns after the first
        // frame at speed 2 gives 2000 ms / 2 = 1000 ms reported.
        long ms = (long) ((st.getTimestamp() - mStartTimestamp) / 1000000L / mSpeed);
        if (mStatusListener != null) {
            mStatusListener.onProgress(ms);
        }
        if (mProgressListener != null) {
            mProgressListener.onEncoderProgress(ms);
        }
    }

    public boolean checkRecordingStatus(int status) {
        return mStatus == status;
    }

    public boolean hasStop() {
        return mStatus == STATUS_STOPPED;
    }

    public void setTextureId(int id) {
        mTextureId = id;
    }

    /** The texture the next frame is drawn from, with the drawer and matrix to use. */
    public void setTextureId(com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect drawer, int id, float[] matrix) {
        mTextureId = id;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    public void setAudioSource(int audioSource) {
        mAudioSource = audioSource;
    }

    public void setOnEncoderStatusUpdateListener(OnEncoderStatusUpdateListener l) {
        mStatusListener = l;
    }

    public void setOnEncoderProgress(OnEncoderProgress l) {
        mProgressListener = l;
    }

    public void setOnStartRecordingFrameAvailableListener(OnStartRecordingFrameAvailableListener l) {
        mStartFrameListener = l;
    }
}
