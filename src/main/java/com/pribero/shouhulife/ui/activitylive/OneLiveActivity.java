/*
 * Runs one live-video room screen, either as the broadcaster or as a viewer, depending on the
 * "isanchor" intent extra. On the broadcaster path it builds a camera preview with beauty and
 * sticker processing through RecordManager and hands TestBaiDu to the Agora RTC engine as the
 * custom video source. On the viewer path it first registers with the server over HTTP, then joins
 * the RTC channel and an Agora RTM text channel. Remote video surfaces share one FrameLayout that
 * viewPaiBan lays out as one full-screen view or a two-column grid. RTM text goes through
 * MyHandler to LogicMessage, which turns numeric type codes into fragment updates and engine role
 * changes; exit and onDestroy tear everything down and notify the server.
 */
package com.pribero.shouhulife.ui.activitylive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;
import com.baidu.ar.capture.ICaptureResult;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.fragment.StickerFragment;
import com.baidu.arview.sticker.helper.LoadSticker;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.DuMixCallbackAdapter;
import com.baidu.processor.UgcFileManager;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.MToast;
import com.pribero.mylibrary.utils.FragmentUtilKt;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.capture.TestBaiDu;
import com.pribero.shouhulife.capture.preview.camera.CameraManager;
import com.pribero.shouhulife.capture.preview.view.AspectGLSurfaceView;
import com.pribero.shouhulife.capture.preview.view.RecordPreviewContainer;
import com.pribero.shouhulife.capture.record.RecordModule;
import com.pribero.shouhulife.capture.record.RecordRatioConfig;
import com.pribero.shouhulife.databinding.AtyOneliveBinding;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.entity.huidan.ChatUserBean;
import com.pribero.shouhulife.entity.huidan.LiveLianMaiVoiceBean;
import com.pribero.shouhulife.entity.huidan.LiveMessageBean;
import com.pribero.shouhulife.entity.huidan.LivePkUserGift;
import com.pribero.shouhulife.entity.huidan.MiningHttpBean;
import com.pribero.shouhulife.entity.huidan.PkRoomBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.services.AgoraLiveService;
import com.pribero.shouhulife.ui.activity.BaseBindViewActivity;
import com.pribero.shouhulife.ui.fragments.BeginToShowFragment;
import com.pribero.shouhulife.ui.fragments.LiveEndFragment;
import com.pribero.shouhulife.ui.fragments.LiveEndUserFragment;
import com.pribero.shouhulife.ui.fragments.OneLiveFragment;
import com.pribero.shouhulife.ui.logic.GoLiveLogic;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.AnimationUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.LiveGameMiningPop;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import io.agora.kit.media.VideoManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.ChannelMediaInfo;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements OnTouchListener so root-view touches reach the fling detector, and
 * StickerFragment.MyListener so sticker picks arrive in sendValue.
 */
public class OneLiveActivity extends BaseBindViewActivity implements View.OnTouchListener, StickerFragment.MyListener {
    /**
     * 1080p capture size, used by createRecordManager only when the recorder reports back a
     * resolution of 1080 after setResolution.
     */
    private static final int RECORD_WIDTH_1080p = 1080;

    private static final int RECORD_HEIGHT_1080p = 1920;

    /**
     * Values for mOrientation. createRecordManager swaps the record width and height only when
     * mOrientation equals LANDSCAPE; the field starts at PORTRAIT.
     */
    public static final int LANDSCAPE = 1;

    public static final int PORTRAIT = 0;

    /**
     * Fallback 720x1280 capture size. Swapped to (1280, 720), the same pair sets the RTC encoder
     * dimensions and the TestBaiDu source size.
     */
    private static final int RECORD_WIDTH = 720;

    private static final int RECORD_HEIGHT = 1280;
    /**
     * A fling must cover more than 50 px horizontally. Because the velocity test is
     * Math.abs(velocityX) > 0, any nonzero horizontal speed passes.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;
    public static final int TYPE_ALL = 0;
    /**
     * Mode passed to RecordModule in loadData, both before and after the recorder data finishes
     * loading.
     */
    public static final int TYPE_SHOT = 7;
    boolean isCramera = true;//主播摄像头状态
    boolean isExit = false;//退出直播界面处理
    private int oid;
    public boolean isAnchor = false;
    /**
     * Viewers start with this set to true, so swipes work at once. Clearing it turns off fling
     * handling and the back-key confirmation dialog.
     */
    public boolean isBegin = false;//是否主播直播状态
    /**
     * What codes for MyHandler: AGORAJOIN drives the RTM join retry timer, and AGORAMESSAGE
     * carries RTM text to the main thread.
     */
    private static final int AGORAJOIN = 11001;
    private static final int AGORAMESSAGE = 11002;
    public AtyOneliveBinding binding;
    //声网
    private RtcEngine mRtcEngine;
    /**
     * Held in a field so exit can drop the reference after the engine is destroyed.
     */
    IRtcEngineEventHandler mRtcEventHandler;
    private SurfaceView surfaceView;
    /**
     * Created only in initBaiDu, so it exists only on the broadcaster path; closeCramera calls it
     * inside a try block.
     */
    VideoManager mVideoManager;

    /**
     * Filled from the join response on the viewer path and from the close response on the
     * broadcaster path. Many RTC callbacks and system messages read its uid and room_type, so it
     * must be set before the engine delivers events.
     */
    public ChatRoomBean chatRoomBean;

    //连麦小窗口
    FrameLayout mRemoteViewFl;
    /**
     * Wraps the video area. viewPaiBan resizes it along with the children: it gets square corners
     * and no margins for a single view, and rounded corners with margins for a grid.
     */
    CardView cardView;
    /**
     * Replaced when a PK starts and rewritten in place by type 215 score updates; the fragment
     * reads it through upPkData.
     */
    public PkRoomBean pkRoomBean = new PkRoomBean();
    public boolean enableLianmai = true;//控制当前是否允许连麦
    private boolean isLianmai = false;//是否是连麦用户
    /**
     * Several system-message branches read role and uid from this field. Branches that check role
     * == 3 handle the PK and mic-request messages.
     */
    public ChatUserBean myChatUserBean;//连麦用户数据
    /**
     * Room key. It comes from the "key" extra and is overwritten by the server's room_key on join.
     * Once the room is closed it is reset to "", which makes joinRTMChannel, exitRoomHttp and
     * closeRoomHttp return early.
     */
    public String channel1 = "";
    private OneLiveFragment fragment;
    //连麦view布局边距设置
    public int marginTop = 110;
    private int marginLeft = 11;
    //不为0时，退出后跳转到对应直播间
    public int isChangeRoom = 0;
    public Dialog dialogUtil;
    /**
     * Set by exitRoomHttp so later calls to exit do not post the leave request again.
     */
    private boolean levelSuc = false;//是否退出成功
    /**
     * Set from the RTM join result. While false, the AGORAJOIN timer keeps calling joinRTMChannel.
     */
    public boolean OneByOneOnline = false;//是否已加入RTM频道
    private final MyHandler myHandler = new MyHandler(this);

    /**
     * The key under which saved fragment state is stored. Removing it from both the saved and the
     * restored bundle means no old fragments are recreated; onCreate always adds fresh ones.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";//去除碎片

    @Override

    protected void onSaveInstanceState(Bundle outState) {

        // super must run first, because it is what writes the fragment key that is then removed.
        super.onSaveInstanceState(outState);

        if (outState != null) {

            outState.remove(BUNDLE_FRAGMENTS_KEY);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            // Must happen before super.onCreate, which is where the fragment manager would restore
            // saved fragments.
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);

        }
        super.onCreate(savedInstanceState);

        // Lets the room show over the lock screen, wake the display and keep it on for the whole
        // session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // onKeyDown starts AgoraLiveService and stores the room in BaseApplicasion.chatRoomBean
        // when a viewer leaves. Opening a room stops that service and clears the stored bean.
        stopService(new Intent(this, AgoraLiveService.class));

        BaseApplicasion.chatRoomBean = null;

        binding = AtyOneliveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Wires the views from the binding first, so the listeners exist before either path below
        // starts using them.
        init();
        channel1 = getIntent().getStringExtra("key");
        oid = getIntent().getIntExtra("oid", 0);

        isAnchor = getIntent().getBooleanExtra("isanchor", false);
        // The broadcaster starts with isBegin false, so the back key does not ask for confirmation
        // until a live session is marked as begun.
        isBegin = !isAnchor;

        // Static handle for other components; onDestroy sets it back to null.
        BaseApplicasion.liveActivity = this;
        // The broadcaster path adds BeginToShowFragment and starts the engine and camera pipeline
        // right away. joinChannel and joinRTMChannel are not called on this path inside this
        // class.
        if (isAnchor) {
            BaseApplicasion.isLiveRoom = true;
            BeginToShowFragment fragment = new BeginToShowFragment();
            FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fl_content);
            initEngineAndJoinChannel();
        } else {
            // Viewers start nothing in RTC until the server accepts the join; userJoinRoom then
            // continues the setup.
            joinRoomHttp(channel1);
        }

        initHuadong();

        // Listens for HAVE_NEW_MSG broadcasts for the lifetime of the activity; onDestroy
        // unregisters it.
        receiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.HAVE_NEW_MSG);
        registerReceiver(receiver, filter);
    }

    /**
     * Runs only after a successful join response. The fragment is added before the engine starts
     * so RTC callbacks can reach it. channel1 is replaced by the server's room_key because a join
     * by oid starts with an empty key.
     */
    private void userJoinRoom() {
        showContentFrg();
        channel1 = chatRoomBean.room_key;
        LogUtil.e("OneLiveActivity", channel1);
        initEngineAndJoinChannel();
    }

