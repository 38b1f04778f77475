/*
 * Drives an Android camera recording screen. It wires the layout's buttons to a RecordManager,
 * records a clip as a series of segments, and merges them into one video that it hands to a
 * preview activity. A tap on the start button goes through onClick to startRecording or
 * stopRecording, and the manager's callbacks onStartSuccess and onStopSuccess complete each step:
 * they re-enable the button, start or pause the preview music, and append the finished segment
 * path to mVideoList. The progress bar, the start button's state and its selected flag together
 * decide which delete, save, ratio and function views updateRecordStatus shows. Saving while a
 * segment is still running sets mNeedMerge, so the merge waits for onStopSuccess, and the merge
 * itself runs in MergeTask off the UI thread.
 */
package com.pribero.shouhulife.capture.record;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.arview.capture.adapter.IToolCategoryChangeListener;
import com.baidu.arview.capture.view.CategoryView;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.speed.UgcVideoCaptureSpeedController;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.utils.FileUtils;
import com.baidu.bdmusic.music.MusicDialog;
import com.baidu.bdmusic.music.MusicDisplayView;
import com.baidu.bdmusic.music.PreviewMusicPlayer;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.widget.dialog.MergeLoading;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.baidu.ugc.record.OnVideoMergeProgressListener;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.baidu.ugc.utils.SafeHandler;
import com.baidu.ugc.utils.VideoUtils;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.capture.preview.view.CaptureModule;
import com.pribero.shouhulife.capture.view.RecordActionButton;
import com.pribero.shouhulife.capture.view.RecordProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnSpeedCallback so the speed controller can push the chosen speed into setSpeed and
 * report failures to onFaile.
 */
public class RecordModule extends CaptureModule implements OnSpeedCallback{
    public static int LAST_BEAUTIFUL_PROGRESS = -1;
    public static int LAST_THIN_FACE_PROGRESS = -1;
    private static final String TAG = "RecordModule";
    // 按住拍录制状态 601
    public static final int TYPE_RECORD_DEFAULT = 601;
    // 拍照拍录制状态 603
    public static final int TYPE_TAKE_PHOTO = 603;
    // 控制是否正在录制标志
    private boolean mIsRecording;
    /**
     * Set to TYPE_TAKE_PHOTO or TYPE_RECORD_DEFAULT when the photo controller enters or leaves
     * photo mode; it stays 0 until the first switch.
     */
    public int mRecordStatus;
    protected RecordManager mRecordManager;
    protected Activity mActivity;
    protected CategoryView mCategoryView;
    protected RecordProgressBar mRecordProgressBar;
    protected MusicDisplayView mMusicBtn;
    private OnRecordListener mListener;
    protected RecordActionButton mStartBtn;
    protected ImageView mDeleteBtn;
    protected ImageView mSaveBtn;
    private ImageView mSpeedImageView;
    protected View mRecordBottomView;
    protected TextView mProgressText;
    private View mStickerLayout;
    protected View mStickerBlankLayout;

    /**
     * Countdown switch: 0 means a tap on the start button records at once, and 1 means the tap
     * first runs the 3-2-1 countdown in setCountdown. The countdown button toggles it.
     */
    public int TYPEONE = 0;
    private ImageView mCountDown;
    private TextView mTitleCountDown;
    private TextView mtvCountDown;
    /**
     * Label that setAnimation flashes when the countdown switch is toggled.
     */
    public String text;
    // 存储录制视频的list
    private List<String> mVideoList = new ArrayList<>();
    /**
     * isStartSuccess becomes true only in onStartSuccess and is what stopRecording checks.
     * isStopSuccess starts true so the first startRecording passes, drops to false while a stop is
     * pending, and returns to true in onStopSuccess or when the stop call fails.
     */
    private boolean isStartSuccess = false;
    private boolean isStopSuccess = true;
    /**
     * Set by saveRecording when it must stop a running segment first; onStopSuccess clears it and
     * merges, so the last segment is already in the list.
     */
    private boolean mNeedMerge;
    /**
     * Last merge started, kept so a new merge or onDestroy can cancel it and isVideoMerging can
     * query it.
     */
    private MergeTask mMergeTask;
    /**
     * Last filter applied, which changeFilter uses to skip reapplying an equal item.
     */
    private FilterItem mSelectItem;
    protected RelativeLayout mSpeedBtn;

    // 记录上次是否是使用前置摄像头
    private boolean mIsFlip = false;
    /**
     * Music chosen in the dialog; it drives both players, the music button label and the
     * music_json extra passed to the preview screen.
     */
    public MusicData mMusicData;
    private MusicDialog mMusicDialog;
    /**
     * True while the music dialog is auditioning music; onResume restarts the dialog player only
     * when it is set.
     */
    public boolean isMusicDialogPlay;

    private UgcVideoCaptureSpeedController mUgcVideoCaptureSpeedController;
    /**
     * Current capture speed, 1.0 by default, copied into the preview player each time it is
     * prepared so the music follows the recording speed.
     */
    private float mSpeed = 1.0f;

    private boolean isShow = false;

    // 比例按钮是否可用
    private boolean isRatioBtnEnable = true;

