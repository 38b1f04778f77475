/*
 * Cuts a span out of the input video by running a video runnable and an audio runnable on a shared
 * thread pool and muxing both into one MPEG-4 file. Both runnables receive this object, and
 * startMux registers each track as it reports. The muxer starts only after both track types have
 * reported, and writeSampleData blocks on mLock until then or until an error. setVideoFinish and
 * setAudioFinish each call release, which stops the muxer once both are set, checks the output
 * duration and posts the result to the listener on the main thread.
 */
package com.baidu.ugc.utils;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ugc.bean.VideoInfo;
import com.baidu.ugc.encoder.CliperAudioRunnable;
import com.baidu.ugc.encoder.VideoClipRunnable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 支持不同音视频分离mux 音频线程单独做
 */
public class VideoClipper {

    public static final int TIME_TOLERANT_US = 200000;     //视频与时间轴容差，200ms

    public static final int TIMEOUT_USEC = 0;   //0表示不等待，-1表示一直等待有数据才返回， 正值表示等待timeout

    /**
     * Static, so every clipper instance shares these four threads, and each clip submits two tasks
     * to them.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(4);

    public static final int DEFAULT_I_FRAME__INTERVAL = 1;   //1s
    public static final int DEFAULT_FRAME_RATE = 30;        // 30fps

    public static final int DEFAULT_BIT_RATE = 6000000;     //视频默认码率，6000k

    public static final int MEDIA_TRACK_VIDEO = 2;
    public static final int MEDIA_TRACK_AUDIO = 1;

    /**
     * Muxer track index returned by addTrack; stays -1 when the track reported a null format, so
     * that track is absent from the output.
     */
    private int muxVideoTrack = -1;
    private VideoClipRunnable mVideoCliper;

    private int muxAudioTrack = -1;
    private CliperAudioRunnable mAudioCliper;

    private MediaMuxer mMediaMuxer;

    private String mInputVideoPath;
    private String mOutputVideoPath;

    private OnVideoCutFinishListener mListener;
    private VideoInfo mVideoInfo;

    private boolean mVideoFinish = false;
    private boolean mAudioFinish = false;
    private boolean mReleased = false;

    private boolean mError;
    private String mErrorMsg;

    /**
     * Guards the muxer start handshake: startMux and onError notify on it, and writeSampleData
     * waits on it.
     */
    private Object mLock = new Object();
    private boolean mMuxStarted = false;
    private boolean mVideoAdded;
    private boolean mAudioAdded;
    private Handler mHandler;

    public VideoClipper() {
    }

    private void initVideoInfo() {
        mVideoInfo = VideoInfo.getVideoInfo(mInputVideoPath);
    }