    public void startTime() {
        if (fragment != null)
            fragment.startTime();
    }

    public void showContentFrg() {
        // Adding the fragment can throw, for example after state has been saved; the error is
        // printed and the activity carries on without a content fragment.
        fragment = OneLiveFragment.getInstance();
        LogUtil.e("agora_e", "初始化fragment");
        try {
            FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fl_content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        mRemoteViewFl = binding.remoteVideo;//显示主播画面的 FrameLayout
        cardView = binding.cview;//小窗口

        // A tap on the root hides the beauty panel. Both paths use the same binding, so viewers
        // hit this listener too.
        binding.clRoot.setOnClickListener(view -> {
            try {
                setBaiDuView(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 大转盘
     *
     * @param type
     */
    public void showLuckyPan(int type) {
        if (fragment != null) {
            fragment.showLuckyPan(type);
        }
    }

    private LiveGameMiningPop liveGameMiningPop;

    /**
     * 矿工游戏
     */
    public void showMining() {
        // A new popup is built each time. Keeping it in a field lets message types 227, 228 and
        // 229 update it while it is showing.
        liveGameMiningPop = new LiveGameMiningPop(this, sp);
        liveGameMiningPop.show();
    }

    /**
     * 显示1v1记录消息
     */
    public void showChatOnebyOne(UserData userinfo) {
        if (fragment != null) {
            fragment.showOnyByOne(userinfo);
        }
    }

    public void micControl(boolean isOn) {
        // Passing true mutes the local microphone stream and false unmutes it; the engine must
        // already exist.
        mRtcEngine.muteLocalAudioStream(isOn);
    }

    /**
     * 加入房间并配置相关信息
     */
    private void initEngineAndJoinChannel() {
        // The broadcaster's camera pipeline must be built first, because setupLocalVideo hands
        // testBaiDu, created inside initBaiDu, to the engine.
        if (isAnchor) {
            initBaiDu();
        }

        // Order matters: create the engine, then set the profile, role and encoder, then attach
        // the local source. Viewers then join both channels.
        initializeEngine();
        setupVideoConfig();
        setupLocalVideo();

        LogUtil.e("agora_e", "初始化声网相关: 是否是主播：" + isAnchor);
        if (!isAnchor) {
            //观众加入视频房间
            joinChannel();
            //初始化聊天室
            joinRTMChannel();

        }
    }

    /**
     * 初始化声网
     */
    private void initializeEngine() {
        try {
            LogUtil.e("agora_e", "开始初始化声网引擎");
            mRtcEventHandler = new IRtcEngineEventHandler() {
                @Override
                public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
                    // Masking with 0xFFFFFFFFL prints the uid as an unsigned 32-bit value; for
                    // example, -1 logs as 4294967295.
                    runOnUiThread(() -> LogUtil.i("agora_e", channel + "加入直播房间成功, uid: " + (uid & 0xFFFFFFFFL)));
                }

                @Override
                public void onRejoinChannelSuccess(String s, int i, int i1) {
                    super.onRejoinChannelSuccess(s, i, i1);
                    runOnUiThread(() -> LogUtil.i("agora_e", s + "Join channel success, uid: " + (i & 0xFFFFFFFFL)));
                }

                @Override
                public void onUserJoined(final int uid, int elapsed) {
                    runOnUiThread(() -> {
                        LogUtil.i("agora_e", "远端用户（通信场景）/主播（直播场景）加入当前频道回调。, uid: " + (uid & 0xFFFFFFFFL));
                        // Only the room owner rejoining while the room is in mode 4 shows the
                        // owner header.
                        if (chatRoomBean.uid == uid) {
                            //在线主播加入，判断主播是否已离开，如果离开这显示离开布局
                            if (chatRoomBean.room_type == 4 && fragment != null) {
                                fragment.showHomeownersHead(true);
                            }
                        }
                    });
                    super.onUserJoined(uid, elapsed);
                }

                @Override
                public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                    runOnUiThread(() -> {
                        LogUtil.i("agora_e", "远端用户视频状态发生改变回调, uid: " + (uid & 0xFFFFFFFFL) + " 状态(1显示视频)：" + state);
                        // Only state 1 is handled. The container is made visible again in case
                        // message 202 hid it.
                        if (state == 1) {
                            if (mRemoteViewFl.getVisibility() == View.INVISIBLE) {
                                mRemoteViewFl.setVisibility(View.VISIBLE);
                            }
                            //若小窗口布局为空，则延迟
                            if (uid != chatRoomBean.uid && mRemoteViewFl.getChildCount() == 0) {
                                Handler handler = new Handler();
                                Runnable runnable = () -> {
                                    setupRemoteVideo(uid);
                                };
                                handler.postDelayed(runnable, 2000);
                            } else {
                                setupRemoteVideo(uid);
                            }
                            // Video from the owner switches the local room state to mode 1,
                            // rebuilds the mic views and hides the placeholder background.
                            if (uid == chatRoomBean.uid) {
                                if (fragment != null) {
                                    //在线主播加入，判断主播是否已离开，如果离开这显示离开布局
                                    chatRoomBean.room_type = 1;
                                    fragment.initLianMaiView();
                                    fragment.removeNullHead();
                                    fragment.showHomeownersHead(false);
                                    binding.ivBg.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onClientRoleChanged(int i, int i1) {
                    super.onClientRoleChanged(i, i1);

                }

                @Override
                public void onUserOffline(int uid, int reason) {

                    runOnUiThread(() -> {
                        LogUtil.i("agora_e", "User offline, uid: " + (uid & 0xFFFFFFFFL));

                        //若离开的是主播停止直播显示离开标识
                        try {
                            // Runs inside try because chatRoomBean or a child's tag may be
                            // missing, and a failed cast would otherwise crash the UI thread.
                            if (chatRoomBean.uid == uid) {
                                if (chatRoomBean.room_type == 4 && fragment != null) {
                                    fragment.showHomeownersHeadLK(true);
                                }
                            }
                            //获取小窗口容器。删除直播结束的窗口内容
                            for (int i = 0; i < mRemoteViewFl.getChildCount(); i++) {
                                View childAt = mRemoteViewFl.getChildAt(i);
                                int uid1 = (int) childAt.getTag();
                                if (uid == uid1) {
                                    mRemoteViewFl.removeView(childAt);
                                    break;
                                }
                            }
                            // Relays out the remaining views; going down to one view also ends the
                            // PK display.
                            viewPaiBan();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void onChannelMediaRelayStateChanged(int state, int code) {
                    LogUtil.e("agora11", "state: " + state + "   code:" + code);

                }

                @Override
                public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                    LogUtil.i("agora_d", "通话前网络上下行 last mile 质量报告回调, : " + uid + "  上行：" + txQuality + " 下行：" + rxQuality);

                }
            };
            // The app id comes from resources. Any failure is turned into a RuntimeException,
            // which ends the activity, because nothing after this point can work without the
            // engine.
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), mRtcEventHandler);
        } catch (Exception e) {
            LogUtil.e("agora_e", "初始化声网引擎错误" + e.toString());
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * 配置视频配置信息
     */
    private void setupVideoConfig() {
        mRtcEngine.enableVideo();
        mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        // The role follows isAnchor. changeRole later switches viewers who take the mic.
        mRtcEngine.setClientRole(isAnchor ? io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER : io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
        // Dimensions are (1280, 720) at 15 fps with the orientation fixed to portrait, matching
        // the (RECORD_HEIGHT, RECORD_WIDTH) order given to TestBaiDu.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                new VideoEncoderConfiguration.VideoDimensions(RECORD_HEIGHT, RECORD_WIDTH),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        // Dual-stream mode also publishes a low-quality stream that receivers can subscribe to.
        mRtcEngine.enableDualStreamMode(true);
        mRtcEngine.enableWebSdkInteroperability(true);//适配网页端
        // Audio starts on the earpiece route; changeRole(true) switches it to the speaker when a
        // viewer takes the mic.
        mRtcEngine.setEnableSpeakerphone(false);//不开启扬声器
    }

    /**
     * Used when a viewer takes or leaves the mic. Local video is muted in both cases, so a guest
     * sends audio only, and the speaker is turned on only when joining.
     */
    public void changeRole(boolean isJoin) {
        mRtcEngine.setClientRole(isJoin ? io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER
                : io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
        mRtcEngine.muteLocalVideoStream(true);
        if (isJoin) {
            mRtcEngine.setEnableSpeakerphone(true);
        }
    }

    /**
     * Used by the broadcaster for mode changes: video mode unmutes local video and resumes the
     * camera pipeline, audio mode mutes it and pauses the pipeline.
     */
    public void zhuboChangeRole(boolean isJoin) {
        mRtcEngine.muteLocalVideoStream(!isJoin);
        if (isJoin)
            baiduResume();
        else baiduPause();
    }

    /**
     * 主播禁语列表
     *
     * @param uid
     * @param isMute
     */
    public void jinUserAudio(int uid, boolean isMute) {
        // Keeps fragment.jinAudioList free of duplicates: any existing entry is removed, then
        // re-added only when muting. For example, [5, 9] becomes [9, 5] after (5, true) and [9]
        // after (5, false). The engine mute is applied even when there is no fragment.
        if (fragment != null) {
            for (int i = 0; i < fragment.jinAudioList.size(); i++) {
                if (uid == fragment.jinAudioList.get(i)) {
                    fragment.jinAudioList.remove(i);
                    break;
                }
            }
            if (isMute) {
                fragment.jinAudioList.add(uid);
            }
        }
        mRtcEngine.muteRemoteAudioStream(uid, isMute);
    }


    /**
     * 主播设置本地视频源
     */
    private void setupLocalVideo() {
        // Viewers have no local preview or custom source.
        if (isAnchor) {
            joinLocainVideo();
        }
    }

    /**
     * 远端视频绑定在surfaceView并加入小窗口容器
     *
     * @param uid
     */
    private void setupRemoteVideo(int uid) {
        try {
            // Each remote user gets a new SurfaceView tagged with their uid, which onUserOffline
            // and message 223 use to find and remove it. The view is attached before the canvas is
            // bound.
            SurfaceView mRemoteView = RtcEngine.CreateRendererView(getBaseContext());
            mRemoteView.setTag(uid);
            mRemoteViewFl.addView(mRemoteView);

            // RENDER_MODE_HIDDEN scales the video to fill the view, cropping whatever overflows.
            mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            viewPaiBan();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("agora11", "====" + e.toString());
        }
    }

    /**
     * 设置视频转发
     */
    public void forward(String channelName) {
        LogUtil.e("agora_e   开始转发流到别的直播间" + channelName);
        // The relay source is this room's channel, with an empty token and uid 0. The destination
        // uses the same channel name with this user's uid, so the other room sees this stream as
        // one of its members.
        ChannelMediaInfo srcChannel = new ChannelMediaInfo(channel1, "", 0);
        ChannelMediaRelayConfiguration CAconfig = new ChannelMediaRelayConfiguration();
        CAconfig.setSrcChannelInfo(srcChannel);
        ChannelMediaInfo CBconfig = new ChannelMediaInfo(channelName, "", UserModel.getMyUid(this));
        //目标channelName，以及目标频道的新成员UID
        CAconfig.setDestChannelInfo(channelName, CBconfig);
        // 调用startChannelMediaRelay函数，开始跨频道媒体流转发
        mRtcEngine.startChannelMediaRelay(CAconfig);
    }

    public void stopForward() {
        mRtcEngine.stopChannelMediaRelay();
    }

    /**
     * Lays out the child views of mRemoteViewFl by how many there are. The display size is first
     * read from getWidth and getHeight, then replaced with the real size, which includes any
     * navigation bar area.
     */
    private void viewPaiBan() {
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        try {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            Point outPoint = new Point();
            if (wm != null) {
                // 可能有虚拟按键的情况.全屏幕分辨率
                wm.getDefaultDisplay().getRealSize(outPoint);
            }
            screenWidth = outPoint.x;
            screenHeight = outPoint.y;

            // Dropping to a single view means the PK or guest view has gone, so the fragment
            // leaves PK layout.
            if (fragment != null && mRemoteViewFl.getChildCount() == 1) {
                fragment.endPkView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < mRemoteViewFl.getChildCount(); i++) {
            View childAt = mRemoteViewFl.getChildAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childAt.getLayoutParams();

            // A single view fills the screen, and the card loses its corners and margins.
            if (mRemoteViewFl.getChildCount() == 1) {
                lp.width = (screenWidth);
                lp.height = (screenHeight);
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                lp1.width = (screenWidth);
                lp1.height = (screenHeight);
                cardView.setRadius(0);
                lp1.setMargins(0, 0, 0, 0);
                cardView.setLayoutParams(lp1);
            } else {
                // Example on a 1080x2340 screen where dp2px gives 33 px for 11 dp and 165 px for
                // 55 dp: each child is 507x1005. The card is 1014 wide and 1005 tall with two
                // children, or 2010 tall with three or more.
                lp.width = (screenWidth / 2) - Tools.dp2px(this, marginLeft);
                lp.height = (screenHeight / 2) - Tools.dp2px(this, marginTop / 2);
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                lp1.width = screenWidth - Tools.dp2px(this, marginLeft * 2);

                if (mRemoteViewFl.getChildCount() > 2) {
                    lp1.height = (screenHeight - Tools.dp2px(this, marginTop));
                } else {
                    lp1.height = (screenHeight / 2) - Tools.dp2px(this, marginTop / 2);
                }

                cardView.setRadius(25f);
                lp1.setMargins(Tools.dp2px(this, marginLeft), Tools.dp2px(this, marginTop), Tools.dp2px(this, marginLeft), 0);
                cardView.setLayoutParams(lp1);
            }

            // Grid cells with the same numbers: index 0 sits at (0, 0), index 1 at left 507, index
            // 2 at top 1005, and index 3 at (540, 1005). Children past index 3 keep the margins
            // they already had.
            if (i == 0) {
                lp.setMargins(0, 0, 0, 0);
            } else if (i == 1) {
                lp.setMargins(screenWidth / 2 - Tools.dp2px(this, marginLeft), 0, 0, 0);
            } else if (i == 2) {
                lp.setMargins(0, screenHeight / 2 - Tools.dp2px(this, marginTop / 2), 0, 0);
            } else if (i == 3) {
                lp.setMargins(screenWidth / 2, screenHeight / 2 - Tools.dp2px(this, marginTop / 2), 0, 0);
            }
            childAt.setLayoutParams(lp);
        }
    }


    /**
     * Joins with an empty token under this user's uid. The first AGORAJOIN check comes 10 s later;
     * after that, MyHandler reschedules it every 30 s until onDestroy removes it.
     */
    public void joinChannel() {
        mRtcEngine.joinChannel("", channel1, "Extra Optional Data", UserModel.getMyUid(this));
        myHandler.sendEmptyMessageDelayed(AGORAJOIN, 10000);
    }

    /**
     * Can run several times (back key, dialog, onDestroy). The null checks make repeat calls do
     * nothing, and levelSuc stops a second leave request. For a viewer, exitRoomHttp also finishes
     * the activity through finishChange.
     */
    public void exit() {
        if (!isAnchor && !levelSuc) {
            exitRoomHttp();
        }
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            // destroy is static and frees the engine, so mRtcEngine is set to null to keep later
            // calls such as micControl from reaching a destroyed instance.
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (mRtcEventHandler != null) {
            mRtcEventHandler = null;
        }
        if (surfaceView != null) {
            surfaceView = null;
        }
        if (mRtmChannel != null) {
            // The leave result is ignored; release runs right after, without waiting for the
            // callback.
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                }
            });
            mRtmChannel.release();
            mRtmChannel = null;
        }
        if (fragment != null) {
            fragment = null;
        }
    }

    /**
     * 即时通讯
     */
    private RtmChannel mRtmChannel;//聊天室

    /**
     * Returns without action on an empty key. Any earlier channel object is left and released
     * first, so timer retries do not stack channel instances.
     */
    public void joinRTMChannel() {
        LogUtil.e("agora_e", "socket:房间名：" + channel1);
        if (TextUtils.isEmpty(channel1)) {
            return;
        }
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
        }
        mRtmChannel = app.getRtmClient().createChannel(channel1, new ChannelListen());
        if (mRtmChannel == null) {
            LogUtil.e("agora_e", "socket:online用户上线加入房间提供给后台监听在线状态———— 创建房间失败");
            return;
        }

        // Join the RTM channel
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // Stops the AGORAJOIN timer from calling this method again; the timer itself keeps
                // running.
                OneByOneOnline = true;
                LogUtil.e("agora_e", "socket:房间名：" + channel1 + "———— 加入聊天室成功");
                // Get all members in the RTM channel
                mRtmChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
                    @Override
                    public void onSuccess(List<RtmChannelMember> responseInfo) {
                        int size = responseInfo.size();
                        LogUtil.e("agora_e", "socket:online----房间人数" + size);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e("agora", "socket:failed to get channel members, err: " + errorInfo.getErrorCode());
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                OneByOneOnline = false;
                LogUtil.e("agora", "socket:online用户上线加入房间提供给后台监听在线状态———— 失败");
            }
        });
    }

    /**
     * RTM callbacks run on an SDK thread, as the thread-name log shows. Only text messages are
     * passed on; images, files, attributes and member events are ignored.
     */
    public class ChannelListen implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int i) {
            LogUtil.e("agora", "房间人数发生变化" + i);
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            LogUtil.d("agora_e", "收到房间消息：" + rtmMessage.getText());
            LogUtil.d("agora_e", "当前线程名__" + Thread.currentThread().getName());
            // Hands the text to the main-thread handler, because LogicMessage changes views and
            // fragment state.
            Message msg = new Message();
            msg.what = AGORAMESSAGE;
            msg.obj = rtmMessage.getText();
            myHandler.sendMessage(msg);
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {

        }
    }


    /**
     * A static nested class holding a WeakReference, so delayed messages do not keep a strong
     * reference to the activity; messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private static WeakReference<OneLiveActivity> weakReference;

        public MyHandler(OneLiveActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OneLiveActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case AGORAJOIN:
                    // Retries the RTM join only while it has not succeeded. The timer is then
                    // rearmed for 30 s either way, and removeMessages first keeps only one pending
                    // check.
                    if (!activity.OneByOneOnline) {
                        activity.joinRTMChannel();
                        LogUtil.e("agora_e  加入房间失败重试!!!!!!");
                    }
                    activity.myHandler.removeMessages(AGORAJOIN);
                    activity.myHandler.sendEmptyMessageDelayed(AGORAJOIN, 30000);
                    break;
                case AGORAMESSAGE:
                    activity.LogicMessage(msg.obj.toString());
            }
        }
    }

    GestureDetector mGestureDetector;
    /**
     * Works only while isBegin is true. A right-to-left fling shows flContent with a slide-in; for
     * example, going from x 600 to 500 gives distanceX 100. A left-to-right fling hides it.
     * Returning false leaves the touch for other handling.
     */
    GestureDetector.SimpleOnGestureListener myGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!isBegin)
                return false;
            Log.e("<--滑动测试-->", "开始滑动");
            //判断是否向左滑动
            float distanceX = e1.getX() - e2.getX();
            // Despite its name, distanceY holds the rightward horizontal travel, end x minus start
            // x, which is the opposite of distanceX.
            float distanceY = e2.getX() - e1.getX();
            if (distanceX > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                if (binding.flContent.getVisibility() == View.GONE) {
                    binding.flContent.setVisibility(View.VISIBLE);
                    binding.flContent.startAnimation(AnimationUtil.moveToViewLeft());
                }
            } else if (distanceY > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                if (binding.flContent.getVisibility() == View.VISIBLE) {
                    binding.flContent.setVisibility(View.GONE);
                    binding.flContent.startAnimation(AnimationUtil.moveToViewRight());
                }
            }

            return false;
        }
    };

    private void initHuadong() {
        mGestureDetector = new GestureDetector(this, myGestureListener);
        binding.clRoot.setOnTouchListener(this);
        // SimpleOnGestureListener returns false from onDown, so onTouch does not claim
        // ACTION_DOWN. Being long-clickable lets the view itself consume the down event, so the
        // following move and up events arrive and a fling can be detected.
        binding.clRoot.setLongClickable(true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 返回键：主播直播中弹出确认框，否则转到后台服务并退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A broadcaster who has begun gets the dialog and the key is consumed. Anyone else hands
        // the room to AgoraLiveService through BaseApplicasion, runs exit, and lets super handle
        // the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAnchor && isBegin) {           //  若为主播显示dialog
                showBackDialog();
                return true;
            } else {
                BaseApplicasion.chatRoomBean = chatRoomBean;
                Intent intent = new Intent(getBaseContext(), AgoraLiveService.class);

                startService(intent.putExtra("channel1", channel1));
                exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private YDDialog ydDialog;

    /**
     * For a broadcaster, confirming runs exit, then closeRoomHttp, which shows the end screen;
     * isExit stops onDestroy from closing the room a second time. For a viewer, exit posts the
     * leave request and finishes.
     */
    public void showBackDialog() {
        new YDDialog.Builder(this).setTitle("退出提示").setMessage(isAnchor ? "是否结束当前直播" : "是否退出当前直播间").setPositiveButton(isAnchor ? "结束" : "退出", (dialog, which) -> {
            exit();
            if (isAnchor) {
                isExit = true;
                closeRoomHttp();
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * 切换主播摄像头开关
     */
    public void closeCramera() {
        try {
            // isCramera tracks the state. Muting the stream and stopping capture happen together
            // so the two stay in step.
            if (isCramera) {
                isCramera = false;
                mRtcEngine.muteLocalVideoStream(true);
                mVideoManager.stopCapture();
            } else {
                isCramera = true;
                mRtcEngine.muteLocalVideoStream(false);
                mVideoManager.startCapture();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeCramera() {
        try {
            // Does nothing before the recorder exists or while it is recording. The flash control
            // is updated because it depends on which camera faces the user.
            if (mRecordManager == null || mRecordManager.isRecording()) {
                return;
            }
            //切换摄像头
            mRecordManager.switchCamera();
            mRecordModule.setFlashView(mRecordManager.isFrontCamera());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将百度美颜采集设为声网视频源
     */
    public void joinLocainVideo() {
        // testBaiDu is created in createRecordManager. This is called only after initBaiDu on the
        // broadcaster path.
        mRtcEngine.setVideoSource(testBaiDu);
    }

    public void setBaiDuView(boolean isVisible) {
        binding.beautyView.ugcCaptureRootview.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private TextView mStickerTip;
    private AnimatorSet animSetShow;
    private RecordModule mRecordModule;
    private TestBaiDu testBaiDu;
    private RecordPreviewContainer mRecordPreviewContainer;
    private RecordManager mRecordManager;
    private LoadSticker mLoadSticker;
    private int chooseType = 0;
    private int mOrientation = PORTRAIT;

    /**
     * The preview container goes into mRemoteViewFl first, tagged with this user's uid, so it is
     * child 0 in viewPaiBan and offline matching skips it. mOnRecordListener is assigned before
     * createRecordManager registers it, and RecordModule is built after mRecordManager exists.
     */
    private void initBaiDu() {
        binding.beautyView.uiContener.setVisibility(View.VISIBLE);
        mStickerTip = binding.beautyView.tvStickerTip;
        mRecordPreviewContainer = new RecordPreviewContainer(this);
        mRecordPreviewContainer.setTag(UserModel.getMyUid(this));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRemoteViewFl.addView(mRecordPreviewContainer, lp);

        binding.beautyView.viewView.setOnClickListener(view -> {
            setBaiDuView(false);
        });
        mRecordPreviewContainer.setOnPreviewStateChangedListener(new RecordPreviewContainer.OnPreviewStateChangedListener() {
            @Override
            public void onFocus(MotionEvent event, int x, int y, int widthPixels, int heightPixels) {
                // Focus and zoom go to the recorder only while it is previewing or recording.
                if (mRecordManager != null && (mRecordManager.isPreviewing() || mRecordManager.isRecording())) {
                    mRecordManager.doFocus(x, y, widthPixels, heightPixels);
                }
            }

            @Override
            public void onZoom(MotionEvent event, int scaleFactor) {
                if (mRecordManager != null && (mRecordManager.isPreviewing() || mRecordManager.isRecording())) {
                    mRecordManager.zoom(scaleFactor);
                }
            }

            @Override
            public void onZoomFinish() {

            }
        });

        mRecordPreviewContainer.setOnViewClickListener(new RecordPreviewContainer.OnViewClickListener() {
            @Override
            public void onViewClick(MotionEvent event) {

            }

            @Override
            public boolean isTouchRecordVideo(MotionEvent event) {
                // Always returns true.
                return true;
            }

            @Override
            public void onViewDoubleClick(MotionEvent event, float x, float y) {
                if (mRecordManager != null && !mRecordManager.isRecording()) {
                    //切换摄像头
                    mRecordManager.switchCamera();
                    mRecordModule.setFlashView(mRecordManager.isFrontCamera());
                }
            }


            @Override
            public void onViewDragToLeft(MotionEvent event) {

            }

            @Override
            public void onViewDragToRight(MotionEvent event) {

            }
        });

        mOnRecordListener = new RecordManager.OnStateChangedListener() {
            @Override
            public void onCameraBeforeOpen() {

            }

            @Override
            public void onCameraOpenResult(boolean success) {

            }

            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onCameraSizeChange(final int width, final int height) {
                // Non-positive sizes are ignored. For example, 1080x1920 gives an aspect ratio of
                // 0.5625.
                int expectWidth = width;
                int expectHeight = height;

                if (expectWidth > 0 && expectHeight > 0) {
                    mGlSurfaceView.setAspectRatio((float) expectWidth / expectHeight, 1);
                }
            }

            @Override
            public void onStartSuccess() {
                if (mRecordModule != null) {
                    mRecordModule.onStartSuccess();
                }
            }

            @Override
            public void onCameraSwitchResult(boolean success) {
            }

            @Override
            public void onSDKCertificateError() {
            }

            @Override
            public void onError(int errorCode, String stack) {
            }

            @Override
            public void onCheckFaceState(int state) {
            }

            @Override
            public void onCapture(ICaptureResult captureResult) {

            }

            @Override
            public void onStopSuccess() {
                if (mRecordModule != null) {
                    mRecordModule.onStopSuccess();
                }
            }

            @Override
            public void onProgress(long recordedTime) {
                mRecordModule.onProgress(recordedTime);
            }

            @Override
            public void onBeforeAr() {

            }

        };
        createRecordManager();
        mVideoManager = new VideoManager(this);
        mRecordModule = new RecordModule(this, mRecordManager);
        mRecordModule.updateToolbar();
        getFilesDir();

        loadData();

    }

    private boolean isLoadDataSuccess = false;
    private RecordManager.OnStateChangedListener mOnRecordListener;
    private AspectGLSurfaceView mGlSurfaceView;

    private void createRecordManager() {
        // The surface comes from the preview container, so initBaiDu must create the container
        // before calling this.
        mGlSurfaceView = mRecordPreviewContainer.getSurfaceView();
        mRecordManager = new RecordManager(this);
        mRecordManager.setGLSurfaceView(mGlSurfaceView);
        mRecordManager.setOnStateChangedListener(mOnRecordListener);
        // Asks for 1080 and reads the value back. If the recorder keeps 1080, capture and output
        // are 1080x1920; otherwise they are 720x1280.
        mRecordManager.setResolution(RECORD_WIDTH_1080p);

        boolean is1080p = mRecordManager.getResolution() == RECORD_WIDTH_1080p;
        int recordWidth = is1080p ? RECORD_WIDTH_1080p : RECORD_WIDTH;
        int recordHeight = is1080p ? RECORD_HEIGHT_1080p : RECORD_HEIGHT;

        // In landscape, width and height are swapped after the screen rotation is set; for
        // example, 1080x1920 becomes 1920x1080.
        if (mOrientation == LANDSCAPE) { // 横屏
            // 设置屏幕方向
            mRecordManager.setScreenOrientation(Surface.ROTATION_0);
            int temp = recordWidth;
            recordWidth = recordHeight;
            recordHeight = temp;
        }

        DuArResConfig.RES_COPY_NEEN = true;

        // 设置相机采集尺寸
        mRecordManager.setCameraSize(recordWidth, recordHeight);
        // 设置输出尺寸
        mRecordManager.setOutputSize(recordWidth, recordHeight);
        mRecordManager.init(CameraManager.getInstance(this), 30, 5000000, true,
                UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftBreakPointFilePath()).getAbsolutePath());

        // 设置相机默认滤镜档位
        mRecordManager.setShowDefFilterValue(true);
        // 设置相机默认美颜档位
        mRecordManager.setShowDefBeautifulValue(false);

        mRecordManager.setDuMixCallback(new DuMixCallbackAdapter() {
            @Override
            public void onSetup(boolean success, DuMixInput mixInput, DuMixOutput mixOutput) {
                super.onSetup(success, mixInput, mixOutput);
                // On failure it shows a toast and finishes the activity after 3000 ms; the rest of
                // the setup below still runs in the meantime.
                if (!success) {
                    MToast.showToastMessage("相机初始化失败");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                }
                // getCurveParmsList always returns four curves, so the setCurve branch is taken.
                List<List<Point>> curveParmsList = getCurveParmsList();
                if (curveParmsList != null && curveParmsList.size() > 0) {
                    mRecordManager.setCurve(curveParmsList);
                }
                mRecordManager.setBrightness(0.03f);
                mRecordManager.setContrast(0.88f);
                mRecordManager.setSaturation(0.79f);
                mRecordModule.initData();

                // Brings back the ratio saved by onDestroy through RecordRatioConfig and applies
                // the matching index to the toolbar.
                float lastRatio = RecordRatioConfig.getInstance().getLastRecordResolutionRatio();
                mRecordModule.updateRatio(RecordRatioConfig.getInstance().getIndexByRatio(lastRatio));
                setWaterMark();
            }
        });
        // Gets (1280, 720), the same order as the RTC encoder dimensions, since this object
        // becomes the engine's video source.
        testBaiDu = new TestBaiDu(this, mRecordManager, RECORD_HEIGHT, RECORD_WIDTH);
        testBaiDu.setLins(new TestBaiDu.MyTest() {
            @Override
            public void onImageFile(String string) {
                LogUtil.e("VideoCallActivity " + string);
            }

            @Override
            public void onMes(String string) {

            }
        });
    }

    /**
     * Builds four point curves. Each goes from (0, 0) to (255, 255) with one or two points
     * between, for example (75, 61) and (175, 172) in the first one.
     */
    private List<List<Point>> getCurveParmsList() {
        List<List<Point>> temp = new ArrayList<>();
        List<Point> item1 = new ArrayList<>();
        item1.add(new Point(0, 0));
        item1.add(new Point(75, 61));
        item1.add(new Point(175, 172));
        item1.add(new Point(255, 255));

        List<Point> item2 = new ArrayList<>();
        item2.add(new Point(0, 0));
        item2.add(new Point(121, 122));
        item2.add(new Point(255, 255));

        List<Point> item3 = new ArrayList<>();
        item3.add(new Point(0, 0));
        item3.add(new Point(125, 117));
        item3.add(new Point(255, 255));

        List<Point> item4 = new ArrayList<>();
        item4.add(new Point(0, 0));
        item4.add(new Point(127, 111));
        item4.add(new Point(255, 255));
        temp.add(item1);
        temp.add(item2);
        temp.add(item3);
        temp.add(item4);
        return temp;
    }

    /**
     * Shows the TYPE_SHOT controls before loading. When the load succeeds, the recorder resumes
     * and the functions appear; isLoadDataSuccess also controls later resumes in baiduResume.
     */
    private void loadData() {
        if (mRecordModule != null) {
            mRecordModule.controllFunctionViews(TYPE_SHOT);
        }
        mRecordManager.loadData(new RecordManager.OnDataLoadCallback() {
            @Override
            public void onLoadFinish(boolean success) {
                isLoadDataSuccess = success;
                if (isLoadDataSuccess) {
                    mRecordManager.resume();
                    if (mRecordModule != null) {
                        mRecordModule.showFunction(TYPE_SHOT);
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera pipeline on every return to the screen. onPause does not pause it;
        // baiduPause is reached only through zhuboChangeRole(false).
        baiduResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Does nothing on the viewer path, where both recorder fields stay null. The recorder is
     * resumed only after its data has loaded.
     */
    private void baiduResume() {
        if (mRecordModule != null) {
            mRecordModule.onResume();
            mRecordModule.setFlashView(mRecordManager.isFrontCamera());
        }

        if (isLoadDataSuccess && mRecordManager != null) {
            mRecordManager.resume();
        }
    }


    private void baiduPause() {
        if (mRecordManager != null) {
            mRecordManager.pause();
        }
        if (mRecordModule != null) {
            mRecordModule.onPause();
        }
    }

    @Override
    protected void onDestroy() {


        // Saves the ratio before teardown so onSetup can restore it next time.
        RecordRatioConfig.getInstance().saveLastRecordResolutionRatio();
        super.onDestroy();

        if (mRecordManager != null) {
            mRecordManager.destroy();
        }
        if (mRecordModule != null) {
            mRecordModule.onDestroy();
        }
        // The pending timer and messages are removed before exit, so the AGORAJOIN retry cannot
        // rejoin RTM after the channel has been released.
        unregisterReceiver(receiver);
        myHandler.removeMessages(AGORAJOIN);
        myHandler.removeMessages(AGORAMESSAGE);
        exit();
        // A broadcaster who left without confirming in the dialog still has the room closed on the
        // server here.
        if (isAnchor && !isExit) {
            closeRoomHttp();
        }

        BaseApplicasion.isLiveRoom = false;
        BaseApplicasion.liveActivity = null;
        // Clears the flag on the custom source; the engine has already been destroyed in exit.
        if (testBaiDu != null) testBaiDu.isRun = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mRecordModule != null) {
            mRecordModule.onWindowFocusChanged(this, hasFocus);
        }
    }

    /**
     * Handles a sticker choice: a non-empty tip is shown, while a blank tip or a null item hides
     * it. The item, even when null, is still passed to RecordModule.
     */
    @Override
    public void sendValue(DuStickerItem msg) {
        if (mRecordModule != null) {
            if (msg != null) {
                if (!TextUtils.isEmpty(msg.tip)) {
                    showFilterChangeToast(msg.tip);
                } else {
                    hideFilterChangeToast();
                }
            } else {
                hideFilterChangeToast();
            }
            mRecordModule.deliverBean(msg);
        }
    }

    public void showFilterChangeToast(String content) {
        mStickerTip.setText(content);
        mStickerTip.setVisibility(View.VISIBLE);
        // Fades the tip in over 3000 ms, then fades it out over 320 ms after a 100 ms delay, about
        // 3.4 s in total. The view stays VISIBLE at alpha 0 afterwards.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mStickerTip, "alpha", 0f, 1f);
        animSetShow = new AnimatorSet();
        animSetShow.play(anim1);
        animSetShow.setDuration(3000);
        animSetShow.setInterpolator(new AccelerateDecelerateInterpolator());
        animSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(mStickerTip, "alpha", 1.0f, 0.0f);
                anim2.setStartDelay(100);
                anim2.setDuration(320);
                anim2.start();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animSetShow.start();
    }


    private void hideFilterChangeToast() {
        // Hides the view first, then stops any running fade-in and drops the set.
        mStickerTip.setVisibility(View.GONE);
        if (animSetShow != null && animSetShow.isRunning()) {
            animSetShow.end();
            animSetShow = null;
        }
    }

    private MessageReceiver receiver;

    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to HAVE_NEW_MSG, and only once a content fragment exists.
            if (intent.getAction().equals(Constants.HAVE_NEW_MSG) && fragment != null) {
                fragment.showNewMsg();
            }
        }
    }

    /**
     * 第一次加入直播间
     */
    public void joinRoomHttp(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserModel.getMyUid(this) + "");
        // An empty key means the room is joined by oid instead of by key.
        if (TextUtils.isEmpty(key)) {
            map.put("oid", oid + "");
        } else {
            map.put("key", key);
        }

        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_SPECTATOR_JOIN).params(map).build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("okhttp " + e.toString());
                finish();
            }

            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getIsError() == 0) {
                    chatRoomBean = JSONObject.parseObject(resultBean.getData(), ChatRoomBean.class);
                    // Status 2 means the room has ended: the viewer is told and the screen closes.
                    if (chatRoomBean.status == 2) {
                        showResultToast("直播已经结束", 2);
                        finish();
                    } else {//进入房间
                        LogUtil.e("agora_e", "成功进入直播间:" + chatRoomBean.room_key);
                        userJoinRoom();
                        // Room type 2 restores a running PK. The two gift lists are read from the
                        // raw pkroom JSON fields pkuser_one and pkuser_two; if that parsing fails,
                        // the PK view is still shown.
                        if (chatRoomBean.room_type == 2) {
                            if (fragment != null) {
                                fragment.pkid = chatRoomBean.pkid;
                                pkRoomBean = chatRoomBean.pkroom;
                                try {
                                    JSONObject jsonObject = JSONObject.parseObject(resultBean.getData());
                                    List<LivePkUserGift> uList = JSONObject.parseArray(jsonObject.getJSONObject("pkroom").getString("pkuser_one"), LivePkUserGift.class);
                                    List<LivePkUserGift> oList = JSONObject.parseArray(jsonObject.getJSONObject("pkroom").getString("pkuser_two"), LivePkUserGift.class);
                                    pkRoomBean.setuList(uList);
                                    pkRoomBean.setoList(oList);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Waits 1000 ms after the fragment is added, then checks it again
                                // before showing the PK view and countdown.
                                new Handler().postDelayed(() -> {
                                    if (fragment != null) {
                                        fragment.showPKView();
                                        if (pkRoomBean != null) {
                                            fragment.downPkTime(pkRoomBean.getDuration());
                                            fragment.upPkData();
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    }
                } else {
                    showResultToast(resultBean.getErrorMessage(), 1);
                    finish();
                }
            }
        });
    }


    private void finishChange() {
        // With a target room set, the dialog is dismissed and the new room is opened 1000 ms
        // later, before this activity finishes.
        if (isChangeRoom != 0) {
            new Handler().postDelayed(() -> {
                if (dialogUtil != null) {
                    dialogUtil.dismiss();
                }
                GoLiveLogic.goLiveActivity(this, isChangeRoom);
                finish();
            }, 1000);
        } else {
            finish();
        }
    }

    /**
     * 离开直播间
     */
    public void exitRoomHttp() {
        // Does not wait for the response. levelSuc is set and the screen finishes right after the
        // request is posted, whatever the result.
        if (TextUtils.isEmpty(channel1)) {
            return;
        }
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_SPECTATOR_LEAVE)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("key", channel1).build().execute(new DialogCallback(this, false) {
            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
        levelSuc = true;
        finishChange();
    }

    /**
     * 主播结束直播间
     */
    public void closeRoomHttp() {
        // With no room key left, it just finishes. On success it clears channel1, stops swipes and
        // shows LiveEndFragment with the returned room data; a server error finishes, and a
        // network error only shows a toast.
        if (TextUtils.isEmpty(channel1)) {
            finish();
            return;
        }
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_END_ROOM)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("key", channel1).build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 2);
            }

            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getIsError() == 0) {
                    channel1 = "";
                    try {
                        LiveEndFragment fragment = new LiveEndFragment();//结束布局
                        isBegin = false;
                        chatRoomBean = JSONObject.parseObject(resultBean.getData(), ChatRoomBean.class);
                        FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fl_content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showResultToast(resultBean.getErrorMessage(), 2);
                    finish();
                }
            }
        });
    }

    /**
     * 发起PK
     */
    public void startPK(int oid, int pkType) {
        // Starts with a fresh pkRoomBean and copies the two uids and room keys from the response.
        // The stream is relayed to the other side's room: room_key_two when this user is uid_one,
        // otherwise room_key_one.
        pkRoomBean = new PkRoomBean();
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_PK_START)
                .addParams("uid", UserModel.getMyUid(this))//邀请PK的用户ID
                .addParams("uid2", oid)//被邀请PK的用户ID
                .addParams("pkid", pkType)//PK类型
                .addParams("plat", "android").build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 2);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getIsError() == 0) {
                            PkRoomBean pkRoomBean1 = JSONObject.parseObject(resultBean.getData(), PkRoomBean.class);
                            pkRoomBean.setUid_one(pkRoomBean1.getUid_one());
                            pkRoomBean.setUid_two(pkRoomBean1.getUid_two());
                            pkRoomBean.setRoom_key_one(pkRoomBean1.getRoom_key_one());
                            pkRoomBean.setRoom_key_two(pkRoomBean1.getRoom_key_two());
                            if (pkRoomBean1.getUid_one() == UserModel.getMyUid(OneLiveActivity.this)) {
                                forward(pkRoomBean1.getRoom_key_two());
                            } else {
                                forward(pkRoomBean1.getRoom_key_one());
                            }
                        } else {
                            showResultToast(resultBean.getErrorMessage(), 2);
                        }
                    }
                });
    }

    /**
     * Sends a status 1 request for the mic. On success the user becomes a broadcaster sending
     * audio only with the speaker on, and the fragment's button and mic view switch to the on-mic
     * state.
     */
    public void lianmai_guanzhong() {
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_VOICE_APPLY_LIANMAI)
                .addParams("uid", UserModel.getMyUid(this))//当前用户ID
                .addParams("key", channel1)//房间key
                .addParams("status", 1)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showResultToast("网络异常", 2);
            }

            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getIsError() == 0) {
                    changeRole(true);
                    if (fragment != null) {
                        fragment.binding.voiceLmView.tvApplyVoice.setText("点击下麦");
                        fragment.showEndMic(true);
                    }
                } else {
                    showResultToast(resultBean.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Reads the outer envelope: type 1 goes to LogicUser and type 3 to LogicSystem, each with the
     * "data" string. Other types and parse errors are dropped.
     */
    private void LogicMessage(String s) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(s);
            if (1 == jsonObject.getInteger("type")) {//普通消息
                LogicUser(jsonObject.getString("data"));
            } else if (3 == jsonObject.getInteger("type")) {//系统消息
                LogicSystem(jsonObject.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an inner type of 1 becomes a chat entry; other inner types are ignored.
     */
    public void LogicUser(String json) {
        try {
            LogUtil.e("agora_e", "===普通==:" + json);
            int type = JSONObject.parseObject(json).getInteger("type");
            if (1 == type && fragment != null) {
                LiveMessageBean bean = JSONObject.parseObject(json, LiveMessageBean.class);
                fragment.addMessageList(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("agora_e", "收到普通消息异常: " + e.toString());
        }
    }


    /**
     * Dispatches on the inner type code. Exceptions from missing fields or null beans are caught
     * at the end, so one bad message never stops later ones.
     */
    private void LogicSystem(String json) {
        try {
            LogUtil.e("agora_e", "===系统==:" + json);
            JSONObject jsonObject = JSONObject.parseObject(json);
            int type = jsonObject.getInteger("type");
            if (208 == type) { //208 更新总收益
                if (fragment != null) {
                    fragment.updataContribution(jsonObject.getInteger("total_income"));
                }
            } else if (223 == type) {//223 连麦结束
                if (fragment != null) {
                    LogUtil.e("agora_e  连麦结束");
                    // With role == 3 only the UI is updated; a guest who was on the mic also
                    // returns to the audience role.
                    if (myChatUserBean.role == 3) {
                        fragment.showEndLianMai(false);
                    } else if (isLianmai) {
                        fragment.showEndLianMai(false);
                        fragment.showEndMic(false);
                        LogUtil.e("agora_e  转换用户角色");
                        mRtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
                    }
                    try {
                        //获取小窗口容器。删除视频窗口内容
                        if (mRemoteViewFl.getChildCount() > 1)
                            for (int i = 0; i < mRemoteViewFl.getChildCount(); i++) {
                                View childAt = mRemoteViewFl.getChildAt(i);
                                int tag = 0;
                                try {
                                    tag = (int) childAt.getTag();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                LogUtil.e("agora_e  连麦结束==" + tag + "  ==" + chatRoomBean.uid);
                                if (tag != chatRoomBean.uid) {
                                    LogUtil.e("agora_e  移除的是==" + tag);

                                    mRemoteViewFl.removeView(childAt);
                                    break;
                                }
                            }
                        viewPaiBan();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (215 == type) {//更新PK积分
                if (fragment != null) {
                    if (myChatUserBean.role != 3 && pkRoomBean == null) {
                        pkRoomBean = new PkRoomBean();
                    }
                    // Scores are set relative to room_key_one. For example, with room_key_one "A"
                    // and a message for "B" carrying upkz 30 and opkz 50, pkz_one becomes 50 and
                    // pkz_two 30, and the gift lists swap the same way.
                    if (jsonObject.getString("room_key").equals(pkRoomBean.getRoom_key_one())) {
                        pkRoomBean.setPkz_one(jsonObject.getInteger("upkz"));
                        pkRoomBean.setPkz_two(jsonObject.getInteger("opkz"));
                        pkRoomBean.setuList(JSONObject.parseArray(jsonObject.getString("upklist"), LivePkUserGift.class));
                        pkRoomBean.setoList(JSONObject.parseArray(jsonObject.getString("opklist"), LivePkUserGift.class));
                    } else {
                        pkRoomBean.setPkz_one(jsonObject.getInteger("opkz"));
                        pkRoomBean.setPkz_two(jsonObject.getInteger("upkz"));
                        pkRoomBean.setuList(JSONObject.parseArray(jsonObject.getString("opklist"), LivePkUserGift.class));
                        pkRoomBean.setoList(JSONObject.parseArray(jsonObject.getString("upklist"), LivePkUserGift.class));
                    }
                    fragment.upPkData();
                }
            } else if (218 == type) {//pk结束
                if (fragment != null) {
                    fragment.upPkResult(jsonObject.getString("pk_result"));
                    fragment.downPkTime_CF(jsonObject.getInteger("duration"));
                    // Besides the result and the countdown, role == 3 also gets the continue-PK
                    // view.
                    if (myChatUserBean.role == 3) {
                        fragment.upJiXuView();
                    }
                }
            } else if (219 == type) {//pk开始
                if (fragment != null) {
                    fragment.pkid = jsonObject.getInteger("pkid");
                    fragment.pkoid = jsonObject.getInteger("oid");
                    fragment.showPKView();
                    fragment.downPkTime(jsonObject.getInteger("duration"));
                }
            } else if (220 == type) {//pk关闭
                // A close message for a different pkid only clears the local pkid and stops here.
                if (fragment.pkid != jsonObject.getInteger("pkid")) {
                    fragment.pkid = 0;
                    return;
                }
                if (fragment != null) {
                    fragment.pkoid = 0;
                    fragment.pkid = 0;
                    fragment.endPkView();
                }
                // role == 3 stops the cross-channel relay that startPK or type 217 started.
                if (myChatUserBean.role == 3)
                    stopForward();
            } else if (222 == type) {//主播取消pk
                if (fragment != null && myChatUserBean.role == 3) {
                    showToast("好友已取消PK");
                    fragment.cancelPk();
                }
            } else if (216 == type) {//PK邀请好友
                if (fragment != null && myChatUserBean.role == 3) {
                    fragment.showPkRecived(jsonObject.getInteger("uid"), jsonObject.getString("head"),
                            jsonObject.getString("nick"), jsonObject.getInteger("anchorlevel"),
                            jsonObject.getString("room_key"), jsonObject.getInteger("duration"));
                }
            } else if (217 == type) {//回复PK请求
                if (fragment != null && myChatUserBean.role == 3) {
                    // Status "0" is an acceptance: a fresh bean is created, this room is relayed
                    // to the replying room_key, and the invite popup closes.
                    if ("0".equals(jsonObject.getString("status"))) {
                        pkRoomBean = new PkRoomBean();
                        forward(jsonObject.getString("room_key"));
                        fragment.closeLivePkPop();
                    } else {
                        showToast("好友拒绝和你PK");
                    }
                }
            } else if (206 == type) {//主播当前房间总人数
                if (fragment != null) {
                    fragment.updataTatolNum(jsonObject.getInteger("user_total_num"));
                }
            } else if (207 == type) {//在线用户数量
                if (fragment != null) {
                    fragment.updataCurrentNum(jsonObject.getInteger("user_current_num"));
                    fragment.getSpectatorList();
                }
            } else if (203 == type) {//有用户加入
                if (fragment != null) {
                    LiveMessageBean bean = JSONObject.parseObject(json, LiveMessageBean.class);
                    // The welcome banner appears only when either level is 10 or more. The last
                    // argument is "m" when userlevel is above 0, otherwise "f". Every join is
                    // added to the chat list.
                    if (bean.getUserlevel() >= 10 || bean.getAnchorlevel() >= 10) {
                        int leveRes = LevelToolKt.getLevelRes(bean.getUserlevel(), bean.getAnchorlevel(), bean.getUserlevel() > 0 ? "m" : "f");
                        fragment.welcomeJoinRoom(bean.getNick(), leveRes);
                    }
                    fragment.addMessageList(bean);
                }
            } else if (214 == type) {//有礼物
                if (fragment != null) {
                    fragment.addGiftBeanList(json);
                }
            } else if (224 == type) {// 前端飘屏幕动画 当前礼物飘 中奖记录飘   全服飘
                if (fragment != null) {
                    fragment.prizeBullet(json, 0);
                }
            } else if (225 == type) {//|砸蛋前屏幕动画  超级中奖  全服飘
                if (fragment != null) {
                    fragment.prizeBullet(json, 1);
                }
            } else if (226 == type) {//|砸蛋后飘  超级中奖、、中奖记录飘
                new Handler().postDelayed(() -> {
                    if (fragment != null) {
                        fragment.prizeBullet(json, 2);
                    }
                }, 3000);
            } else if (201 == type) {//直播结束
                // The local variable hides the fragment field, so the content fragment stays
                // referenced while the end screen is added on top.
                LiveEndUserFragment fragment = new LiveEndUserFragment(json);
                isBegin = false;
                FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fl_content);
            } else if (211 == type) {//切换视屏模式
                // Mode 1 hides the background and shows video, mode 4 shows the background and
                // owner header. The broadcaster's own video and camera pipeline follow through
                // zhuboChangeRole; other values are ignored.
                int room_type = jsonObject.getInteger("room_type");
                switch (room_type) {
                    case 1://视屏模式
                        binding.ivBg.setVisibility(View.GONE);
                        if (fragment != null) {
                            chatRoomBean.room_type = 1;
                            fragment.initLianMaiView();
                            fragment.showHomeownersHead(false);
                        }
                        if (isAnchor) {
                            zhuboChangeRole(true);
                        }
                        break;
                    case 4://音频模式
                        binding.ivBg.setVisibility(View.VISIBLE);
                        if (fragment != null) {
                            chatRoomBean.room_type = 4;
                            fragment.initLianMaiView();
                            fragment.showHomeownersHead(true);
                        }
                        if (isAnchor) {//隐藏主播视频
                            zhuboChangeRole(false);
                        }
                        break;
                }
            } else if (202 == type) {// 主播已停止直播
                // Only users other than the owner hide the video and switch to mode 4 with the
                // owner-away header.
                if (UserModel.getMyUid(this) != chatRoomBean.uid) {
                    mRemoteViewFl.setVisibility(View.INVISIBLE);
                    showResultToast("主播已停止直播", 2);
                    binding.ivBg.setVisibility(View.VISIBLE);
                    if (fragment != null) {
                        chatRoomBean.room_type = 4;
                        fragment.initLianMaiView();
                        fragment.showHomeownersHead(true);
                        fragment.showHomeownersHeadLK(true);
                    }
                }

            } else if (205 == type) {//通知用户被移除房间
                // Only the named user is told and removed; everyone else ignores it.
                if (jsonObject.getInteger("uid") == UserModel.getMyUid(this)) {
                    showResultToast("你已经被移出房间", 2);
                    finish();
                }
            } else if (209 == type) {//通知用户被禁言
                if (jsonObject.getInteger("uid") == UserModel.getMyUid(this)) {
                    showResultToast(jsonObject.getString("content"), 2);
                }
                // The mute and unmute notices go into the chat for everyone, while the toast
                // appears only for the named user.
                LiveMessageBean bean = JSONObject.parseObject(json, LiveMessageBean.class);
                if (fragment != null)
                    fragment.addMessageList(bean);
            } else if (210 == type) {//通知用户被解除禁言
                if (jsonObject.getInteger("uid") == UserModel.getMyUid(this)) {
                    showResultToast(jsonObject.getString("content"), 2);
                }
                LiveMessageBean bean = JSONObject.parseObject(json, LiveMessageBean.class);
                if (fragment != null)
                    fragment.addMessageList(bean);
            } else if (221 == type) {//通知有用戶關注
                // The named user also reloads their own user info before the notice is added to
                // the chat.
                if (jsonObject.getInteger("uid") == UserModel.getMyUid(this)) {
                    showResultToast(jsonObject.getString("content"), 2);
                    if (fragment != null)
                        fragment.getMyUserInfo();
                }
                LiveMessageBean bean = JSONObject.parseObject(json, LiveMessageBean.class);
                if (fragment != null)
                    fragment.addMessageList(bean);
            } else if (229 == type) {//记录押注
                // The three game messages are used only while the popup exists and is showing. A
                // reward_type of "5" is passed on as a boolean.
                if (liveGameMiningPop != null && liveGameMiningPop.isShowing()) {
                    liveGameMiningPop.setData("5".equals(jsonObject.getString("reward_type")), null, jsonObject.getInteger("game_id"));
                }
            } else if (227 == type) {//通知中奖
                if (liveGameMiningPop != null && liveGameMiningPop.isShowing()) {
                    liveGameMiningPop.setWinInfo(jsonObject.getString("nick") + "   " + jsonObject.getString("content"));
                }
            } else if (228 == type) {//结算信息推送
                if (liveGameMiningPop != null && liveGameMiningPop.isShowing()) {
                    liveGameMiningPop.setDataPush("5".equals(jsonObject.getString("reward_type")), JSONObject.parseArray(jsonObject.getString("list"), MiningHttpBean.class), jsonObject.getInteger("game_id"));
                }
            } else if (256 == type) {//语音连麦用户信息
                if (fragment != null) {
                    fragment.updataLianMaiData(JSONObject.parseArray(jsonObject.getString("list"), LiveLianMaiVoiceBean.class));
                }
            } else if (249 == type) {//申请连麦
                if (fragment != null && myChatUserBean.role == 3) {
                    fragment.showDotLianmai(true);
                }
            } else if (250 == type) {//拒绝连麦
                if (jsonObject.getInteger("uid") == UserModel.getMyUid(this) && myChatUserBean.role != 3) {
                    showResultToast(jsonObject.getString("content"), 2);
                }
            } else if (251 == type) {//连麦用户上麦
                // A match on this user's uid starts the on-mic UI and the broadcaster role; others
                // ignore the message.
                if (fragment != null && myChatUserBean.uid == jsonObject.getInteger("uid")) {
                    fragment.showEndMic(true);
                    changeRole(true);
                }
            } else if (254 == type) {//禁麦处理
                if (fragment != null) {
                    // When it names this user, they are taken off the mic and back to audience.
                    // For anyone else, their remote audio is unmuted locally through jinUserAudio.
                    if (myChatUserBean.uid == jsonObject.getInteger("uid")) {
                        fragment.showEndMic(false);
                        changeRole(false);
                        fragment.changeName();
                    } else {
                        jinUserAudio(jsonObject.getInteger("uid"), false);
                    }
                }
            } else if (252 == type) {//邀请连麦
                if (UserModel.getMyUid(this) == jsonObject.getInteger("uid")) {
                    // While an invitation dialog is still showing, further invites are ignored so
                    // dialogs do not stack; accepting calls lianmai_guanzhong.
                    if (ydDialog != null && ydDialog.isShowing()) {
                        return;
                    }
                    ydDialog = new YDDialog.Builder(this).setTitle("连麦邀请").setMessage("主播邀请您连麦").setPositiveButton("同意", (dialog, which) -> {
                        lianmai_guanzhong();
                    }).setNegativeButton("拒绝", null).show();
                }
            } else if (204 == type) {//解除禁言
                // Types 204 and 255 both unmute the named user's remote audio and remove them from
                // jinAudioList.
                jinUserAudio(jsonObject.getInteger("uid"), false);
            } else if (255 == type) {//上麦禁语
                jinUserAudio(jsonObject.getInteger("uid"), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("agora_e", e.toString());
        }

    }

    public void setWaterMark(){

    }


    /**
     * Base-activity hook for the status bar: a translucent color and, from statusBarFont, false.
     */
    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }
}
