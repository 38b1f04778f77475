/*
 * Plays a second video next to the camera recording and keeps its position in step with the
 * recorded duration that the callback reports. The constructor picks one of three renderers from
 * the follow data and wires a PlayerDataSource to that renderer and to this controller as
 * listeners. The recording side pushes status codes through onStatusChanged, which pauses, starts,
 * seeks or restores speed. Player callbacks (onPrepared, onCompletion, onInfo) lead back into
 * play(), which only acts while mStatus is 1 and the renderer is enabled. mLastPauseTime, mSpeed
 * and mStatus are shared across these paths, and resume() must run before status 1 will start
 * playback.
 */
package com.baidu.ugc.record;

import android.graphics.SurfaceTexture;
import android.view.View;

import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.editvideo.player.IPlayer;
import com.baidu.ugc.editvideo.record.renderer.IMediaRenderer;
import com.baidu.ugc.editvideo.record.source.IDataSourceView;
import com.baidu.ugc.editvideo.record.source.IMediaDataSource;
import com.baidu.ugc.editvideo.record.source.PlayerDataSource;
import com.baidu.ugc.editvideo.record.transition.VideoFollowData;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.baidu.ugc.utils.StringUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * @Description : 跟拍录制 对跟拍视频的播放控制及渲染
 */
