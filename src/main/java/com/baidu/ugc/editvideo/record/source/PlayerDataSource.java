/*
 * Wraps one IMediaPlayer and keeps its own state number. Every registered view is told of each
 * state change and of prepare, completion and error. Calls that need a prepared player are gated
 * on the state being PREPARED or later. Speed, and a forced seek made earlier, are remembered and
 * applied in the prepared callback. The Surface built from the renderer's SurfaceTexture is kept
 * and given to the player again after each setVideoPath.
 */
package com.baidu.ugc.editvideo.record.source;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.baidu.ugc.editvideo.player.IPlayer;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.baidu.ugc.editvideo.record.source.multimedia.exoplayer.QMExoWrapperMediaPlayer;
import com.baidu.ugc.utils.BdLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a video into the renderer's SurfaceTexture and tells the registered views what happens.
 * States: 0 idle, 1 preparing, 2 prepared, 3 started, 4 paused, 5 completed, -1 error.
 */
public class PlayerDataSource implements IMediaDataSource.IPlayerDataSource, IPlayer {
    /**
     * The numeric order matters because isInPlaybackState tests mState >= STATE_PREPARED. ERROR,
     * IDLE and PREPARING count as not playable; PREPARED through COMPLETED count as playable.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    private final IMediaPlayer mPlayer;
    private final List<IDataSourceView.IPlayerDataSourceView> mViews = new ArrayList<>();
    private int mState = STATE_IDLE;
    private float mSpeed = 1.0f;
    /**
     * -1 means no seek is pending; only the latest seekToForce made before prepare is kept.
     */
    private long mPendingSeek = -1;
    private Surface mSurface;

    /** The host app may give no player (see MediaProcessorSdkCallBack.getExoPlayer): one is made. */
    public PlayerDataSource(IMediaPlayer player) {
        mPlayer = player != null ? player : new QMExoWrapperMediaPlayer();
        mPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // The state changes first, so views handling onPrepared find the player playable.
                // Speed and the pending seek are applied before any view hears of the prepare.
                setState(STATE_PREPARED);
                if (mSpeed != 1.0f) {
                    mPlayer.setPlaybackSpeed(mSpeed);
                }
                if (mPendingSeek >= 0) {
                    mPlayer.seekTo((int) mPendingSeek);
                    mPendingSeek = -1;
                }
                // Iterates over a copy, so a view can register another view inside the callback
                // without breaking the loop.
                for (IDataSourceView.IPlayerDataSourceView v : new ArrayList<>(mViews)) {
                    v.onPrepared(PlayerDataSource.this);
                }
            }
        });
        mPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                setState(STATE_COMPLETED);
                for (IDataSourceView.IPlayerDataSourceView v : new ArrayList<>(mViews)) {
                    v.onCompletion(PlayerDataSource.this);
                }
            }
        });
        mPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                for (IDataSourceView.IPlayerDataSourceView v : new ArrayList<>(mViews)) {
                    // Views receive a null exception; the what and extra codes are passed on
                    // unchanged.
                    v.onError(PlayerDataSource.this, what, extra, null);
                }
                return true;
            }
        });
    }

    private void setState(int state) {
        mState = state;
        for (IDataSourceView.IPlayerDataSourceView v : new ArrayList<>(mViews)) {
            v.onPlayStateListener(this, state);
        }
    }

    @Override
    public void setVideoPath(String path) {
        try {
            mPlayer.reset();
            mPlayer.setDataSource(path);
            // The stored surface is given again after reset, so a path set after
            // onSurfaceTextureCreate still has a surface to draw into.
            if (mSurface != null) {
                mPlayer.setSurface(mSurface);
            }
            setState(STATE_PREPARING);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            BdLog.e(e);
            // A failed setup ends in STATE_ERROR; views see it only through onPlayStateListener,
            // not onError.
            setState(STATE_ERROR);
        }
    }

    @Override
    public void start() {
        // Allowed in PREPARED, STARTED, PAUSED and COMPLETED; a call made while still preparing is
        // dropped, not queued.
        if (isInPlaybackState()) {
            mPlayer.start();
            setState(STATE_STARTED);
        }
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mPlayer.isPlaying()) {
            mPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mPlayer.seekTo((int) position);
        }
    }

    @Override
    public void seekToForce(long position) {
        if (isInPlaybackState()) {
            mPlayer.seekTo((int) position);
        } else {
            // Before prepare the position is only stored; a plain seekTo in that window does not
            // clear it.
            mPendingSeek = position;
        }
    }

    @Override
    public void setSpeed(float speed) {
        // Stored even when the player is not playable; the prepared callback applies it unless it
        // is exactly 1.0.
        mSpeed = speed;
        if (isInPlaybackState()) {
            mPlayer.setPlaybackSpeed(speed);
        }
    }

    @Override
    public boolean isSameSpeed(float speed) {
        return mSpeed == speed;
    }

    @Override
    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        mPlayer.setVolume(left, right);
    }

    @Override
    public long getCurrentPosition() {
        if (!isInPlaybackState()) {
            // Before prepare this reports the pending target, or 0 if there is none.
            return mPendingSeek >= 0 ? mPendingSeek : 0;
        }
        return mPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mPlayer.isPlaying();
    }

    @Override
    public boolean isInPlaybackState() {
        return mState >= STATE_PREPARED;
    }

    @Override
    public void onSurfaceTextureCreate(SurfaceTexture surfaceTexture) {
        mSurface = new Surface(surfaceTexture);
        mPlayer.setSurface(mSurface);
    }

    @Override
    public void addIPlayerDataSourceView(IDataSourceView.IPlayerDataSourceView view) {
        if (view != null && !mViews.contains(view)) {
            mViews.add(view);
        }
    }

    @Override
    public void onResume() {
        // Resumes only from a state reached through pause(); a completed or never-started player
        // stays as it is.
        if (mState == STATE_PAUSED) {
            start();
        }
    }

    @Override
    public void onDestroy() {
        // Views are cleared first, and the state is then set directly instead of through setState,
        // so no view hears the return to IDLE.
        mViews.clear();
        mPlayer.release();
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mState = STATE_IDLE;
    }
}
