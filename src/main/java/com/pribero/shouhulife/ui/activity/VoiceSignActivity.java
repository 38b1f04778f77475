/*
 * Lets the user record a spoken signature by holding a button, play back either the new take or
 * the saved one, and publish a new take. Holding tvVoice starts the Mp3Recorder and a 100 ms
 * handler tick (message 199) that counts recordTime up to 150. Releasing stops both, and a take of
 * at least 60 ticks is uploaded to OSS. On success, updateSign reports the object name to the
 * server and stores it in preferences. Playback drives a one-second tick (message 198) over the
 * same progress bar and label, and recordState and isPlay decide which path may run.
 */
package com.pribero.shouhulife.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.czt.mp3recorder.Mp3Recorder;
import com.czt.mp3recorder.Mp3RecorderUtil;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.FileManager;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.videoCach.VoiceCalback;
import com.pribero.shouhulife.util.videoCach.VoiceLoader;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;

public class VoiceSignActivity extends BaseActivity {
    /**
     * recordState takes only these two values. commitClick refuses playback while it is RECORD_ON,
     * and stopRecord returns after hiding the overlay when it is RECORD_OFF.
     */
    protected static final int RECORD_ON = 1;
    protected static final int RECORD_OFF = 0;

    int recordState = RECORD_OFF;

    /**
     * Time in milliseconds of the last finger release. A new press within 500 ms of it is refused,
     * so a quick tap cannot restart the recorder.
     */
    long pressTime = 0; //按下时间
    /**
     * Counted in 100 ms handler ticks, not seconds: 60 is the six-second minimum and 150 the
     * fifteen-second cap. A non-zero value means a kept take exists on this screen, and
     * commitClick plays that take instead of the saved sign.
     */
    int recordTime = 0; //录音时间
    /**
     * Both are whole seconds; playTotleTime is the player duration in milliseconds divided by
     * 1000, so 12850 ms gives 12.
     */
    int playTime = 0, playTotleTime = 0;
    private MediaPlayer mMediaPlayer;
    /**
     * True only between a successful start and the release of mMediaPlayer; every stop and release
     * is guarded by it.
     */
    private boolean isPlay = false;
    /**
     * Server-side name of the saved voice signature, or empty when there is none. FileManager maps
     * it to the local file that is played.
     */
    private String sign_voice;
    /**
     * Set once in init, so every take made while this activity lives is written to and uploaded
     * from the same path.
     */
    private String VoicePath;
    private Mp3Recorder mRecorder;