public class FollowRecordController implements IDataSourceView.IPlayerDataSourceView,
        FollowVideoRenderer.OnSurfaceCreateListener {

    // 视频播放接口
    private IMediaDataSource.IPlayerDataSource mPlayerDataSource;

    // 跟拍视频的渲染器 根据跟拍类型选用不同的渲染类
    private FollowVideoRenderer mFollowVideoRenderer;

    // 是否处于暂停（尚未 resume）
    private boolean isPause = true;

    // 当前录制的视频长度
    private long mCurrentRecordedDuration;

    // 回调接口
    private FollowRecordCallBack mFollowRecordCallBack;

    /**
     * Speed requested through setSpeed. It is kept here so statuses 4 and 6 can reapply it,
     * because play() may have forced the player back to 1.0.
     */
    private float mSpeed = 1.0f;

    /**
     * Player position captured at each pause, rewind or forced seek. Statuses 4 and 6 compare it
     * with the current position to detect drift.
     */
    private long mLastPauseTime;

    /**
     * Surface handed over by the renderer while no player exists yet. It is passed to the player
     * when the player is created.
     */
    private SurfaceTexture mSurfaceTexture;

    /**
     * Last status from onStatusChanged. It starts at 0, so play() does nothing until status 1
     * arrives.
     */
    private int mStatus;

    // 跟拍视频小窗预览位置和大小
    private int mFollowRecordLocationX;
    private int mFollowRecordLocationY;
    private int mFollowRecordWidth;
    private int mFollowRecordHeight;

    /**
     * Builds the renderer and player immediately. With null data or an empty video path both stay
     * null, and the null-checked methods return defaults or do nothing.
     */
    public FollowRecordController(FollowRecordCallBack followRecordCallBack,
                                  VideoFollowData data) {
        this.mFollowRecordCallBack = followRecordCallBack;
        initFollowVideoRenderer(data);
    }

    /**
     * Returns the installed renderer, or null when there is no video path. The constructor ignores
     * the return value.
     */
    private IMediaRenderer initFollowVideoRenderer(VideoFollowData data) {
        if (null != data && !StringUtils.isEmpty(data.getFollowRecordVideoPath())) {
            mFollowRecordLocationX = data.mPreviewSmallWindowX;
            mFollowRecordLocationY = data.mPreviewSmallWindowY;
            mFollowRecordWidth = data.mPreviewSmallWindowWidth;
            mFollowRecordHeight = data.mPreviewSmallWindowHeight;
            // A big-small type gets the base FollowVideoRenderer, a same-style type gets
            // ShootSameStyleRenderer, and any other type gets BothScreenFollowRenderer. Each is
            // given the rotation read from the video file.
            if (VideoFollowData.isBigSmallFollowType(data.getFollowType())) {
                mFollowVideoRenderer =
                        new FollowVideoRenderer(MediaInfoUtil.getVideoRotation(data.getFollowRecordVideoPath()),
                                this);
            } else if (VideoFollowData.isSameStyleFollowType(data.getFollowType())) {
                mFollowVideoRenderer =
                        new ShootSameStyleRenderer(
                                MediaInfoUtil.getVideoRotation(data.getFollowRecordVideoPath()), this);
            } else {
                mFollowVideoRenderer =
                        new BothScreenFollowRenderer(MediaInfoUtil.getVideoRotation(data.getFollowRecordVideoPath()),
                                this);
            }
            // Starts hidden. The player is still null here, so only the renderer flag changes;
            // onInfo enables it again.
            setEnable(false);
            // 设置跟拍视频播放器资源
            if (mPlayerDataSource == null) {
                // Created at most once. A surface stored earlier by onSurfaceCreate is passed in
                // right away.
                mPlayerDataSource = new PlayerDataSource(
                        MediaProcessorSdk.getInstance().getMediaProcessorSdkCallBack().getExoPlayer());
                if (null != mSurfaceTexture) {
                    mPlayerDataSource.onSurfaceTextureCreate(mSurfaceTexture);
                }
            }
            // Both the renderer and this controller receive player callbacks.
            mPlayerDataSource.addIPlayerDataSourceView(mFollowVideoRenderer);
            mPlayerDataSource.addIPlayerDataSourceView(this);
            mPlayerDataSource.setVideoPath(data.getFollowRecordVideoPath());
            mFollowVideoRenderer.setSmallWindowPreviewLocation(mFollowRecordLocationX,
                    mFollowRecordLocationY, mFollowRecordWidth, mFollowRecordHeight);
            // For example, if 3200 ms are already recorded, the player seeks to 3200 and
            // mLastPauseTime takes the position actually reached, which the next status 4/6 drift
            // check uses.
            if (mFollowRecordCallBack.getRecordDuration() > 0) {
                // 已录制过一段视频，跟拍视频定位到与当前录制时长一致的位置
                mPlayerDataSource.seekToForce(mFollowRecordCallBack.getRecordDuration());
                mLastPauseTime = mPlayerDataSource.getCurrentPosition();
            } else {
                // 尚未录制，定位到100ms 显示跟拍视频的首帧
                mPlayerDataSource.seekToForce(100);
                mLastPauseTime = mPlayerDataSource.getCurrentPosition();
            }
            // The record-window rect is applied only when both width and height are non-zero;
            // otherwise it is not set here.
            if (data.mRecordSmallWindowWidth != 0 && data.mRecordSmallWindowHeight != 0) {
                mFollowVideoRenderer.setSmallWindowRecordLocation(data.mRecordSmallWindowX,
                        data.mRecordSmallWindowY, data.mRecordSmallWindowWidth, data.mRecordSmallWindowHeight);
            }
            mFollowVideoRenderer.setVideoHorizontalMode(data.getOritation());
            mFollowVideoRenderer.setNeedSmallWindowWhiteEdge(data.isNeedSmallWindowWhiteEdge());
            mFollowVideoRenderer.setPreviewScaleType(data.getPreviewScaleType());
            return mFollowVideoRenderer;
        }
        return null;
    }

    private boolean isSameStyleRenderer() {
        return mFollowVideoRenderer instanceof ShootSameStyleRenderer;
    }

    /**
     * Restarts the follow video from 0 only in status 1, with the player in playback state. A null
     * renderer does not block this, but a disabled one does.
     */
    private void play() {
        if (mFollowVideoRenderer != null && !mFollowVideoRenderer.isEnable()) {
            return;
        }
        if (mStatus == 1) {
            // 预览状态，从头播放跟拍视频
            if (mPlayerDataSource != null && mPlayerDataSource.isInPlaybackState()) {
                // When the speed differs from 1.0, this call only resets the speed and returns
                // without seeking or starting.
                if (!mPlayerDataSource.isSameSpeed(1.0f)) {
                    mPlayerDataSource.setSpeed(1.0f);
                } else {
                    mPlayerDataSource.seekTo(0L);
                    mPlayerDataSource.start();
                }
            }
        }
    }

    /**
     * Called from resume(). In status 1 it rewinds to 0 and pauses. In any other status it keeps
     * the position and records it; the same-style renderer is left playing.
     */
    private void recovery() {
        if (mStatus == 1) {
            // 预览状态，定位到0 并暂停
            if (mPlayerDataSource != null) {
                mPlayerDataSource.seekTo(0);
                mPlayerDataSource.pause();
                mLastPauseTime = 0;
            }
        } else if (mPlayerDataSource != null) {
            if (!isSameStyleRenderer()) {
                mPlayerDataSource.pause();
            }
            mLastPauseTime = mPlayerDataSource.getCurrentPosition();
        }
    }

    /**
     * Releases only the player; the renderer is not touched.
     */
    public void destroy() {
        if (mPlayerDataSource != null) {
            mPlayerDataSource.onDestroy();
        }
    }

    public boolean getFollowVideoFocused() {
        if (mFollowVideoRenderer != null) {
            return mFollowVideoRenderer.isFollowVideoFocused();
        }
        return false;
    }

    public long getFollowVideoPosition() {
        if (mPlayerDataSource != null) {
            return mPlayerDataSource.getCurrentPosition();
        }
        return 0;
    }

    public FollowVideoRenderer getFollowVideoRenderer() {
        return mFollowVideoRenderer;
    }

    public boolean isFollowVideoPlaying() {
        if (mPlayerDataSource != null) {
            return mPlayerDataSource.isPlaying();
        }
        return false;
    }

    /**
     * Notifies the callback first, then play() loops back to the start, but only in status 1.
     */
    @Override
    public void onCompletion(IPlayer mp) {
        if (mFollowRecordCallBack != null) {
            mFollowRecordCallBack.onFollowPlayerComplete();
        }
        play();
    }

    @Override
    public void onError(IPlayer mp, int what, int extra, Exception e) {

    }

    @Override
    public void onInfo(IPlayer mp, int what, int extra) {
        // 首帧渲染后启用跟拍视频
        if (what == 3) {
            setEnable(true);
        }
        if (mFollowRecordCallBack != null) {
            mFollowRecordCallBack.onFollowPlayerInfo(mp, what, extra);
        }
    }

    @Override
    public void onPlayStateListener(IPlayer player, int state) {

    }

    /**
     * Playback starts on prepare under the same gates as play().
     */
    @Override
    public void onPrepared(IPlayer mp) {
        play();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    /**
     * The recorded duration is snapshotted before the switch, so statuses 4, 6 and 11 seek to the
     * value current at this call.
     */
    public void onStatusChanged(int status) {
        this.mStatus = status;
        mCurrentRecordedDuration = mFollowRecordCallBack.getRecordDuration();
        switch (status) {
            case 1:
                // Until resume() clears isPause, status 1 is only stored.
                if (isPause) {
                    return;
                }
                play();
                break;
            case 2:
            case 3: {
                // 停止播放
                if (mPlayerDataSource != null) {
                    mPlayerDataSource.pause();
                    mLastPauseTime = mPlayerDataSource.getCurrentPosition();
                }
            }
            break;
            case 4:
            case 6: {
                if (mPlayerDataSource != null) {
                    // 恢复倍速，位置偏差超过200ms 时定位到当前录制时长
                    mPlayerDataSource.setSpeed(mSpeed);
                    // No seek happens only if both differences are at most 200 ms. For example,
                    // with pause 5000, position 5100 and recorded 5150, nothing happens. With
                    // recorded 5400 the difference is 300, so it seeks to 5400.
                    if (Math.abs(mPlayerDataSource.getCurrentPosition() -
                            mLastPauseTime) <= 200 &&
                            Math.abs(mPlayerDataSource.getCurrentPosition() - mCurrentRecordedDuration)
                                    <= 200) {

                    } else {
                        mPlayerDataSource.seekToForce(mCurrentRecordedDuration);
                    }
                }
            }
            break;
            case 7: {
                if (mPlayerDataSource != null) {
                    // Starts at the current position without re-syncing to the recorded duration.
                    mPlayerDataSource.start();
                }
            }
            break;
            case 10:
                // 跟拍视频暂停播放
                if (mPlayerDataSource != null) {
                    mPlayerDataSource.pause();
                    mLastPauseTime = mPlayerDataSource.getCurrentPosition();
                }
                break;
            case 11:
                // 定位到当前录制时长后暂停
                if (mPlayerDataSource != null) {
                    mPlayerDataSource.seekToForce(mCurrentRecordedDuration);
                    mPlayerDataSource.pause();
                    mLastPauseTime = mPlayerDataSource.getCurrentPosition();
                }
                break;
            case 12: {
                // 拍同款时从头开始播放
                if (null != mPlayerDataSource && isSameStyleRenderer()) {
                    // The rewind applies only to ShootSameStyleRenderer; for other renderers
                    // status 12 does nothing.
                    mPlayerDataSource.seekToForce(0);
                    mPlayerDataSource.start();
                    mLastPauseTime = 0;
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Half of the size difference centres the follow video. For example, a 1080-wide surface
        // and a 1000-wide preview give an offset of 80, so setOffset gets 40. A zero or missing
        // size yields 0.
        int offsetX = width == 0 || null == mFollowRecordCallBack.getRecordPreview() ||
                mFollowRecordCallBack.getRecordPreview().getWidth() == 0 ?
                0 : Math.abs(width - mFollowRecordCallBack.getRecordPreview().getWidth());
        int offsetY = height == 0 || null == mFollowRecordCallBack.getRecordPreview() ||
                mFollowRecordCallBack.getRecordPreview().getHeight() == 0 ?
                0 : Math.abs(height - mFollowRecordCallBack.getRecordPreview().getHeight());
        if (null != mFollowVideoRenderer) {
            mFollowVideoRenderer.setOffset(offsetX / 2, offsetY / 2);
        }
    }

    @Override
    public void onSurfaceCreate(SurfaceTexture surfaceTexture) {
        // The texture is stored only while the player is null; after that it goes straight to the
        // player.
        if (null != mPlayerDataSource) {
            mPlayerDataSource.onSurfaceTextureCreate(surfaceTexture);
        } else {
            // 播放器尚未创建，先保存，创建播放器时再设置
            mSurfaceTexture = surfaceTexture;
        }
    }

    public void pauseFollowVideo() {
        if (mPlayerDataSource != null) {
            mPlayerDataSource.pause();
        }
    }

    /**
     * Clears isPause and fixes the position through recovery() before resuming the player and the
     * renderer.
     */
    public void resume() {
        isPause = false;
        recovery();
        if (null != mPlayerDataSource) {
            mPlayerDataSource.onResume();
        }
        if (null != mFollowVideoRenderer) {
            mFollowVideoRenderer.onResume();
        }
    }

    /**
     * Uses plain seekTo, unlike the forced seeks used for syncing with the recording.
     */
    public void seekFollowVideo(long time) {
        if (mPlayerDataSource != null) {
            mPlayerDataSource.seekTo(time);
        }
    }

    /**
     * Dereferences the renderer without a check, so it needs a renderer to exist. Enabling calls
     * play(), which only restarts in status 1. Disabling pauses and records the position.
     */
    public void setEnable(boolean enable) {
        mFollowVideoRenderer.setEnable(enable);
        if (!enable) {
            if (mPlayerDataSource != null) {
                mPlayerDataSource.pause();
                mLastPauseTime = mPlayerDataSource.getCurrentPosition();
            }
        } else {

            play();
        }
    }

    public void setFollowVideoFocused(boolean followVideoFocused) {
        if (mFollowVideoRenderer != null) {
            mFollowVideoRenderer.setFollowVideoFocused(followVideoFocused);
        }
    }

    public void setFollowVideoLoop(boolean followVideoLoop) {
        if (mPlayerDataSource != null) {
            mPlayerDataSource.setLooping(followVideoLoop);
        }
    }

    public void setFollowVolume(float volume) {
        if (mPlayerDataSource != null) {
            mPlayerDataSource.setVolume(volume, volume);
        }
    }

    /**
     * Stored in mSpeed as well, so statuses 4 and 6 can restore it after play() resets the speed
     * to 1.0.
     */
    public void setSpeed(float speed) {
        this.mSpeed = speed;
        if (null != mPlayerDataSource) {
            mPlayerDataSource.setSpeed(speed);
        }
    }

    public void startFollowVideo() {
        if (mPlayerDataSource != null) {
            mPlayerDataSource.start();
        }
    }

    /**
     * getRecordDuration is read in milliseconds at construction and on each status change. The
     * width and height of getRecordPreview set the centring offsets in onSurfaceChanged.
     */
    public interface FollowRecordCallBack {
        void onFollowPlayerComplete();

        void onFollowPlayerInfo(IPlayer mp, int what, int extra);

        long getRecordDuration();

        View getRecordPreview();
    }
}
