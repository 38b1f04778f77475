/*
 * A MediaPlayer-like contract. A path is set and prepareAsync starts preparation. The end of
 * preparation, the end of playback and errors arrive through the three listener interfaces. seekTo
 * takes an int while positions and duration come back as long.
 */
package com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk;

/**
 * The MediaPlayer-style player the SDK plays music and follow videos with.
 */
public interface IMediaPlayer {
    void setDataSource(String path) throws java.io.IOException;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int msec);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void setVolume(float left, float right);

    void setLooping(boolean looping);

    /**
     * PlayerDataSource calls this only once the player is prepared, or from its prepared callback.
     */
    void setPlaybackSpeed(float speed);

    void setSurface(android.view.Surface surface);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
