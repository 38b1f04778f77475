/* Stand-in for the UGC SDK's ExoPlayer wrapper, a media-player host not in this build; it plays through
 * android.media.MediaPlayer. */
package com.baidu.ugc.editvideo.record.source.multimedia.exoplayer;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;

import java.io.IOException;

public class QMExoWrapperMediaPlayer implements IMediaPlayer {
    /**
     * Playback runs on android.media.MediaPlayer rather than ExoPlayer, so formats, seeking and
     * state rules are those of the platform player.
     */
    private final MediaPlayer mPlayer = new MediaPlayer();

    @Override
    public void setDataSource(String path) throws IOException {
        mPlayer.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    @Override
    public void reset() {
        mPlayer.reset();
    }

    @Override
    public void release() {
        mPlayer.release();
    }

    @Override
    public void seekTo(int msec) {
        mPlayer.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public void setVolume(float left, float right) {
        mPlayer.setVolume(left, right);
    }

    public void setVolume(float volume) {
        mPlayer.setVolume(volume, volume);
    }

    @Override
    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    @Override
    public void setSurface(android.view.Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // On the platform MediaPlayer, once prepared, a non-zero speed here also starts playback
        // and zero pauses it. It needs API level 23 or later.
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        mPlayer.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        mPlayer.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mPlayer.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }
}