    /**
     * Synchronized so the two finishing threads cannot both pass the mReleased check and stop the
     * muxer twice.
     */
    private synchronized void release() {
        if (!mVideoFinish || !mAudioFinish) {
            return;
        }

        if (mReleased) {
            return;
        }

        try {
            mReleased = true;

            mMediaMuxer.stop();
            mMediaMuxer.release();

        } catch (Exception e) {
            mErrorMsg += "VideoClipper relase " + e.getMessage();
        }

        // An output with zero or negative duration counts as a failure even when stopping the
        // muxer raised nothing.
        long dur = MediaInfoUtil.extractFileDuration(mOutputVideoPath);
        if (dur <= 0) {
            onError("VideoClipper after duration: " + dur);
        } else {
            mErrorMsg += " ，duration:" + dur;
        }

        if (mListener != null) {
            // Created lazily and reused; posting to the main looper runs onFinish on the UI
            // thread, whichever worker finished last.
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onFinish(!mError, mErrorMsg);
                }
            });
        }
    }

    /**
     * Validates the span, resets every per-run flag and track index so the instance can clip
     * again, then opens a new muxer and submits both runnables. setInputVideoPath must come first,
     * or the range check throws. from and clipDur use units a thousandth of the duration's: with a
     * duration of 10 000, from 2 000 000 plus clipDur 3 000 000 passes, while clipDur 9 000 000
     * exceeds 10 000 000 and throws.
     */
    public void clipVideo(long from, long clipDur) {
        if (from < 0 || clipDur <= 0 || (from + clipDur) > getDuration() * 1000) {
            throw new IllegalArgumentException(
                    "IllegalArgumentException with from " + from + "and clipDur " + clipDur
                            + " on " + getDuration());
        }

        // The runnables read the cut span from this VideoInfo, which both of them share.
        mVideoInfo.cutPoint = from;
        mVideoInfo.cutDuration = clipDur;
        mError = false;
        mVideoFinish = false;
        mAudioFinish = false;
        mReleased = false;
        mMuxStarted = false;
        mVideoAdded = false;
        mAudioAdded = false;
        muxVideoTrack = -1;
        muxAudioTrack = -1;

        try {
            mMediaMuxer = new MediaMuxer(mOutputVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);  // 第一个参数可以是文件或一个fd值

            mVideoCliper = new VideoClipRunnable(this, mVideoInfo);
            mAudioCliper = new CliperAudioRunnable(this, mVideoInfo);

            executorService.execute(mVideoCliper);
            executorService.execute(mAudioCliper);

        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public int getDuration() {
        if (null != mVideoInfo) {
            return mVideoInfo.duration;
        }
        return 0;
    }

    public boolean isError() {
        return mError;
    }

    public boolean isMuxStarted() {
        return mMuxStarted;
    }

    /**
     * Wakes one thread blocked in writeSampleData, which then sees mError and returns without
     * writing.
     */
    public void onError(String error) {
        mError = true;
        mErrorMsg = error + " vF:[" + mVideoInfo.width + ", " + mVideoInfo.height + "]";

        BdLog.d("onError " + mError + " " + error);

        synchronized (mLock) {
            if (mError) {   //解锁，防止muxer因为end未调用或wait未被唤醒而一直卡住
                mLock.notify();
            }
        }
    }

    public void setAudioFinish() {
        mAudioFinish = true;
        release();
    }

    public void setInputVideoPath(String path) {
        mInputVideoPath = path;
        initVideoInfo();
    }

    public void setOnVideoCutFinishListener(OnVideoCutFinishListener listener) {
        mListener = listener;
    }

    public void setOutputVideoPath(String outputVideoPath) {
        this.mOutputVideoPath = outputVideoPath;
    }

    public void setVideoFinish() {
        mVideoFinish = true;
        release();
    }

    /**
     * Registers one track, and once both types have reported, starts the muxer if at least one
     * real track exists; otherwise it reports "Track not found". Example: a video format with a
     * null audio format gives muxVideoTrack 0 and muxAudioTrack -1, so the muxer starts with video
     * only.
     */
    public void startMux(MediaFormat format, int trackType) {
        if (trackType == MEDIA_TRACK_VIDEO) {
            if (format != null) {
                muxVideoTrack = mMediaMuxer.addTrack(format);
            }
            mVideoAdded = true;

        } else if (trackType == MEDIA_TRACK_AUDIO) {
            if (format != null) {
                muxAudioTrack = mMediaMuxer.addTrack(format);
            }
            mAudioAdded = true;
        }

        synchronized (mLock) {
            // 如果addTrack过程中发生出错，这里防止卡louder不往下走，notify解锁
            if (mError) {
                mLock.notify();
                return;
            }

            if (mVideoAdded && mAudioAdded && !mMuxStarted) {
                if (muxVideoTrack >= 0 || muxAudioTrack >= 0) {
                    mMediaMuxer.start();
                    mMuxStarted = true;
                } else {
                    onError("Track not found");
                }

                // Notifies in both branches, so a waiting writer wakes to either a started muxer
                // or mError.
                mLock.notify();
            }
        }
    }

    /**
     * Blocks the caller until the muxer starts or an error occurs, then writes to the track of the
     * given type. Samples of any other type are dropped.
     */
    public void writeSampleData(int mediaTrackType, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        // muxer未启动时等待，出错则不再写入
        if (!mMuxStarted) {
            synchronized (mLock) {
                // Rechecked under the lock so that a start or error signalled between the outer
                // check and the wait is not missed.
                if (!mMuxStarted && !mError) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (mError) {
                return;
            }
        }

        if (mediaTrackType == MEDIA_TRACK_VIDEO) {
            mMediaMuxer.writeSampleData(muxVideoTrack, byteBuf, bufferInfo);
        } else if (mediaTrackType == MEDIA_TRACK_AUDIO) {
            mMediaMuxer.writeSampleData(muxAudioTrack, byteBuf, bufferInfo);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the checked throwable propagates unchanged. The
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public interface OnVideoCutFinishListener {
        void onFinish(boolean isSuccess, String errorms);
    }
}
