/*
 * Runs one side of a one-to-one video call, either placing it (no initiator extra, so isCallOut is
 * true) or answering it, and carries it from ringing to hang-up. Call signals such as offer, ring,
 * answer, hangup, busyline, gift and game go out as JSON through sendMessage's HTTP push and come
 * in through the RTM listener, where onMessage and onMessageD route them to UI-thread handlers.
 * Media runs through the RTC engine, whose local video source is the beauty-camera pipeline built
 * by initBaiDu, so initEngineAndJoinChannel has to keep its call order. The static MyHandler
 * drives a one-second 998 tick that counts call time, bills or checks the call every 20 seconds
 * and starts queued gift animations, plus a 100 ms LEFT_GIFT loop that animates gift rows.
 * Hang-ups, remote closes, busy lines and billing cuts go through disconnect, which runs once
 * behind isFinish and ends in release and finish.
 */
package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.fragment.StickerFragment;
import com.baidu.arview.sticker.helper.LoadSticker;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.DuMixCallbackAdapter;
import com.baidu.processor.UgcFileManager;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.record.capture.CameraManager;
import com.baidu.ugc.utils.MToast;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.agora.ChatManager;
import com.pribero.shouhulife.capture.TestBaiDu;
import com.pribero.shouhulife.capture.preview.view.AspectGLSurfaceView;
import com.pribero.shouhulife.capture.preview.view.RecordPreviewContainer;
import com.pribero.shouhulife.capture.record.RecordModule;
import com.pribero.shouhulife.capture.record.RecordRatioConfig;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.CallCancel;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.entity.huidan.RoomGiftBean;
import com.pribero.shouhulife.entity.webrtcbean.BaseBean;
import com.pribero.shouhulife.entity.webrtcbean.ShouTiaoBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.adapter.CallMessageAdapter;
import com.pribero.shouhulife.util.AnimationUtil;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.DeviceUtils;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.GiftNumUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.NotifyCationManger;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.PrizePop;
import com.pribero.shouhulife.widget.CustomJzvd.LoginBgVideo;
import com.pribero.shouhulife.widget.DanmuView;
import com.pribero.shouhulife.widget.GameView;
import com.pribero.shouhulife.widget.GiftDialog;
import com.pribero.shouhulife.widget.YDDialog;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.agora.kit.media.VideoManager;
import io.agora.kit.media.capture.VideoCaptureFrame;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

