/*
 * Plays a song's audio preview through up to two ExoPlayer-backed players running side by side: a
 * main player and, in K-song mode, an accompaniment player, with only one of them audible at a
 * time. setMusicData loads the files and prepares them asynchronously. The shared prepared
 * callback then sets the volumes, seeks to the song's start or to a saved position, and may start
 * playback. The public controls (start, pause, seek, restart) act on the accompaniment player
 * first and then on the main player. Speed changes and source swaps save the main player's
 * position and re-prepare, so the prepared callback can restore it.
 */
package com.baidu.bdmusic.music;

import android.text.TextUtils;

import com.baidu.arview.utils.FileUtils;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.baidu.ugc.editvideo.record.source.multimedia.exoplayer.QMExoWrapperMediaPlayer;
import com.baidu.ugc.utils.BdLog;

public class PreviewMusicPlayer implements OnSpeedCallback {

    /**
     * Its startPosition is the audio offset that matches video position zero; every seek either
     * adds to it or falls back to it.
     */
    public MusicData mMusicData;
    private QMExoWrapperMediaPlayer mPlayer;
    /**
     * Created only when K-song mode is on and an accompaniment path is set; held at volume 0 while
     * mIsOriginal is true.
     */
    private QMExoWrapperMediaPlayer mAccompanimentPlayer;//伴奏

    /**
     * Set true by the first onPrepared of any player and cleared by setMusicData; start, pause,
     * reStart and the seek methods do nothing while it is false.
     */
    private boolean isReady;
    private boolean mIsLoop = true;
    /**
     * Players get 1 / mSpeed as their playback speed, so 2.0f plays the audio at 0.5f and 0.5f
     * plays it at 2.0f.
     */
    private float mSpeed = 1.0f;
    private boolean mIsNeedPlayOnPrepared;//准备好再播放
    /**
     * A value of -1 means no position to restore. Otherwise it holds the position saved before a
     * speed change or source swap; the pending prepares consume it.
     */
    private int mChangeSpeedSeekPosition = -1;//播放进度
    // Number of players whose prepareAsync has started but whose onPrepared has not run yet.
    private int mPreparingCount;

    /**
     * Read only inside setMusicData, so it must be set before a song is loaded to have any effect.
     */
    private boolean mIsKsongMode;
    /**
     * When both players exist, this picks which one carries mVolume; the other is kept at 0.
     */
    private boolean mIsOriginal = true;//当前使用原唱还是伴奏
    private float mVolume = 1.0f; // 当前音量

    private OnCompletionListener mOnCompletionListener;
    private MediaPlayerListener  mMediaPlayerListener;

    /**
     * A different MusicData object drops any saved position. Passing the same object again, as
     * setSpeed does, keeps it so the coming prepares can seek back. With null data the players are
     * left untouched.
     */
    public void setMusicData(MusicData data) {
        if (data != mMusicData) {
            mChangeSpeedSeekPosition = -1;
        }
        this.mMusicData = data;
        isReady = false;
        // Restarted from zero because each setDataSource call below counts its own prepare.
        mPreparingCount = 0;
        if (mMusicData != null) {
            if (!TextUtils.isEmpty(data.bgAccompanimentLocalPath) && mIsKsongMode) {
                if (mAccompanimentPlayer == null) {
                    mAccompanimentPlayer = createPlayer();
                } else {
                    resetPlayer(mAccompanimentPlayer);
                }
                setDataSource(mAccompanimentPlayer, data.bgAccompanimentLocalPath);
            }
            if (!TextUtils.isEmpty(data.localPath)) {
                if (mPlayer == null) {
                    mPlayer = createPlayer();
                } else {
                    resetPlayer(mPlayer);
                }
                // In K-song mode the main player gets bgOriginalLocalPath when it is set, and
                // localPath otherwise.
                if (!TextUtils.isEmpty(data.bgOriginalLocalPath) && mIsKsongMode) {
                    setDataSource(mPlayer, data.bgOriginalLocalPath);
                } else {
                    setDataSource(mPlayer, data.localPath);
                }
            }
        }
    }