    /**
     * Looks up every view in the activity, so the activity must already hold the capture layout.
     * The progress bar is the one view created here; it is added to the ll_pro container rather
     * than found in the layout.
     */
    public RecordModule(Activity activity, RecordManager manager) {
        super(activity, manager);
        mRecordManager = manager;
        mActivity = activity;

        mCategoryView = (CategoryView) mActivity.findViewById(R.id.ugc_capture_category);
        mCategoryView.setVisibility(View.VISIBLE);

        LinearLayout llPro = mActivity.findViewById(R.id.ll_pro);
        mRecordProgressBar = new RecordProgressBar(mActivity);
        llPro.addView(mRecordProgressBar);
        mRecordProgressBar.setVisibility(View.VISIBLE);

        mMusicBtn = (MusicDisplayView) activity.findViewById(R.id.ugc_capture_music);
        mMusicBtn.setVisibility(View.VISIBLE);
        mSpeedBtn = activity.findViewById(R.id.ugc_capture_speed_container);
        mStartBtn = (RecordActionButton) activity.findViewById(R.id.ugc_capture_record_start_layout);
        mStartBtn.setVisibility(View.VISIBLE);
        mDeleteBtn = (ImageView) activity.findViewById(R.id.ugc_capture_record_delete_btn);
        mDeleteBtn.setVisibility(View.INVISIBLE);
        mSaveBtn = (ImageView) activity.findViewById(R.id.ugc_capture_record_save_btn);
        mSaveBtn.setVisibility(View.GONE);
        mRecordBottomView = activity.findViewById(R.id.ugc_capture_record_root);
        mProgressText = (TextView) activity.findViewById(R.id.ugc_capture_progress_text);

        // 底部tab：滤镜，贴纸
        mStickerLayout = activity.findViewById(R.id.sticker_layout);
        mStickerLayout.setVisibility(View.GONE);

        // 贴纸子tab：disable，贴纸
        mStickerBlankLayout = activity.findViewById(R.id.sticker_blank_view);

        mSpeedImageView = (ImageView) activity.findViewById(R.id.ugc_capture_speed);

        // 倒计时
        mCountDown = activity.findViewById(R.id.ugc_countdown);
        mTitleCountDown = activity.findViewById(R.id.title_countdown);
        mtvCountDown = activity.findViewById(R.id.tv_countdown);

        // 比例
        mRatioView = activity.findViewById(R.id.ugc_capture_ratio);
        mRatioOption = activity.findViewById(R.id.ugc_capture_ratio_option);
        mRatio9_16 = activity.findViewById(R.id.ugc_capture_ratio_9_16);
        mRatio1_1 = activity.findViewById(R.id.ugc_capture_ratio_1_1);
        mRation4_3 = activity.findViewById(R.id.ugc_capture_ratio_4_3);

        mCountDown.setOnClickListener(this);
        // 录制按钮tv
        mStartBtn.setOnClickListener(this);
        mStartBtn.setEnabled(true);
        mDeleteBtn.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);

        mStickerBlankLayout.setOnClickListener(this);

        // The bar's limits are 3 and 60 from getMinDuration and getMaxDuration; reaching the
        // maximum calls onFinish, which saves the same way the save button does.
        mRecordProgressBar.setMinDuration(getMinDuration());
        mRecordProgressBar.setMaxDuration(getMaxDuration());
        mRecordProgressBar.setOnProgressListener(new RecordProgressBar.OnProgressListener() {
            @Override
            public void onProgress(float recordTime) {
                updateRecordStatus();
            }

            @Override
            public void onFinish() {
                saveRecording();
            }
        });
        mMusicBtn.setOnClickListener(this);
        mSpeedBtn.setOnClickListener(this);

        mRatioView.setOnClickListener(this);
        mRatio9_16.setOnClickListener(this);
        mRatio1_1.setOnClickListener(this);
        mRation4_3.setOnClickListener(this);