import org.json.JSONException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoCallActivity extends BaseActivity implements SensorEventListener, EasyPermissions.PermissionCallbacks, StickerFragment.MyListener {

    private static final String TAG = "CallRTCClient";
    /**
     * Handler message codes: WHAT_TIMEOUT ends an unanswered outgoing call after 50 seconds, and
     * WHAT_AUTO_JOIN makes a caller that shows a prerecorded video join by itself after 5 seconds.
     */
    private static final int WHAT_TIMEOUT = 103;
    private static final int WHAT_AUTO_JOIN = 104;
    /**
     * A gift row whose time stamp has not been refreshed for more than this many milliseconds,
     * 3000, slides out on the next LEFT_GIFT pass.
     */
    private static final int GIFT_LENG = 3 * 1000;
    /**
     * All three permissions must be held before initEngineAndJoinChannel runs; onCreate,
     * onPermissionsGranted and onActivityResult each test the whole set rather than single
     * entries.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Receives the peer's decoded frames as I420 byte arrays once setupRemoteVideo has attached it
     * as the engine's renderer for the peer uid.
     */
    @BindView(R.id.remote_video_view)
    AgoraTextureView mRemoteView;

    /**
     * Holds the beauty-camera preview added in createRecordManager and, while the camera is off, a
     * black overlay tagged ABS; its size and position are swapped with the remote view by the two
     * video click handlers.
     */
    @BindView(R.id.local_video_view_container)
    FrameLayout mLocalContainer;

    @BindView(R.id.ll_calling_call)
    LinearLayout llCallOut;
    @BindView(R.id.ll_calling_receive)
    LinearLayout llReceive;
    @BindView(R.id.videocall_calling)
    ConstraintLayout flCalling;
    @BindView(R.id.videocall_communiting)
    ConstraintLayout flCommuniting;
    @BindView(R.id.fl_video)
    RelativeLayout flCommVideo;
    @BindView(R.id.ll_setting)
    ConstraintLayout llSetting;
    @BindView(R.id.call_bg)
    ImageView ivBg;
    @BindView(R.id.profile_image)
    RoundedImageView ivAvater;
    @BindView(R.id.iv_wait)
    ImageView ivWait;

    @BindView(R.id.videocall_shengyin)
    ImageView tvCommVoice;
    @BindView(R.id.videocall_laba)
    ImageView tvLaba;
    @BindView(R.id.videocall_sxt)
    TextView tvCallingSxt;
    @BindView(R.id.videocall_jinyin)
    TextView tvCallingJy;
    @BindView(R.id.videocall_jinyin2)
    TextView tvCallingJy2;
    @BindView(R.id.videocall_closecamera)
    ImageView ivCloseCemare;
    @BindView(R.id.videocall_wait)
    TextView tvWait;
    @BindView(R.id.videocall_wait2)
    TextView tvWait2;
    @BindView(R.id.videocall_jieting)
    TextView tvComfirm;
    @BindView(R.id.videocall_charge)
    TextView tvCharge;
    @BindView(R.id.videocall_name2)
    TextView tvName2;
    @BindView(R.id.videocall_guaduan3)
    TextView tvGuaduan;
    @BindView(R.id.text_info)
    TextView tvInfo;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    CallMessageAdapter callMessageAdapter;

    @BindView(R.id.iv_guanzhu_bottom)
    ImageView ivFocus1;
    @BindView(R.id.tv_guanzhu_bottom)
    TextView tvGuanZhu;

    @BindView(R.id.videocall_guaduan)
    TextView ivGd;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.group_video_open)
    Group groupVideoOpen;
    @BindView(R.id.gameview)
    GameView gameView;
    @BindView(R.id.videocall_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R.id.videocall_bottom_texiao)
    LinearLayout llBottmTexiao;
    @BindView(R.id.danmuView)
    DanmuView danmuView;
    /**
     * Plays the peer's prerecorded video when isMp4Play is set; it is resized in step with
     * mRemoteView, so both always share the same full-screen or corner slot.
     */
    @BindView(R.id.myjs_bg)
    LoginBgVideo myJzvdStd;
    /**
     * Holds the sliding gift rows; the LEFT_GIFT loop keeps at most two, each tagged with the
     * RoomGiftBean it shows.
     */
    @BindView(R.id.fl_gift)
    LinearLayout flGift;
    @BindView(R.id.imageView)
    SVGAImageView mSVGAImageView;

    /**
     * Speaker and microphone states toggled by setAudioMode and changeVoice; both start on,
     * matching the engine's speaker setting in setupVideoConfig.
     */
    private boolean isSpeakerphoneOn = true;
    private boolean audioEnable = true;

    private SharedPreferences preferences;
    VideoManager mVideoManager;
    /**
     * Seconds since the call connected, advanced by each 998 tick; it drives billing every 20
     * seconds, the screenshot checks, the automatic tap at 5 seconds, the elapsed-time label and
     * the minutes reported by disconnect.
     */
    int callingTime;
    /**
     * Number of random-second checks already done; a new one is allowed only once callingTime / 60
     * has reached it, which limits random checks to one per minute.
     */
    int checkCount = 0;
    /**
     * Second within the current minute, 0 to 59, at which the random screenshot check fires;
     * startTime draws the first one and the tick redraws it at every whole minute.
     */
    int checkRandom = -1;
    /**
     * True only when the peer has a prerecorded video (user type 5 with a URL); then joinChannel
     * plays that video instead of joining the RTC channel.
     */
    private boolean isMp4Play = true;
    /**
     * Flag from the starting intent; on the answering side a value of 1 makes onResume answer
     * without waiting, and the value is echoed in the call log, billing request and every
     * signaling payload.
     */
    private int ftm = 0;
    private CallMessageReceiver receiver;
    private GiftDialog giftPopWindow;
    UserData localUser, roomUser;
    /**
     * Initiator extra; an empty value makes this activity the caller.
     */
    private String offer;
    private String expenses;
    /**
     * Call identifier used as the RTC channel name and in every billing, check and signaling
     * request; the caller replaces it with the apsidentifier carried by the answer.
     */
    String callKey;
    private PowerManager localPowerManager;
    private PowerManager.WakeLock localWakeLock;
    private ChatManager mChatManager;
    private AudioManager audioService;
    private RtmClientListener mClientListener;
    private boolean isCallOut;
    /**
     * Billing type sent with each charge request; 2 when the intent has no such extra.
     */
    private int chargeCallingType;
    private String videoUrl;
    private UserNum userNum;
    private PopupWindow reportPop;
    private Dialog dialog;
    private RtcEngine mRtcEngine;
    private GLSurfaceView mLocalView;
    private SVGAParser parser;
    /**
     * Set only by initView2 once the call is connected; it gates billing, the no-answer timeout,
     * hang-up on peer offline, the missed-call record in release and which audio stream the volume
     * keys adjust.
     */
    private boolean isCallSuccess = false;

    //有效通话时候进行截图
    private String jianding;//1进行精确验证
    private String jianding2;//1进行精确验证
    private String jiandingRemark2;//验证时间点
    private String jiandingRemark;//验证时间点

    private boolean free;//是否设置免费拨打

    //礼物
    private List<Integer> giftplaylistid = new ArrayList<>();
    /**
     * Gift ids waiting for SVGA playback sit in giftplaylistid above; the 998 tick plays its head
     * whenever no animation runs, the user's own gifts are put at the head and the peer's at the
     * end.
     */
    private int chooseType = 0;
    private static final int LEFT_GIFT = 1001;
    /**
     * Gift events from the system sender waiting for a row; each LEFT_GIFT pass merges one into a
     * row of the same sender or opens a new row for the head of the list.
     */
    private List<RoomGiftBean> roomGiftBeanList = new ArrayList<>();
    /**
     * Uids of the senders in the first and second gift positions, 145 dp and 195 dp from the top,
     * or -1 when the position is free.
     */
    private int locationOne = -1;
    private int locationTwo = -1;
    private PrizePop pop;//中奖
    /**
     * Raw prize payloads from the system sender; the LEFT_GIFT loop shows them one at a time
     * through showPrize.
     */
    List<String> listPrize = new ArrayList<>();
    /**
     * Set by loadData's callback when the record manager finished loading; onResume resumes the
     * record manager only after that.
     */
    private boolean isLoadDataSuccess = false;

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The global calling flag goes up first; release, onDestroy and a failed engine creation
        // lower it again.
        BaseApplicasion.setCalling(true);
        // initWindow also creates the sensor manager and wake lock that onResume, onSensorChanged,
        // release and onDestroy use, so it has to run before any of them.
        initWindow();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        NotifyCationManger.getNotificationManger(this).cancel(R.attr.actionBarTabBarStyle);


        LogUtil.e("agora_e", "4__1" + Thread.currentThread().getName());
        // Screenshot-check settings are split by role: jianding and jiandingRemark apply when
        // answering, jianding2 and jiandingRemark2 when calling, as read by the 998 tick; an empty
        // string or 0 turns a check off.
        jianding = preferences.getString(Constants.CALL_JIANDING, "");
        jiandingRemark = preferences.getString(Constants.CALL_JIANDING_REMARK, "");
        jianding2 = preferences.getString(Constants.CALL_JIANDING_LOCAL, "");
        jiandingRemark2 = preferences.getString(Constants.CALL_JIANDING_REMARK_LOCAL, "");

        localUser = UserModel.getMyself(this);
        Intent intent = getIntent();
        roomUser = (UserData) intent.getSerializableExtra("extra_userdata");
        offer = intent.getStringExtra("com.yudao.initator");
        expenses = intent.getStringExtra("expenses");
        callKey = intent.getStringExtra("calltime");
        chargeCallingType = intent.getIntExtra("chargeCallingType", 2);
        free = intent.getBooleanExtra("free", false);
        ftm = intent.getIntExtra("ftm", 0);
        videoUrl = intent.getStringExtra("video_user_url");
        // For example a user type of 5 with a non-empty URL sets isMp4Play; type 5 without a URL,
        // or any other type, clears it.
        if (intent.getIntExtra("video_user_type", 0) == 5 && !TextUtils.isEmpty(videoUrl)) {
            isMp4Play = true;
        } else {
            isMp4Play = false;
        }

        // Without valid uids for both sides nothing can be built, so the activity closes before
        // any view, timer, receiver or engine is set up; onDestroy still runs its null checks
        // afterwards.
        if (roomUser == null || roomUser.getUid() == 0 || localUser == null || localUser.getUid() == 0) {
            showResultToast("获取用户信息失败", 1);
            finish();
            return;

        }
        sendBroadcast(new Intent("com.yunlian.shouhulife.CALLRECEIVER"));

        // The initiator extra decides the role: present means this side was invited and answers,
        // absent means this side places the call.
        isCallOut = TextUtils.isEmpty(offer);

        //初始化view
        initView();
        // Loads price and follow state for the pair; initView has already run, so the labels it
        // fills exist and the caller's timers are armed.
        getCallData();
        if (isCallOut) {
            //同时触发呼出
            startCall();
            // For a free call the label shows the free minutes stored in preferences, e.g. a
            // stored 3 reads 免费3分钟; getCallData then leaves the price text alone because free is
            // set.
            if (free) {
                int free = sp.getInt(Constants.USER_FREECALLDIAL, 0);
                tvCharge.setText("免费" + free + "分钟");
            }
        } else {//被接听
            try {
                // A key without a dash is taken as a number and rebuilt with the peer uid by
                // Tools.getCallKey; a null or non-numeric key throws inside the try, so only the
                // call log below is skipped.
                if (!callKey.contains("-")) {
                    callKey = Tools.getCallKey(Long.parseLong(callKey), roomUser.getUid());
                }
                // Clears the background-matching flag and reports to the server that this side
                // received the call (type 2, receive 1) under the call key; the outcome is
                // ignored.
                BaseApplicasion.isBackGroundPiPei = false;
                LogUtil.e("VideoCallActivity", "---------------------------------------CallLog");
                //被动通话通知接听
                OkHttpUtils.postJson(this)
                        .url(URLConstants.URL_ADD_CALL_LOG)
                        .addParams("key", callKey)
                        .addParams("ftm", ftm)
                        .addParams("uid", roomUser.getUid()).addParams("oid", UserModel.getMyUid(this))
                        .addParams("type", 2)
                        .addParams("receive", 1)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // With all three permissions the engine starts at once; otherwise the answer comes back
        // through onRequestPermissionsResult, and code 1011 ties it to onPermissionsDenied and
        // onActivityResult.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要开启权限", 1011, permissions);
        } else {
            initEngineAndJoinChannel();
        }
        // The SVGA view plays each gift once; finishing or repeating stops it, so isAnimating
        // turns false and the next 998 tick may start the following queued gift.
        parser = new SVGAParser(this);
        mSVGAImageView.setLoops(1);
        mSVGAImageView.setVisibility(View.VISIBLE);
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (mSVGAImageView.isAnimating())
                    mSVGAImageView.stopAnimation();
            }

            @Override
            public void onRepeat() {
                if (mSVGAImageView.isAnimating())
                    mSVGAImageView.stopAnimation();
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // Prepares the prerecorded video now; joinChannel starts playback when the call is
        // accepted.
        if (isMp4Play) {
            initVideo();
        }

        // Starts the LEFT_GIFT loop, which reschedules itself every 100 ms until onDestroy clears
        // the handler.
        handler.sendEmptyMessage(LEFT_GIFT);

    }


    /**
     * Order matters: initBaiDu creates the camera pipeline and testBaiDu, initWebRtc registers the
     * broadcast receiver, initializeEngine creates mRtcEngine, setupVideoConfig configures it,
     * setupLocalVideo hands testBaiDu to the engine and initRTM attaches the signaling listener.
     * Configuring before initializeEngine would hit a null engine, and setting the source before
     * initBaiDu would pass a testBaiDu that is still null.
     */
    private void initEngineAndJoinChannel() {
        initBaiDu();
        initWebRtc();
        initializeEngine();
        setupVideoConfig();
        setupLocalVideo();
        initRTM();
    }

    private void initializeEngine() {
        // Creates the engine with a handler whose overridden callbacks each post their work to the
        // UI thread; setupVideoConfig, joinChannel and the mute buttons all need mRtcEngine from
        // here.
        try {
            //声网初始化
            IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    runOnUiThread(() -> {
                        // Masking with 0xFFFFFFFFL prints the uid as an unsigned value, since the
                        // engine passes it as a signed int.
                        LogUtil.i("ttt", "" + channel + "Join channel success, uid: " + (uid & 0xFFFFFFFFL));

                    });
                }

                @Override
                public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
                    super.onRejoinChannelSuccess(channel, uid, elapsed);
                    runOnUiThread(() -> {
                        LogUtil.i("ttt", "" + channel + "Join channel success, uid: " + (uid & 0xFFFFFFFFL));

                    });
                }

                @Override
                public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                    runOnUiThread(() ->
                    {
                        LogUtil.i("ttt", "First remote video decoded, uid: " + (uid & 0xFFFFFFFFL));
                        // setupRemoteVideo ignores any uid but the peer's and attaches the
                        // renderer only once, so repeated first-frame events do nothing.
                        setupRemoteVideo(uid);

                    });
                }

                @Override
                public void onUserOffline(int uid, int reason) {
                    runOnUiThread(() -> {

                        // Only the peer leaving after the call connected ends the call; before
                        // connection an offline event is just logged.
                        if (uid == (roomUser.getUid())) {
                            //判断是否已经接通
                            if (isCallSuccess) {
                                LogUtil.e("agora", "挂断");

                                //自动挂断
                                onCallHangUp();
                            }
                        }
                        LogUtil.i("ttt", "User offline, uid: " + (uid & 0xFFFFFFFFL));

                    });
                }

                @Override
                public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                    super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                    runOnUiThread(() -> {
                        // Reason 5 hides the remote view by making it fully transparent and reason
                        // 6 shows it again; other reasons leave the alpha as it was.
                        if (reason == 5) {
                            //停止
                            mRemoteView.setAlpha(0);
                        } else if (reason == 6) {
                            mRemoteView.setAlpha(1);
                        }
                    });

                }
            };
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), engineEventHandler);
        } catch (Exception e) {
            // Lowers the calling flag before rethrowing the failure as an unchecked exception with
            // the stack trace in its message.
            BaseApplicasion.setCalling(false);
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Sets 640x360 at 15 fps in fixed portrait, dual stream, web interoperability, beauty options
     * and speaker output; mRtcEngine must already exist, which initEngineAndJoinChannel guarantees
     * by calling initializeEngine first.
     */
    private void setupVideoConfig() {
        mRtcEngine.enableVideo();
        mRtcEngine.setChannelProfile(1);
        mRtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        mRtcEngine.enableDualStreamMode(true);
        mRtcEngine.enableWebSdkInteroperability(true);
        mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions(1, 1f, 1f, 0.7f));
        mRtcEngine.setEnableSpeakerphone(true);
    }

    /**
     * Runs once the call is accepted: from startCall on the answering side and from
     * onRemoteDescription on the calling side, after the caller has taken over the key from the
     * answer.
     */
    private void joinChannel() {
        if (isMp4Play) {
            myJzvdStd.startVideo();
        } else {
            String token = getString(R.string.agora_access_token);
            if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
                token = null;
            }
            // The channel name is callKey and the RTC uid is the local uid, so the two sides meet
            // only when both hold the same key, which is why the caller adopts the apsidentifier
            // before joining.
            mRtcEngine.joinChannel(null, callKey, "Extra Optional Data", localUser.getUid());
        }

    }

    /**
     * Delegates to joinLocainVideo, which installs the beauty pipeline as the engine's video
     * source.
     */
    private void setupLocalVideo() {
        joinLocainVideo();

    }


    /**
     * Camera and output sizes for 720p and 1080p; createRecordManager picks one pair from the
     * resolution the record manager reports back.
     */
    private static final int RECORD_WIDTH = 720;
    private static final int RECORD_HEIGHT = 1280;
    private static final int RECORD_WIDTH_1080p = 1080;
    private static final int RECORD_HEIGHT_1080p = 1920;
    public static final int TYPE_ALL = 0;
    private TestBaiDu testBaiDu;

    /**
     * Writes one NV21 frame as a quality-99 JPEG under modui in external storage, named with the
     * current time, rotates the file by the frame's rotation and hands the path to result, which
     * logs it.
     */
    private void saveImage(VideoCaptureFrame frame) {
        // The request flag drops first, so one checkImage call yields at most one capture; a
        // missing folder only prints the FileNotFoundException.
        isCheckImage = false;
        try {
            String filename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/modui/" +
                    "gl_dump_" + System.currentTimeMillis() + ".jpg";
            FileOutputStream baos = new FileOutputStream(filename);
            YuvImage image = new YuvImage(frame.mImage, ImageFormat.NV21, frame.mFormat.getWidth(), frame.mFormat.getHeight(), null);
            image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 99, baos);
            int rotateration = frame.mRotation;
            PictureUtil.rotaingImageView(rotateration, filename);
            result(filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Raised by checkImage when the 998 tick decides a screenshot check is due, and cleared again
     * by saveImage.
     */
    boolean isCheckImage = false;

    private void checkImage() {
        isCheckImage = true;
    }


    /**
     * Guards setupRemoteVideo so the peer renderer is attached only once per activity.
     */
    boolean isRomte = false;

    private void setupRemoteVideo(int uid) {
        //设置远程获取画面,只用于标记，
        if (uid == (roomUser.getUid()) && !isRomte) {
            //获取远程画面
            mRemoteView.setBufferType(MediaIO.BufferType.BYTE_ARRAY);
            // The view is fed I420 byte arrays rather than textures, matching the byte-array
            // buffer type set just before.
            mRemoteView.setPixelFormat(MediaIO.PixelFormat.I420);
            mRtcEngine.setRemoteVideoRenderer(uid, mRemoteView);
            isRomte = true;
        }

    }


    @BindView(R.id.tv_logininfo)
    TextView tvLoginInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.ll_calling_ar)
    LinearLayout llCallingAr;
    @BindView(R.id.tv_netinfo)
    TextView tvNetInfo;

    /**
     * Sets horizontal layout managers for the effect lists, the second list only for the caller;
     * llCallingAr ends hidden on either branch because the last line hides it again.
     */
    private void initTexiao() {
        recyclerView.setLayoutManager(new LinearLayoutManager(VideoCallActivity.this, LinearLayoutManager.HORIZONTAL, false));
        if (isCallOut) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(VideoCallActivity.this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            llCallingAr.setVisibility(View.GONE);

        }

        llCallingAr.setVisibility(View.GONE);
    }


    /**
     * Fills userNum with price and follow data for the pair; focusClick does nothing and
     * disconnect reports a cost of 0 until this request has returned successfully.
     */
    private void getCallData() {

        OkHttpUtils.get(this).
                url(URLConstants.URL_GET_USERCP_NUM)
                .addParams("uid", localUser.getUid())
                .addParams("oid", roomUser.getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        tvCharge.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);

                        // A network error or server error hides the price label instead of showing
                        // a stale value.
                        if (response.getIsError() == 0) {
                            userNum = JSONObject.parseObject(response.getData(), UserNum.class);
                            // The per-minute price shows only for a paid outgoing call; e.g. a
                            // vediocost of 20 reads as 20, the coin word and /分钟.
                            if (isCallOut && !free) {
                                tvCharge.setText(userNum.getVediocost() + getResources().getString(R.string.coin) + "/分钟");
                            }
                            int isvip = userNum.getVipdays();
                            // An iscare of 0 shows the follow icon and text in both places; any
                            // other value shows the followed state.
                            ivFocus.setImageResource(userNum.getIscare() == 0 ? R.mipmap.btn16_spth_gz : R.mipmap.btn16_spth_ygz);
                            ivFocus1.setImageResource(userNum.getIscare() != 0 ? R.mipmap.btn16_spth_ygz : R.mipmap.btn16_spth_gz);
                            tvGuanZhu.setText(userNum.getIscare() == 0 ? "关注" : "已关注");

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                            tvCharge.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Registers CallMessageReceiver for headset plug events and the app's hang-up broadcast;
     * onDestroy unregisters it only when receiver was set, i.e. after the engine setup ran.
     */
    private void initWebRtc() {
        receiver = new CallMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(Constants.RECEVER_HUANGUP);
        // From API 33 the receiver is registered as not exported, so other apps cannot deliver the
        // hang-up action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Builds the ringing screen for either role and, for the caller, arms the no-answer timeout or
     * the auto-join and the disabled cancel countdown; isCallSuccess starts false here.
     */
    private void initView() {
        isCallSuccess = false;
        tvName2.setText(roomUser.getNick());

        ImageUtils.loadHead(roomUser.getHead(), ivAvater);
        ImageUtils.loadHead(roomUser.getHead(), ivBg);
        ImageUtils.loadHead(roomUser.getHead(), ivWait);

        flCalling.setVisibility(View.VISIBLE);
        flCommuniting.setVisibility(View.INVISIBLE);
        // The caller's own preview fills the screen while ringing; initView2 later moves it into
        // the corner box.
        if (isCallOut) {
            ivWait.setVisibility(View.GONE);
            llReceive.setVisibility(View.INVISIBLE);
            llCallOut.setVisibility(View.VISIBLE);
            tvWait2.setText("等待对方接听...");
            mLocalContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            flCalling.setBackgroundResource(R.mipmap.bg);
            llReceive.setVisibility(View.VISIBLE);
            llCallOut.setVisibility(View.INVISIBLE);
            tvCharge.setVisibility(View.INVISIBLE);
        }
        audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // With a headset already connected, audio is routed away from the speaker before ringing
        // starts.
        isHeadSetOn = isHeadsetOn();
        if (isHeadSetOn) {
            Tools.CloseSpeaker(this);

        }
        // A caller that shows the prerecorded video joins by itself after 5 seconds; otherwise,
        // with no answer within 50 seconds, WHAT_TIMEOUT hangs up unless the call connected in the
        // meantime.
        if (isCallOut) {
            if (isMp4Play) {
                handler.sendEmptyMessageDelayed(WHAT_AUTO_JOIN, 5000);
            } else {
                handler.sendEmptyMessageDelayed(WHAT_TIMEOUT, 50 * 1000);
            }
            // The cancel button starts disabled and red, then follows an 8-second countdown with
            // one-second ticks, e.g. 5400 ms left shows 5; onFinish restores its icon and enables
            // it.
            tvGuaduan.setText("");
            tvGuaduan.setBackgroundResource(R.mipmap.btn60_th_qx);
            tvGuaduan.setEnabled(true);
            tvGuaduan.setText("6");
            tvGuaduan.setEnabled(false);
            tvGuaduan.setBackgroundResource(R.mipmap.bg_oval_red);
            new CountDownTimer(8000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGuaduan.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    tvGuaduan.setText("");
                    tvGuaduan.setBackgroundResource(R.mipmap.btn60_th_qx);
                    tvGuaduan.setEnabled(true);
                }
            }.start();
        }

        //聊天信息
        messageList.setLayoutManager(new LinearLayoutManager(this));
        // Chat lines from the peer are added by onMessageChat; the list starts hidden and handler
        // message 98 hides it again after two idle minutes.
        callMessageAdapter = new CallMessageAdapter();
        messageList.setAdapter(callMessageAdapter);
        messageList.setVisibility(View.INVISIBLE);

        // Local game events are mirrored to the peer as game messages, which the peer's game
        // method replays; ready is sent with the option result.
        gameView.setOnGameListener(new GameView.OnGameListener() {
            @Override
            public void start(int myscore, int otherscore) {
                sendGameMsg("start", myscore + "-" + otherscore);

            }

            @Override
            public void question(String s) {
                sendGameMsg("question", s);

            }

            @Override
            public void end(String winner) {
                sendGameMsg("end", winner);


            }

            @Override
            public void ready() {
                sendGameMsg("result", "");

            }

            @Override
            public void invate() {
                sendGameMsg("invate", "真心话大冒险");

            }
        });

    }

    /**
     * Switches to the in-call screen; it runs through handler message 99 two seconds after
     * answering or after the answer arrived.
     */
    private void initView2() {
        // The no-answer timeout is dropped, and isCallSuccess has to be true before
        // localVideoClick below, which returns at once otherwise.
        handler.removeMessages(WHAT_TIMEOUT);
        isCallSuccess = true;
        flCalling.setVisibility(View.INVISIBLE);
        flCommuniting.setVisibility(View.VISIBLE);
        // The answering side flips the layout through localVideoClick, making its own preview
        // full-screen and shrinking the peer; the caller instead puts its preview in a 100x150 dp
        // box 30 dp below the top right over the full-screen peer.
        if (!isCallOut) {//对方渲染的画面调整到小图
            localVideoClick();
        } else {
            //本人视频宽度
            int widthLocal = DensityUtil.dip2px(this, 100.0F);
            int heightLocal = DensityUtil.dip2px(this, 150.0F);
            RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(widthLocal, heightLocal);
            localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            localLayoutParams.setMargins(0, DeviceUtils.dipToPX(this, 30), 0, 0);
            mLocalContainer.setLayoutParams(localLayoutParams);
            mRemoteView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            myJzvdStd.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        //显示结束按钮
        ivGd.setText("6");
        // Same 8-second disabled countdown as the ringing cancel button, keeping this end button
        // inactive for the call's first seconds.
        ivGd.setBackgroundResource(R.mipmap.bg_oval_red);
        ivGd.setEnabled(false);
        new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ivGd.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                ivGd.setText("");
                ivGd.setBackgroundResource(R.mipmap.ic_call_gd);
                ivGd.setEnabled(true);

            }
        }.start();
        //开始计时
        startTime();
        // startTime has just armed the tick and billed the first period; with a headset, headset
        // routing follows after a 1.5-second delay.
        isHeadSetOn = isHeadsetOn();
        if (isHeadSetOn) {
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Tools.changeToHeadsetMode(VideoCallActivity.this);

                }
            }, 1500);

        }
    }

    /**
     * Opens a bottom input popup and pushes the typed text to the peer through the chat endpoint,
     * storing it locally with its outcome.
     */
    @OnClick(R.id.videocall_message)
    public void messageClick() {
        View view = LayoutInflater.from(VideoCallActivity.this).inflate(R.layout.pop_comment, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText tvContent = view.findViewById(R.id.pop_edit);
        TextView send = view.findViewById(R.id.pop_send);

        tvContent.setHint("");
        send.setOnClickListener(v -> {
            String content = tvContent.getText().toString();
            // Empty input only shows a notice and leaves the popup open for another try.
            if (TextUtils.isEmpty(content)) {
                showResultToast("请输入内容", 2);
                return;
            }
            // Disabling send blocks a second push while the first is in flight; the popup is
            // dismissed on either outcome and a new one is built on the next click.
            send.setEnabled(false);

            //发送信息
            int type = Constants.MSG_TYPE;
            long generateTime = Tools.getgenerateTime();
            final MyMessagebean msg = new MyMessagebean();
            msg.setIssendSucess(Constants.MSG_SENDING);
            msg.setUid(localUser.getUid());
            msg.setForm(localUser.getUid());
            msg.setNick(localUser.getNick());
            msg.setHead(localUser.getHead());
            msg.setBody(content);
            // chatType 100 marks an in-call chat line; onMessageD on the receiving side shows the
            // content field of such messages in the call list.
            msg.setChatType(100);
            msg.setMessageID(generateTime);
            msg.setMsgtime(Tools.formatDate(new Date(generateTime)));
            msg.setOid(roomUser.getOid());
            msg.setRead(true);
            JSONObject data = new JSONObject();
            data.put("uid", msg.getUid());
            data.put("nick", msg.getNick());
            data.put("head", msg.getHead());
            data.put("chatType", msg.getChatType());
            data.put("messageID", msg.getMessageID());
            data.put("near", 0);
            data.put("content", msg.getBody());
            OkHttpUtils.postJson(this).url(URLConstants.URL_CHAT_PUSH)
                    .addParams("type", 1)
                    .addParams("data", data.toJSONString())
                    .addParams("to", msg.getOid())
                    .addParams("from", msg.getUid())
                    .addParams("channel", ChannelUtil.getChannel(this))
                    .build()
                    .execute(new StringCallback() {
                        // A failed push is still stored, marked MSG_FAILD, together with a
                        // conversation record, and the message list is refreshed.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            popupWindow.dismiss();
                            msg.setIssendSucess(Constants.MSG_FAILD);
                            MessageDao.getInstance().addMessage(msg);
                            Recordbean recordbean = new Recordbean(1, localUser.getUid(), msg.getOid(), msg.getMsgtime(), content, msg.getNick(), msg.getHead());
                            RecordDao.getInstance().addMessage(recordbean);
                            YDMessageManager.refreshMessage(VideoCallActivity.this);
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            // Only a successful response stores the message as sent and clears the
                            // input; an error response just shows the server message.
                            if (response.getIsError() == 0) {
                                msg.setIssendSucess(Constants.MSG_SUCCESS);
                                MessageDao.getInstance().addMessage(msg);
                                Recordbean recordbean = new Recordbean(1, localUser.getUid(), msg.getOid(), msg.getMsgtime(), content, msg.getNick(), msg.getHead());
                                RecordDao.getInstance().addMessage(recordbean);
                                tvContent.setText("");
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                            popupWindow.dismiss();
                        }
                    });

        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The keyboard is hidden on dismiss and shown 100 ms after the popup is displayed.
        popupWindow.setOnDismissListener(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tvContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(tvContent, 0);
        }, 100);

    }


    /**
     * Taps on the local preview; before connection nothing happens.
     */
    @OnClick(R.id.fl_local_video_view)
    public void localVideoClick() {
        LogUtil.e("VideoCallActivity=====================bendi");
        if (!isCallSuccess) {
            return;
        }
        // When the local preview is already full-screen the tap toggles the controls instead of
        // swapping views.
        if (!isLocalSmall) {
            //打开底部操作区域
            hideOther();
            return;
        }
        //显示本人视频
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLocalContainer.getLayoutParams();
        // The local preview drops its corner rule and margins and fills the parent; the peer view
        // and prerecorded video move into the 100x150 dp box 30 dp from the top right.
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        mLocalContainer.setLayoutParams(layoutParams);
        mLocalContainer.getParent().requestLayout();

        //显示大哥
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) myJzvdStd.getLayoutParams();
        layoutParams2.width = Tools.dp2px(this, 100.0F);
        layoutParams2.height = Tools.dp2px(this, 150.0F);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.rightMargin = 0;
        layoutParams2.topMargin = Tools.dp2px(this, 30);
        myJzvdStd.setLayoutParams(layoutParams2);
        // Both small views are brought to the front so they draw above the now full-screen local
        // preview.
        myJzvdStd.bringToFront();

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRemoteView.getLayoutParams();
        layoutParams3.width = Tools.dp2px(this, 100.0F);
        layoutParams3.height = Tools.dp2px(this, 150.0F);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.rightMargin = 0;
        layoutParams3.topMargin = Tools.dp2px(this, 30);
        mRemoteView.setLayoutParams(layoutParams3);
        mRemoteView.bringToFront();

        isLocalSmall = !isLocalSmall;
    }

    /**
     * True while the local preview is the corner box; localVideoClick swaps only when it is true
     * and remoteVideoClick only when it is false, and each swap flips it.
     */
    boolean isLocalSmall = true;

    /**
     * Mirror of localVideoClick for taps on the root or peer area: with the local preview small
     * the tap toggles the controls, otherwise the local preview returns to the corner box and the
     * peer view and prerecorded video fill the screen.
     */
    @OnClick({R.id.fl_rootview, R.id.fl_video})
    public void remoteVideoClick() {
        LogUtil.e("VideoCallActivity=====================yuan");
        if (!isCallSuccess) {
            return;
        }
        if (isLocalSmall) {
            hideOther();
            return;
        }
        //显示本人视频
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLocalContainer.getLayoutParams();
        layoutParams.width = Tools.dp2px(this, 100.0F);
        layoutParams.height = Tools.dp2px(this, 150.0F);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.topMargin = Tools.dp2px(this, 30);
        mLocalContainer.setLayoutParams(layoutParams);
        mLocalContainer.bringToFront();
        //显示大哥
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) myJzvdStd.getLayoutParams();
        layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams2.rightMargin = 0;
        layoutParams2.topMargin = 0;
        myJzvdStd.setLayoutParams(layoutParams2);
        myJzvdStd.getParent().requestLayout();

        RelativeLayout.LayoutParams layoutParam3 = (RelativeLayout.LayoutParams) mRemoteView.getLayoutParams();
        layoutParam3.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParam3.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam3.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam3.rightMargin = 0;
        layoutParam3.topMargin = 0;
        mRemoteView.setLayoutParams(layoutParam3);
        mRemoteView.getParent().requestLayout();


        isLocalSmall = !isLocalSmall;

    }


    /**
     * Toggles the in-call controls; if the effects bar is open it is first swapped back to the
     * bottom menu, except when callingTime is 5, the second at which the 998 tick taps
     * automatically.
     */
    public void hideOther() {
        if (llBottmTexiao.getVisibility() == View.VISIBLE && callingTime != 5) {
            llBottomMenu.setVisibility(View.VISIBLE);
            llBottmTexiao.setVisibility(View.INVISIBLE);
            return;
        }
        setBaiDuView(false);
        // menuShowFlag starts true, so the first toggle hides the controls; e.g. the automatic tap
        // at five seconds leaves them hidden until the user taps.
        menuShowFlag = !menuShowFlag;
        if (menuShowFlag) {
            llBottmTexiao.setVisibility(View.INVISIBLE);
            groupVideoOpen.setVisibility(View.VISIBLE);
            // Only the view currently in the corner is shown or hidden with the controls; the
            // full-screen one stays visible.
            if (isLocalSmall) {
                mLocalContainer.setVisibility(View.VISIBLE);
            } else {
                mRemoteView.setVisibility(View.VISIBLE);
                myJzvdStd.setVisibility(View.VISIBLE);
            }
            // Showing the controls re-arms message 98, which hides the chat list two minutes
            // later.
            handler.removeMessages(98);
            handler.sendEmptyMessageDelayed(98, 2 * 60 * 1000);
        } else {
            hideView();
        }
        groupVideoOpen.requestLayout();
    }

    boolean hideFlag = false;
    /**
     * Whether the controls are visible; flipped by hideOther and cleared by beatyClick so the next
     * background tap shows them again.
     */
    boolean menuShowFlag = true;

    /**
     * Hides the controls, effects bar, settings panel and the corner view, and cancels the pending
     * chat-list hide.
     */
    private void hideView() {
        groupVideoOpen.setVisibility(View.INVISIBLE);
        llBottmTexiao.setVisibility(View.INVISIBLE);
        if (llSetting.getVisibility() == View.VISIBLE) {
            llSetting.setVisibility(View.GONE);
        }
        if (isLocalSmall) {
            mLocalContainer.setVisibility(View.GONE);
        } else {
            mRemoteView.setVisibility(View.GONE);
            myJzvdStd.setVisibility(View.GONE);
        }
        handler.removeMessages(98);
    }

    /**
     * Toggles following the peer based on userNum.iscare; it does nothing until getCallData has
     * filled userNum.
     */
    @OnClick({R.id.tv_guanzhu, R.id.tv_guanzhu_bottom, R.id.iv_focus_new, R.id.iv_focus})
    public void focusClick() {
        if (userNum == null) {
            return;
        }
        if (userNum.getIscare() == 1) {
            // Unfollowing passes uid and oid in the query string while following sends them in a
            // JSON body.
            OkHttpUtils.post(this)
                    .url(URLConstants.URL_DELETE_CARES + "?uid=" + localUser.getUid() + "&oid=" + roomUser.getUid())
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
                                showResultToast("已取消关注", 0);
                                // Each success moves the locally stored follow count by one and
                                // updates both icons and userNum, so the next click takes the
                                // other branch; e.g. a stored 4 becomes 3 here.
                                int value = sp.getInt(Constants.USER_CAREDS, 0);
                                value--;
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putInt(Constants.USER_CAREDS, value);
                                editor.apply();
                                ivFocus.setImageResource(R.mipmap.btn16_spth_gz);
                                ivFocus1.setImageResource(R.mipmap.btn16_spth_gz);
                                tvGuanZhu.setText("关注");
                                userNum.setIscare(0);
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    });
        } else {
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_ADDCARE)
                    .addParams("uid", localUser.getUid())
                    .addParams("oid", roomUser.getUid())
                    .addParams("to", roomUser.getUid())
                    .build()
                    .execute(new DialogCallback(this) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);

                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            super.onResponse(response);
                            // On a follow error the icons and userNum stay as they were, thanks to
                            // the early return.
                            if (response.getIsError() == 0) {
                                showResultToast("关注成功", 0);
                                int value = sp.getInt(Constants.USER_CAREDS, 0);
                                value++;
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putInt(Constants.USER_CAREDS, value);
                                editor.apply();
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                                return;
                            }
                            ivFocus.setImageResource(R.mipmap.btn16_spth_ygz);
                            ivFocus1.setImageResource(R.mipmap.btn16_spth_ygz);
                            tvGuanZhu.setText("已关注");

                            userNum.setIscare(1);
                        }
                    });
        }
    }


    private void initWindow() {

        // Lets the call screen show over the lock screen, wake the display and stay on;
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The sensor manager and wake lock made here are used by onResume, onSensorChanged,
        // release and onDestroy.
        mManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        localPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        localWakeLock = localPowerManager.newWakeLock(32, "MyPower");
    }

    /**
     * 无应答，保存用本地消息
     */
    void saveMsgToLocal() {
        // Only the caller stores a missed-call entry: a Base64 JSON CallCancel as a message and a
        // readable summary record, after which the conversation list is refreshed.
        if (!isCallOut) {
            return;
        }
        //保存消息
        CallCancel callCancel = new CallCancel(roomUser.getNick(), Tools.formatDate(new Date()), isCallOut ? "1" : "2", "1");
        String cancel = StringUtills.stringToBase64(JSON.toJSONString(callCancel));
        MyMessagebean myMessagebean = new MyMessagebean(localUser.getUid(), localUser.getUid(), roomUser.getHead(), 100, cancel,
                15, Tools.getgenerateTime(), 0, roomUser.getNick(), 15, Tools.formatDate(new Date()), "", roomUser.getOid());
        myMessagebean.setRead(false);
        MessageDao.getInstance().addMessage(myMessagebean);

        String content = "未接通 " + "向" + roomUser.getNick() + "发起的视频通话";
        Recordbean recordbean = new Recordbean(1, localUser.getUid(), roomUser.getOid()
                , myMessagebean.getMsgtime(), content, myMessagebean.getNick(), myMessagebean.getHead());
        RecordDao.getInstance().addMessage(recordbean);
        YDMessageManager.refreshMessage(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a permission dialog is showing the rest of onResume is skipped; it returns either
        // way and dismisses the dialog only when Tools.checkPermissionStatus reports false.
        if (dialog != null && dialog.isShowing()) {
            boolean permissonOk = Tools.checkPermissionStatus(this);
            if (permissonOk)
                return;
            dialog.dismiss();
            return;
        }
        dialog = Tools.checkPermission(this);
        // Ringing music is requested on each resume until the call connects.
        if (!isCallSuccess) {
            //播放等待音乐
            handleMedia(this, "com.meida." + "startMusic" + ".action");

        }
        // Sensor type 8 is listened to only while resumed; onPause unregisters it.
        if (mManager != null)
            mManager.registerListener(this, mManager.getDefaultSensor(8), 3);

        isHeadSetOn = isHeadsetOn();
        if (isHeadSetOn) {
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Tools.CloseSpeaker(VideoCallActivity.this);
                }
            }, 1000);

        }

        // On the answering side, 500 ms after each resume, ftm 1 answers at once, and a single
        // ring message goes out; isSendRing keeps later resumes from ringing again and startCall's
        // own guard blocks a second answer.
        if (!isCallOut) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //如果是直接通话,不等待，直接进行通话
                    if (ftm == 1) {
                        startCall();
                    }
                    if (isSendRing) {
                        return;
                    }
                    isSendRing = true;
                    sendOfferSdp("ring", "");
                }
            }, 500);
        }


        // The camera pipeline resumes only once loadData has reported success.
        if (mRecordModule != null) {
            mRecordModule.onResume();
            mRecordModule.setFlashView(mRecordManager.isFrontCamera());
        }
        if (isLoadDataSuccess) {
            if (mRecordManager != null) {
                mRecordManager.resume();
            }
        }
    }


    /**
     * 是否使用耳机
     */
    private boolean isHeadsetOn() {
        // Returns true when any headset output is present: before API 23 from the wired and
        // Bluetooth flags, from API 23 by scanning the output devices for wired headset, wired
        // headphones, A2DP or SCO; without an AudioManager it returns false.
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (null == am) {

            return false;

        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            LogUtil.e("VideoCallActivity", "----" + (am.isWiredHeadsetOn() || am.isBluetoothScoOn() || am.isBluetoothA2dpOn()));
            return am.isWiredHeadsetOn() || am.isBluetoothScoOn() || am.isBluetoothA2dpOn();

        } else {
            AudioDeviceInfo[] devices = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < devices.length; i++) {
                AudioDeviceInfo device = devices[i];
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    LogUtil.e("VideoCallActivity", "----true--");
                    return true;
                }
            }
            LogUtil.e("VideoCallActivity", "----false--");

            return false;


        }
    }


    private void release() {

        // Final teardown reached from disconnect: stops the tick and timeout, stops music, records
        // a missed call if the call never connected, leaves and destroys the engine, releases the
        // wake lock, lowers the calling flag and finishes.
        handler.removeMessages(998);
        handler.removeMessages(WHAT_TIMEOUT);

        //停止播放音乐
        handleMedia(this, "com.meida." + "stopMusic" + ".action");
        if (!isCallSuccess) {
            saveMsgToLocal();
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
        }
        // Turning reference counting off makes one release drop the lock however often it was
        // acquired; any error from release is ignored.
        synchronized ("MyPower") {
            if (localWakeLock != null) {
                Log.v(TAG, "Releasing wakelock");
                try {
                    localWakeLock.setReferenceCounted(false);
                    localWakeLock.release();
                } catch (Throwable localThrowable) {
                }
            } else {
                Log.e(TAG, "Wakelock reference is null");
            }
        }
        BaseApplicasion.setCalling(false);

        finish();
    }

    private void logAndToast(String paramString) {
        Log.e(TAG, paramString);
    }

    /**
     * Only the first error ends the call; isError stays set, so later reports are ignored.
     */
    private void reportError(final String paramString) {
        runOnUiThread(
                () -> {
                    if (!isError) {
                        isError = true;
                        tvNetInfo.setVisibility(View.GONE);
                        disconnectWithErrorMessage(paramString);
                    }
                });
    }

    /**
     * Uploads the error text with the call key before hanging up through the usual path.
     */
    private void disconnectWithErrorMessage(String paramString) {
        Log.e("ttt", paramString);


        //视频发生异常
        uploadError(paramString);

        onCallHangUp();
    }


    /**
     * Tells the peer once, guarded by isSendHangUp, then always runs disconnect, which has its own
     * guard, so repeated hang-ups from buttons, timers and errors send one message and tear down
     * once.
     */
    @OnClick({R.id.videocall_guaduan, R.id.videocall_guaduan2, R.id.videocall_guaduan3})
    public void onCallHangUp() {

        try {
            if (isSendHangUp) {
                return;
            }
            LogUtil.e("agora", "1");
            sendOfferSdp("hangup", "");
            isSendHangUp = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        disconnect();
    }


    @OnClick(R.id.videocall_communiting2)
    public void onCameraSwitch() {
        if (mVideoManager != null) {
            mVideoManager.switchCamera();

        }
    }

    /**
     * Toggles between speaker and earpiece, switching the icon to match.
     */
    @OnClick({R.id.videocall_laba})
    public void setAudioMode() {

        if (isSpeakerphoneOn) {
            isSpeakerphoneOn = false;
            // Besides the system routing, the engine's own output is moved to the earpiece.
            mRtcEngine.setEnableSpeakerphone(false);
            tvLaba.setImageResource(R.mipmap.btn40_spth_ysq2);
            Tools.CloseSpeaker(this);

        } else {
            isSpeakerphoneOn = true;
            mRtcEngine.setEnableSpeakerphone(true);
            tvLaba.setImageResource(R.mipmap.btn40_spth_ysq1);
            Tools.OpenSpeaker(this);

        }

    }

    /**
     * Bottom popup offering a report, which opens the reason list, or blocking the peer by oid.
     */
    @OnClick({R.id.videocall_pop})
    public void rightTopMenuClick() {
        laheiPop = DialogUtil.creatLaheiPop2(this, view -> {
            switch (view.getId()) {
                case R.id.pop_jubao:
                    laheiPop.dismiss();
                    showReportPop();
                    break;
                case R.id.pop_lahei:
                    laheiPop.dismiss();
                    UserModel.lahei(this, localUser.getUid(), roomUser.getOid());
                    break;
            }
        });
        laheiPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showReportPop() {
        // Each reason reports the peer uid with one of the codes 7 to 11; the background is dimmed
        // to half while the list is open and restored on dismiss.
        reportPop = DialogUtil.creatReportPop(this, view -> {

            switch (view.getId()) {
                case R.id.pop_jubao_1:
                    UserModel.report(this, roomUser.getUid(), 7, "", "", "");
                    reportPop.dismiss();

                    break;
                case R.id.pop_jubao_2:
                    UserModel.report(this, roomUser.getUid(), 8, "", "", "");
                    reportPop.dismiss();

                    break;
                case R.id.pop_jubao_3:
                    UserModel.report(this, roomUser.getUid(), 9, "", "", "");
                    reportPop.dismiss();

                    break;
                case R.id.pop_jubao_4:
                    UserModel.report(this, roomUser.getUid(), 10, "", "", "");
                    reportPop.dismiss();
                    break;
                case R.id.pop_jubao_5:
                    UserModel.report(this, roomUser.getUid(), 11, "", "", "");
                    reportPop.dismiss();
                    break;

            }

            reportPop.dismiss();
        });
        reportPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Tools.backgroundAlpha(VideoCallActivity.this, 1.0f);
            }
        });
        reportPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        Tools.backgroundAlpha(this, 0.5f);

    }

    /**
     * 关闭摄像头
     */
    @OnClick({R.id.videocall_closecamera, R.id.videocall_closecamera2})
    public void cameraClick() {
        // Toggles the local camera; any exception, e.g. from a null engine before the permissions
        // were granted, is only printed.
        try {
            videlEnable = !videlEnable;

            // Turning on unmutes the sent stream, restarts capture and removes children tagged ABS
            // from the local container.
            if (videlEnable) {
                //打开
                mRtcEngine.muteLocalVideoStream(false);
                mVideoManager.startCapture();
                //更改按钮颜色1
                ivCloseCemare.setImageResource(R.mipmap.btn40_spth_sxt1);

                //更改按钮颜色2
                PictureUtil.setDrawableTop(tvCallingSxt, R.mipmap.btn60_th_sxt2);
                tvCallingSxt.setText("关闭摄像头");
                if (mLocalContainer != null && mLocalContainer.getChildCount() > 0) {
                    for (int i = 0; i < mLocalContainer.getChildCount(); i++) {
                        View childAt = mLocalContainer.getChildAt(i);
                        if ("ABS".equals(childAt.getTag())) {
                            mLocalContainer.removeView(childAt);
                        }
                    }
                }
            } else {
                //关闭
                mRtcEngine.muteLocalVideoStream(true);
                mVideoManager.stopCapture();
                //更改按钮颜色1
                ivCloseCemare.setImageResource(R.mipmap.btn40_spth_sxt2);
                //更改按钮颜色2
                PictureUtil.setDrawableTop(tvCallingSxt, R.mipmap.btn60_th_sxt);
                tvCallingSxt.setText("开启摄像头");
                ImageView abs = new ImageView(this);
                abs.setBackgroundResource(R.color.black);
                abs.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                abs.setTag("ABS");
                mLocalContainer.addView(abs);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 静音麦克风
     */
    @OnClick({R.id.videocall_communiting3, R.id.videocall_jinyin2, R.id.videocall_jinyin})
    public void changeVoice() {
        // Mutes or unmutes the local microphone stream and updates all three mute icons together.
        audioEnable = !audioEnable;
        if (audioEnable) {
            //启动
            mRtcEngine.muteLocalAudioStream(false);
            tvCommVoice.setImageResource(R.mipmap.btn40_spth_jy1);
            PictureUtil.setDrawableTop(tvCallingJy, R.mipmap.btn60_th_jy);
            PictureUtil.setDrawableTop(tvCallingJy2, R.mipmap.btn60_th_jy);
        } else {
            mRtcEngine.muteLocalAudioStream(true);
            tvCommVoice.setImageResource(R.mipmap.btn40_spth_jy2);
            PictureUtil.setDrawableTop(tvCallingJy, R.mipmap.btn60_th_jy2);
            PictureUtil.setDrawableTop(tvCallingJy2, R.mipmap.btn60_th_jy2);
        }
    }

    /**
     * Opens the beauty panel and hides every other control; menuShowFlag is cleared so the next
     * background tap shows the controls again.
     */
    @OnClick(R.id.videocall_meiyan)
    public void beatyClick() {
        llBottomMenu.setVisibility(View.INVISIBLE);
        llSetting.setVisibility(View.GONE);
        setBaiDuView(true);
        hideView();
        menuShowFlag = false;
    }

    @OnClick({R.id.videocall_charge})
    public void chongzhiClick() {
        Tools.gotoCharge(this);
    }

    @OnClick({R.id.videocall_setting})
    public void settingClick() {
        llSetting.setVisibility(llSetting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The gift dialog is built once and reused; a successful send messages the peer and puts the
     * gift id at the head of the play queue, so the sender's own gift plays next.
     */
    @OnClick({R.id.videocall_gift})
    public void giftClick() {
        if (giftPopWindow == null) {
            giftPopWindow = new GiftDialog(this, roomUser, false);
            giftPopWindow.setGiftLishener(new GiftDialog.OnGiftLishener() {
                @Override
                public void onSuccess(int gid, int num) {
                    sendGift(gid);
                    giftplaylistid.add(0, gid);

                }

                @Override
                public void onFail() {

                }
            });

        }
        giftPopWindow.show();
    }

    /**
     * Swaps the bottom menu for the effects bar; hideOther swaps it back on the next tap unless
     * callingTime is 5.
     */
    @OnClick({R.id.videocall_tie})
    public void tieClick() {

        llBottomMenu.setVisibility(View.INVISIBLE);
        llBottmTexiao.setVisibility(View.VISIBLE);
    }


    /**
     * Invitation popup naming the peer in color; accepting shows the game view, starts the local
     * invite and sends it to the peer, the other option only shows a notice, and the window is
     * dimmed to 0.6 while open.
     */
    @OnClick(R.id.videocall_game)
    public void gameClick() {
        View mMenuView = LayoutInflater.from(this).inflate(R.layout.pop_game, null);
        PopupWindow popupWindow1 = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvinvate = mMenuView.findViewById(R.id.pop_text2);
        tvinvate.setText("邀请 ");
        SpannableString spannableString = new SpannableString(roomUser.getNick());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D083FF")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvinvate.append(spannableString);
        tvinvate.append(" 玩互动小游戏");
        mMenuView.findViewById(R.id.pop_left).setOnClickListener(view -> {

            gameView.setVisibility(View.VISIBLE);
            gameView.invateGame(roomUser, true, "真心话大冒险");
            sendGameMsg("invate", "真心话大冒险");
            popupWindow1.dismiss();
        });
        mMenuView.findViewById(R.id.pop_right).setOnClickListener(view -> {
            showResultToast("敬请期待", 2);
        });
        mMenuView.findViewById(R.id.pop_dismiss).setOnClickListener(view -> {
            popupWindow1.dismiss();
        });
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow1.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow1.setOnDismissListener(() -> backgroundAlpha(1f));
        backgroundAlpha(0.6f);
        popupWindow1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    /**
     * Replays a game event from the peer on the UI thread; invate opens the game, end hides it and
     * shows the winner text.
     */
    public void game(final String option, final String data) {

        runOnUiThread(() -> {
            if (option.equals("invate")) {
                gameView.setVisibility(View.VISIBLE);
                gameView.invateGame(roomUser, false, data);
            } else if (option.equals("end")) {
                gameView.setVisibility(View.INVISIBLE);
                showResultToast(data, 0);

            } else if (option.equals("start")) {
                // The peer sends its own score first, so the pair is swapped: "3-5" calls
                // startGame(5, 3).
                String[] datas = data.split("-");
                gameView.startGame(Integer.parseInt(datas[1]), Integer.parseInt(datas[0]));
            } else if (option.equals("result")) {
                gameView.ready();
            } else if (option.equals("question")) {
                gameView.gameEnd(false, data);
            }
        });
    }


    /**
     * 音频播放
     *
     * @param infoMonitor
     * @param command     音乐控制命令
     */
    private void handleMedia(final Activity infoMonitor, String command) {

        // Runs the music service command 1 second later with the call direction, so stop commands
        // also take effect after a one-second delay.
        Handler handler1 = new Handler();
        handler1.postDelayed(() ->
        {
            Tools.StartMusicService(infoMonitor, command, isCallOut);

        }, 1000);
    }


    /**
     * Bills the caller's connected call; startTime calls it once and the tick every 20 seconds.
     * Errors raise chargeCount, the third failure in a row uploads the error and hangs up, and any
     * response resets the count.
     */
    protected void charge() {

        if (!isCallOut) {
            return;
        }
        if (!isCallSuccess) {
            return;
        }

        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_CHARGE).
                addParams("uid", localUser.getUid())
                .addParams("oid", roomUser.getUid())
                .addParams("ftm", ftm)
                .addParams("key", callKey)
                .addParams("type", chargeCallingType)
                .addParams("callType", 2)
                .addParams("res", isCallOut ? 1 : 2)
                .addParams("isfree", free ? 1 : 0)
                .addParams("yzt", Tools.getCheckMsg(callKey))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        chargeCount++;
                        if (chargeCount > 2) {
                            showResultToast("网络请求超时", 2);
                            uploadError("网络请求超时");
                            onCallHangUp();
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        chargeCount = 0;
                        // A success response with an additional message opens a recharge prompt
                        // without ending the call.
                        if (response.getIsError() == 0 && !TextUtils.isEmpty(response.getAdditional()) && !response.getAdditional().equals("null")) {
                            new YDDialog.Builder(VideoCallActivity.this)
                                    .setTitle("提示")
                                    .setLeftOk(false)
                                    .setMessage(response.getAdditional())
                                    .setPositiveButton("去充值", (dialog, which) -> Tools.gotoCharge(VideoCallActivity.this))
                                    .setNegativeButton("取消", null).show();
                        }

                        if (response.getIsError() == 1) {
                            // Error code -301 ends the call with a hangup whose isRefuse is 99,
                            // which the peer's onMessageD shows as insufficient balance; any other
                            // error shows the message and hangs up normally.
                            if (response.getErrorCode() == -301) {
                                huangupByChatge = true;
                                //直接断开
                                huangUpByCharge();
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                                onCallHangUp();

                            }
                        }

                    }
                });
    }


    /**
     * Answering-side counterpart of charge: every 20 seconds it asks the server about the call key
     * and hangs up on an error response. It shares chargeCount with charge, but charge only runs
     * for the caller and this only for the receiver, so each side counts one kind of failure.
     */
    protected void checkCall() {

        if (isCallOut) {
            return;
        }
        if (!isCallSuccess) {
            return;
        }
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_CHECKCALL).
                addParams("key", callKey)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        chargeCount++;
                        if (chargeCount > 2) {
                            showResultToast("网络请求超时", 1);
                            onCallHangUp();
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        chargeCount = 0;
                        if (response.getIsError() == 1) {
                            showResultToast(response.getErrorMessage(), 1);
                            onCallHangUp();
                        }

                    }
                });
    }

    /**
     * One-shot guards for the ring and hangup signals, so onResume and the many hang-up paths send
     * each message only once.
     */
    boolean isSendRing = false;
    boolean isSendHangUp = false;

    /**
     * Resets the elapsed time, draws the first random check second, arms the first 998 tick one
     * second ahead and bills the first period immediately.
     */
    void startTime() {
        callingTime = 0;
        checkRandom = new Random().nextInt(60);
        tvWait.setText("00.00");
        handler.sendEmptyMessageDelayed(998, 1000);
        charge();
    }


    boolean mFUInit = false;


    /**
     * Accept button and call start, allowed once through callClick; the caller just sends offer
     * and waits for the answer in onMessageD.
     */
    @OnClick(R.id.videocall_jieting)
    public void startCall() {
        if (callClick) {
            return;
        }
        callClick = true;
        // The answering side deletes the pending invitation message, joins the channel, sends
        // answer, disables the accept button and stops ringing; message 99 shows the in-call
        // screen 2 seconds later.
        if (!isCallOut) {
            //如果接听
            try {
                MessageDao.getInstance().deleteByMessageID(localUser.getUid(), roomUser.getUid(), getIntent().getLongExtra("com.kill.msgid", 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            joinChannel();
            sendOfferSdp("answer", "");

            PictureUtil.setDrawableTop(tvComfirm, R.mipmap.btn60_th_zzjt);
            tvComfirm.setEnabled(false);

            handleMedia(this, "com.meida." + "stopMusic" + ".action");

            handler.sendEmptyMessageDelayed(99, 2 * 1000);

        } else {
            sendOfferSdp("offer", "");
        }
    }

    /**
     * Camera state toggled by cameraClick, the shared failure counter of charge and checkCall, the
     * billing-cut flag reported by disconnect, and the once-only guard of startCall.
     */
    boolean videlEnable = true;
    int chargeCount = 0;
    boolean huangupByChatge = false;
    boolean callClick = false;

    /**
     * Single teardown path guarded by isFinish; the caller first reports termination and, on
     * success, returns duration and cost to the starting activity, and both outcomes then call
     * release.
     */
    private void disconnect() {
        if (isFinish) {
            return;
        }
        isFinish = true;

        handler.removeMessages(998);
        handler.removeMessages(99);
        //停止播放音乐
        handleMedia(VideoCallActivity.this, "com.meida." + "stopMusic" + ".action");
        if (isCallOut) {
            if (expenses != null && expenses.equals("callios")) {
            }
            OkHttpUtils.postJson(this).url(URLConstants.URL_CHARGETOTERMINATE)
                    .addParams("key", callKey)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            release();
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            super.onResponse(response);
                            if (response.getIsError() == 0) {
                                JSONObject jsonObject = JSON.parseObject(response.getData());
                                Intent mIntent = new Intent();
                                mIntent.putExtra("huangup", huangupByChatge ? 1 : 0);
                                mIntent.putExtra("callid", jsonObject.getString("callid"));
                                mIntent.putExtra("callnum", jsonObject.getIntValue("callnum"));
                                mIntent.putExtra("replaynum", jsonObject.getIntValue("replaynum"));
                                // Minutes are whole minutes plus one: 130 seconds gives 130 / 60 +
                                // 1 = 3, and the cost is callcost times that, e.g. 10 gives 30;
                                // without userNum the cost is 0.
                                mIntent.putExtra("time", "" + (callingTime / 60 + 1));
                                mIntent.putExtra("cost", userNum == null ? "0" : ("" + userNum.getCallcost() * (callingTime / 60 + 1)));
                                setResult(RESULT_OK, mIntent);
                            }
                            release(); //释放资源
                        }
                    });
        } else {
            release(); //释放资源
        }
    }

    /**
     * Scale pop from 80 percent to full size around the center in 100 ms, kept at its end state;
     * used for the prize icon of new gift rows.
     */
    private ScaleAnimation getAnimatorSet() {

        ScaleAnimation set = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.setDuration(100);
        set.setFillAfter(true);
        set.setRepeatCount(0);
        set.setRepeatMode(Animation.RESTART);

        return set;

    }

    /**
     * Caller's reaction to the answer or to the auto-join timer: adopts the key, stops the
     * ringback, shows the in-call screen after 2 seconds and joins the channel; on the answering
     * side it does nothing.
     */
    public void onRemoteDescription(final String apsidentifier) {
        runOnUiThread(
                () -> {
                    if (isCallOut) {
                        callKey = apsidentifier;
                        handleMedia(this, "com.meida." + "stopMusic" + ".action");
                        handler.sendEmptyMessageDelayed(99, 2 * 1000);
                        joinChannel();
                    }
                });
    }

    /**
     * Remote hang-up: shows a notice and tears down on the UI thread.
     */
    public void onChannelClose() {
        runOnUiThread(
                () -> {
                    logAndToast("Remote end hung up; dropping PeerConnection");
                    showResultToast("对方已挂断", 2);
                    disconnect();
                });
    }

    /**
     * Same as onChannelClose but tells the user the peer's balance ran out; reached when a hangup
     * carries isRefuse 99.
     */
    public void noCharge() {

        runOnUiThread(
                () -> {
                    logAndToast("Remote end hung up; dropping PeerConnection");
                    showResultToast("对方余额不足", 2);
                    disconnect();
                });
    }

    private void showGiftDanmu(String danmu, int type) {

        if (TextUtils.isEmpty(danmu)) {
            return;
        }
        // Type 4 goes to the top danmu strip, any other type to the center strip, which also
        // refreshes the stored balance.
        if (type == 4) {
            setTopDanmu(danmu);
        } else {
            setCenterDanmu(danmu);
        }
    }


    private void setTopDanmu(String danmu) {

        if (TextUtils.isEmpty(danmu)) {
            return;
        }
        LogUtil.e("CallRTCClient", "show danmu " + danmu);
        DanmuView topDanmu = findViewById(R.id.topdanmuView);
        topDanmu.addDanmu(danmu, true);
    }

    private void setCenterDanmu(String danmu) {
        if (TextUtils.isEmpty(danmu)) {
            return;
        }
        updateCoin();
        danmuView.addDanmu(danmu, false);
    }

    /**
     * Stores the total and money balances in preferences; errors are ignored.
     */
    private void updateCoin() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_BILL)
                .addParams("uid", localUser.getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            DepositBean depostData = JSONObject.parseObject(response.getData(), DepositBean.class);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt(Constants.USER_COIN, depostData.getAll());
                            editor.putInt(Constants.USER_MAXMONEY, depostData.getMoney());
                            editor.apply();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });

    }

    public void onDanmu(String danmu, int type) {

        runOnUiThread(() -> showGiftDanmu(danmu, type));
    }

    private boolean isError;

    /**
     * Routes signaling failures, such as a JSON error in sendOfferSdp, through reportError, which
     * hangs up on the first one.
     */
    public void onChannelError(final String paramString) {
        Log.e(TAG, "--onChannelError");
        reportError("onChannelError-" + paramString);
    }

    /**
     * 重新发送呼叫请求
     */
    public void callIos() {
        // Resends the offer on the UI thread when the peer reports KOnline.
        runOnUiThread(() ->
        {
            sendOfferSdp("offer", "");
        });
    }

    /**
     * The peer is already in a call: a notice shows and teardown follows 3 seconds later.
     */
    public void busyline() {
        LogUtil.e("agora_e", "4__2" + Thread.currentThread().getName());

        logAndToast("Remote end hung up; dropping PeerConnection");
        showResultToast("对方正在通话中,请稍后重试", 2);
        handler.postDelayed(() -> disconnect(), 3 * 1000);
    }

    /**
     * Decodes the gift's local SVGA file on the UI thread and plays it, stopping any running
     * animation first; a missing file or decode error leaves nothing playing, so the next tick
     * moves on to the next queued gift.
     */
    public void giftPlay(int giftId) {
        runOnUiThread(() ->
        {
            try {
                String giftFileLoc = Tools.getGiftFileLoc(giftId, VideoCallActivity.this);
                File file = new File(giftFileLoc);
                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
                parser.decodeFromInputStream(inputStream, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (mSVGAImageView.isAnimating())
                            mSVGAImageView.stopAnimation();
                        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                        mSVGAImageView.setImageDrawable(svgaDrawable);
                        mSVGAImageView.startAnimation();
                    }


                    @Override
                    public void onError() {

                    }
                }, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Adds the peer's line as nickname plus text, shows the list and restarts the two-minute hide
     * timer.
     */
    public void onMessageChat(final String data) {
        runOnUiThread(() -> {
            callMessageAdapter.addMessage(roomUser.getNick() + ":" + data);
            messageList.setVisibility(View.VISIBLE);
            handler.removeMessages(98);
            handler.sendEmptyMessageDelayed(98, 2 * 60 * 1000);

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys adjust the voice-call stream once connected and the music stream while
        // ringing; back is consumed and only shows a notice when released, so the call cannot be
        // left with it.
        int type = (isCallSuccess) ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioService.adjustStreamVolume(type, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioService.adjustStreamVolume(type, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    showResultToast("正在通话中...", 2);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes an open gift dialog before normal handling.
        if (giftPopWindow != null && giftPopWindow.isShowing()) {
            giftPopWindow.dismiss();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onAccuracyChanged(Sensor paramSensor, int paramInt) {
    }

    private SensorManager mManager;
    private boolean isHeadSetOn;

    @Override
    public void onSensorChanged(SensorEvent paramSensorEvent) {
        float[] arrayOfFloat = paramSensorEvent.values;
        // Only events from sensor type 8 with values are handled.
        if ((arrayOfFloat == null) || (paramSensorEvent.sensor.getType() != 8))
            return;
        LogUtil.i("MODEL", Build.MODEL + Build.MANUFACTURER);

        // A reading of 0 routes audio off the speaker and acquires the wake lock unless it is
        // already held; any other reading turns the speaker back on unless a headset is connected.
        if (arrayOfFloat[0] == 0) {

            Tools.CloseSpeaker(this);
            if (this.localWakeLock.isHeld())
                return;
            this.localWakeLock.setReferenceCounted(false);
            this.localWakeLock.acquire();
        } else {
            isHeadSetOn = isHeadsetOn();

            if (!isHeadSetOn) {

                Tools.OpenSpeaker(this);
            }
            if (this.localWakeLock.isHeld())
                return;
            this.localWakeLock.setReferenceCounted(false);
            this.localWakeLock.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 551 refreshes the gift dialog's balance; code 1011 comes back from the settings
        // screen opened by AppSettingsDialog and either starts the engine or ends the call.
        if (requestCode == 551) {
            //刷新余额
            if (giftPopWindow != null) {
                giftPopWindow.updateCoin();
            }
        } else if (requestCode == 1011) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                initEngineAndJoinChannel();
            } else {
                showToast("没有权限,无法进行通话");
                onCallHangUp();
            }
        }
    }

    public void result(String path) {
        runOnUiThread(() -> LogUtil.e("VideoCallActivity " + path));
    }

    /**
     * Queues a system gift event, stamped with the current time, for the LEFT_GIFT loop; a missing
     * or wrongly typed field throws and the event is dropped.
     */
    public void addGiftBeanList(String data) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(data);
            int gid = jsonObject.getInteger("giftid");
            RoomGiftBean giftBean = new RoomGiftBean(gid,
                    Long.valueOf(System.currentTimeMillis()),
                    jsonObject.getInteger("uid"), jsonObject.getInteger("num"), jsonObject.getString("uhead"), jsonObject.getString("unick"), jsonObject.getString("onick"),
                    jsonObject.getInteger("luckr"), jsonObject.getInteger("luckcost"));
            roomGiftBeanList.add(giftBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PopupWindow laheiPop;

    /**
     * Shows a prize popup with the winner's head, nickname and amount; the LEFT_GIFT loop calls it
     * only when no prize popup is showing.
     */
    public void showPrize(String data) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(data);
            pop = new PrizePop(this, jsonObject.getString("uhead"), jsonObject.getString("unick"), "" + jsonObject.getInteger("luckcost"));
            pop.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Unwraps an RTM envelope: type 4 is ignored, otherwise from, data, id and st must all be
     * present or the message is dropped.
     */
    public void onMessage(String data) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(data);
            final int type = jsonObject.getInt("type");
            if (type == 4) {
                return;
            }
            final String from = jsonObject.getString("from");
            final String message = jsonObject.getString("data");
            final String id = jsonObject.getString("id");
            final long st = jsonObject.getLong("st");
            onMessageD(type, from, message, id, st);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes one signal or chat line; type 101 replies hangup and closes the call at once.
     */
    public void onMessageD(int type, String from, String message, String id, long st) {
        LogUtil.e(TAG, "onMessage: " + message);
        if (type == 101) {
            LogUtil.e("agora", "2");

            sendOfferSdp("hangup", "");
            onChannelClose();
            return;
        }
        // Any sender other than the peer, including an empty one, is handled apart: the system
        // account 10000 or a third user.
        boolean callelse = TextUtils.isEmpty(from) || !from.equals("" + roomUser.getUid());
        if (callelse) {
            if (from.equals("10000")) {

                //系统礼物消息
                try {
                    org.json.JSONObject json = new org.json.JSONObject(message);
                    String type2 = json.optString("type");

                    // Payload type 3 queues a gift row and type 4 a prize popup; both are
                    // acknowledged through sendShouTiao.
                    if (type2.equals("3")) {
                        //礼物消息
                        addGiftBeanList(message);

                    } else if (type2.equals("4")) {
                        listPrize.add(message);
                    }
                    sendShouTiao(id, from, type);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {

                //如果是获取到的offer
                //返回busyline
                try {
                    org.json.JSONObject json = new org.json.JSONObject(message);
                    String type2 = json.optString("type");
                    // Another user's offer during this call gets a busyline reply that keeps the
                    // media type of that offer.
                    if (type2.equals("offer")) {
                        hangup(from, json.optString("mediaType").equals("video"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        } else if (type == 1 || type == 3) {

            LogUtil.e(TAG, "onMessonMessageage: " + message);
            try {
                org.json.JSONObject json = new org.json.JSONObject(message);
                // From the peer, a message with chatType 100 is a chat line; a message without
                // chatType is a call signal.
                if (json.has("chatType")) {
                    int chatType = json.getInt("chatType");

                    if (chatType == 100) {
                        //信息
                        onMessageChat(json.getString("content"));
                        sendShouTiao(id, from, type);


                    }
                } else {
                    //信息传递，产生对应的交互
                    String type2 = json.optString("type");
                    sendShouTiao(id, from, type);

                    // A duplicate answer after connection is ignored, so the caller joins only
                    // once.
                    if (type2.equals("answer")) {
                        if (isCallSuccess) {
                            return;
                        }
                        onRemoteDescription(json.optString("apsidentifier"));
                    } else if (type2.equals("hangup")) {
                        //判断挂断原因
                        if (json.optString("isRefuse").equals("99")) {
                            //余额不足
                            noCharge();
                        } else {
                            onChannelClose();
                        }

                    } else if (type2.equals("4")) {
                        onDanmu(json.getString("data"), 4);

                    } else if (type2.equals("busyline")) {
                        busyline();

                    } else if (type2.equals("KOnline")) {
                        callIos();
                    } else if (type2.equals("gift")) {
                        // The peer's gifts go to the end of the play queue, while the user's own
                        // go to the head.
                        giftplaylistid.add(json.optInt("gid"));
                        //播放特效
                    } else if (type2.equals("game")) {
                        org.json.JSONObject gameJson = json.getJSONObject("data");
                        game(gameJson.getString("option"), gameJson.getString("msg"));
                    } else {
                        LogUtil.e(TAG, "Unexpected message: " + message);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //保存结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts the engine only when all three permissions are held, so a partial grant keeps
     * waiting.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            initEngineAndJoinChannel();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.i("ttt", "------onPermissionsDenied----------");
        // Permanently denied permissions open the settings prompt with the same request code,
        // handled in onActivityResult; codes 1001 to 1004 only show a notice, and any other code,
        // including the call's 1011, ends the call.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else {
            if (requestCode == 1004) {
                showToast("没有位置权限，无法获取位置信息");

            } else if (requestCode == 1002) {
                showToast("没有存储权限，无法获取图片");

            } else if (requestCode == 1003) {
                showToast("没有录音权限，无法录音");

            } else if (requestCode == 1001) {
                showToast("没有相机权限，无法拍照");

            } else {
                showToast("没有权限,无法进行通话");
                onCallHangUp();
            }
        }
    }

    /**
     * Reports a call error with the call key as title and the peer uid followed by the error text
     * as message; the outcome is ignored.
     */
    private void uploadError(String error) {
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_ADD_EXCEPTION)
                .addParams("uid", localUser.getUid())
                .addParams("oid", roomUser.getUid())
                .addParams("type", 1)
                .addParams("plat", "android-" + Build.VERSION.RELEASE + "-" + Build.MODEL)
                .addParams("ver", Tools.getAppVersionName(this))
                .addParams("upload", 0)
                .addParams("down", 0)
                .addParams("max_upload", 0)
                .addParams("max_down", 0)
                .addParams("max_down", 0)
                .addParams("title", callKey)
                .addParams("message", roomUser.getUid() + error)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Attaches the signaling listener to the app's shared chat manager; onDestroy detaches it
     * again.
     */
    private void initRTM() {
        mChatManager = app.getChatManager();
        mClientListener = new MyRtmClientListener();
        mChatManager.registerListener(mClientListener);


    }

    /**
     * Billing cut: sends hangup with isRefuse 99 so the peer shows insufficient balance, then
     * tears down.
     */
    public void huangUpByCharge() {
        try {
            org.json.JSONObject data = new org.json.JSONObject();
            data.put("type", "hangup");
            data.put("isRefuse", "99");
            data.put("nickname", localUser.getNick());
            data.put("avater", localUser.getHead());
            data.put("mediaType", "video");
            data.put("from", localUser.getUid());
            data.put("laiyuan", "android");
            data.put("apsidentifier", TextUtils.isEmpty(callKey) ? "" : callKey);
            sendMessage(3, "" + roomUser.getUid(), data.toString(), Tools.getMsgIdNew(), localUser.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        disconnect();
    }

    /**
     * Sends the gift id to the peer, whose onMessageD queues it for playback.
     */
    public void sendGift(int gid) {
        try {
            org.json.JSONObject data = new org.json.JSONObject();
            data.put("type", "gift");
            data.put("gid", gid);
            data.put("nickname", localUser.getNick());
            data.put("avater", localUser.getHead());
            data.put("from", localUser.getUid());
            data.put("laiyuan", "android");

            sendMessage(3, "" + roomUser.getUid(), data.toString(), Tools.getMsgIdNew(), localUser.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps option and msg in a data object, the shape the peer's onMessageD unpacks before
     * calling game.
     */
    public void sendGameMsg(String option, String data) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("type", "game");
            org.json.JSONObject data2 = new org.json.JSONObject();
            data2.put("option", option);
            data2.put("msg", data);
            json.put("data", data2);
            json.put("laiyuan", "android");
            sendMessage(3, "" + roomUser.getUid(), json.toString(), Tools.getMsgIdNew(), localUser.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the shared signaling payload: type, sender profile, ftm, media type video, empty sdp
     * and the call key as apsidentifier; a JSON failure is reported as a channel error, which ends
     * the call.
     */
    public void sendOfferSdp(String type, String isCallSuccess2) {

        try {
            org.json.JSONObject data = new org.json.JSONObject();

            data.put("type", type);
            data.put("nickname", this.localUser.getNick());
            data.put("ftm", ftm);
            data.put("avater", this.localUser.getHead());
            data.put("mediaType", "video");
            data.put("uid", this.localUser.getUid());
            data.put("sdp", "");
            data.put("laiyuan", "android");
            // resend is 1 only for a non-empty second argument and 0 otherwise.
            data.put("resend", TextUtils.isEmpty(isCallSuccess2) ? 0 : 1);
            data.put("apsidentifier", callKey + "");

            sendMessage(3, roomUser.getUid() + "", data.toString(), Tools.getMsgIdNew(), this.localUser.getUid());

        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
            onChannelError("通话异常");

        }
    }

    /**
     * Replies busyline to a third user who sent an offer during this call, naming video or audio
     * from that offer.
     */
    private void hangup(String to, boolean contains) {

        try {
            org.json.JSONObject data = new org.json.JSONObject();
            data.put("type", "busyline");
            data.put("mediaType", contains ? "video" : "audio");
            data.put("laiyuan", "android");
            sendMessage(3, to + "", data.toString(), Tools.getMsgIdNew(), localUser.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an acknowledgement for a received message, carrying its id and the call key as
     * session; message type 0 gets none.
     */
    private void sendShouTiao(String msgid, String to, int msgtype) {
        if (msgtype == 0) {
            return;
        }
        BaseBean shouTiao2 = new BaseBean();
        ShouTiaoBean shouTiaoBean = new ShouTiaoBean();
        shouTiaoBean.setCode(0);
        shouTiaoBean.setMsgid(msgid);
        shouTiaoBean.setSession(this.callKey);
        shouTiao2.setFrom(UserModel.getMyUid(this) + "");
        shouTiao2.setTo(to);
        shouTiao2.setType(0);
        shouTiao2.setId(Tools.getMsgIdNew());
        shouTiao2.setData(shouTiaoBean);
        shouTiao2.setSt(System.currentTimeMillis());
    }

    //发消息
    private void sendMessage(int type, String to, String message, String id, int from) {
        // Outgoing signals go through this HTTP push, and the callers here always pass type 3;
        // failures and error responses are only logged, with no retry.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_VIDEO_PUSH)
                .addParams("type", type)
                .addParams("data", message)
                .addParams("to", to)
                .addParams("from", from)
                .addParams("channel", ChannelUtil.getChannel(this))
                .addParams("source", ChannelUtil.getSource(this))
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(e.toString());
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() != 0) {
                            LogUtil.e(response.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Receives signaling over RTM and hands each text message to onMessage on the UI thread; on
     * state 5 the login flag is cleared and the app logs in again.
     */
    class MyRtmClientListener implements RtmClientListener {

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // 4: 重连中，5: 连接中止
            switch (state) {
                case 4:
                    LogUtil.d("agora", "正在尝试重连...");
                    break;
                case 5:
                    LogUtil.d("agora", "连接断开，请重试登录");
                    BaseApplicasion.isLogin = false;
                    app.agoraLogin();
                    break;
            }
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            LogUtil.d("agora_e ", peerId + "====" + rtmMessage.getText());
            try {
                runOnUiThread(() ->
                {
                    onMessage(rtmMessage.getText());
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
            LogUtil.d("agora", peerId + "====" + rtmImageMessage.getText());
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {

        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onTokenExpired() {

        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }

    }

    /**
     * Makes testBaiDu the engine's video source so the peer gets frames from the beauty pipeline;
     * it must run after createRecordManager has created testBaiDu.
     */
    public void joinLocainVideo() {
        //打开自己摄像头
        mRtcEngine.setVideoSource(testBaiDu);

    }


    /**
     * Ends the call when a hang-up broadcast names this callKey and teardown has not started yet.
     */
    private class CallMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.e("VideoCallActivity", "---==============----" + intent.getAction());
            if (Constants.RECEVER_HUANGUP.equals(intent.getAction())) {
                if (intent.getStringExtra("callid").equals(callKey)) {
                    if (!isFinish) {
                        disconnect();
                    }
                }
            } else if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // Plug state 0 restores the speaker and state 2 turns it off; afterwards, with a
                // headset detected, the speaker is closed now and again 1.5 seconds later.
                int state = intent.getIntExtra("state", 0);
                if (state == 0) {
                    LogUtil.e("VideoCallActivity", "---拔出耳机----");
                    isHeadSetOn = isHeadsetOn();
                    Tools.OpenSpeaker(VideoCallActivity.this);

                } else if (2 == state) {
                    LogUtil.e("VideoCallActivity", "---耳机已插入----");
                    isHeadSetOn = true;
                    Tools.CloseSpeaker(VideoCallActivity.this);
                }

                isHeadSetOn = isHeadsetOn();
                if (isHeadSetOn) {
                    LogUtil.e("VideoCallActivity", "---耳机已插入----11111");
                    Tools.CloseSpeaker(VideoCallActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Tools.CloseSpeaker(VideoCallActivity.this);
                        }
                    }, 1500);
                }
            }
        }

    }

    /**
     * Stops sensor updates, releases every video player and pauses the camera pipeline; onResume
     * restarts them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mManager.unregisterListener(this);
        Jzvd.releaseAllVideos();
        if (mRecordManager != null) {
            mRecordManager.pause();
        }

        if (mRecordModule != null) {
            mRecordModule.onPause();
        }
    }

    private boolean isFinish = false;

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Resolves the stored video path through OSSManager and prepares the player; joinChannel
     * starts playback.
     */
    private void initVideo() {
        videoUrl = OSSManager.getOSSData(videoUrl);
        LogUtil.e("VideoCallActivity:" + videoUrl);
        myJzvdStd.setUp(videoUrl, "", 0);
        Jzvd.setVideoImageDisplayType(2);

    }

    private void initFURenderer() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_videocall;
    }


    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;
    private RecordManager mRecordManager;
    private RecordManager.OnStateChangedListener mOnRecordListener;
    private int mOrientation = PORTRAIT;
    private AspectGLSurfaceView mGlSurfaceView;
    private RecordModule mRecordModule;
    private RecordPreviewContainer mRecordPreviewContainer;

    private LoadSticker mLoadSticker;
    /**
     * 滤镜效果Toast
     */
    private TextView mStickerTip;
    /**
     * 滤镜动画集合
     */
    private AnimatorSet animSetShow;

    /**
     * Builds the beauty-camera pipeline ahead of the engine: preview container tagged with the
     * local uid, record manager, the VideoManager used for camera switching and capture,
     * RecordModule and an asynchronous data load; tapping view_view closes the beauty panel.
     */
    private void initBaiDu() {
        findViewById(R.id.ui_contener).setVisibility(View.VISIBLE);
        mStickerTip = findViewById(R.id.tv_sticker_tip);
        mRecordPreviewContainer = new RecordPreviewContainer(this);
        mRecordPreviewContainer.setTag(UserModel.getMyUid(this));
        findViewById(R.id.view_view).setOnClickListener((v) -> {
            setBaiDuView(false);
        });

        createRecordManager();
        mVideoManager = new VideoManager(this);
        mRecordModule = new RecordModule(this, mRecordManager);
        mRecordModule.updateToolbar();
        getFilesDir();
        loadData();
    }

    private void createRecordManager() {
        mGlSurfaceView = mRecordPreviewContainer.getSurfaceView();
        mRecordManager = new RecordManager(this);
        mRecordManager.setGLSurfaceView(mGlSurfaceView);
        mRecordManager.setOnStateChangedListener(mOnRecordListener);
        mRecordManager.setResolution(RECORD_WIDTH_1080p);
        // The resolution is read back after being set, so the size pair follows what the record
        // manager accepted: 1080 gives 1080x1920, anything else 720x1280.
        boolean isResolution1080 = mRecordManager.getResolution() == RECORD_WIDTH_1080p;
        int width = isResolution1080 ? RECORD_WIDTH_1080p : RECORD_WIDTH;
        int height = isResolution1080 ? RECORD_HEIGHT_1080p : RECORD_HEIGHT;
        // XOR swap of width and height for landscape: starting from 1080 and 1920, width becomes
        // 1080^1920, height becomes that ^1920 = 1080, and width becomes that ^1080 = 1920.
        if (mOrientation == LANDSCAPE) {
            width = width ^ height;
            height = width ^ height;
            width = width ^ height;
            mRecordManager.setScreenOrientation(0);
        }
        DuArResConfig.RES_COPY_NEEN = true;
        mRecordManager.setCameraSize(width, height);
        mRecordManager.setOutputSize(width, height);
        mRecordManager.init(CameraManager.getInstance(this), 30, 5000000,
                true, UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftBreakPointFilePath()).getAbsolutePath());
        mRecordManager.setShowDefFilterValue(true);
        mRecordManager.setShowDefBeautifulValue(false);
        // A failed setup tells the user and finishes the activity 3 seconds later; the tone
        // settings below still run in that case.
        mRecordManager.setDuMixCallback(new DuMixCallbackAdapter() {
            @Override
            public void onSetup(boolean result, DuMixInput input, DuMixOutput output) {
                super.onSetup(result, input, output);

                if (!result) {
                    MToast.showToastMessage("相机初始化失败");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                }


                // Applies the fixed tone curves, brightness, contrast and saturation, then
                // restores the last used aspect ratio in RecordModule.
                List<List<Point>> list = getCurveParmsList();
                if (list != null && list.size() > 0) {
                    mRecordManager.setCurve(list);
                }
                mRecordManager.setBrightness(0.03f);
                mRecordManager.setContrast(0.88f);
                mRecordManager.setSaturation(0.79f);
                mRecordModule.initData();
                float ratio = RecordRatioConfig.getInstance().getLastRecordResolutionRatio();
                mRecordModule.updateRatio(RecordRatioConfig.getInstance().getIndexByRatio(ratio));

                setWaterMark();
            }
        });
        // The preview goes into the local container, the view that the local and remote click
        // handlers resize.
        mLocalContainer.addView(mRecordPreviewContainer);

        // TestBaiDu takes the height before the width, 1280 then 720, and becomes the engine's
        // video source in joinLocainVideo.
        testBaiDu = new TestBaiDu(this, mRecordManager, RECORD_HEIGHT, RECORD_WIDTH);
        testBaiDu.setLins(new TestBaiDu.MyTest() {
            @Override
            public void onMes(String aaa) {

            }

            @Override
            public void onImageFile(String path) {
                LogUtil.e("VideoCallActivity " + path);

            }
        });
    }

    public void setWaterMark() {
    }

    public static final int TYPE_SHOT = 7;

    /**
     * 获取曲线参数
     *
     * @return
     */
    private List<List<Point>> getCurveParmsList() {
        // Four tone curves in the order RGB, red, blue, green, each running from (0, 0) to (255,
        // 255) through one or two control points; setCurve receives them in this order.
        List<List<Point>> curveParmsList = new ArrayList<>();

        List<Point> RGB = new ArrayList<>();

        Point leftPointRGB = new Point(0, 0);
        Point centerPointRGB = new Point(75, 61);
        Point rigthPointRGB = new Point(175, 172);
        Point maxPointRGB = new Point(255, 255);
        RGB.add(leftPointRGB);
        RGB.add(centerPointRGB);
        RGB.add(rigthPointRGB);
        RGB.add(maxPointRGB);

        List<Point> RED = new ArrayList<>();
        Point leftPointRed = new Point(0, 0);
        Point centerPointRed = new Point(121, 122);
        Point maxPointRed = new Point(255, 255);
        RED.add(leftPointRed);
        RED.add(centerPointRed);
        RED.add(maxPointRed);

        List<Point> BLUE = new ArrayList<>();
        Point leftPointBLUE = new Point(0, 0);
        Point centerPointBLUE = new Point(125, 117);
        Point maxPointBLUE = new Point(255, 255);
        BLUE.add(leftPointBLUE);
        BLUE.add(centerPointBLUE);
        BLUE.add(maxPointBLUE);

        List<Point> GREEN = new ArrayList<>();
        Point leftPointGREEN = new Point(0, 0);
        Point centerPointGREEN = new Point(127, 111);
        Point maxPointGREEN = new Point(255, 255);
        GREEN.add(leftPointGREEN);
        GREEN.add(centerPointGREEN);
        GREEN.add(maxPointGREEN);

        curveParmsList.add(RGB);
        curveParmsList.add(RED);
        curveParmsList.add(BLUE);
        curveParmsList.add(GREEN);

        return curveParmsList;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Switches RecordModule to the shot mode first, then loads data; only a successful load
        // resumes the record manager and shows the shot functions.
        if (mRecordModule != null) {
            mRecordModule.controllFunctionViews(TYPE_SHOT);
        }
        mRecordManager.loadData(new RecordManager.OnDataLoadCallback() {
            @Override
            public void onLoadFinish(boolean result) {
                isLoadDataSuccess = result;
                if (result) {
                    mRecordManager.resume();
                    if (mRecordModule != null) {
                        mRecordModule.showFunction(TYPE_SHOT);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mRecordModule != null) {
            mRecordModule.onWindowFocusChanged(this, hasFocus);
        }
    }

    /**
     * Sticker choice from StickerFragment: a non-empty tip flashes, a null item or empty tip hides
     * it, and the item, null included, is passed on to RecordModule.
     */
    @Override
    public void sendValue(DuStickerItem duStickerItem) {
        if (mRecordModule != null) {
            if (duStickerItem != null) {
                if (!TextUtils.isEmpty(duStickerItem.tip)) {
                    showFilterChangeToast(duStickerItem.tip);
                } else {
                    hideFilterChangeToast();
                }
            } else {
                hideFilterChangeToast();
            }
            mRecordModule.deliverBean(duStickerItem);
        }
    }

    /**
     * Fades the tip in over 3 seconds, then fades it out in 320 ms after a 100 ms pause.
     */
    public void showFilterChangeToast(String filterName) {
        mStickerTip.setText(filterName);
        mStickerTip.setVisibility(View.VISIBLE);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mStickerTip, "alpha", 0f, 1f);
        animSetShow = new AnimatorSet();
        animSetShow.play(anim1);
        animSetShow.setDuration(3000);
        animSetShow.setInterpolator(new AccelerateDecelerateInterpolator());
        animSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 最终值
                ObjectAnimator anim = ObjectAnimator.ofFloat(mStickerTip, "alpha", 1f, 0f);
                anim.setStartDelay(100);
                anim.setDuration(320);
                anim.start();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animSetShow.start();
    }

    /**
     * Hides the tip and, if the fade-in is still running, ends it and drops the reference.
     */
    private void hideFilterChangeToast() {
        mStickerTip.setVisibility(View.GONE);
        if (animSetShow != null && animSetShow.isRunning()) {
            animSetShow.end();
            animSetShow = null;
        }
    }

    /**
     * Runs the activity's timed work on the main looper, reaching the activity through a weak
     * reference; once the activity has been collected every message is a no-op.
     */
    static class MyHandler extends Handler {
        private static WeakReference<VideoCallActivity> weakReference;

        public MyHandler(VideoCallActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoCallActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Message 98 hides the chat list, 99 shows the in-call screen, WHAT_TIMEOUT hangs
                // up an unanswered call unless already connected, and WHAT_AUTO_JOIN joins with
                // the caller's own key.
                case 98:
                    activity.messageList.setVisibility(View.INVISIBLE);
                    break;
                case 99:
                    activity.initView2();
                    break;
                case WHAT_TIMEOUT://结束通话
                    if (activity.isCallSuccess) {
                        return;
                    }
                    activity.showResultToast("对方未接听", 2);
                    activity.onCallHangUp();
                    break;
                case WHAT_AUTO_JOIN: //自动加入通话
                    activity.onRemoteDescription(activity.callKey);
                    break;
                // Gift row loop, rerun every 100 ms: refresh or retire existing rows, add a row
                // for the next pending event, then show one queued prize.
                case LEFT_GIFT:
                    if (activity.flGift == null) {
                        break;
                    }
                    for (int i = 0; i < activity.flGift.getChildCount(); i++) {
                        try {
                            RoomGiftBean tag = (RoomGiftBean) activity.flGift.getChildAt(i).getTag();
                            for (RoomGiftBean giftBean : activity.roomGiftBeanList) {
                                // A pending event from the same sender updates this row: the same
                                // gift adds the counts, e.g. 3 shown plus 2 pending shows 5, while
                                // a different gift replaces gift and count; the time stamp is
                                // refreshed so the row stays.
                                if (tag.getUid() == giftBean.getUid()) {
                                    tag.setTime(System.currentTimeMillis());
                                    if (tag.getGid() == giftBean.getGid()) {
                                        tag.setNum(tag.getNum() + giftBean.getNum());
                                    } else {
                                        tag.setNum(giftBean.getNum());
                                        tag.setGid(giftBean.getGid());
                                    }
                                    tag.setLuckr(giftBean.getLuckr());
                                    tag.setLuckcost(giftBean.getLuckcost());


                                    View child = activity.flGift.getChildAt(i);
                                    ImageView iv_gift = child.findViewById(R.id.iv_gift);
                                    ImageUtils.loadImage(Tools.getGift2Drwable(giftBean.getGid(), activity), iv_gift);
                                    LinearLayout ll_gift_num = child.findViewById(R.id.ll_gift_num);
                                    // The count is drawn as an x sign followed by digit images,
                                    // with the units reversed before drawing.
                                    List<Integer> units = GiftNumUtil.getUnit(tag.getNum());

                                    if (ll_gift_num != null) {
                                        if (ll_gift_num.getChildCount() > 0) {
                                            ll_gift_num.removeAllViews();
                                        }
                                    }
                                    ImageView iv_x = new ImageView(activity);
                                    //设置x号
                                    iv_x.setImageResource(GiftNumUtil.getNumRes(-1));
                                    ll_gift_num.addView(iv_x);
                                    Collections.reverse(units);
                                    for (int unit : units) {
                                        ImageView imageView = new ImageView(activity);
                                        imageView.setImageResource(GiftNumUtil.getNumRes(unit));
                                        ll_gift_num.addView(imageView);
                                    }
                                    //效果
                                    ll_gift_num.startAnimation(AnimationUtil.getAnimatorSet(0));

                                    ImageView iv_prize = child.findViewById(R.id.iv_prize);
                                    TextView tv_prize = child.findViewById(R.id.tv_prize);
                                    if (tag.getLuckr() == 1) {
                                        iv_prize.setVisibility(View.VISIBLE);
                                        tv_prize.setVisibility(View.VISIBLE);
                                        tv_prize.setText(String.format("%s钻石", tag.getLuckcost()));
                                    } else {
                                        iv_prize.setVisibility(View.INVISIBLE);
                                        tv_prize.setVisibility(View.INVISIBLE);
                                    }
                                    activity.flGift.getChildAt(i).setTag(tag);
                                    // The merged event leaves the queue, and break ends the inner
                                    // loop right after the removal.
                                    activity.roomGiftBeanList.remove(giftBean);
                                    break;
                                }
                            }
                            // A row older than GIFT_LENG slides out and frees its position; break
                            // means at most one row leaves per pass.
                            if (System.currentTimeMillis() - tag.getTime() > GIFT_LENG) {
                                activity.flGift.getChildAt(i).startAnimation(AnimationUtil.moveToViewLeft1());
                                if (activity.locationOne == tag.getUid()) {
                                    activity.locationOne = -1;
                                }

                                if (activity.locationTwo == tag.getUid()) {
                                    activity.locationTwo = -1;
                                }

                                activity.flGift.removeViewAt(i);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // A new row is added only while fewer than two rows are shown and an event is
                    // waiting.
                    if (activity.flGift.getChildCount() < 2 && activity.roomGiftBeanList.size() > 0) {
                        //添加礼物
                        View childView = LayoutInflater.from(activity).inflate(R.layout.view_room_gift_onebyone, null);
                        ImageView giftIcon = childView.findViewById(R.id.iv_gift);
                        TextView tv_nick = childView.findViewById(R.id.tv_usernick);
                        LinearLayout ll_giftnum = childView.findViewById(R.id.ll_gift_num);
                        ImageView headIcon = childView.findViewById(R.id.iv_room_head);
                        TextView onick = childView.findViewById(R.id.tv_onick);

                        ImageView iv_prize = childView.findViewById(R.id.iv_prize);
                        TextView tv_prize = childView.findViewById(R.id.tv_prize);
                        // A head event whose sender already has a row stays queued, so a later
                        // pass merges it into that row.
                        if (activity.roomGiftBeanList.get(0).getUid() == activity.locationOne || activity.roomGiftBeanList.get(0).getUid() == activity.locationTwo) {
                            //不添加了，重新排序
                        } else {
                            ImageUtils.loadHead(activity.roomGiftBeanList.get(0).getHead(), headIcon);
                            onick.setText(String.format("送给 %s %s", activity.roomGiftBeanList.get(0).getOnick(), Tools.getGiftName(activity.roomGiftBeanList.get(0).getGid(), activity)));

                            //礼物数量转换
                            List<Integer> units = GiftNumUtil.getUnit(activity.roomGiftBeanList.get(0).getNum());
                            if (units != null && units.size() > 0) {
                                ImageView imageView = new ImageView(activity);
                                imageView.setImageResource(GiftNumUtil.getNumRes(-1));
                                ll_giftnum.addView(imageView);

                                Collections.reverse(units);
                                for (int unit : units) {
                                    ImageView imageView1 = new ImageView(activity);
                                    imageView1.setImageResource(GiftNumUtil.getNumRes(unit));
                                    ll_giftnum.addView(imageView1);
                                }
                            } else {
                                ImageView imageView = new ImageView(activity);
                                imageView.setImageResource(GiftNumUtil.getNumRes(-1));
                                ll_giftnum.addView(imageView);

                                ImageView imageView1 = new ImageView(activity);
                                imageView1.setImageResource(GiftNumUtil.getNumRes(1));
                                ll_giftnum.addView(imageView1);
                            }

                            if (activity.roomGiftBeanList.get(0).getLuckr() == 1) {
                                //设置中奖信息
                                iv_prize.setVisibility(View.VISIBLE);
                                tv_prize.setVisibility(View.VISIBLE);
                                tv_prize.setTextKeepState(String.format("%s钻石", activity.roomGiftBeanList.get(0).getLuckcost()));
                                iv_prize.startAnimation(activity.getAnimatorSet());
                            } else {
                                //设置中奖信息
                                iv_prize.setVisibility(View.INVISIBLE);
                                tv_prize.setVisibility(View.INVISIBLE);
                            }
                            tv_nick.setText(String.format(Locale.getDefault(), "%s", activity.roomGiftBeanList.get(0).getUnick()));

                            ImageUtils.loadImage(Tools.getGift2Drwable(activity.roomGiftBeanList.get(0).getGid(), activity), giftIcon);
                            childView.setTag(activity.roomGiftBeanList.get(0));
                            activity.roomGiftBeanList.remove(0);
                            activity.flGift.addView(childView);
                            childView.startAnimation(AnimationUtil.moveToViewRight1());
                            for (int i = 0; i < activity.flGift.getChildCount(); i++) {

                                View view = activity.flGift.getChildAt(i);
                                if (view.getTag() instanceof RoomGiftBean) {
                                    RoomGiftBean tag = (RoomGiftBean) view.getTag();
                                    // Rows in the first position sit 145 dp from the top and rows
                                    // in the second 195 dp; a new sender takes the first free
                                    // position.
                                    int margin = 145;
                                    if (tag.getUid() == activity.locationOne || tag.getUid() == activity.locationTwo) {
                                        if (activity.locationOne != tag.getUid()) {
                                            margin = 195;
                                        }
                                    } else {
                                        if (activity.locationOne == -1) {
                                            activity.locationOne = tag.getUid();
                                        } else {
                                            margin = 195;
                                            activity.locationTwo = tag.getUid();
                                        }
                                    }
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                                    layoutParams.setMargins(0, Tools.dp2px(activity, margin), 0, 0);
                                    view.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                    //弹出中奖信息
                    if (activity.listPrize != null && activity.listPrize.size() > 0) {
                        // Only the first queued prize is looked at, and it shows only when no
                        // prize popup is open.
                        String show = null;
                        for (String s : activity.listPrize) {
                            if (activity.pop == null || !activity.pop.isShowing()) {
                                show = s;
                            }
                            break;
                        }
                        if (!TextUtils.isEmpty(show)) {
                            activity.showPrize(show);
                            activity.listPrize.remove(show);
                        }
                    }

                    // Removing before re-arming keeps a single pending LEFT_GIFT message.
                    activity.handler.removeMessages(LEFT_GIFT);
                    activity.handler.sendEmptyMessageDelayed(LEFT_GIFT, 100);
                    break;
                // One-second call tick: elapsed time, billing, screenshot checks, the automatic
                // tap, gift playback and the time label.
                case 998:
                    /*质量检测*/
                    activity.callingTime += 1;

                    // Every 20 seconds, e.g. at 20, 40 and 60, both billing calls run; each
                    // returns early on the wrong side.
                    if (activity.callingTime % 20 == 0) {
                        activity.charge();
                        activity.checkCall();
                    }

                    // Answering-side checks run only with a non-empty jianding other than 0 and a
                    // non-empty remark.
                    if (!activity.isCallOut && !TextUtils.isEmpty(activity.jianding) && !activity.jianding.equals("0") && !TextUtils.isEmpty(activity.jiandingRemark)) {
                        // Mode 1 checks at the listed seconds, e.g. a remark of 30,90 triggers at
                        // 30 and 90 seconds.
                        if (activity.jianding.equals("1")) {
                            String[] split = activity.jiandingRemark.split(",");
                            boolean ok = false;
                            for (int i = 0; i < split.length; i++) {
                                if (split[i].equals("" + activity.callingTime)) {
                                    ok = true;
                                    break;
                                }
                            }
                            if (ok) {
                                activity.checkImage();
                            }
                        } else {
                            // Random mode: with checkRandom 25 and checkCount 0 a check fires at
                            // 25 s; at 60 a new second is drawn, e.g. 40, and at 100 s, 100 / 60 =
                            // 1 reaches checkCount 1 and 100 % 60 = 40, so the second check fires.
                            if (activity.callingTime % 60 == 0) {
                                activity.checkRandom = new Random().nextInt(60);
                            }
                            if (activity.callingTime > 10 && (activity.callingTime / 60) >= activity.checkCount && activity.callingTime % 60 == activity.checkRandom) {
                                activity.checkCount++;
                                activity.checkImage();
                            }
                        }
                    }

                    // Caller-side checks only use the listed seconds from jiandingRemark2.
                    if (activity.isCallOut && !TextUtils.isEmpty(activity.jianding2) && !activity.jianding2.equals("0") && !TextUtils.isEmpty(activity.jiandingRemark2)) {
                        String[] split = activity.jiandingRemark2.split(",");
                        boolean ok = false;
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].equals("" + activity.callingTime)) {
                                ok = true;
                                break;
                            }
                        }
                        if (ok) {
                            activity.checkImage();
                        }
                    }

                    // At five seconds each side taps automatically; with the layouts set by
                    // initView2 both taps reach hideOther and hide the controls.
                    if (activity.callingTime == 5) {
                        if (activity.isCallOut) {
                            activity.remoteVideoClick();
                        } else {
                            activity.localVideoClick();
                        }

                    }

                    //礼物播放
                    if (!activity.mSVGAImageView.isAnimating() && activity.giftplaylistid != null && activity.giftplaylistid.size() > 0) {
                        // Starts the oldest queued gift only when no animation is running, then
                        // drops it from the queue.
                        activity.giftPlay(activity.giftplaylistid.get(0));
                        activity.giftplaylistid.remove(0);
                    }

                    // Shows the elapsed time, then re-arms the tick; removing first keeps a single
                    // pending 998 message.
                    activity.tvWait.setText(StringUtills.generateTime(activity.callingTime * 1000));
                    activity.handler.removeMessages(998);
                    activity.handler.sendEmptyMessageDelayed(998, 1000);

                    break;
            }
        }
    }


    /**
     * Created with the activity; its weak reference is what each message reaches the activity
     * through.
     */
    MyHandler handler = new MyHandler(this);

    @Override
    protected void onDestroy() {

        // Saves the last aspect ratio before the pipeline is destroyed.
        RecordRatioConfig.getInstance().saveLastRecordResolutionRatio();
        super.onDestroy();
        if (mRecordManager != null) {
            mRecordManager.destroy();
        }

        if (mRecordModule != null) {
            mRecordModule.onDestroy();
        }
        if (testBaiDu != null) {
            testBaiDu.isRun = false;
        }
        if (receiver != null)
            unregisterReceiver(receiver);
        if (mRtcEngine != null) {
            RtcEngine.destroy();
        }
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.setReferenceCounted(false);
            localWakeLock.release();
        }
        BaseApplicasion.setCalling(false);
        isCallSuccess = false;
        if (handler != null) {
            // Removing every message stops both the 998 tick and the LEFT_GIFT loop, which would
            // otherwise keep rescheduling themselves.
            handler.removeMessages(998);
            handler.removeCallbacksAndMessages(null);
        }
        // Detaches the signaling listener so messages no longer reach this activity.
        app.getChatManager().unregisterListener(mClientListener);

    }


    /**
     * Shows or hides the beauty panel; hideOther and the view_view tap close it.
     */
    public void setBaiDuView(boolean isShow) {
        findViewById(R.id.beauty_view).setVisibility(isShow ? View.VISIBLE : View.GONE);

    }


}