    private void resetPlayer(QMExoWrapperMediaPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
        }
    }

    private void setDataSource(QMExoWrapperMediaPlayer player, String localPath) {
        // A missing file or a null player leaves the count unchanged, so no prepare is awaited for
        // it.
        if (!FileUtils.isExistFile(localPath) || player == null) {
            return;
        }
        try {
            // Applied before prepareAsync, so a reloaded source plays at the current speed from
            // its first frame.
            player.setPlaybackSpeed(1.0f / mSpeed);
            player.setDataSource(localPath);
            player.prepareAsync();
            // Counted only after prepareAsync returns without throwing; an exception is logged and
            // the count stays as it was.
            mPreparingCount++;
        } catch (Exception e) {
            BdLog.e(e);
        }
    }


    private QMExoWrapperMediaPlayer createPlayer() {
        QMExoWrapperMediaPlayer player = new QMExoWrapperMediaPlayer();

        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Any player error releases both players and nulls them. Later calls are skipped
                // by their null checks until setMusicData or changeBgSource creates new players.
                onDestroy();
                return false;
            }
        });
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Both players' volumes are set on each prepare, whichever player it was, so after
                // the last prepare the levels match mIsOriginal and mVolume.
                if (mIsOriginal) {
                    if (mPlayer != null) {
                        mPlayer.setVolume(mVolume);
                    }
                    if (mAccompanimentPlayer != null) {
                        //默认伴奏静音
                        mAccompanimentPlayer.setVolume(0f);
                    }
                } else {
                    if (mPlayer != null) {
                        // Without an accompaniment player the main player stays audible, even in
                        // accompaniment mode.
                        mPlayer.setVolume(mAccompanimentPlayer != null ? 0f : mVolume);
                    }
                    if (mAccompanimentPlayer != null) {
                        mAccompanimentPlayer.setVolume(mVolume);
                    }
                }

                // The saved position is used only when it lies past startPosition; otherwise
                // playback restarts at startPosition. It is cleared once every player that was
                // preparing has used it.
                if (mPreparingCount > 0) {
                    mPreparingCount--;
                }
                // Example: saved position 8000, startPosition 3000, two players preparing. The
                // first prepare drops the count to 1, seeks to 8000 and keeps the value. The
                // second drops it to 0, seeks to 8000 and clears it to -1.
                if (mChangeSpeedSeekPosition != -1 && mChangeSpeedSeekPosition > mMusicData.startPosition) {
                    //改变倍速的回调在播放器当前播放进度
                    mp.seekTo(mChangeSpeedSeekPosition);
                    if (mPreparingCount == 0) {
                        mChangeSpeedSeekPosition = -1;
                    }
                } else {
                    mp.seekTo(mMusicData.startPosition);
                }
                // Only the first player to prepare after changeBgSource is started, because the
                // flag is cleared straight away.
                if (mIsNeedPlayOnPrepared) {
                    mp.start();
                    mIsNeedPlayOnPrepared = false;
                }
                isReady = true;
                if (mMediaPlayerListener != null) {
                    mMediaPlayerListener.onMediaPlayerPrepared(mp);
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (mOnCompletionListener != null) {
                    // A true return from the external listener takes priority and skips the loop.
                    if (mOnCompletionListener.onCompletion(iMediaPlayer)) { // 优先外部需求
                        return;
                    }
                }
                // Looping restarts at startPosition, not at 0, matching reStart.
                if (mIsLoop) {
                    iMediaPlayer.seekTo(mMusicData.startPosition);
                    iMediaPlayer.start();
                }
            }
        });
        return player;
    }

    /**
     * 重新播放
     */
    public void reStart() {
        reStart(mAccompanimentPlayer);
        reStart(mPlayer);
    }

    private void reStart(QMExoWrapperMediaPlayer player) {
        if (player != null && mMusicData != null && isReady) {
            player.pause();
            player.seekTo(mMusicData.startPosition);
            player.start();
        }
    }

    /**
     * 释放播放器资源
     */
    public void onDestroy() {
        release(mAccompanimentPlayer);
        // Nulled after release so that later calls see no player and setMusicData builds fresh
        // ones.
        mAccompanimentPlayer = null;
        release(mPlayer);
        mPlayer = null;
    }

    private void release(QMExoWrapperMediaPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
    }

    /**
     * 播放
     */
    public void start() {
        start(mAccompanimentPlayer);
        start(mPlayer);
    }

    private void start(QMExoWrapperMediaPlayer player) {
        if (mMusicData != null && player != null && isReady) {
            player.start();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        pause(mAccompanimentPlayer);
        pause(mPlayer);
    }

    private void pause(QMExoWrapperMediaPlayer player) {
        // Only a player that is already playing is paused.
        if (player != null && player.isPlaying() && isReady) {
            player.pause();
        }
    }

    public void onResumeByVideo(int videoCurrentPosition) {
        onResumeByVideo(mAccompanimentPlayer, videoCurrentPosition);
        onResumeByVideo(mPlayer, videoCurrentPosition);
    }

    /**
     * 从暂停恢复播放
     */
    private void onResumeByVideo(QMExoWrapperMediaPlayer player, int videoCurrentPosition) {
        // Seeks to the audio position that matches videoCurrentPosition, then starts.
        if (mMusicData != null && player != null && isReady) {
            seekByVideo(player, videoCurrentPosition);
            player.start();
        }
    }

    /**
     * @desc 设置音量
     */
    public void setVolume(float volume) {
        this.mVolume = volume;
        // Only the audible player gets the new volume; the muted one stays at 0. The stored
        // mVolume is reused later by onPrepared and changeBgSourceByPlayer.
        if (mIsOriginal || mAccompanimentPlayer == null) {
            setVolume(mPlayer, volume);
        } else {
            setVolume(mAccompanimentPlayer, volume);
        }
    }

    private void setVolume(QMExoWrapperMediaPlayer player, float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public MusicData getMusicData() {
        return mMusicData;
    }

    /**
     * 跳转恢复
     */
    public void seekByVideo(int videoCurrentPosition) {
        seekByVideo(mAccompanimentPlayer, videoCurrentPosition);
        seekByVideo(mPlayer, videoCurrentPosition);
    }

    private void seekByVideo(QMExoWrapperMediaPlayer player, int videoCurrentPosition) {
        if (mMusicData != null && player != null && isReady) {
            // Example: startPosition 1000, duration 5000, video at 6000 gives 7000, which is past
            // the end. It wraps to 6000 % (5000 - 1000) + 1000 = 3000.
            int seekPosition = mMusicData.startPosition + videoCurrentPosition;
            if (seekPosition < 0) {
                seekPosition = 0;
            }
            // 超出音乐时长时按循环取余
            if (seekPosition > player.getDuration()) {
                // Guards against a zero modulus; when the duration equals startPosition the player
                // seeks to 0 instead.
                if (player.getDuration() - mMusicData.startPosition != 0) {
                    seekPosition = (int) (videoCurrentPosition % (player.getDuration()
                            - mMusicData.startPosition))
                            + mMusicData.startPosition;
                } else {
                    seekPosition = 0;
                }
            }
            player.seekTo(seekPosition);
        }
    }

    /**
     * Exposes only the main player, never the accompaniment player.
     */
    public IMediaPlayer getPlayer() {
        return mPlayer;
    }

    public void setOnPreparedListener(MediaPlayerListener mediaPlayerListener) {
        this.mMediaPlayerListener = mediaPlayerListener;
    }

    /**
     * 播放完成的回调，回调返回 true 时播放器不再自动重播
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.mOnCompletionListener = listener;
    }

    public void setKsongMode(boolean ksongMode) {
        this.mIsKsongMode = ksongMode;
    }

    public interface OnCompletionListener {
        boolean onCompletion(IMediaPlayer iMediaPlayer);
    }

    /**
     * @param speed 当前倍速
     */
    @Override
    public void setSpeed(float speed) {
        // An unchanged speed returns early, so nothing is re-prepared.
        if (speed == mSpeed) {
            return;
        }

        mSpeed = speed;

        // Without a main player only mSpeed is stored; the next setDataSource applies it.
        if (mPlayer == null) {
            return;
        }

        // Saves the position, then reloads the same MusicData. That keeps the saved position and
        // re-prepares both players at the new 1 / mSpeed rate.
        mChangeSpeedSeekPosition = (int)mPlayer.getCurrentPosition();
        setMusicData(mMusicData);
    }

    public boolean isLoop() {
        return mIsLoop;
    }

    public void setLoop(boolean loop) {
        this.mIsLoop = loop;
    }

    /**
     * Swaps the main player's file between localPath and the accompaniment file, re-preparing it
     * instead of muting one of two players. Both files must exist on disk, or mIsOriginal stays
     * unchanged.
     */
    public void changeBgSource(boolean isOriginal) {
        if (mIsOriginal == isOriginal) {
            return;
        }
        if (mMusicData == null || !FileUtils.isExistFile(mMusicData.localPath) || !FileUtils.isExistFile(mMusicData.bgAccompanimentLocalPath)) {
            return;
        }
        mIsOriginal = isOriginal;

        String path = isOriginal ? mMusicData.localPath : mMusicData.bgAccompanimentLocalPath;
        if (mPlayer != null) {
            mChangeSpeedSeekPosition = (int) mPlayer.getCurrentPosition();
        }

        if (mPlayer != null) {
            resetPlayer(mPlayer);
        } else {
            mPlayer = createPlayer();
        }

        setDataSource(mPlayer, path);
        // Playback resumes on its own once the new source has prepared and sought back.
        mIsNeedPlayOnPrepared = true;
    }

    /**
     * Moves the sound between the two players that are already prepared by changing volumes only;
     * nothing is re-prepared and neither player seeks. It checks bgOriginalLocalPath rather than
     * localPath.
     */
    public void changeBgSourceByPlayer(boolean isOriginal) {
        if (mIsOriginal == isOriginal) {
            return;
        }
        if (mMusicData == null || !FileUtils.isExistFile(mMusicData.bgOriginalLocalPath) || !FileUtils.isExistFile(mMusicData.bgAccompanimentLocalPath)) {
            return;
        }

        mIsOriginal = isOriginal;

        // The position saved here is used only by this song's prepare; the volume switch below
        // does not seek.
        if (mPlayer != null) {
            mChangeSpeedSeekPosition = (int) mPlayer.getCurrentPosition();
        }
        if (isOriginal) {
            if (mPlayer != null) {
                mPlayer.setVolume(mVolume);
            }
            if (mAccompanimentPlayer != null) {
                mAccompanimentPlayer.setVolume(0f);
            }
        } else {
            if (mPlayer != null) {
                mPlayer.setVolume(0f);
            }
            if (mAccompanimentPlayer != null) {
                mAccompanimentPlayer.setVolume(mVolume);
            }
        }
    }

    /**
     * Called after each player prepares, with that player, once its volume and seek position are
     * set.
     */
    public interface MediaPlayerListener {
        void onMediaPlayerPrepared(IMediaPlayer mp);
    }

}