        // 工具栏设置
        showOrHideCategoryView(true);
        // Switching the category tab to the photo or record item toggles photo mode. On return to
        // recording, the music button is shown again only when controllFunctionViews last received
        // 5, the one entry type that shows it.
        mCategoryView.setCategoryListener(new IToolCategoryChangeListener.ItemChangeListener() {
            @Override
            public void selectedChange(IToolCategoryChangeListener listener, String name) {
                if ("拍摄".equals(name)) {
                    // 拍照控制
                    mMusicBtn.setVisibility(View.GONE);
                    setTakePhoto(true);
                } else if ("录制".equals(name)) {
                    // 录制控制
                    if (currentIntoType == 5) {
                        mMusicBtn.setVisibility(View.VISIBLE);
                    }
                    setTakePhoto(false);
                }
            }
        });

    }

    // 布局加载初始化
    @Override
    public void initData(){
        // Speed controller setup comes after super.initData(); initSpeedController does nothing
        // when the controller already exists.
        super.initData();
        initSpeedController();

    }

    /**
     * Creates the speed controller at most once and registers this module, plus whatever
     * mPreviewMusicPlayer holds at that moment, to receive speed changes.
     */
    private void initSpeedController() {
        if (mUgcVideoCaptureSpeedController == null) {
            mUgcVideoCaptureSpeedController = new UgcVideoCaptureSpeedController(mActivity);
            mUgcVideoCaptureSpeedController.addOnSpeedCallback(this);
            // 增加对音频音乐的语速监听
            mUgcVideoCaptureSpeedController.addOnSpeedCallback(mPreviewMusicPlayer);
        }
    }

    /**
     * Called with the recorder's elapsed time. The bar's progress is read back in seconds and
     * scaled to milliseconds, so 2.5 becomes 2500. The music is moved to that point only while the
     * start button is in state 0, the state set when recording begins.
     */
    public void onProgress(long recordTime) {
        // 设置UI显示的时间
        mRecordProgressBar.setProgress(recordTime);
        // 获取当前音乐推动的秒速
        int videoTime = (int) (mRecordProgressBar.getProgress() * 1000);
        if (mStartBtn.getState() == 1 && mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.seekByVideo(videoTime);
        }
    }

    /**
     * Reflects the flag set at the start of startRecording and cleared in onStopSuccess, not the
     * manager's own isRecording.
     */
    public boolean isRecordState() {
        return mIsRecording;
    }

    /**
     * Recorder callback after a segment really starts. The bar begins advancing, the start button
     * disabled by startRecording is enabled again, and music plays only when its local file
     * exists. Music cannot be changed again until every segment is deleted.
     */
    public void onStartSuccess() {
        isStartSuccess = true;
        mRecordProgressBar.start();
        setButtonEnable(true);
        // 音乐操作
        if ((mMusicData != null) && FileUtils.isExists(mMusicData.localPath)) {
            playMusic();
        }
        // 开始录制回调
        if (mListener != null) {
            mListener.onRecordStart();
        }
        // 录制过程不能选择音乐
        setMusicPlayClickable(false);
    }

    /**
     * Recorder callback after a segment stops. The path from getVideoAbsoluteFile is appended as
     * the newest segment, which the delete button later removes from the end.
     */
    public void onStopSuccess() {
        mIsRecording = false;
        isStopSuccess = true;
        mRecordProgressBar.stop();
        setButtonEnable(true);
        // 录制中音乐暂停
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.pause();
        }
        // 存储录好的视频片段的存储地址
        mVideoList.add(mRecordManager.getVideoAbsoluteFile());
        // Returns the button to its idle look and state 1, also when the stop came from onPause or
        // saveRecording rather than a tap.
        if (mStartBtn.isSelected()) {
            mStartBtn.setSelected(false);
        }
        if (mStartBtn.getState() == 0) {
            mStartBtn.changeToState(1);
        }

        // Merging here rather than in saveRecording ensures the segment just added is part of the
        // merge.
        if (mNeedMerge) {
            mNeedMerge = false;
            mergeVideo();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if(viewId == R.id.ugc_capture_music){
            // 音乐
            showMusicDialog();
            showOrHideAllViews(false);
        } else if (viewId == R.id.ugc_capture_record_start_layout) {
            // 录制按钮
            updateRatioView(false);
            // 如果超过最大限制的录制时间,直接保存,不响应点击事件
            if ((int) (mRecordProgressBar.getProgress() + 0.2) >= mRecordProgressBar.getMaxDuration()) {
                // 保存
                saveRecording();
                // The 0.2 added before truncating lets a bar at 59.8 seconds count as full (59.8 +
                // 0.2 = 60, and 60 >= 60), while 59.7 gives 59 and recording goes on.
                return;
            }
            // In photo mode a tap takes a picture instead of recording. The flash is then switched
            // off, and the ratio button disabled at the top of this branch is enabled again.
            if (mTakePhotoController != null && mTakePhotoController.isTakePhotoMode()) {
                //拍照模式
                mTakePhotoController.takePhoto();
                mFlash.setImageResource(R.drawable.ic_flash_off);
                mRecordManager.switchFlash(false);
                updateRatioView(true);
                return;
            }
            // After the first recording tap the category tab is hidden, so the mode cannot change
            // mid-clip; it returns only when all segments are deleted.
            showOrHideCategoryView(false);
            // State 0 is the state set when a recording starts, so a tap in it stops the segment.
            // The selected flag flips with each start and stop, and updateRecordStatus treats it
            // as recording in progress.
            if (mStartBtn.getState() == 0) {
                // 正在录制，停止录制
                stopRecording();
                mStartBtn.changeToState(1);
                mStartBtn.setSelected(!mStartBtn.isSelected());
                updateRecordStatus();
            } else {
                // TYPEONE 1 runs the countdown, whose end performs this click again with TYPEONE
                // set to 0 for that call, so the case 0 branch starts recording.
                switch (TYPEONE) {
                    case 0:
                        mStartBtn.changeToState(0);
                        startRecording();
                        // Starting a new segment cancels a pending delete, so the next delete tap
                        // asks for confirmation again.
                        if (mDeleteBtn.isSelected()) {
                            mRecordProgressBar.setShowDeleteLastTip(false);
                            mDeleteBtn.setSelected(false);
                        }
                        mStartBtn.setSelected(!mStartBtn.isSelected());
                        updateRecordStatus();
                        break;
                    case 1:
                        setCountdown(); // 3 2 1
                        break;
                }

            }
        } else if (viewId == R.id.ugc_capture_record_delete_btn) {
            // 删除按钮
            if (mVideoList.size() > 0) {
                // Deletion takes two taps. The first selects the button and highlights the last
                // segment; the second removes that segment from the bar, the list and the disk.
                // With no segments the tap does nothing.
                if (mDeleteBtn.isSelected()) {
                    mDeleteBtn.setSelected(false);
                    mRecordProgressBar.deleteLast();
                    String deleteVideo = mVideoList.remove(mVideoList.size() - 1);
                    if (!TextUtils.isEmpty(deleteVideo)) {
                        new File(deleteVideo).delete();
                    }
                    // Once the last segment is gone, music can be changed again and the photo or
                    // record tab is shown again.
                    if (mVideoList.size() == 0) {
                        setMusicPlayClickable(true);
                        showOrHideCategoryView(true);
                    }
                } else {
                    mRecordProgressBar.setShowDeleteLastTip(true);
                    mDeleteBtn.setSelected(true);
                }
                updateRecordStatus();
            }
        } else if (viewId == R.id.ugc_capture_record_save_btn) {
            // 保存按钮
            if (mSaveBtn.isSelected()) {
                // The save button is selected only after updateRecordStatus sees at least 3
                // seconds; below that, a tap only shows a too-short message.
                saveRecording();
            } else {
                MToast.showToastMessage(R.string.ugc_capture_time_insufficient);
            }
        } else if (viewId == R.id.ugc_capture_speed_container) {
            // 变速按钮
            boolean isSelected = mSpeedImageView.isSelected();
            // The icon's selection tracks whether the speed options are open; the controller is
            // created here if initData has not created it yet.
            mSpeedImageView.setSelected(!isSelected);
            if (mUgcVideoCaptureSpeedController != null) {
                mUgcVideoCaptureSpeedController.clickChangeSpeed(!isSelected);
            } else {
                initSpeedController();
                mUgcVideoCaptureSpeedController.clickChangeSpeed(!isSelected);
            }
        }else if(viewId == R.id.ugc_countdown){
            // 倒计时
            boolean isSelected = mCountDown.isSelected();
            // Toggles between an instant start and the 3-second delay, and flashes the matching
            // label over the preview.
            mCountDown.setSelected(!isSelected);
            switch (TYPEONE) {
                case 0:
                    TYPEONE = 1;
                    text = "延时3秒";
                    setAnimation();
                    break;
                case 1:
                    TYPEONE = 0;
                    text = "延时关闭";
                    setAnimation();
                    break;
            }
        } else if (viewId == R.id.ugc_capture_ratio) {
            // Tapping the ratio icon opens or closes the option list.
            if (mRatioOption.getVisibility() == View.VISIBLE) {
                mRatioOption.setVisibility(View.GONE);
            } else {
                mRatioOption.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.ugc_capture_ratio_9_16) {
            // Indexes 0, 1 and 2 select the 9:16, 1:1 and 4:3 options, as the view ids show.
            updateRatio(0);
        } else if (viewId == R.id.ugc_capture_ratio_1_1) {
            updateRatio(1);
        } else if (viewId == R.id.ugc_capture_ratio_4_3) {
            updateRatio(2);
        }
    }

    // 启动动画
    private void setAnimation() {
        // The label grows from half to full size around its centre over 1.5 seconds, plays once,
        // and is hidden again when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f,1.0f,0.5f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1500);// 动画时长
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(false); // 结束后是否停留在结束状态
        mTitleCountDown.setVisibility(View.VISIBLE);
        mTitleCountDown.setText(text);
        mTitleCountDown.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTitleCountDown.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // 倒计时 3 2 1
    private void setCountdown(){ // 3 2 1 动画
        // Alpha and scale both last 910 ms and repeat twice, so each runs three times for about
        // 2.73 seconds, one pass per digit.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
        alphaAnimation.setDuration(910);
        alphaAnimation.setRepeatMode(Animation.RESTART); // 如果重复 设置重新启动，而不是倒播
        alphaAnimation.setRepeatCount(2);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f,1.0f,0.5f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(910);// 动画时长
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setRepeatCount(2);
        scaleAnimation.setInterpolator(new LinearInterpolator());// 默认动画过渡是加速过渡；代表均匀变化的动画

        // false lets each animation keep its own linear interpolator.
        AnimationSet animationSet = new AnimationSet(false);// 是否使用同一个interpolator
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        mtvCountDown.startAnimation(animationSet);

        // Only the alpha animation is listened to, and it drives the digits. count starts at 3:
        // the start shows 3, and each repeat shows the next lower digit, giving 3, 2, 1.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            int count = 3;//计数
            @Override
            public void onAnimationStart(Animation animation) {
                //可见，文字更改
                mtvCountDown.setVisibility(View.VISIBLE);
                mtvCountDown.setText(count+"");
                count--;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mtvCountDown.setVisibility(View.GONE);
                // performClick runs onClick at once on this thread. Setting TYPEONE to 0 only
                // around that call makes the start button take the record branch, and restoring 1
                // keeps the countdown for the next tap.
                TYPEONE = 0;
                mStartBtn.performClick();
                TYPEONE = 1;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mtvCountDown.setText(count+"");
                count--;
            }
        });

    }
    @Override
    protected boolean disableCameraSwitch() {
        // Camera switching is refused while the manager reports that it is recording.
        return mRecordManager.isRecording();
    }

    /**
     * Recomputes the bottom controls from two inputs: the start button's selected flag, which
     * means a segment is running, and the bar's progress in seconds.
     */
    private void updateRecordStatus() {
        // 更新按钮状态
        if (!mStartBtn.isSelected() && mRecordProgressBar.getProgress() > 0) {
            // 删除按钮显示
            mDeleteBtn.setVisibility(View.VISIBLE);
            // Between segments, once any time is recorded, delete and save are shown and the ratio
            // button stays locked.
            updateRatioView(false);
            // 保存按钮显示
            mSaveBtn.setVisibility(View.VISIBLE);
        } else {
            // With no recorded time, or while recording, delete is hidden. The ratio unlocks only
            // when nothing is running, and save appears only from 3 seconds on.
            mDeleteBtn.setVisibility(View.INVISIBLE);
            if (!mStartBtn.isSelected()) {
                updateRatioView(true);
            }
            // 保存按钮隐藏
            mSaveBtn.setVisibility(View.GONE);
            if (mRecordProgressBar.getProgress() >= getMinDuration()) {
                // 保存按钮显示
                mSaveBtn.setVisibility(View.VISIBLE);
            } else {
                // 保存按钮隐藏
                mSaveBtn.setVisibility(View.GONE);
            }
        }

        // The music icon is drawn at full alpha (255 / 255f = 1.0) when clickable and at half
        // alpha while locked during recording.
        if (mMusicBtn.isClickable()) {
            mMusicBtn.setImageAlpha(255 / 255f);
        } else {
            mMusicBtn.setImageAlpha(0.5f);
        }

        // The save button's selected flag is the 3-second gate that onClick checks before saving.
        mSaveBtn.setSelected(mRecordProgressBar.getProgress() >= getMinDuration());

        // 更新底部视频时长
        if (mStartBtn.isSelected() && mRecordBottomView.getVisibility() == View.VISIBLE && mRecordProgressBar.getProgress() > 0) {
            // Elapsed seconds are shown with one decimal, so 12.34 shows as 12.3; the text is
            // hidden once the 60-second maximum is reached.
            mProgressText.setText(String.format("%.1f", mRecordProgressBar.getProgress()));
            if (mRecordProgressBar.getProgress() >= getMaxDuration()) {
                mProgressText.setVisibility(View.GONE);
            } else {
                mProgressText.setVisibility(View.VISIBLE);
            }
        } else {
            mProgressText.setVisibility(View.GONE);
        }

        // 主要用来更新变速曝光带参数的按钮显示状态
        if (!mStartBtn.isSelected()) {
            // The function layout and any open speed options are hidden while a segment runs and
            // restored between segments.
            mFunctionLayout.setVisibility(View.VISIBLE);
            if (mUgcVideoCaptureSpeedController != null && mUgcVideoCaptureSpeedController.isLayoutShow()) {
                mUgcVideoCaptureSpeedController.changeVisible(View.VISIBLE);
            }
        } else {
            mFunctionLayout.setVisibility(View.GONE);
            if (mUgcVideoCaptureSpeedController != null) {
                mUgcVideoCaptureSpeedController.changeVisible(View.GONE);
            }
        }
    }

    // 比例相关
    public void updateRatio(int ratioIndex) {
        // Picks the normal or disabled icon for the chosen index, closes the option list, applies
        // the ratio to the recorder and saves the choice through RecordRatioConfig.
        if (isRatioBtnEnable) {
            mRatioView.setImageResource(RecordRatioConfig.getInstance().getRatioDrawableByIndex(ratioIndex));
        } else {
            mRatioView.setImageResource(RecordRatioConfig.getInstance().getRatioUnClickDrawableByIndex(ratioIndex));
        }
        mRatioOption.setVisibility(View.GONE);
        mRecordManager.setVideoRatio(RecordRatioConfig.getInstance().getRatioByIndex(ratioIndex));
        // 存储比例到缓存中
        RecordRatioConfig.getInstance().saveLastRecordResolutionRatio();
    }

    /**
     * Locks or unlocks the ratio button and redraws the current ratio's icon to match, closing the
     * option list when locking.
     */
    public void updateRatioView(boolean enable) {
        isRatioBtnEnable = enable;
        mRatioView.setEnabled(enable);
        mRatioView.setClickable(enable);
        if (enable) {
            mRatioView.setImageResource(RecordRatioConfig.getInstance().getRatioCurrentDrawable());
        } else {
            mRatioView.setImageResource(RecordRatioConfig.getInstance().getRatioUnClickCurrentDrawable());
        }

        // 在录制过程中，如果设置比例按钮不可用，同时引起了选择比例的列表，则需要隐藏
        if (mRatioOption.getVisibility() == View.VISIBLE && !enable) {
            mRatioOption.setVisibility(View.GONE);
        }
    }
    @Override
    protected void showOrHideAllViews(boolean isShow) {
        // Speed options are toggled together with the views handled by the base implementation.
        int visibility = isShow ? View.VISIBLE : View.GONE;
        if (mUgcVideoCaptureSpeedController != null) {
            mUgcVideoCaptureSpeedController.changeVisible(visibility);
        }

        super.showOrHideAllViews(isShow);

    }
    /**
     * Refuses to start while a previous stop is still pending, and starts nothing when the camera
     * is not previewing. The button stays disabled until onStartSuccess, unless the manager's
     * startRecording returns false, in which case it is enabled at once.
     */
    protected void startRecording() {
        if (!isStopSuccess) {
            return;
        }
        mIsRecording = true;

        isStartSuccess = false;

        if (!mRecordManager.isPreviewing()) {
            return;
        }

        setButtonEnable(false);
        if (!mRecordManager.startRecording()) {
            setButtonEnable(true);
        }
    }

    /**
     * Only stops a segment whose start was confirmed. isStopSuccess stays false until
     * onStopSuccess, which blocks a new start meanwhile; if the manager refuses, both the flag and
     * the button are restored. The listener's onRecordStop runs whether or not the manager
     * accepted the stop.
     */
    protected void stopRecording() {
        if (!isStartSuccess) {
            return;
        }
        isStopSuccess = false;
        setButtonEnable(false);
        if (!mRecordManager.stopRecording()) {
            isStopSuccess = true;
            setButtonEnable(true);
        }
        if (mListener != null) {
            mListener.onRecordStop();
        }

    }

    /**
     * Called from the save button, the bar's onFinish, the max-duration tap and
     * onStickerRecordEnd. A running segment is stopped first and merging waits for onStopSuccess
     * through mNeedMerge; otherwise the segments merge now.
     */
    protected void saveRecording() {
        if (mRecordManager.isRecording()) {
            mNeedMerge = true;
            mStartBtn.changeToState(1);
            stopRecording();
        } else {
            mergeVideo();
        }
    }

    /**
     * Does nothing when there are no segments, and cancels any earlier task first. Segment
     * durations are read on a new thread, and the result is posted through SafeHandler. There,
     * either a new MergeTask starts on the live segment list or a too-short message is shown.
     */
    private void mergeVideo() {
        if (mVideoList.size() > 0) {
            if (mMergeTask != null) {
                mMergeTask.cancelTask();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (checkSubMinDuration()) {
                        SafeHandler.getInst().post(new Runnable() {
                            @Override
                            public void run() {
                                MToast.showToastMessage("已完成拍摄录制");
                                mMergeTask = new MergeTask();
                                mMergeTask.execute(mVideoList);
                            }
                        });
                    } else {
                        SafeHandler.getInst().post(new Runnable() {
                            @Override
                            public void run() {
                                MToast.showToastMessage("时间太短啦，再拍一段吧");
                            }
                        });
                    }

                }
            }).start();
        }
    }

    /**
     * True only while a task exists whose onPreExecute has run and that has neither finished nor
     * been cancelled.
     */
    public boolean isVideoMerging() {
        return mMergeTask != null && mMergeTask.isRunning();
    }

    /**
     * Only the start button is affected.
     */
    public void setButtonEnable(boolean enable) {
        mStartBtn.setEnabled(enable);
    }

    @Override
    public void setSpeed(float speedType) {
        // Stored so that a preview player prepared later starts at this speed, then pushed to the
        // recorder and to any current player.
        mSpeed = speedType;
        if (mRecordManager != null) {
            mRecordManager.setSpeed(speedType);
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.setSpeed(speedType);
        }
    }

    @Override
    public void onResume() {
        // The dialog player resumes only if the dialog was playing when the screen paused; the
        // music icon is then redrawn from mMusicData.
        if(mHotMusicDialogPlayer != null && isMusicDialogPlay){
            // 启动业面音乐
            mHotMusicDialogPlayer.start();
        }
        updateMusicPlayAnimation(false);
    }

    @Override
    public void onPause() {
        // Going to the background stops a running segment, and onStopSuccess later stores it as
        // usual.
        if (mRecordManager != null && mRecordManager.isRecording()) {
            stopRecording();
            mStartBtn.changeToState(1);
            updateRecordStatus();
        }
        // 切换到后台，关闭热门音乐播放器
        if(mHotMusicDialogPlayer != null){
            mHotMusicDialogPlayer.pause();
        }
        // true resets the music icon to its default label and stops its animation.
        updateMusicPlayAnimation(true);

    }

    @Override
    public void onDestroy() {
        // Cancels any merge and releases both players before the base cleanup. The null checks in
        // the prepared listeners then see the players as gone.
        if (mMergeTask != null) {
            mMergeTask.cancelTask();
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onDestroy();
            mPreviewMusicPlayer = null;
        }
        if(mHotMusicDialogPlayer != null){
            mHotMusicDialogPlayer.onDestroy();
            mHotMusicDialogPlayer = null;
        }

        super.onDestroy();
    }

    public void setListener(OnRecordListener listener) {
        mListener = listener;
    }

    /**
     * Maximum length in seconds, used by the progress bar and by the tap check in onClick.
     */
    private int getMaxDuration() {
        return 60;
    }

    /**
     * Minimum total length in seconds before save is enabled; checkSubMinDuration scales it by
     * 1000 to compare with file durations.
     */
    private int getMinDuration() {
        return 3;
    }

    /**
     * Sums the durations of every non-empty segment path and accepts the list only when the total
     * reaches 3 * 1000 = 3000. For example, segments of 1200 and 1500 give 2700 and are rejected.
     * It reads media files and runs on the worker thread started by mergeVideo.
     */
    private boolean checkSubMinDuration() {
        float totalDuration = 0;
        for (int i = 0; i < mVideoList.size(); i++) {
            String videoPath = mVideoList.get(i);
            if (!TextUtils.isEmpty(videoPath)) {
                totalDuration += MediaInfoUtil.getVideoDuration(videoPath);
            }
        }
        if (totalDuration < getMinDuration() * 1000) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean disableSelectSticker() {
        // Sticker changes are blocked while a merge runs.
        return isVideoMerging();
    }

    @Override
    public void changeFilter(FilterItem item, boolean filterChangeSmoothAnim, int filterPosition) {
        // Skips an item equal to the last one applied. A null item clears the filter; because
        // mSelectItem is then null, the next call always applies.
        if (mRecordManager == null) {
            return;
        }
        if (mSelectItem != null && mSelectItem.equals(item)) {
            return;
        }
        mSelectItem = item;
        if (item == null) {
            mRecordManager.setFilter(null);
        } else {
            mRecordManager.setFilter(item.filter);
        }
    }

    @Override
    public void onFilterValueChanged(float level) {
        // Forwards the filter strength unchanged.
        if (mRecordManager != null) {
            mRecordManager.setFilterLevel(level);
        }
    }

    public void showFunction(int function) {
        // Opens a function by clicking its button: 1 mBeautifyBtn2, 2 stickers, 3 filters, 4
        // settings, 5 music and 6 speed, while 7 switches the category to photo. Any other value
        // does nothing.
        if (1 == function) {
            mBeautifyBtn2.performClick();
        } else if (2 == function) {
            mStickerBtn.performClick();
        } else if (3 == function) {
            mFilterBtn.performClick();
        } else if (4 == function) {
            mSettingBtn.performClick();
        } else if (5 == function) {
            mMusicBtn.performClick();
        } else if (6 == function) {
            mSpeedBtn.performClick();
        } else if (7 == function) {
            // 拍摄
            if (mCategoryView != null) {
                mCategoryView.setCurrentItem("拍摄");
            }
        }
    }

    /**
     * Last entry type given to controllFunctionViews; the category listener compares it with 5.
     */
    private int currentIntoType;
    // 控制功能按钮显示或隐藏，在相应的业务场景下处理
    public void controllFunctionViews(int intoType) {
        // Each entry type shows a fixed set of buttons: 1 both beauty buttons, 2 stickers, 3
        // filters, 5 music, 6 speed, and 7 both beauty buttons, stickers and filters. Any other
        // type keeps the current buttons but is still stored.
        currentIntoType = intoType;
        switch (intoType) {
            case 1:
                controlFunctionView(true, true, false, false, false, false);
                break;
            case 2:
                controlFunctionView(false, false, true, false, false, false);
                break;
            case 3:
                controlFunctionView(false, false, false, false, true, false);
                break;
            case 5:
                controlFunctionView(false, false, false, true, false, false);
                break;
            case 6:
                controlFunctionView(false, false, false, false, false, true);
                break;
            case 7:
                controlFunctionView(true, true, true, false, true, false);
                break;
        }
    }

    /**
     * 控制功能按钮显示或隐藏，在相应的业务场景下处理
     *
     * @param isBeautify    美颜开关
     * @param isBeautify2   美妆开关
     * @param isPaster      贴纸开关
     * @param isMusic       音乐特效开关
     * @param isFilter      滤镜开关
     * @param isSpeedRadios 使用倍速开关
     */
    private void controlFunctionView(boolean isBeautify, boolean isBeautify2, boolean isPaster,
                                     boolean isMusic, boolean isFilter, boolean isSpeedRadios) {
        mBeautifyBtn.setVisibility(isBeautify ? View.VISIBLE : View.GONE);
        mBeautifyBtn2.setVisibility(isBeautify2 ? View.VISIBLE : View.GONE);
        mStickerBtn.setVisibility(isPaster ? View.VISIBLE : View.GONE);
        mMusicBtn.setVisibility(isMusic ? View.VISIBLE : View.GONE);
        mFilterBtn.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        mSpeedBtn.setVisibility(isSpeedRadios ? View.VISIBLE : View.GONE);

        // Hiding the speed button also hides an open speed controller layout.
        if (mUgcVideoCaptureSpeedController != null) {
            mUgcVideoCaptureSpeedController.changeVisible(isSpeedRadios ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates the dialog and its listeners once and reuses them. The dialog player auditions music
     * while the dialog is open; the preview player is only prepared here, to play later with the
     * recording.
     */
    public void showMusicDialog() {
        if (mMusicDialog == null) {
            mMusicDialog = new MusicDialog(mActivity);
            mMusicDialog.setMusicListener(new MusicDialog.MusicListener() {
                @Override
                public void selectedMusic(MusicData music, boolean isInitData) {
                    // A selection always records the music and refreshes the icon. With isInitData
                    // both players are set up; otherwise the dialog closes.
                    isMusicDialogPlay = true;
                    mMusicData = music;// 用于后续编辑选择后的保存
                    updateMusicPlayAnimation(false);
                    if (isInitData) {
                        // 启动业面音乐
                        prepareAndStartHotMusicPlayer();
                        // 启动本地音乐
                        prepareMusicPlayer();
                    } else {
                        mMusicDialog.dismiss();
                    }
                }

                @Override
                public void onVolume(float volume) {
                }

                @Override
                public void onSlide(int id) {
                }

                @Override
                public void onBgVolume(float volume) {
                }

                @Override
                public PreviewMusicPlayer getPreviewMusicPlayer() {
                    return mPreviewMusicPlayer;
                }
            });
            mMusicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    // Closing the dialog stops the audition, brings back the views hidden when it
                    // opened, and refreshes the bottom controls.
                    isMusicDialogPlay = false;

                    showOrHideAllViews(true);
                    if(mHotMusicDialogPlayer != null){
                        mHotMusicDialogPlayer.pause();
                    }
                    // 处理底面部分显示
                    updateRecordStatus();
                }
            });

            mMusicDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    //启动设置数据，触发点为显示，保证在设置数据后立即显示
                    if (mMusicData != null) {
                        // Reopening the dialog with music already chosen restarts the audition.
                        isMusicDialogPlay = true;
                        prepareAndStartHotMusicPlayer();
                        mMusicDialog.notifyDataSetChanged();
                    }
                }
            });
        }
        // Open speed options are hidden while the dialog shows; onDismiss restores them through
        // showOrHideAllViews(true).
        if (mUgcVideoCaptureSpeedController != null && mUgcVideoCaptureSpeedController.isLayoutShow()) {
            mUgcVideoCaptureSpeedController.changeVisible(View.GONE);
        }

        mMusicDialog.show();
    }

    private void playMusic() {
        // Needs both chosen music and an existing player; onStopSuccess pauses the player again.
        if (mMusicData != null && mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.start();
        }
    }

    private void prepareMusicPlayer() {
        // With music chosen, the player is created once and its data, volume and current speed are
        // updated; clearing the music releases it. When it is prepared before any recording
        // (progress 0), the seek target is 0 * 1000 + 100 = 100.
        if (mMusicData != null) {
            if (mPreviewMusicPlayer == null) {
                mPreviewMusicPlayer = new PreviewMusicPlayer();
                mPreviewMusicPlayer.setOnPreparedListener(new PreviewMusicPlayer.MediaPlayerListener() {
                    @Override
                    public void onMediaPlayerPrepared(IMediaPlayer mediaPlayer) {
                        if (mPreviewMusicPlayer != null && mRecordProgressBar.getProgress() == 0) {
                            int seekTime = (int) (mRecordProgressBar.getProgress() * 1000 + 100);
                            mPreviewMusicPlayer.seekByVideo(seekTime);
                        }

                    }
                });
            }
            mPreviewMusicPlayer.setMusicData(mMusicData);
            mPreviewMusicPlayer.setVolume(mMusicData.mVolume);
            mPreviewMusicPlayer.setSpeed(mSpeed);
        } else {
            if (mPreviewMusicPlayer != null) {
                mPreviewMusicPlayer.onDestroy();
                mPreviewMusicPlayer = null;
            }
        }
    }

    private void prepareAndStartHotMusicPlayer(){
        if(mMusicData != null){
            // Unlike the preview player, this one starts by itself as soon as it is prepared. Null
            // music releases it.
            if(mHotMusicDialogPlayer == null){
                mHotMusicDialogPlayer = new PreviewMusicPlayer();
                mHotMusicDialogPlayer.setOnPreparedListener(new PreviewMusicPlayer.MediaPlayerListener() {
                    @Override
                    public void onMediaPlayerPrepared(IMediaPlayer mediaPlayer) {
                        if(mHotMusicDialogPlayer != null){
                            mHotMusicDialogPlayer.start();
                        }
                    }
                });
            }
            mHotMusicDialogPlayer.setMusicData(mMusicData);
            mHotMusicDialogPlayer.setVolume(mMusicData.mVolume);
        }else{
            if(mHotMusicDialogPlayer != null){
                mHotMusicDialogPlayer.onDestroy();
            }
            mHotMusicDialogPlayer = null;
        }


    }

    /**
     * mHotMusicDialogPlayer plays inside the music dialog, while mPreviewMusicPlayer plays with
     * the recording and follows its progress and speed.
     */
    private PreviewMusicPlayer mHotMusicDialogPlayer;
    private PreviewMusicPlayer mPreviewMusicPlayer;

    // 变化音乐图标样式
    private void updateMusicPlayAnimation(boolean isClear) {
        // isClear forces the default label; otherwise the icon shows mMusicData, or falls back to
        // the same default when there is none.
        if (isClear) {
            mMusicBtn.setText(mActivity.getString(R.string.ugc_capture_widget_music));
            mMusicBtn.stop();
        } else {
            if (mMusicData != null) {
                mMusicBtn.setData(mMusicData);
            } else {
                mMusicBtn.setText(mActivity.getString(R.string.ugc_capture_widget_music));
                mMusicBtn.stop();
            }
        }
    }

    /**
     * 控制音乐图标是否可以点击
     *
     * @param clickable
     */
    private void setMusicPlayClickable(boolean clickable) {
        // Locked when a recording starts and unlocked after the last segment is deleted.
        mMusicBtn.setClickable(clickable);
    }

    @Override
    protected void onStickerRecordEnd() {
        // The sticker's end of recording saves the same way as the save button.
        saveRecording();
    }

    private void showOrHideCategoryView(boolean isShow) {
        // Hidden as INVISIBLE rather than GONE, so the view keeps its space in the layout.
        mCategoryView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Created lazily by setTakePhoto; null means photo mode has never been used.
     */
    private TakePhotoController mTakePhotoController;
    private TakePhotoController.TakePhotoCallBack mTakePhotoCallBack;

    public boolean isTakePhoto() {
        if (mTakePhotoController != null) {
            return mTakePhotoController.isTakePhotoMode();
        }
        return false;
    }

    public void setTakePhoto(boolean isTakePhoto) {
        // The controller and its callback are built on first use. Entering photo mode switches the
        // button to TYPE_TAKE_PHOTO, hides the progress bar and disables music; leaving it
        // restores all three.
        if (mTakePhotoController == null) {
            mTakePhotoCallBack = new TakePhotoController.TakePhotoCallBack() {
                @Override
                public void onChangeToTakePhotoMode() {
                    changeToToTakePhotoMode();
                    if (mStartBtn != null) {
                        mStartBtn.changeRecordMode(TYPE_TAKE_PHOTO);
                    }
                    mRecordProgressBar.setVisibility(View.GONE);
                    mMusicBtn.setEnabled(false);
                }

                @Override
                public void onExitTakePhotoMode() {
                    exitTakePhotoMode();
                    if (mStartBtn != null) {
                        mStartBtn.changeRecordMode(TYPE_RECORD_DEFAULT);
                    }
                    mRecordProgressBar.setVisibility(View.VISIBLE);
                    mMusicBtn.setEnabled(true);
                }

                @Override
                public void onGetPhoto(String photoPath, int photoWidth, int photoHeight) {
                    gotoPhotoShow(photoPath, photoWidth, photoHeight);
                }

                @Override
                public RecordManager getRecordManager() {
                    return mRecordManager;
                }
            };
            mTakePhotoController = new TakePhotoController(mTakePhotoCallBack);
        }
        if (isTakePhoto) {
            mTakePhotoController.changeToTakePhotoMode();
        } else {
            mTakePhotoController.exitTakePhotoMode();
        }
    }

    private void changeToToTakePhotoMode() {
        mRecordStatus = TYPE_TAKE_PHOTO;
    }

    private void exitTakePhotoMode() {
        mRecordStatus = TYPE_RECORD_DEFAULT;
    }

    private void gotoPhotoShow(String photoPath, int photoWidth, int photoHeight) {
        // 跳转页面
        Intent intent = new Intent();
        // The preview screen is looked up by class name; when that class is absent, a toast only
        // reports the path where the photo was saved.
        try {
            Class clazz = Class.forName("com.baidu.edit.multimedia.preview.UgcVideoPreviewActivity");
            intent.setClass(mActivity.getApplicationContext(), clazz);
        } catch (Exception e) {
            CToast.showToastMessage("图片已保存到：" + photoPath);
            e.printStackTrace();
            return;
        }
        // 比例
        intent.putExtra("VideoRatio", mRecordManager.getVideoRatio());
        intent.putExtra("photo_path", photoPath);
        intent.putExtra("photo_width", photoWidth);
        intent.putExtra("photo_height", photoHeight);
        intent.putExtra("mode", "picture");
        mActivity.startActivity(intent);
    }

    @Override
    public void onFaile(String errorMsg) {
        // Speed controller failures are shown as a toast.
        CToast.showToastMessage(errorMsg);
    }

    /**
     * Notified when a segment starts recording and when a stop is requested.
     */
    public interface OnRecordListener {
        void onRecordStart();

        void onRecordStop();
    }

    /**
     * Works on the segment list passed to execute and returns the merged file path, or null on
     * failure. onPreExecute shows a loading dialog that does not close on outside touches, and
     * onPostExecute opens the preview screen with the result.
     */
    class MergeTask extends AsyncTask<List<String>, Void, String> {
        private boolean mRunning;
        private MergeLoading mProgressDialog;
        OnVideoMergeProgressListener progressListener;

        public boolean isRunning() {
            return mRunning;
        }

        @Override
        protected void onPreExecute() {
            mRunning = true;
            if (mProgressDialog == null) {
                mProgressDialog = new MergeLoading(mActivity);
                mProgressDialog.setLoadingText("视频合成中");
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.show();
            // Only the finished callback does anything: it dismisses the dialog on the UI thread,
            // and only while the activity is not finishing.
            progressListener = new OnVideoMergeProgressListener() {
                @Override
                public void onUpdateProgress(int progress) {
                }

                @Override
                public void onUpdateProgressFinished() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mProgressDialog != null && mActivity != null && !mActivity.isFinishing()) {
                                    mProgressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                @Override
                public void onPtsTime(long lPts) {

                }
            };
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(List<String>... params) {
            StringBuilder errorMsg = new StringBuilder();
            // mergeVideo fills errorMsg, but only the path or null leaves doInBackground.
            return mergeVideo(errorMsg, params);
        }

        /**
         * Only params[0] is read. A null or empty list yields null. A single segment is copied to
         * the draft merge path, creating its parent directory first; two or more are joined into
         * that path by VideoUtils.mergeVideo.
         */
        public String mergeVideo(StringBuilder errorMsg, List<String>... params) {
            boolean isSuccess = false;
            String mergePath = "";
            if (params[0] == null || params[0].size() == 0) {// 待拼接文件列表为空
                if (errorMsg != null) {
                    errorMsg.append("拍摄视频页需要拼接文件列表为空");
                }
                return null;
            } else if (params[0].size() == 1) {
                // 当待拼接列表只有一个素材，不需要再调用拼接方法，会导致报错导致错误提示
                // 直接复制该素材源文件到指定路径下面
                mergePath = UgcFileManager.getDraftRecordMergeAbsolutePath(mActivity);
                try {
                    File file = null;
                    if (!TextUtils.isEmpty(mergePath)) {
                        file = new File(mergePath);
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                    }
                    isSuccess = FileUtils.copyFile(params[0].get(0), mergePath, null);
                } catch (Exception e) {
                    if (errorMsg != null) {
                        errorMsg.append(e.getMessage());
                    }
                }
                // A failed copy adds to errorMsg whether the source still exists and the target
                // path.
                if (!isSuccess) {
                    boolean isFileExist = FileUtils.isExists(params[0].get(0));
                    if (errorMsg != null) {
                        errorMsg.append(" 源文件存在 ： ").append(isFileExist).append(" , 拍摄视频页不需要拼接时复制失败 to ").append(mergePath);
                    }
                } else {
                    isSuccess = true;
                }
            } else {
                mergePath = UgcFileManager.getDraftRecordMergeAbsolutePath(mActivity);
                isSuccess = VideoUtils.mergeVideo(errorMsg, params[0], mergePath, progressListener);
            }
            if (isSuccess) {
                return mergePath;
            } else {
                return null;
            }


        }

        @Override
        protected void onCancelled(String s) {
            // When cancelled, the task resets its running flag and refreshes the controls.
            mRunning = false;
            super.onCancelled(s);
            updateRecordStatus();
        }

        @Override
        protected void onPostExecute(String result) {
            mRunning = false;
            super.onPostExecute(result);
            // A cancelled task only closes its dialog.
            if (isCancelled()) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                return;
            }
            if (progressListener != null) {
                // 合成完成，关闭进度弹窗
                progressListener.onUpdateProgressFinished();
            }
            // An empty or null path means the merge failed; the segment list is kept as it is.
            if (TextUtils.isEmpty(result)) {
                MToast.showToastMessage("视频合成失败");
                updateRecordStatus();
                return;
            }

            // The flash is turned off before leaving for the preview screen.
            mFlash.setImageResource(R.drawable.ic_flash_off);
            mRecordManager.switchFlash(false);
            updateRecordStatus();
            Intent intent = new Intent();
            try {
                // The preview screen is found by name; without it, the merged file stays where it
                // is and a message is shown.
                Class clazz = Class.forName("com.baidu.edit.multimedia.preview.UgcVideoPreviewActivity");
                intent.setClass(mActivity.getApplicationContext(), clazz);
            } catch (Exception e) {
                CToast.showToastMessage("需要使用编辑SDK，请联系百度智能云");
                e.printStackTrace();
                return;
            }
            if (!(mActivity instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 比例
            intent.putExtra("VideoRatio", mRecordManager.getVideoRatio());
            intent.putExtra("video_path", result);
            // 音乐
            String musicJson = null;
            MusicData videoData = mMusicData;
            // mMusicData is passed as it is, including when no music was chosen.
            musicJson = MusicData.toJSON(videoData);
            intent.putExtra("music_json", musicJson);
            CurrentVideoBeanManager.removeTemplateData();
            mActivity.startActivity(intent);
        }

        /**
         * cancel(true) may interrupt the background merge; the dialog is closed right away instead
         * of waiting for onCancelled.
         */
        public void cancelTask() {
            cancel(true);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

}