    @BindView(R.id.voicesign_record)
    ImageView tvRecord;
    @BindView(R.id.voicesign_commit)
    TextView tvVoice;
    @BindView(R.id.voicesign_progress)
    ProgressBar progressBar;
    @BindView(R.id.voice_timetext)
    TextView tvTime;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.record_dialog_img)
    ImageView ivRecord;

    /**
     * The bound views are used right after super.onCreate, so they must be in place by then. A
     * saved signature name is handed to VoiceLoader before any playback is asked for, and its
     * callback ignores the result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A max of 150 matches the recordTime cap, so the bar fills exactly at 15 s of recording.
        progressBar.setMax(150);
        progressBar.setProgress(0);
        sign_voice = sp.getString(Constants.USER_SIGN_VOICE, "");
        if (!TextUtils.isEmpty(sign_voice)) {
            VoiceLoader.getInstance(VoiceSignActivity.this).getVideo(new VoiceCalback() {
                @Override
                public void onDownSuccese(String path) {
                }
            }, sign_voice, true);
        }
        tvVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps this view receiving the matching ACTION_UP
                // or ACTION_CANCEL, which is what ends a recording.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With the permission missing, recording is skipped, but the later release
                        // still calls stopRecord; that call only hides the overlay because
                        // recordState is still RECORD_OFF.
                        if (!Tools.isVoicePermission()) {
                            showResultToast("音频限未开启,请前往设置开启权限", 2);
                            break;
                        }
                        // Example: after a release at time t, a press at t+300 ms is refused and
                        // one at t+600 ms records.
                        if (System.currentTimeMillis() - pressTime > 500) {
                            startRecord();
                        } else {
                            showResultToast("操作频繁，请重试", 2);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The release time is stored even when nothing was recording, so every
                        // release starts a new 500 ms spacing.
                        pressTime = System.currentTimeMillis();
                        stopRecord();
                        break;
                }
                return true;
            }
        });
        // mRecorder is created here, before any touch can be delivered, because touch events only
        // arrive after onCreate returns.
        init();
    }

    /**
     * Prepares the single Mp3Recorder reused for every take: a random UUID file name under
     * VOICE_PATH, and a maximum duration of 30 in the recorder's own units. Every callback is
     * empty, so the timing, the cap and the progress come only from the activity's own 199 ticks.
     */
    private void init() {
        Mp3RecorderUtil.init(this, false);
        VoicePath = BaseApplicasion.VOICE_PATH + File.separator + UUID.randomUUID().toString() + ".mp3";
            mRecorder = new Mp3Recorder();
            mRecorder.setOutputFile(VoicePath);
            mRecorder.setMaxDuration(30);
            mRecorder.setCallback(new Mp3Recorder.Callback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onReset() {

                }

                @Override
                public void onStop(int duration) {

                }

                @Override
                public void onRecording(double db, double duration) {

                }

                @Override
                public void onMaxDurationReached() {

                }
            });

    }


    @OnClick(R.id.back)
    public void backClick() {
        finish();
    }

    /**
     * Toggles playback from the record icon, and is ignored during recording. A take from this
     * screen wins over the saved signature; with neither, a toast says there is nothing to play. A
     * take under 60 ticks has recordTime set back to 0, so it is never chosen here.
     */
    @OnClick(R.id.voicesign_record)
    public void commitClick() {
        if (recordState != RECORD_OFF) return;
        if (recordTime != 0) {
            if (isPlay)
                closeVoice();
            else
                palyVoice(VoicePath);
        } else if (!TextUtils.isEmpty(sign_voice)) {
            if (isPlay)
                closeVoice();
            else
                palyVoice(FileManager.getInstance().getFile(sign_voice).toString());
        } else showResultToast("还没有录音！", 2);
    }

    /**
     * Sends the uploaded object name and the user id to the server. Only when isError is 0 is the
     * name stored under USER_SIGN_VOICE and in sign_voice, then handed to VoiceLoader as in
     * onCreate. Any other result shows the server's message and keeps the old name.
     */
    void updateSign(String videoName) {
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_VOICE_SIGN)
                .addParams("sign_voice", videoName)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            showResultToast("上传成功", 0);
                            sp.edit().putString(Constants.USER_SIGN_VOICE, videoName).apply();
                            sign_voice = videoName;
                            if (!TextUtils.isEmpty(sign_voice)) {
                                VoiceLoader.getInstance(VoiceSignActivity.this).getVideo(new VoiceCalback() {
                                    @Override
                                    public void onDownSuccese(String path) {

                                    }
                                }, sign_voice, true);
                            }
                        } else
                            showResultToast(response.getErrorMessage(), 1);
                    }
                });
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        // Message 198 is removed so the playback tick no longer moves the shared bar and label.
        // The max goes back to 150 because playback sets it to the clip length in seconds.
        progressBar.setMax(150);
        handler.removeMessages(198);
        // The state turns ON before mRecorder.start, so even if start throws, the next release
        // still runs the full stop path.
        recordState = RECORD_ON;
        PictureUtil.setDrawableTop(tvVoice, R.mipmap.btn80_zl_lzqm2);
        tvVoice.setText("松开 结束录音");
        try {
            mRecorder.start();
            // The counter reset and the first 199 tick happen only when start returns without
            // throwing.
            recordTime = 0;
            tvTime.setText("00:00");
            handler.sendEmptyMessage(199);
        } catch (Exception e) {
            e.printStackTrace();
        }
        llRecord.setVisibility(View.VISIBLE);
        // The overlay image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivRecord.getDrawable();
        animationDrawable.start();

    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        // The overlay and the 199 tick are cleared before the state check, so a press that never
        // recorded still leaves the screen tidy. The 15 s cap in the handler also calls this
        // method; the later finger release then finds RECORD_OFF and returns early.
        llRecord.setVisibility(View.INVISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivRecord.getDrawable();
        animationDrawable.stop();
        handler.removeMessages(199);
        if (recordState == RECORD_OFF) return;
        recordState = RECORD_OFF;
        PictureUtil.setDrawableTop(tvVoice, R.mipmap.btn80_zl_lzqm);
        tvVoice.setText("按下 开始录音");
        try {
            mRecorder.stop(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断录音时间是否合格
        if (recordTime < 60) {
            showResultToast("录制时间低于6秒,请重新录制", 2);
            recordTime = 0;
            progressBar.setProgress(0);
            tvTime.setText("00:00");
        } else {
            uploud();
        }
    }


    /**
     * Puts the take into the yami-imgs bucket under the key "video:" plus its file name, and on
     * success hands that same key to updateSign. A failure only writes the client or service error
     * to the log; the user sees no message and sign_voice is unchanged.
     */
    public void uploud() {
        final File file = new File(VoicePath);
        PutObjectRequest put = new PutObjectRequest("yami-imgs", "video:" + file.getName(), file.getAbsolutePath());
        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Posting to handler moves updateSign onto the UI thread that created handler,
                // where views and the request dialog can be used.
                handler.post(new Runnable() {
                    public void run() {
                        updateSign("video:" + file.getName());
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and releases any playing MediaPlayer and removes the 198 tick before the activity
        // is torn down.
        closeVoice();
        super.onDestroy();
    }

    /**
     * A missing file gets a toast instead of reaching MediaPlayer. prepare runs synchronously, so
     * the duration is known right after start. Only IOException is caught here.
     */
    private void palyVoice(String path) {
        if (!new File(path).exists()) {
            showResultToast("没有声音签名可以播放", 2);
            return;
        }
        // A player still running from an earlier call is stopped and released before the new one
        // is made.
        if (isPlay) {
            isPlay = false;
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            playTotleTime = mMediaPlayer.getDuration() / 1000;
            playTime = 0;
            // Seconds are zero-padded by hand: 7 gives "00:00/00:07" and 12 gives "00:00/00:12".
            if (playTotleTime < 10)
                tvTime.setText("00:00/00:0" + playTotleTime);
            else
                tvTime.setText("00:00/00:" + playTotleTime);
            handler.sendEmptyMessageDelayed(198, 1000);
            // The bar's max becomes the clip length in seconds, so each 198 tick advances it by
            // one.
            progressBar.setMax(playTotleTime);
            progressBar.setProgress(0);
            isPlay = true;
            tvRecord.setImageResource(R.mipmap.btn40_zl_syqm2);
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The isPlay check skips the cleanup when closeVoice has already stopped and
                    // released this player.
                    if (isPlay) {
                        if (playTotleTime < 10)
                            tvTime.setText("00:00/00:0" + playTotleTime);
                        else
                            tvTime.setText("00:00/00:" + playTotleTime);
                        handler.removeMessages(198);
                        progressBar.setProgress(0);
                        isPlay = false;
                        tvRecord.setImageResource(R.mipmap.btn40_zl_syqm);
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends playback early and restores the idle label, icon and tick state, and also sets
     * mMediaPlayer to null. When isPlay is false it does nothing, which lets onDestroy call it
     * without checking.
     */
    public void closeVoice() {
        if (isPlay) {
            if (playTotleTime < 10)
                tvTime.setText("00:00/00:0" + playTotleTime);
            else
                tvTime.setText("00:00/00:" + playTotleTime);
            handler.removeMessages(198);
            isPlay = false;
            tvRecord.setImageResource(R.mipmap.btn40_zl_syqm);
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Handles three message codes on the UI thread: 199 is the 100 ms recording tick, 198 the
     * one-second playback tick, and 0 plays the saved signature. Each tick schedules the next one
     * until its messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 199) {
                recordTime++;
                // Tick 151 passes the 15 s cap. stopRecord uploads the take, since 151 is at least
                // 60, and the label is then pinned to "00:15".
                if (recordTime > 150) {
                    stopRecord();
                    tvTime.setText("00:15");
                } else {
                    progressBar.setProgress(recordTime);
                    sendEmptyMessageDelayed(199, 100);
                    // The label shows whole seconds from ticks: 87 ticks shows "00:08" and 123
                    // shows "00:12".
                    if (recordTime < 100)
                        tvTime.setText("00:0" + recordTime / 10);
                    else
                        tvTime.setText("00:" + recordTime / 10);
                }
            } else if (msg.what == 0) {
                palyVoice(FileManager.getInstance().getFile(sign_voice).toString());
            } else if (msg.what == 198) {
                playTime++;
                progressBar.setProgress(playTime);
                // Each value is padded separately; for example, playTime 7 with a total of 12
                // shows "00:07/00:12".
                if (playTotleTime < 10) {
                    if (playTime < 10)
                        tvTime.setText("00:0" + playTime + "/00:0" + playTotleTime);
                    else
                        tvTime.setText("00:" + playTime + "/00:0" + playTotleTime);
                } else {
                    if (playTime < 10)
                        tvTime.setText("00:0" + playTime + "/00:" + playTotleTime);
                    else
                        tvTime.setText("00:" + playTime + "/00:" + playTotleTime);
                }
                handler.sendEmptyMessageDelayed(198, 1000);
            }
        }
    };


    @Override
    protected int getContentView() {
        return R.layout.activity_voice_sign;
    }


}
