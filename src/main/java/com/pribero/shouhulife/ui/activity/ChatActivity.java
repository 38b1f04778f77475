/*
 * Runs a one-to-one chat screen with the user passed in the "user" extra. It pages stored messages
 * from MessageDao into a ChatAdapter, records voice clips, and sends text, pictures, videos,
 * locations, red packets and gifts. Every outgoing message goes through dealsendMsg or
 * dealsendRedPacketMsg, which store a MyMessagebean and a conversation Recordbean before any
 * network call; text, voice, picture and location messages are then pushed by sendMessage. Media
 * is uploaded to OSS first, and chatType is copied when each upload starts. Recording state is
 * shared by the touch handlers, a ticking thread and recordHandler, and picker results come back
 * through onActivityResult by request code.
 */
package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.czt.mp3recorder.Mp3Recorder;
import com.czt.mp3recorder.Mp3RecorderUtil;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.AddPictureModelBean;
import com.pribero.shouhulife.entity.Basebean;
import com.pribero.shouhulife.entity.MapData;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.PointInfo;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.adapter.ChatAdapter;
import com.pribero.shouhulife.ui.adapter.ChatGridAdapter;
import com.pribero.shouhulife.ui.adapter.EmotionFragmentPagerAdapter;
import com.pribero.shouhulife.ui.fragments.EmotionBaseFragment;
import com.pribero.shouhulife.ui.logic.GoLiveLogic;
import com.pribero.shouhulife.ui.logic.VideoCallLogic;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.CommitCallManager;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.DeviceUtils;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileSizeUtil;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.IsBindControlUtil;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.NetworkUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.VideoUtil;
import com.pribero.shouhulife.util.popup.PlaySvgaPop;
import com.pribero.shouhulife.widget.GiftDialog;
import com.pribero.shouhulife.widget.MsgDialog;
import com.pribero.shouhulife.widget.SimpleTextWatcher;
import com.pribero.shouhulife.widget.YDDialog;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshBase;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own listener for several things: pull-down paging of older messages, long
 * presses on message rows, the proximity sensor that switches the audio mode, clicks in the
 * picture-or-video popup, and the EasyPermissions callbacks that re-run an action once its
 * permission is granted.
 */
public class ChatActivity extends BaseActivity implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AbsListView.OnScrollListener, SensorEventListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Shown only while the edit box holds text; the text watcher in initWidget swaps it with the
     * extra-menu button.
     */
    @BindView(com.kill.huidan.R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.msg_text_editor)
    EmoticonsEditText msgEditText;
    @BindView(com.kill.huidan.R.id.yudao_chat_title_text)
    TextView titleTv;
    @BindView(R.id.msg_tag)
    TextView noReadMsgTag;
    /**
     * Hold-to-talk button: a long press starts a recording, and the touch listener ends it on
     * release or cancel.
     */
    @BindView(R.id.record_vioces_btn)
    Button recordBtn;
    @BindView(R.id.change_voice_img)
    ImageView change_voice_img;

    /**
     * Hidden at the end of initWidget and not shown again anywhere in this class.
     */
    @BindView(R.id.tv_tips)
    FrameLayout flTips;

    /**
     * Extra-function panel that bottomMenuClick opens and closes, switching the ivOther icon
     * between the close and add images.
     */
    @BindView(R.id.ll_other)
    LinearLayout llOther;

    @BindView(R.id.chat_other)
    ImageView ivOther;
    /**
     * Shows the per-minute call cost, or a live label when getZbstate() is 1; it is hidden when
     * isVisible() is true or the peer is the Constants.KEFU uid.
     */
    @BindView(R.id.iv_video_)
    TextView ivCall;

    /**
     * Three-column grid of function labels, filled in isAuthenticationUserShowPrivateInfo.
     */
    @BindView(com.kill.huidan.R.id.chat_grid)
    RecyclerView chatGrid;

    @BindView(com.kill.huidan.R.id.type_iv_image)
    LinearLayout typeImg;

    @BindView(R.id.contentiv)
    ImageView contentiv;

    /**
     * Plays a single loop (set in onCreate); it is made visible by a HAVE_NEW_MSG_COIN broadcast
     * for this peer and hidden on pause and whenever the gift dialog opens or closes.
     */
    @BindView(R.id.imageView)
    SVGAImageView mSVGAImageView;

    /**
     * Emoji panel. Sending, tapping a row, tapping the edit box and the back key all hide it.
     */
    @BindView(com.kill.huidan.R.id.chat_eiv_inputview)
    View mInputView;
    @BindView(R.id.chat_activity_listview)
    PullToRefreshListView mPullRefreshListView;
    /**
     * Remote names of the pictures picked in cases 9 and 10 of onActivityResult; entries are only
     * added.
     */
    private List<String> pathlist = new ArrayList<>();


    ClipboardManager copy;

    private String TAG = ChatActivity.class.getSimpleName();
    /**
     * The chat partner, taken from the "user" extra. When it is missing, onCreate finishes at
     * once, so later code treats it as non-null.
     */
    private UserData bean;
    /**
     * The signed-in user from UserModel; its uid is the sender of every outgoing message.
     */
    private UserData mybean;
    protected ImageView mIvRecVolume;

    private MessageReceiver receiver;
    private PopupWindow selectedPop, popupWindow, popupWindow2;
    private NotificationManager mNM;
    private ChatAdapter mAdapter;
    private UserNum userNum;
    private EmotionFragmentPagerAdapter mEmotionAdapter;
    private ViewPager emotionVp;
    private ArrayList<Fragment> fragmentList;
    /**
     * Queue of gift messages for this conversation. Only its first entry is played, it is cleared
     * on pause and when the gift dialog opens, and refreshMessage adds new gifts to it.
     */
    private List<MyMessagebean> giftMessage;

    private ArrayList<ImageView> typeViews;
    private ListView mListView;
    /**
     * Every stored message of the conversation. It is reloaded from MessageDao on each refresh,
     * and the adapter only shows the tail chosen by getShowList.
     */
    private List<MyMessagebean> allList = new ArrayList<>();
    /**
     * Type of the next media message. Callers set it right before an upload starts, and the upload
     * copies it into its own sendType.
     */
    public int chatType = 100;
    /**
     * Number of ten-message pages shown; GetDataTask raises it by one each time older messages
     * exist.
     */
    private int current = 1;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private AudioManager audioManager;
    /**
     * Index of the long-pressed row in adapter terms, that is, the list position minus the header
     * views.
     */
    private int selectedMsg;
    /**
     * Read from the "isdelmsg" extra. When it is non-zero, each successful push also calls
     * lookSayHello with this value.
     */
    private int isdelmsg;
    /**
     * Read from the "near" extra. It is added to every push payload and stored as the red packet
     * id of type 400 messages.
     */
    private int near;

    /**
     * Chooses the source that photoClick and videoClick use: true opens the gallery picker, false
     * the camera. The "拍摄" grid item sets it to false and "相册" sets it to true.
     */
    private boolean popIsLocation = true;

    private GiftDialog giftPopWindow;
    PlaySvgaPop playSvgaPop;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat;
    }

    /**
     * Created while the activity's fields are set up on the main thread, so it runs there. Its
     * handleMessage is empty; addUploadImage only uses it to post work back to the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Recording dialog built once in initVoiceDialog. recordTimeTv shows the countdown; showAction
     * and hideAction are built in initAnimation.
     */
    private Dialog mRecordDialog;
    private TextView recordTimeTv;
    private Animation showAction, hideAction;

    /**
     * The order matters. The peer must be known before anything else, initWidget creates mAdapter
     * through getMessageData, and only after that can the receiver (which calls refreshMessage) be
     * registered and setVIP be called on the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // True when the chat was opened with "iscalllive", which changes what the call button does
        // in videoClick1.
        isCallLive = getIntent().getBooleanExtra("iscalllive", false);

        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears the notification posted under this id; onRestart clears it again.
        mNM.cancel(R.attr.actionBarTabBarStyle);
        mybean = UserModel.getMyself(this);

        isdelmsg = getIntent().getIntExtra("isdelmsg",0);

        bean = (UserData) getIntent().getSerializableExtra("user");

        near = getIntent().getIntExtra("near",0);
        // Returning here leaves receiver and mAdapter null, which is why onDestroy and onPause
        // check them before use.
        if (bean == null) {
            finish();
            return;
        }
        LogUtil.e("kill_shouhulife",bean.getUid()+"====");
        int vip = sp.getInt(Constants.USER_VIP, 0);
        int svip = sp.getInt(Constants.USER_SVIP, 0);


        // Either a VIP or an SVIP count above zero counts as VIP. The value controls the adapter,
        // the function grid and access to "相册".
        isVip = vip>0 || svip>0;
        // Both branches clear the stored tips. The user numbers (call cost, live state, decoration
        // days) are fetched only when isVisible() is false.
        if (isVisible()) {
            MessageDao.getInstance().clearTips();
            ivCall.setVisibility(View.GONE);
        } else {
            addTips();
            getUserNum();
        }


        initWidget();

        receiver = new ChatActivity.MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.HAVE_NEW_MSG);
        filter.addAction(Constants.HAVE_NEW_MSG_COIN);
        // Registered after initWidget, because both broadcast actions lead into code that uses
        // mAdapter and the SVGA view.
        registerReceiver(receiver, filter);

        // Prepares the MP3 recorder; it must run before the first long press on recordBtn.
        init();

        isAuthenticationUserShowPrivateInfo();

        mAdapter.setVIP(isVip);

        parser = new SVGAParser(this);
        // One loop per broadcast-triggered animation.
        mSVGAImageView.setLoops(1);

        // When isShowDialog reports true the screen closes right after it has been set up.
        if (IsBindControlUtil.isShowDialog(this)) {
            finish();
        }
    }

    /**
     * Sets up one Mp3Recorder with a random file name under VOICE_PATH and a 30-second limit. The
     * same VoicePath is reused by every recording in this activity instance, and cancelled or
     * over-long clips delete that file.
     */
    private void init() {

        Mp3RecorderUtil.init(this, false);
        VoicePath = BaseApplicasion.VOICE_PATH + File.separator + UUID.randomUUID().toString() + ".mp3";
        mRecorder = new Mp3Recorder();


        mRecorder.setOutputFile(VoicePath)
                .setMaxDuration(MAX_RECORD_TIME)
                .setCallback(new Mp3Recorder.Callback() {
                    @Override
                    public void onStart() {
                        LogUtil.i("kill", "----start");
                    }

                    @Override
                    public void onPause() {
                        LogUtil.i("kill", "----onPause");
                    }

                    @Override
                    public void onResume() {
                        LogUtil.i("kill", "----onResume");
                    }

                    @Override
                    public void onStop(int recodeState) {
                        LogUtil.i("kill", "----stop");
                    }

                    @Override
                    public void onRecording(double duration, double voiceValue) {

                        Log.e("kill", "duration:" + duration);
                        soundSize = voiceValue;
                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onMaxDurationReached() {

                    }
                });
    }

    /**
     * Only clears the stored tips; onCreate calls it when isVisible() is false.
     */
    private void addTips() {
        MessageDao.getInstance().clearTips();
    }

    /**
     * The Constants.KEFU peer gets no request. On success the UserNum result feeds the adapter's
     * background and head decoration days and the call button text. userNum stays null until a
     * response arrives, and videoClick1 and the 998 result both return early while it is null.
     */
    private void getUserNum() {
        if (bean.getUid() == Constants.KEFU) {
            return;
        }
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_USERCP_NUM)
                .addParams("uid", mybean.getUid())
                .addParams("oid", bean.getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            userNum = JSONObject.parseObject(bean.getData(), UserNum.class);
                            mAdapter.setChatbgDay(userNum.getBalldays());
                            mAdapter.setHeadDay(userNum.getHeaddays());
                            mAdapter.notifyDataSetChanged();

                            // When getZbstate() is 1 the button shows "直播中…" with its drawable
                            // removed. Otherwise it shows the per-minute cost, for example a
                            // getVediocost() of 20 followed by the coin name and "/分钟".
                            if (userNum.getZbstate() == 1) {
                                ivCall.setText("直播中…");
                                PictureUtil.setNullDrawable(ivCall);
                            } else {
                                ivCall.setText(userNum.getVediocost() + getResources().getString(R.string.coin) + "/分钟");
                            }

                            userNum.getIsidentification();
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                            // Error code 101 removes both the conversation record and all its
                            // stored messages before closing.
                            if (bean.getErrorCode() == 101) {
                                //查无此人
                                RecordDao.getInstance().deleteMsg(mybean.getUid(), ChatActivity.this.bean.getUid());
                                MessageDao.getInstance().deleteByUid(mybean.getUid(), ChatActivity.this.bean.getUid());
                                finish();
                            }
                        }
                    }

                });
    }


    /**
     * Wires up the list, the edit box and the dialogs. getMessageData must run before the
     * page-count check and before anything that uses mAdapter, and initVoiceDialog must run before
     * any recording so that recordTimeTv and mIvRecVolume exist.
     */
    public void initWidget() {
        mPullRefreshListView.setOnRefreshListener(this);
        // Only pull-down is enabled; each pull loads the next older page through GetDataTask.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        mListView = mPullRefreshListView.getRefreshableView();

        mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemLongClickListener(this);
        //高分辨率屏幕使用较大字号
        if (DensityUtil.getDisplayWidth(this) > 1080) {
            msgEditText.setTextSize(18);
        }
        mListView.setFocusable(true);

        setTouchListenser();

        // A remark set for the peer takes priority over their nickname; getMessageData repeats the
        // same choice.
        if (TextUtils.isEmpty(bean.getUremark())) {
            titleTv.setText(bean.getNick());
        } else {
            titleTv.setText(bean.getUremark());
        }

        // Loaded before readAllmsg marks the conversation read; the first entry is played at the
        // end of this method.
        giftMessage = MessageDao.getInstance().getGiftMessage(bean.getUid(), mybean.getUid());


        MessageDao.getInstance().readAllmsg(bean.getUid(), mybean.getUid());

        getMessageData();
        initAnimation();
        initEmotionPv();
        // The first page holds at most ten rows, so fewer than ten means the whole history is
        // already shown. For example, seven stored messages give a count of 7 and pulling is
        // switched off.
        if (mAdapter.getCount() < 10) {
            mPullRefreshListView.setPullToRefreshEnabled(false);
        }
        mPullRefreshListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // A scroll action hides the emoji panel and keyboard. Returning false lets the
                // list still handle the event.
                if (motionEvent.getAction() == MotionEvent.ACTION_SCROLL) {
                    hideBottmlayout(true);
                }
                return false;
            }
        });

        msgEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Text in the box swaps the extra-menu and record buttons for the send button;
                // emptying the box swaps the send button back for the extra-menu button.
                if (s != null && s.length() > 0) {
                    ivOther.setVisibility(View.GONE);
                    recordBtn.setVisibility(View.GONE);
                    sendBtn.setVisibility(View.VISIBLE);
                } else {
                    sendBtn.setVisibility(View.GONE);
                    ivOther.setVisibility(View.VISIBLE);
                }
            }
        });
        //软键盘发送键直接发送消息
        msgEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The keyboard's send action does the same as the send button. Returning false leaves
            // further handling of the action to the editor.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendClick();
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


            }
            return false;
        });

        msgInputLl = findViewById(R.id.msg_input_ll);


        // Builds the dialog and finds its timer, volume image and hint label, which setDialogImage
        // and the record button read later.
        initVoiceDialog();

        // Plays the first gift in the queue; the queue is not shortened here.
        if (giftMessage != null && giftMessage.size() > 0) {
            MyMessagebean messagebean = giftMessage.get(0);
            playGift(messagebean);
        }

        flTips.setVisibility(View.GONE);
    }

    /**
     * 查看招呼
     */
    private void lookSayHello(int uid) {
        // Reports the value taken from the "isdelmsg" extra. The response is only passed to the
        // base callback, and errors are only printed.
        OkHttpUtils.postJson()
                .url(URLConstants.URL_SAYHELLO_LOOK)
                .addParams("id", uid)
                .build()
                .execute(new DialogCallback(this,false) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                    }
                });
    }

    /**
     * Does nothing for a null message or while the gift dialog is open. Any earlier animation
     * popup is dismissed first so that only one shows. The body is Base64 text holding JSON with a
     * "giftid"; a decode or parse failure is caught and printed, and then nothing is shown.
     */
    private void playGift(MyMessagebean messagebean) {
        LogUtil.i("ttt", "----");
        if (messagebean == null) return;

        if (giftPopWindow != null && giftPopWindow.isShowing()) {
            return;
        }
        if (playSvgaPop != null) {
            playSvgaPop.dismiss();
            playSvgaPop = null;
        }
        try {
            JSONObject object = JSON.parseObject(StringUtills.getFromBase64(messagebean.getBody()));
            playSvgaPop = new PlaySvgaPop(this, object.getIntValue("giftid"));
            playSvgaPop.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps voiceValue to one of fourteen volume frames. For example, 25 falls in the 20–30 band
     * and shows frame 07, and anything above 120 shows frame 14. A value exactly on a boundary
     * (8.0, 12.0, … 120.0) matches no branch and keeps the previous frame. The second half turns
     * the elapsed time into a countdown.
     */
    protected void setDialogImage() {

        if (voiceValue < 8.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_01);
        } else if (voiceValue > 8.0 && voiceValue < 12.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_02);
        } else if (voiceValue > 12.0 && voiceValue < 14.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_03);
        } else if (voiceValue > 14.0 && voiceValue < 16.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_04);
        } else if (voiceValue > 16.0 && voiceValue < 18.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_05);
        } else if (voiceValue > 18.0 && voiceValue < 20.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_06);
        } else if (voiceValue > 20.0 && voiceValue < 30.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_07);
        } else if (voiceValue > 30.0 && voiceValue < 40.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_08);
        } else if (voiceValue > 40.0 && voiceValue < 50.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_09);
        } else if (voiceValue > 50.0 && voiceValue < 60.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_10);
        } else if (voiceValue > 60.0 && voiceValue < 80.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_11);
        } else if (voiceValue > 80.0 && voiceValue < 100.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_12);
        } else if (voiceValue > 100.0 && voiceValue < 120.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_13);
        } else if (voiceValue > 120.0) {
            mIvRecVolume.setImageResource(R.drawable.record_animate_14);
        }
        //还剩多少秒时  转换成倒计时形式
        int nowTime = (int) (MAX_RECORD_TIME - recodeTime);
        // Time is up while the finger is still down: recording stops and the voice file is
        // uploaded and sent as a type 300 message.
        if (nowTime < 0) {
            // stopRecord sets the state to off, so the later ACTION_UP skips its own send branch
            // and the clip is sent only once, from here.
            stopRecord();
            chatType = 300;
            uploadAudio(VoicePath, Tools.getMyRemotePath(mybean.getUid(),Constants.AUDIO,FileUtils.generateFileName()+".mp3",""));
        } else {
            String timetxt;
            if (nowTime < 0) {
                timetxt = "录音超时";
            } else {
                timetxt = "--- 00:" + (nowTime < 10 ? "0" + nowTime : nowTime + "") + " ---";
            }
            recordTimeTv.setText(timetxt);
        }

    }

    /**
     * Takes the newest current × 10 messages, or the whole list if it is shorter, as a subList
     * view of allList. For example, with 23 messages, page 2 gives the last 20 (indices 3 to 22)
     * and page 3 gives all 23.
     */
    private List<MyMessagebean> getShowList() {
        int number = allList.size() > current * 10 ? current * 10 : allList.size();
        List<MyMessagebean> result = allList.subList(allList.size() - number, allList.size());
        return result;
    }

    /**
     * Replaces allList and builds a new adapter for the first page. More than ten messages makes
     * the list stack from the bottom, so the newest rows sit against the input area. Selecting the
     * last row scrolls to the newest message.
     */
    void getMessageData() {

        allList = MessageDao.getInstance().getMessageList(bean.getUid(), mybean.getUid(), true);
        if (allList.size() > 10) {

            mListView.setStackFromBottom(true);
        } else {
            mListView.setStackFromBottom(false);
        }
        mAdapter = new ChatAdapter(this, getShowList(), mybean, bean);

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        if (TextUtils.isEmpty(bean.getUremark())) {
            titleTv.setText(bean.getNick());
        } else {
            titleTv.setText(bean.getUremark());
        }
        mListView.setSelection(mAdapter.getCount() - 1);

    }

    private void refreshMsgTag() {
        int all = UserModel.getNotReadMsg(mybean);
        if (all > 0) {
            noReadMsgTag.setVisibility(View.VISIBLE);
            // The count is capped for display: 150 unread shows as "99+", and 0 hides the tag.
            noReadMsgTag.setText(all > 99 ? "99+" : "" + all);
        } else {
            noReadMsgTag.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the broadcast receiver and after a send fails offline. The gift check is queued
     * onto the main thread, while the message reload runs on the calling thread. A non-empty queue
     * only grows, and only an empty one starts playback of the new first gift.
     */
    private void refreshMessage() {

        runOnUiThread(() -> {
            List<MyMessagebean> giftMessageList = MessageDao.getInstance().getGiftMessage(bean.getUid(), mybean.getUid());
            LogUtil.i("ttt", "--refreshMessage---" + giftMessageList.size());
            if (giftMessageList.size() > 0) {
                if (giftMessage.size() == 0) {
                    giftMessage.addAll(giftMessageList);
                    playGift(giftMessage.get(0));
                } else {
                    giftMessage.addAll(giftMessageList);
                }
            }
        });

        if (bean != null) {
            // Reloads the full list but keeps the current page count, so the visible window stays
            // current × 10 rows long and shifts to the newest messages.
            allList = MessageDao.getInstance().getMessageList(bean.getUid(), mybean.getUid(), true);
            List<MyMessagebean> data = getShowList();
            mAdapter.setData(data);
            if (data.size() == 0) {
                return;
            }
            // An empty page returns before this point, so messages are only marked read when at
            // least one is shown.
            MessageDao.getInstance().readAllmsg(bean.getUid(), mybean.getUid());
            if (currntMsgId != data.get(data.size() - 1).getMessageID()) {
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (currntMsgId == data.get(i).getMessageID()) {
                        break;
                    }
                }
            }
        }

    }

    /*SVGA动画解析器*/
    private SVGAParser parser;

    @Override
    protected void onStop() {
        super.onStop();
        // -1 means no chat is open; onResume sets the peer's uid again when the screen comes back.
        BaseApplicasion.setCurChatOid(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so the proximity sensor only switches
        // the audio mode while this screen is in front.
        mSensorManager.registerListener(this, mSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        BaseApplicasion.setCurChatOid(bean.getUid());
        refreshMsgTag();
        // A background URL saved under "chatbg" wins over a resource id under "chatbgr". With
        // either one, the pull header text turns white; with neither, the background image is
        // cleared.
        String url = sp.getString("chatbg", "");
        int res = sp.getInt("chatbgr", 0);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(contentiv);
            mPullRefreshListView.setHeaderTextColor(getResources().getColor(R.color.white));
        } else if (res != 0) {
            Glide.with(this).load(res).into(contentiv);
            mPullRefreshListView.setHeaderTextColor(getResources().getColor(R.color.white));
        } else {
            contentiv.setImageDrawable(null);
        }
    }


    @Override
    protected void onPause() {
        // Stopping the sensor and the voice player here keeps them from running while the screen
        // is hidden. Clearing the queue drops gifts that have not been played yet.
        mSensorManager.unregisterListener(this);
        if (mAdapter != null) {
            mAdapter.closeVoice();
        }
        super.onPause();

        giftMessage.clear();

        mSVGAImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mNM.cancel(R.attr.actionBarTabBarStyle);
    }

    @Override
    protected void onDestroy() {
        // receiver and mAdapter are still null when onCreate finished early for a missing peer,
        // hence the checks.
        super.onDestroy();
        BaseApplicasion.setCurChatOid(-1);
        if (mAdapter != null) {
            mAdapter.closeVoice();
        }
        System.gc();
        if (receiver != null) unregisterReceiver(receiver);
    }

    /**
     * Builds two emoji pages that both write into msgEditText, each with the identifier 1001 or
     * 1002, plus a row of tab images that are each one fifth of the screen wide. Each tab stores
     * its page index as its tag, and a page change repaints the tabs through draw_Point.
     */
    private void initEmotionPv() {

        fragmentList = new ArrayList<Fragment>();
        emotionVp = (ViewPager) findViewById(com.kill.huidan.R.id.emotion_contains_vp);
        EmotionBaseFragment fragmentOne = new EmotionBaseFragment(BaseApplicasion.mEmoticons, msgEditText, 1001);
        EmotionBaseFragment fragmentTwo = new EmotionBaseFragment(BaseApplicasion.mEmoticons, msgEditText, 1002);

        fragmentList.add(fragmentOne);
        fragmentList.add(fragmentTwo);
        mEmotionAdapter = new EmotionFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        emotionVp.setAdapter(mEmotionAdapter);

        typeViews = new ArrayList<>();


        for (int i = 0; i < fragmentList.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (DeviceUtils.getScreenWidth(this) / 5, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setTag(i);
            imageView.setLayoutParams(params);
            imageView.setPadding(10, 10, 10, 10);
            if (i == 0) {
                emotionVp.setCurrentItem(0);
                imageView.setBackgroundResource(R.drawable.emotion_type_selected);
                imageView.setImageResource(R.drawable.type_tag_base);
            } else if (i == 1) {
                imageView.setBackgroundResource(R.drawable.emotion_type_selector);
                imageView.setImageResource(R.drawable.zemd1);
            } else {
                imageView.setBackgroundResource(R.drawable.emotion_type_selector);
                imageView.setImageResource(R.drawable.type_tag_katong);
            }
            typeViews.add(imageView);
            typeImg.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag set when the tab was created is its page index, so tab 1 opens the
                    // second page.
                    int page = Integer.parseInt(view.getTag().toString());
                    emotionVp.setCurrentItem(page);

                }
            });

        }
        emotionVp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                draw_Point(position);
            }
        });


    }

    /**
     * 标记当前选中的表情类型标签
     */
    public void draw_Point(int index) {
        // Exactly one tab, the one matching index, gets the selected background; all the others
        // get the selector background.
        for (int i = 0; i < typeViews.size(); i++) {
            if (index == i) {
                typeViews.get(i).setBackgroundResource(R.drawable.emotion_type_selected);
            } else {
                typeViews.get(i).setBackgroundResource(R.drawable.emotion_type_selector);
            }
        }

    }

    /**
     * Set by ACTION_MOVE while the finger is above the button and cleared when it moves back.
     * ACTION_UP reads it to decide between deleting the clip and sending it.
     */
    boolean isCancel = false;

    /**
     * The touch listener returns false for every event, so the same press can also trigger the
     * long-click listener that starts the recording. Releasing or cancelling then ends it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListenser() {
        recordBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Without mounted external storage every touch is refused with a toast, and no
                // recording can start.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(ChatActivity.this, R.string.chatting_no_sdcard, Toast.LENGTH_SHORT).show();
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        mIsLongPressed = false;
                        recordBtn.setBackgroundResource(R.drawable.chat_record_btn_normal);
                        recordBtn.setText("按住说话");
                        // Only an active recording is finished here. If the countdown already
                        // stopped it, recordState is off and nothing is sent twice.
                        if (recordState == RECORD_ON) {
                            stopRecord();

                            // A cancelled clip is deleted from VoicePath so that the next
                            // recording starts with no old file.
                            if (isCancel) {
                                isCancel = false;
                                File videoFile = new File(VoicePath);
                                if (videoFile.exists() && videoFile.isFile()) {
                                    videoFile.delete();
                                }
                                showResultToast("取消录音", 2);
                            } else {
                                if (!isMove) {//正常录音发送语音
                                    // recodeTime starts at 0.5 and gains 0.2 per 200 ms tick. A
                                    // release after one tick (0.7) is too short; after three ticks
                                    // (1.1) the clip is sent.
                                    if (recodeTime < MIN_RECORD_TIME) {
                                        showResultToast("时间太短  录音失败", 2);
                                    } else if (recodeTime >= MAX_RECORD_TIME) {
                                        File videoFile = new File(VoicePath);
                                        if (videoFile.exists() && videoFile.isFile()) {
                                            videoFile.delete();
                                        }
                                        showResultToast("录音时间过长", 2);
                                    } else {
                                        // The type is set before the upload; the remote name is a
                                        // fresh file name with ".mp3" under the user's audio
                                        // folder.
                                        chatType = 300;
                                        uploadAudio(VoicePath, Tools.getMyRemotePath(mybean.getUid(),Constants.AUDIO,FileUtils.generateFileName()+".mp3",""));
                                    }
                                }
                            }
                            isMove = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (recordState == RECORD_ON) {
                            // The touch Y, which MotionEvent gives relative to the button, is
                            // compared with the button's own Y inside its parent. Above that line
                            // the release cancels; otherwise it sends.
                            if (event.getY() < recordBtn.getY()) {
                                recordBtn.setText("松开取消");
                                mTvRecordDialogTxt.setText(R.string.chat_dialog_record_cancel_up);
                                isCancel = true;
                            } else {
                                recordBtn.setText("松开发送");
                                mTvRecordDialogTxt.setText(R.string.chat_dialog_record_cancel_move);
                                isCancel = false;
                            }
                        }
                        break;
                    // A cancelled gesture always throws the clip away, whatever its length.
                    case MotionEvent.ACTION_CANCEL:
                        recordBtn.setBackgroundResource(R.drawable.chat_record_btn_normal);
                        recordBtn.setText("按住说话");
                        if (recordState == RECORD_ON) {
                            stopRecord();

                            File videoFile = new File(VoicePath);
                            if (videoFile.exists() && videoFile.isFile()) {
                                videoFile.delete();
                            }

                            showResultToast("取消录音", 2);
                            isMove = false;
                        }
                        break;
                }
                return false;
            }
        });

        recordBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without the audio permission only a toast is shown and no recording starts.
                if (!Tools.isVoicePermission()) {
                    showResultToast("音频限未开启,请前往设置开启权限", 2);
                    return false;
                }
                // A second long press during a recording is ignored. Resetting isCancel and the
                // elapsed time here keeps values from the last recording from being used again.
                if (recordState == RECORD_OFF) {
                    isCancel = false;
                    recodeTime = 0.0f;
                    recordTimeTv.setText("--- 00:30 ---");

                    startRecord();
                    recordBtn.setBackgroundResource(R.drawable.chat_record_btn_press);
                    recordBtn.setText("松开发送");
                }
                return false;
            }
        });
    }


    private String VoicePath;
    private Mp3Recorder mRecorder;

    private void startRecord() {

        // The state must be on before the thread starts, because its loop runs only while
        // recordState is RECORD_ON.
        recordState = RECORD_ON;

        mRecordThread = new Thread(recordThread);
        try {

            // Failures of the recorder or the thread are only printed, and the dialog is still
            // shown.
            mRecorder.start();

            mRecordThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        showVoiceDialog(0);
    }

    /**
     * Latest level reported by the recorder callback; the record thread copies it into voiceValue.
     */
    private double soundSize;

    private void stopRecord() {

        // Turning the state off ends the thread's loop at its next check, and the interrupt wakes
        // it from its sleep. Any exception during shutdown is printed.
        if (mRecordDialog != null && mRecordDialog.isShowing()) {
            mRecordDialog.dismiss();
        }
        recordState = RECORD_OFF;
        try {
            mRecordThread.interrupt();
            mRecordThread = null;
            mRecorder.stop(3);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Resetting the level makes the next recording's dialog start from the lowest frame.
        voiceValue = 0.0f;


    }



    @OnClick(R.id.send_btn)
    public void sendClick() {
        // Sending stops here when the signed-in uid equals the peer's getOid() value.
        if (mybean.getUid() == bean.getOid()) {
            showResultToast("不能给自己发消息", 2);
            return;
        }
        // Empty text only gets a toast; dealMessage checks the text again with
        // StringUtills.isNULL.
        String msgstr = msgEditText.getText().toString();
        if (TextUtils.isEmpty(msgstr)) {
            showResultToast("请输入聊天消息", 2);
            return;
        }

        // Uploads take chatType when they start, so this reset does not change them.
        chatType = 100;
        dealMessage(100, msgstr, "");

    }

    @OnClick(R.id.msg_text_editor)
    public void editClick(){
        // Tapping the edit box closes the emoji panel so the keyboard can use the space.
        mInputView.setVisibility(View.GONE);
        ivOther.setImageResource(R.mipmap.ic_add);
    }

    @OnClick(R.id.yudao_chat_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.chat_album)
    public void topMenuClick() {
        // The popup is built on first use and then reused. Its first action deletes the whole
        // conversation; its second opens the background chooser. The screen dims to half while it
        // is open.
        if (popupWindow2 == null) {
            popupWindow2 = DialogUtil.deleteMsg(this, v -> {
                deleteMsg();
            },v -> {
                startActivity(ChatActivityChangeBg.class);
                popupWindow2.dismiss();
            });
        }
        popupWindow2.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
    }

    @OnClick(R.id.type_iv_emoji)
    public void emotionClick() {
        // Toggles the panel: it is hidden when it is showing and shown otherwise. The keyboard is
        // hidden in both cases.
        hideBottmlayout(mInputView.isShown());
    }


    @OnClick(R.id.change_voice_img)
    public void voiceClick(){
        String[] perms = { Manifest.permission.RECORD_AUDIO };
        // Swaps between the hold-to-talk button and the text input. Without the permission the
        // request uses code 1003, and onPermissionsGranted calls this method again.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if(recordBtn.isShown()){
                recordBtn.setVisibility(View.GONE);
                msgInputLl.setVisibility(View.VISIBLE);
                change_voice_img.setImageResource(R.drawable.selector_yuyin_btn);
            }else {
                recordBtn.setVisibility(View.VISIBLE);
                hideBottmlayout(true);
                change_voice_img.setImageResource(R.drawable.selector_jianpan_btn);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开启录音权限",
                    1003, perms);
        }
    }

    @OnClick(R.id.chat_other)
    public void bottomMenuClick() {
        Tools.hideSoftKeyboard(this);
        // Opening the extra-function panel always closes the keyboard and the emoji panel first; a
        // second tap closes the panel again.
        if (mInputView.getVisibility() != View.GONE) {
            mInputView.setVisibility(View.GONE);
        }
        if (llOther.getVisibility() != View.VISIBLE) {
            llOther.setVisibility(View.VISIBLE);
            ivOther.setImageResource(R.mipmap.ic_close);
        }else {
            llOther.setVisibility(View.GONE);
            ivOther.setImageResource(R.mipmap.ic_add);
        }
    }

    public void photoClick(){
        String[] perms = { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The gallery returns through request 9. The camera writes to camrofile and returns
            // through request 111, and camrofile is only set when an SD card is present.
            if (popIsLocation){
                Intent intent = new Intent(this, PhotoListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent,9);
            }else {
                if (Tools.hasSdcard()) {
                    camrofile = new File(BaseApplicasion.FILE_PATH, FileUtils.generateFileName() + ".jpg");
                }
                BitmapUtil.startCamera(this,Tools.getUriForFile(this,camrofile),111);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机和存储权限",
                    1005, perms);
        }
    }

    public void videoClick(){
        String[] perms = { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Only the gallery path exists for video: the picker returns through request 12, and
            // with popIsLocation false nothing happens.
            if (popIsLocation){
                Intent intent = new Intent(this, PhotoListActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent,12);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机和存储权限",
                    1006, perms);
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the two buttons of the picture-or-video popup and closes the popup after
        // starting the chosen action.
        switch (view.getId()){
            case R.id.pop_img:
                photoClick();
                selectedPop.dismiss();
                break;
            case R.id.pop_video:
                videoClick();
                selectedPop.dismiss();
                break;
        }

    }

    public void checkTips(int statustype) {
        // userNum must have arrived from getUserNum, because the call data takes the peer's nick,
        // head and sex from it. Both callers pass 2.
        VideoCallLogic logic = new VideoCallLogic(this, new UserData(bean.getUid(), userNum.getNick(), userNum.getHead(), userNum.getSex()));
        logic.outGoingCall(statustype);
    }

    private boolean videoCallCharge = true;
    private boolean audioCallCharge = true;
    private boolean videoCallEnable = true;
    private boolean audioCallEnable = true;
    private boolean isCallLive = false;

    /**
     * Offers a way to recharge; the negative button only closes the dialog.
     */
    private void gotoTopup() {
        new YDDialog.Builder(this)
                .setTitle("余额不足")
                .setMessage("您的" + getResources().getString(R.string.coin) + "余额已不足")
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tools.gotoCharge(ChatActivity.this);
                    }
                })
                .setNegativeButton("取消", null)
                .show();

    }

    private void hideBottmlayout(boolean isHide) {
        // Keyboard and panel icon are reset every time; isHide only decides whether the emoji
        // panel is hidden or shown.
        Tools.hideSoftKeyboard(this);
        ivOther.setImageResource(R.mipmap.ic_add);
        if (isHide) {
            mInputView.setVisibility(View.GONE);
        } else {
            mInputView.setVisibility(View.VISIBLE);
        }
    }

    private File camrofile;

    private void deleteMsg() {
        // Messages and the conversation record are removed from storage, and the refresh through
        // YDMessageManager updates what is shown.
        MessageDao.getInstance().deleteByUid(mybean.getUid(), bean.getUid());
        RecordDao.getInstance().deleteMsg(mybean.getUid(), bean.getUid());

        YDMessageManager.refreshMessage(this);
        popupWindow2.dismiss();
        mListView.setStackFromBottom(false);

    }

    public void dealMessage(int type, String message, String emojiname) {
        // Empty content stops here. Types 100 and 200 get their own toast, and every other type is
        // dropped silently.
        if (StringUtills.isNULL(message)) {
            if (type == 100) {
                showResultToast("请输入消息", 2);
            } else if (type == 200) {
                showResultToast("图片表情没找到", 2);
            }
            return;
        }
        // recodeTime is cut down to whole seconds for the voice duration: 5.9 is stored as 5.
        // Non-voice messages carry whatever value the last recording left.
        dealsendMsg(Constants.MSG_SENDING, message, type, emojiname, (int) recodeTime);
        // The edit box is cleared for every type that passes the check, not only for text.
        msgEditText.setText("");

    }

    private String strCoin;

    /**
     * Stores the outgoing message locally first, so it appears even if sending fails, and then
     * adds a conversation record with a short summary. When the network is down the message is
     * marked failed and the method stops. Types 902, 901 and 400 are only stored and refreshed;
     * all other types go out through sendMessage.
     */
    public void dealsendMsg(int IsSend, String body, int chatType, String emojiname, int voiceDuration) {
        long msgTime = Tools.getgenerateTime();
        int type = Constants.MSG_TYPE;
        // Conversations with the Constants.KEFU uid are recorded under KEFU_TYPE instead of
        // MSG_TYPE.
        if (bean.getUid() == Constants.KEFU) {
            type = Constants.KEFU_TYPE;
        }
        MyMessagebean mmbean = null;

        // Voice and picture messages store a placeholder body; the remote path travels in
        // emojiname and becomes the file path.
        if (chatType == 300) {//语音消息
            body = "[语音消息]";
        } else if (chatType == 200) {//图片消息
            body = "[图片]";
        } else if (chatType == 800) {
            // The body becomes the map data's location JSON. If parsing fails the original MapData
            // JSON stays as the body.
            try {
                MapData mapData = JSONObject.parseObject(body, MapData.class);

                body = mapData.getLocationData();

                emojiname.split(File.separator);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (chatType == 900) {
            body = emojiname;
        }

        mmbean = new MyMessagebean();
        mmbean.setIssendSucess(IsSend);


        // strCoin must hold a number here. It comes from the "coin" extra of results 10 to 12, and
        // newImagePath and mPath are read as they are when this runs.
        if (chatType == 902) {
            mmbean.setVideoImgPath(newImagePath);
            mmbean.setPrivateStatus(0);
            mmbean.setVideoLocalPath(mPath);
            mmbean.setRedpacketCost(Integer.parseInt(strCoin));
        }

        // The incoming body is the picture id returned by getSendPrivateHttp, so it is stored as
        // the red packet id, and the body is then replaced by the remote picture path.
        if (chatType == 901) {
            mmbean.setPrivateStatus(1);
            mmbean.setRedpacketId(Integer.parseInt(body));
            mmbean.setIssendSucess(2);

            mmbean.setPrivateStatus(1);
            mmbean.setRedpacketCost(Integer.parseInt(strCoin));
            body = emojiname;
        }

        if (chatType == 900) {
            mmbean.setIssendSucess(2);
            mmbean.setPrivateStatus(2);
            body = emojiname;
        }

        // newImagePath and mPath are read from the fields when this runs, and the value from the
        // "near" extra is stored as the red packet id.
        if (chatType == 400) {
            mmbean.setVideoImgPath(newImagePath);
            mmbean.setPrivateStatus(0);
            mmbean.setRedpacketId(near);
            mmbean.setVideoLocalPath(mPath);
            body = emojiname;
        }
        mmbean.setUid(mybean.getUid());
        mmbean.setForm(mybean.getUid());
        mmbean.setNick(mybean.getNick());
        mmbean.setHead(mybean.getHead());
        mmbean.setBody(body);
        mmbean.setChatType(chatType);
        // The generated time is both the message id and the timestamp. Later status updates and
        // deletes find the message by this id.
        mmbean.setMessageID(msgTime);
        mmbean.setVoiceDuration(voiceDuration);
        mmbean.setMsgtime(Tools.formatDate(new Date(msgTime)));
        // For text messages emojiname is the empty string that sendClick passes.
        mmbean.setFilePath(emojiname);
        mmbean.setOid(bean.getOid());
        mmbean.setRead(true);

        Log.i("shouhulife", "MessageDao:" + chatType);

        // Stored before the network check, so an offline message still shows, marked failed.
        MessageDao.getInstance().addMessage(mmbean);


        // For locations the record summary is the "address" field parsed from the location JSON.
        if (chatType == 800) {
            body = JSONObject.parseObject(body, PointInfo.class).getAddress();
        }

        if (chatType == 900) {
            body = "图片";
        }
        if (chatType == 400) {
            body = "视频";
        }

        if (chatType == 902) {
            body = "私密视频";
        }
        if (chatType == 901) {
            body = "私密图片";
        }
        Recordbean record = new Recordbean(type, mybean.getUid(), bean.getOid(), mmbean.getMsgtime(), body, bean.getNick(), bean.getHead());
        RecordDao.getInstance().addMessage(record);

        // Offline sends are marked failed right away and never retried here. refreshMessage
        // redraws the list with the failed state.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MessageDao.getInstance().updateMyMessageByMessageID(mmbean.getMessageID(), mmbean.getMsgtime(), Constants.MSG_FAILD);
            refreshMessage();
            return;
        }
        if (chatType == 902 || chatType == 901 || chatType == 400) {
            YDMessageManager.refreshMessage(this);
        } else {
            sendMessage(mmbean);
        }

    }

    /**
     * Red packets are stored as already sent, with status 1 and private status 1. They are never
     * pushed by sendMessage; the conversation record always reads "红包". Only a missing network
     * changes the state, to failed.
     */
    public void dealsendRedPacketMsg(int chatType, int rid, int cost, String msgBody) {

        long msgTime = Tools.getgenerateTime();
        int type = Constants.MSG_TYPE;
        if (bean.getUid() == Constants.KEFU) {
            type = Constants.KEFU_TYPE;
        }

        MyMessagebean mmbean = new MyMessagebean();
        mmbean.setRedpacketId(rid);
        mmbean.setRedpacketStatus(1);
        mmbean.setPrivateStatus(1);
        mmbean.setRedpacketCost(cost);

        mmbean.setUid(mybean.getUid());
        mmbean.setForm(mybean.getUid());
        mmbean.setNick(mybean.getNick());
        mmbean.setHead(mybean.getHead());
        mmbean.setBody(msgBody);
        mmbean.setChatType(chatType);
        mmbean.setMessageID(msgTime);
        mmbean.setIssendSucess(Constants.MSG_SUCCESS);
        // A second call to getgenerateTime is used for the displayed time, so it can differ
        // slightly from the id set above.
        mmbean.setMsgtime(Tools.formatDate(new Date(Tools.getgenerateTime())));
        mmbean.setFilePath(msgBody);
        mmbean.setOid(bean.getOid());
        mmbean.setRead(true);


        boolean added = MessageDao.getInstance().addMessage(mmbean);
        Log.i("shouhulife", mmbean.toString() + "====" + added);


        Recordbean record = new Recordbean(type, mybean.getUid(), bean.getOid(), mmbean.getMsgtime(), "红包", bean.getNick(), bean.getHead());
        RecordDao.getInstance().addMessage(record);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            MessageDao.getInstance().updateMyMessageByMessageID(mmbean.getMessageID(), mmbean.getMsgtime(), Constants.MSG_FAILD);
            refreshMessage();
            return;
        }

        YDMessageManager.refreshMessage(this);
    }

    /**
     * 发送消息推送
     */
    private void sendMessage(final MyMessagebean msgbean) {

        // The common fields go into every payload, and each type adds its own. The payload is sent
        // as a JSON string inside the request, addressed from the message's uid to its oid.
        JSONObject data = new JSONObject();
        data.put("uid", msgbean.getUid());
        data.put("nick", msgbean.getNick());
        data.put("head", msgbean.getHead());
        data.put("chatType", msgbean.getChatType());
        data.put("messageID", msgbean.getMessageID());
        data.put("near", near);
        switch (msgbean.getChatType()) {
            case 800: {

                // The body here is the location JSON chosen in dealsendMsg; coordinates come from
                // its nested "location" object and the text from "address".
                JSONObject location = JSONObject.parseObject(msgbean.getBody());

                data.put("latitude", location.getJSONObject("location").getDouble("latitude"));
                data.put("longitude", location.getJSONObject("location").getDouble("longitude"));
                data.put("content", location.getString("address"));
                data.put("filePath", msgbean.getFilePath());
                break;
            }
            case 300: {
                data.put("filePath", msgbean.getFilePath());
                data.put("voiceDuration", msgbean.getVoiceDuration());
                data.put("content", "[语音消息]");
                break;
            }
            // For pictures the body already holds the remote path, so it is sent as filePath.
            case 900: {
                data.put("filePath", msgbean.getBody());
                break;
            }
            case 100: {
                data.put("content", msgbean.getBody());
                break;
            }
            // Any other type is pushed with only the common fields.
            default:
                break;
        }

        OkHttpUtils.postJson(this).url(URLConstants.URL_CHAT_PUSH)
                .addParams("type", 1)
                .addParams("data", data.toJSONString())
                .addParams("to", msgbean.getOid())
                .addParams("from", msgbean.getUid())
                .addParams("channel", ChannelUtil.getChannel(this))
                .addParams("source", ChannelUtil.getSource(this))
                .build()
                .execute(new DialogCallback(this,false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The message is stored again with its new status, replacing its sending
                        // state in the list after the refresh.
                        msgbean.setIssendSucess(Constants.MSG_FAILD);
                        MessageDao.getInstance().addMessage(msgbean);
                        YDMessageManager.refreshMessage(ChatActivity.this);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            msgbean.setIssendSucess(Constants.MSG_SUCCESS);
                            MessageDao.getInstance().addMessage(msgbean);
                            YDMessageManager.refreshMessage(ChatActivity.this);
                            // Done only after a successful push.
                            if (isdelmsg!= 0){
                                lookSayHello(isdelmsg);
                            }
                        } else {
                            msgbean.setIssendSucess(Constants.MSG_FAILD);
                            MessageDao.getInstance().addMessage(msgbean);
                            YDMessageManager.refreshMessage(ChatActivity.this);
                            showResultToast(bean.getErrorMessage(), 1);
                        }

                    }
                });
        // This refresh runs right after the request is queued, before any reply, so the message
        // appears in its sending state.
        YDMessageManager.refreshMessage(ChatActivity.this);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The task waits about a second, then loads the next older page on the main thread.
        new GetDataTask().execute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping any row closes the emoji panel and the keyboard, and resets the panel icon.
        mInputView.setVisibility(View.GONE);
        ivOther.setImageResource(R.mipmap.ic_add);
        Tools.hideSoftKeyboard(this);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the adapter data at position minus one. Only text messages (type 100) open the
        // copy/delete popup; every long press returns false.
        final MyMessagebean msgbean = (MyMessagebean) mAdapter.getDatas().get(position - 1);
        if(msgbean.getChatType()==100){
        Tools.hideSoftKeyboard(this);
        selectedMsg = position - mListView.getHeaderViewsCount();

        Log.i("ttt", "----select position:" + selectedMsg + "----" + msgbean.getBody());

        popupWindow = DialogUtil.showCopyPop(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches copy the trimmed body of the pressed message.
                if (v.getId() == R.id.pop_copy) {
                    if (allList.get(selectedMsg).getOid() == mybean.getUid()) {
                        copy.setPrimaryClip(ClipData.newPlainText("Yudao", msgbean.getBody().trim()));
                    } else {
                        copy.setPrimaryClip(ClipData.newPlainText("Yudao", msgbean.getBody().trim()));
                    }
                    showResultToast("复制成功", 0);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    popupWindow = null;
                } else if (v.getId() == R.id.pop_delete) {
                    // The row is removed from the shown data only after the database delete
                    // succeeds.
                    boolean flag = MessageDao.getInstance().deleteByMessageID(msgbean.getMessageID());
                    if (flag) {
                        showResultToast("删除成功", 0);
                        mAdapter.getDatas().remove(position - mListView.getHeaderViewsCount());
                        if (mAdapter.getDatas().size() > 0) {//用删除后的最后一条消息更新会话记录
                            MyMessagebean lastbean = (MyMessagebean) mAdapter.getDatas().get(mAdapter.getDatas().size() - 1);
                            Recordbean record = new Recordbean(Constants.MSG_TYPE, mybean.getUid(), lastbean.getOid(), lastbean.getMsgtime(), getMsgBody(lastbean), lastbean.getNick(), lastbean.getHead());
                            RecordDao.getInstance().addMessage(record);
                        } else {
                            // With no rows left, the conversation record is deleted instead of
                            // rewritten.
                            Recordbean record = new Recordbean(Constants.MSG_TYPE, mybean.getUid(), msgbean.getOid(), msgbean.getMsgtime(), msgbean.getBody(), msgbean.getNick(), msgbean.getHead());
                            RecordDao.getInstance().deleteMsg(record);
                        }


                        mAdapter.notifyDataSetChanged();
                    } else {
                        showResultToast("删除失败", 1);
                    }
                    // The popup closes after a delete, whether it worked or not.
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
    }
        return false;
    }

    /**
     * @param msgbean
     * @return String 消息在会话记录中显示的内容
     */
    private String getMsgBody(MyMessagebean msgbean) {
        // Summary text for the conversation list. Voice, picture and location get placeholders,
        // text keeps its body, and types below 100 hold Base64 JSON notices decoded here. Any
        // other type of 100 or more, such as 600, returns the empty string.
        String body = "";

        if (msgbean.getChatType() == 300) {//语音消息
            body = "[语音消息]";
        } else if (msgbean.getChatType() == 200) {//图片消息
            body = "[图片]";
        } else if (msgbean.getChatType() == 800) {//位置消息
            body = "[位置信息]";
        } else if (msgbean.getChatType() == 100) {
            body = msgbean.getBody();
        } else if (msgbean.getChatType() < 100) {
            // Each notice type below needs its keys present. For example, type 11 reads "type",
            // "min", "nick", "cost" and "calltype", and the number strings are trimmed before
            // parsing.
            Map<String, String> contentmap = JSONObject.parseObject(StringUtills.getFromBase64(msgbean.getBody()), Map.class);
            switch (msgbean.getChatType()) {
                case 11: {//结束通话消息
                    String calltype = contentmap.get("type");
                    String calltime = contentmap.get("min");
                    String nick = contentmap.get("nick");
                    String totalcost = contentmap.get("cost");
                    int callstatetype = Integer.valueOf(contentmap.get("calltype").trim());
                    int callstate = Integer.valueOf(calltype.trim());
                    body = YDMessageManager.getEndCallNotic(callstate, callstatetype, nick, calltime, totalcost);
                    break;
                }
                case 13: {//视频红包通话消息
                    String calltype = contentmap.get("type");
                    String calltime = contentmap.get("min");
                    String nick = contentmap.get("nick");
                    String totalcost = contentmap.get("cost");
                    int callstate = Integer.valueOf(calltype.trim());
                    body = YDMessageManager.getHBCallEndNotic(callstate, nick, calltime, totalcost);
                    break;
                }
                case 12: {//送礼消息
                    String giftname = contentmap.get("giftname");
                    String singlecost = contentmap.get("cost");
                    String giftnum = contentmap.get("num");
                    String nick = contentmap.get("nick");
                    giftnum = giftnum.trim();
                    singlecost = singlecost.trim();
                    // Types 12 and 14 build the same gift text; only the first flag differs, true
                    // for 12 and false for 14.
                    body = YDMessageManager.getGiftNotic(true, nick, giftname, giftnum, singlecost);
                    break;
                }
                case 14: {//送礼消息
                    String giftname = contentmap.get("giftname");
                    String singlecost = contentmap.get("cost");
                    String giftnum = contentmap.get("num");
                    String nick = contentmap.get("nick");
                    giftnum = giftnum.trim();
                    singlecost = singlecost.trim();
                    body = YDMessageManager.getGiftNotic(false, nick, giftname, giftnum, singlecost);
                    break;
                }
                default: {
                    body = "[通知消息]";
                    break;
                }
            }
        }
        return body;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost layer in this order: copy popup, menu popup, gift dialog, emoji
        // panel. Only when none is open does the activity finish. The key is always consumed;
        // other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else if (popupWindow2 != null && popupWindow2.isShowing()) {
                popupWindow2.dismiss();
            } else if (giftPopWindow != null && giftPopWindow.isShowing()) {
                giftPopWindow.dismiss();
            } else if (mInputView.isShown()) {
                mInputView.setVisibility(View.GONE);
            } else {
                finish();
            }

            return true;
        }
        return false;
    }


    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Besides HAVE_NEW_MSG the filter only lists HAVE_NEW_MSG_COIN. That action shows the
            // animation view only when its "oid" extra matches the peer, and 0 is used when the
            // extra is absent.
            if (intent.getAction().equals(Constants.HAVE_NEW_MSG)) {
                refreshMessage();
                refreshMsgTag();
            } else {
                try {
                    int oid = intent.getIntExtra("oid", 0);
                    if (bean.getUid() == oid) {
                        mSVGAImageView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    }


    /**
     * Remembers how many rows were shown when the pull began. After a one-second wait it reloads,
     * and if there are more messages it grows the page count and keeps the old top row in place.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String> {
        int lastposition;

        public GetDataTask() {
            // Captured when the task is created, before any reload changes the adapter.
            lastposition = mAdapter.getCount();

        }

        @Override
        protected String doInBackground(Void... params) {
            // Simulates a background job.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // 加载更早的历史消息并结束刷新
            mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
            if (mListView.isStackFromBottom()) {
                mListView.setStackFromBottom(false);
            }
            allList = MessageDao.getInstance().getMessageList(bean.getUid(), mybean.getUid(), true);
            // Example: 23 stored and 10 shown moves to page 2; 20 rows are shown and row 10, the
            // old top message, is selected. With nothing older the list jumps to row 0.
            if (allList.size() > lastposition) {
                current++;
                List<MyMessagebean> showlist = getShowList();
                mAdapter.setData(showlist);
                mListView.setSelection(showlist.size() - lastposition);
            } else {
                mListView.setSelection(0);
            }
            // Ends the pull animation in both cases.
            mPullRefreshListView.onRefreshComplete();
            super.onPostExecute(result);
        }

    }

    @Override
    public int statusBarColor() {
        return R.color.select_photo_bg;
    }

    /**
     * Recording limits in seconds: clips under 1 second are refused, and 30 is both the recorder's
     * maximum and the countdown start.
     */
    protected final static int MIN_RECORD_TIME = 1;
    protected final static int MAX_RECORD_TIME = 30;
    protected final static int RECORD_OFF = 0;// 不在录音
    protected final static int RECORD_ON = 1;// 正在录音
    protected int recordState = 0;

    /**
     * Seconds recorded. The record thread writes it, the UI handlers read it, and dealMessage
     * copies it as the voice duration.
     */
    protected float recodeTime = 0.0f;
    protected double voiceValue = 0.0;
    protected boolean isMove = false;
    protected boolean mIsLongPressed = false;

    protected Thread mRecordThread;

    protected TextView mTvRecordDialogTxt;// 录音框的状态lable
    /**
     * Each 200 ms tick adds 0.2 to the elapsed time, copies soundSize into voiceValue and asks
     * recordHandler to redraw. Starting at 0.5, five ticks reach about 1.5 seconds. An interrupt
     * from stopRecord is caught, and the loop ends because the state is already off.
     */
    private Runnable recordThread = new Runnable() {

        @Override
        public void run() {
            recodeTime = 0.5f;
            while (recordState == RECORD_ON) {
                try {
                    Thread.sleep(200);
                    recodeTime += 0.2;

                    if (!isMove) {
                        voiceValue = soundSize;
                        recordHandler.sendEmptyMessage(1);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 录音分贝数
     */
    public Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler was created with the activity's fields on the main thread, so
            // setDialogImage can change views from here.
            setDialogImage();
        }
    };

    /**
     * 初始化录音对话框
     */
    private void initVoiceDialog() {

        // The dialog has no title and is full screen. The three views looked up below are kept in
        // fields for setDialogImage and the touch handlers.
        mRecordDialog = new Dialog(this, R.style.DialogStyle);
        mRecordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRecordDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mRecordDialog.setContentView(R.layout.record_dialog);
        recordTimeTv = (TextView) mRecordDialog.findViewById(R.id.record_dialog_timer);
        mIvRecVolume = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img);
        mTvRecordDialogTxt = (TextView) mRecordDialog.findViewById(R.id.record_dialog_txt);
        mTvRecordDialogTxt.setTextSize(14);

    }

    /**
     * 显示录音对话框
     *
     * @param flag 0=正常 1=取消
     */
    protected void showVoiceDialog(int flag) {
        // Flag 1 shows the cancel image and text, and every other value shows the first volume
        // frame. The dialog is only shown if it is not already showing.
        if (flag == 1) {
            mIvRecVolume.setImageResource(R.drawable.record_cancel);
            mTvRecordDialogTxt.setText(getString(R.string.chat_dialog_record_cancel_up));
        } else {
            mIvRecVolume.setImageResource(R.drawable.record_animate_01);
            mTvRecordDialogTxt.setText(getString(R.string.chat_dialog_record_cancel_move));
        }
        if (mRecordDialog != null && !mRecordDialog.isShowing()) {
            mRecordDialog.show();
        }
    }

    private boolean isVip;

    /**
     * Both slides move vertically between 54 and 55 of the view's own height, in opposite
     * directions, over 500 ms.
     */
    private void initAnimation() {
        // 滑动
        showAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 54, Animation.RELATIVE_TO_SELF, 55);
        hideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 55, Animation.RELATIVE_TO_SELF, 54);
        hideAction.setDuration(500);
        showAction.setDuration(500);

    }


    private View msgInputLl;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on to EasyPermissions is what leads to the granted and denied
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each request code maps back to the method that asked for it, so the action the user
        // started runs again once permission is granted.
        if(requestCode==1003){
            voiceClick();
        } else if(requestCode==1004){
            initmap();
        }else if(requestCode==1005) {
            photoClick();
        }else if(requestCode==1006){
            videoClick();
        }else if (requestCode==1007){
            privatePhoto();
        }else if (requestCode==1008){
            privateVideo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanently denied permissions open the app settings dialog with the same request code;
        // otherwise a toast names the missing permission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else{
            if(requestCode==1004) {
                showToast("没有位置权限，无法获取位置信息");
            }else if(requestCode==1002){  //存储权限
                showToast("没有存储权限，无法获取图片");
            }else if(requestCode==1003){  //录音权限
                showToast("没有录音权限，无法录音");
            }else if(requestCode==1001){  //相机权限
                showToast("没有相机权限，无法拍照");
            }else {
                showToast("没有权限");
            }
        }
    }

    /**
     * Uploads the voice file to the OSS bucket. On success the remote path is sent as a voice
     * message on the UI thread; a failure is logged and shown to the user.
     */
    public void uploadAudio(String path, String imageRemotePath) {
        Log.i("ttt","uploadAudio");
        // The local MP3 at path is uploaded under the given remote key.
        PutObjectRequest put = new PutObjectRequest("yami-imgs", imageRemotePath, path);

        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("ttt","onSuccess");
                ChatActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Body and file path are both the remote key; dealsendMsg then stores
                        // "[语音消息]" as the body and keeps the key as the file path.
                        dealMessage(300,imageRemotePath,imageRemotePath);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.i("ttt","onFailure");
                ChatActivity.this.runOnUiThread(() -> showResultToast("上传失败", 1));
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 551 refreshes the gift dialog's coin balance whatever the result code.
        if (requestCode == 551) {
            // 刷新礼物面板中的余额
            if (giftPopWindow != null)
            giftPopWindow.updateCoin();
        }
        // Every case below needs RESULT_OK and reads its extras from data.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode){
            case 2:
                // The location snapshot is uploaded as an image under the video folder, and the
                // MapData JSON goes along so that the success callback sends a type 800 message.
                MapData mapData =  (MapData) data.getSerializableExtra("mapData");
                chatType = 800;
                addUploadImage(Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, FileUtils.generatePicFileName(), ""), mapData.getLocalPath(),JSON.toJSONString(mapData));
                break;
            case 111:
                if (camrofile != null && camrofile.exists()) {

                    // The photo is rotated in place by the angle read from its orientation data
                    // before it is uploaded as a type 900 picture.
                    int degree = PictureUtil.readPictureDegree(camrofile.getAbsolutePath());
                    if (degree != 0)
                        PictureUtil.rotaingImageView(degree, camrofile.getAbsolutePath());

                    List<String> bitList = Tools.getImageRemotePath(this,Constants.IMAGE,FileUtils.generatePicFileName(),"");
                    chatType = 900;
                    addUploadImage(bitList.get(0), camrofile.getAbsolutePath(),"");
                } else {
                    showResultToast("图片保存失败", 1);
                }
                break;
            case 151:
                // A video path from the result is sent as type 400 only when a thumbnail can be
                // made from it.
                mPath = data.getStringExtra("path");
                if (mPath != null) {
                    final Bitmap bShow = VideoUtil.getVideoThumbnail(mPath);
                    if (bShow != null) {
                        chatType = 400;

                        String imgname = FileUtils.generateFileName();
                        newImagePath = Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, imgname + ".jpeg", "");
                        String videoRemote = Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, imgname + ".mp4", "test");

                        addUploadVideoPictrue(newImagePath, bShow,videoRemote);
                    }

                }
                break;
            case 999:
                Log.i("shouhulife", "发红包返回了");
                int rid  = data.getIntExtra("rid",0);
                int cost = data.getIntExtra("cost",0);
                String msg = data.getStringExtra("msg");
                chatType = 600;
                // Red packets skip the upload and are stored directly with the id, cost and text
                // from the result.
                dealsendRedPacketMsg(600,rid,cost,msg);
                break;

            case 9://普通图片
                Bundle bundle = data.getExtras();

                List<String> pictureList = (List<String>) bundle.get("images");
                // Only the first picked picture is uploaded and sent.
                if (pictureList != null && pictureList.size()>0) {
                    /**
                     * 上传图片到服务器
                     */
                    List<String>remoteimg = Tools.getImageRemotePath(this, Constants.IMAGE, FileUtils.generatePicFileName(), "");
                    pathlist.add(remoteimg.get(0));
                    String remotepath = remoteimg.get(0);
                    String localPath = pictureList.get(0);
                    if (StringUtills.isNotEmpty(localPath)) {
                        chatType = 900;

                        addUploadImage(remotepath,localPath,"");

                    }
                }

                break;
            case 10://私密图片
                bundle = data.getExtras();

                pictureList = (List<String>) bundle.get("images");
                // The price comes from the "coin" extra and is kept in strCoin for
                // getSendPrivateHttp and for dealsendMsg type 901.
                strCoin = data.getStringExtra("coin");
                if (pictureList != null && pictureList.size()>0) {
                    /**
                     * 上传图片到服务器
                     */
                    List<String>remoteimg = Tools.getImageRemotePath(this, Constants.IMAGE, FileUtils.generatePicFileName(), "");
                    pathlist.add(remoteimg.get(0));
                    String remotepath = remoteimg.get(0);
                    String localPath = pictureList.get(0);
                    if (StringUtills.isNotEmpty(localPath)) {
                        chatType = 901;

                        addUploadImage(remotepath,localPath,"");
                    }
                }
                break;
            case 11: //私密视频
                bundle = data.getExtras();

                pictureList = (List<String>) bundle.get("images");
                strCoin = data.getStringExtra("coin");
                // Exactly one picked file ending in ".mp4" is needed; its thumbnail is uploaded
                // and the message is stored as type 902.
                if (pictureList.size() == 1 && pictureList.get(0).endsWith(".mp4")) {
                    mPath = pictureList.get(0);
                    final Bitmap bShow = VideoUtil.getVideoThumbnail(mPath);
                    FileSizeUtil.getFileOrFilesSize(mPath, 1);
                    String imgname = FileUtils.generateFileName();
                    String videoRemote = Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, imgname + ".mp4", "test");
                    if (bShow != null) {
                        newImagePath = Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, imgname + ".jpeg", "");

                        LogUtil.d("shouhulife", "local:" + videoRemote + "  path:" + mPath);
                        if (StringUtills.isNotEmpty(mPath)) {
                            chatType = 902;
                            addUploadVideoPictrue(newImagePath, bShow,videoRemote);
                        }
                    }
                }
                break;
            case 12:  //普通视频
                bundle = data.getExtras();
                pictureList = (List<String>) bundle.get("images");
                strCoin = data.getStringExtra("coin");
                // Same steps as the private video, but sent as type 400; the "coin" extra is still
                // copied into strCoin.
                if (pictureList.size() == 1 && pictureList.get(0).endsWith(".mp4")) {
                    mPath = pictureList.get(0);
                    final Bitmap bShow = VideoUtil.getVideoThumbnail(mPath);
                    FileSizeUtil.getFileOrFilesSize(mPath, 1);
                    String imgname = FileUtils.generateFileName();
                    String videoRemote = Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, imgname + ".mp4", "test");
                    if (bShow != null) {
                        newImagePath = Tools.getMyRemotePath(mybean.getUid(), Constants.VIDEO, imgname + ".jpeg", "");

                        LogUtil.d("shouhulife", "local:" + videoRemote + "  path:" + mPath);
                        if (StringUtills.isNotEmpty(mPath)) {
                            chatType = 400;
                            addUploadVideoPictrue(newImagePath, bShow,videoRemote);
                        }
                    }
                }
                break;
            case 998:
                // When free call counters are active, the three free-call values are fetched again
                // and saved together in preferences; a failed request changes nothing.
                if (sp.getInt(Constants.USER_FREECALLDIAL, 0) > 0) {
                    OkHttpUtils.get(this)
                            .url(URLConstants.URL_USERBASIC)
                            .addParams("uid", mybean.getUid())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(HttpResultBean bean) {
                                    super.onResponse(bean);
                                    if (bean.getIsError() == 0) {
                                        UserData userData = JSON.parseObject(bean.getData(), UserData.class);
                                        if (userData != null) {
                                            sp.edit()
                                                    .putInt(Constants.USER_FREECALLDIAL, userData.getFreecalldial())
                                                    .putInt(Constants.USER_FREECALLOPEN, userData.getFreecallopen())
                                                    .putInt(Constants.USER_FREECALLANSWER, userData.getFreecallanswer())
                                                    .apply();
                                        }
                                    }
                                }
                            });

                }
                // The call follow-up below needs the user numbers; without them the result is
                // ignored.
                if (userNum == null) return;
                String callId = data.getStringExtra("callid");
                int total = data.getIntExtra("callnum", 0);
                int huangup = data.getIntExtra("huangup", 0);
                int replayNum = data.getIntExtra("replaynum",-1);
                // A call ended for low balance ("huangup" of 1) offers a recharge first, and the
                // call is committed when that dialog closes. Otherwise it is committed right away.
                // Both paths need a "callnum" above 0.
                if (huangup == 1) {
                    new YDDialog.Builder(this)
                            .setTitle("提示")
                            .setLeftOk(false)
                            .setMessage("因余额不足结束通话，是否前往充值？")
                            .setPositiveButton("前往充值",  (dialog, which) -> Tools.gotoCharge(this))
                            .setNegativeButton("知道了", null)
                            .show().setOnDismissListener(dialog -> {
                        if (total > 0)
                            new CommitCallManager(ChatActivity.this, bean).commitCall(callId,replayNum);
                    });
                } else if (total > 0) {
                    new CommitCallManager(ChatActivity.this, bean).commitCall(callId,replayNum);
                }
                break;

        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading equal to the sensor's maximum range counts as far and selects MODE_NORMAL; any
        // nearer reading selects MODE_IN_CALL.
        if (event.values[0] == mSensor.getMaximumRange()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When the visible range ends at the adapter count plus two rows, the last message's id is
        // saved.
        if (firstVisibleItem + visibleItemCount == mAdapter.getCount() + 2) {
            List<? extends  Basebean> data = mAdapter.getDatas();
            if (data.size() == 0) return;
            currntMsgId = ((MyMessagebean) data.get(data.size() - 1)).getMessageID();
        }
    }

    /**
     * Id of the newest message seen at the bottom of the list, set in onScroll and compared in
     * refreshMessage.
     */
    private long currntMsgId;

    /**
     * Uploads a picture, then sends it as a picture (900), a private picture (901, after the
     * server registers it) or a location (800 when mapData is given). The type is read from
     * chatType when the upload starts.
     */
    void addUploadImage(final String uploadPath, final String localPath,final String mapData) {

        // The edit box is cleared and focused before the upload starts, whatever the upload's
        // outcome.
        msgEditText.setText("");

        msgEditText.requestFocus();

        // With either path empty nothing is uploaded and nothing is shown to the user.
        if (StringUtills.isNotEmpty(uploadPath) && StringUtills.isNotEmpty(localPath)) {
            PutObjectRequest put = OSSManager.getImageOSSdata(PictureUtil.getImageData(localPath), uploadPath);
            final int sendType = chatType;

            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.i("shouhulife", "uploadFile: currentSize:" + currentSize + "  totalSize:" + totalSize);
                }
            });

            OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    // mHandler runs on the main thread, so dealMessage and the private-picture
                    // request start there.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Without map data the type decides: 901 first registers the picture
                            // through getSendPrivateHttp, and any other captured type is sent as a
                            // 900 picture. With map data the message is type 800, with the remote
                            // path as its file path.
                            if(TextUtils.isEmpty(mapData)){
                                if (sendType == 901) {
                                    getSendPrivateHttp(uploadPath);
                                } else {
                                    dealMessage(900, uploadPath, uploadPath);
                                }
                            }else {
                                dealMessage(800, mapData, uploadPath);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // On failure the user is told on the main thread and nothing is sent.
                    ChatActivity.this.runOnUiThread(() -> showResultToast("上传失败", 1));
                }
            });
        }

        return;
    }

    /**
     * Uploads only the thumbnail bitmap's bytes to uploadPath. On success it sends the type
     * captured at start, with videopath as both body and file path. A null path or bitmap returns
     * without any message.
     */
    void addUploadVideoPictrue(final String uploadPath, Bitmap bitmap,
                               final String videopath) {
        if (uploadPath == null || bitmap == null) {
            return;
        }

        byte [] data = BitmapUtil.Bitmap2Bytes(bitmap);
        PutObjectRequest put = OSSManager.getImageOSSdata(data, uploadPath);
        // dealsendMsg reads newImagePath and mPath when the callback runs, not when the upload
        // starts.
        final int sendType = chatType;

        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ChatActivity.this.runOnUiThread(() -> dealMessage(sendType,videopath,videopath));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ChatActivity.this.runOnUiThread(() -> showResultToast("上传失败", 1));
            }
        });
    }


    private void getSendPrivateHttp(String url) {
        // Registers the uploaded picture with the server, using the same URL as cover, type 1 and
        // the price from strCoin. The id in the reply becomes the body of the type 901 message; an
        // error reply only shows its message.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_MESSAGE_ADDPICTURE)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("oid", bean.getUid())
                .addParams("url", url)
                .addParams("cover_url", url)
                .addParams("type", 1)
                .addParams("cost", strCoin)
                .addParams("yzt", Tools.getCheckMsg("" + UserModel.getMyUid(this)))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常",1);
                        Log.e("shouhulife", e.toString());
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        Log.i("shouhulife", bean.getData());
                        if (bean.getIsError() == 0) {
                            AddPictureModelBean pictureBean = JSONObject.parseObject(bean.getData(), AddPictureModelBean.class);

                            dealMessage(901, pictureBean.getId() + "", url);
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }

                });

    }


    public void privateVideo() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Only storage access is needed. The picker returns through request 11, and a denied
        // permission is asked again with code 1008.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, PhotoListActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("isprivate", true);
            startActivityForResult(intent, 11);
        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限",
                    1008, perms);
        }

    }

    public void privatePhoto() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Same steps as privateVideo for pictures: request 10 and permission code 1007.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, PhotoListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("isprivate", true);
            startActivityForResult(intent, 10);
        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限",
                    1007, perms);
        }

    }

    @OnClick(R.id.iv_video_)
    public void videoClick1() {
        // Ignored until getUserNum has answered. For a peer whose getZbstate() is 1, the button
        // leaves this chat when it was opened with "iscalllive" and opens the peer's live room
        // otherwise. Calls are refused while "iscalllive" is set.
        if (userNum == null) return;
        if (userNum.getZbstate() == 1) {
            if (isCallLive) {
                finish();
            } else {
                GoLiveLogic.goLiveActivity(this, userNum.getOid());
            }

        } else {
            if (isCallLive) {
                showResultToast("当前在直播间不能拨打电话", 2);
            } else {
                checkTips(2);
            }
        }
    }

    private void isAuthenticationUserShowPrivateInfo() {
        // The grid starts with three labels; clicks are handled by matching the label text.
        String[] funlist = {"私密照片", "私密视频", "礼物"};
        List<String> functList = new ArrayList<>(Arrays.asList(funlist));

        if (isVisible()) {
            if (functList.contains("视频通话")) {
                functList.remove("视频通话");
            }
        }


        // For the Constants.KEFU peer the grid and call button are hidden, but the adapter is
        // still attached below.
        if (bean.getUid() == Constants.KEFU) {
            chatGrid.setVisibility(View.GONE);
            ivCall.setVisibility(View.GONE);
        }
        chatGrid.setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter = new ChatGridAdapter(this, functList, isVip);
        chatGrid.setAdapter(gridAdapter);

        // Each label runs its own action. Gift opens a new GiftDialog and clears the gift queue
        // and animation both when it opens and when it closes, and restores full brightness on
        // close.
        gridAdapter.setOnItemClickListener((item) -> {
            switch (item) {
                case "私密照片":
                    privatePhoto();
                    break;
                case "私密视频":
                    privateVideo();
                    break;
                case "礼物":
                    giftPopWindow = new GiftDialog(this, bean,true);
                    giftPopWindow.setOnDismissListener(() -> {
                        giftMessage.clear();
                        mSVGAImageView.setVisibility(View.INVISIBLE);


                        backgroundAlpha(1);

                    });
                    giftMessage.clear();
                    mSVGAImageView.setVisibility(View.INVISIBLE);
                    giftPopWindow.show();
                    backgroundAlpha(0.5f);
                    break;
                case "红包":
                    // The red packet screen gets the peer's uid and returns through request 999.
                    Intent intent5 = new Intent(ChatActivity.this, RedPacketSend.class);
                    intent5.putExtra("oid",bean.getUid());
                    startActivityForResult(intent5,999);
                    break;
                case "拍摄":
                    // Sets the camera as the source before showing the shared picture-or-video
                    // popup, which is built once and restores brightness when dismissed.
                    popIsLocation = false;
                    if (selectedPop == null) {
                        selectedPop = DialogUtil.showSelectPictureOrVideoPop(this, this);
                        selectedPop.setOnDismissListener(() -> backgroundAlpha(1f));
                    }
                    selectedPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    backgroundAlpha(0.5f); //设置屏幕透明度

                    break;
                case "视频通话":
                    checkTips(2);
                    break;
                case "语音通话":
                    // Without the voice permission only a toast is shown. With it, audioCallEnable
                    // starts a call; otherwise a false audioCallCharge opens the recharge prompt.
                    if (Tools.isVoicePermission())
                    if (audioCallEnable) {
                        checkTips(2);
                    } else {
                        if (!audioCallCharge) {
                            gotoTopup();
                        }
                    } else {
                        showResultToast("音频限未开启,请前往设置开启权限",2);
                    }
                    break;
                case "相册":
                    // Non-VIP users get an upgrade dialog that opens VipActivity on confirm
                    // instead of the gallery popup.
                    if(isVip) {
                        popIsLocation = true;
                        if (selectedPop == null) {
                            selectedPop = DialogUtil.showSelectPictureOrVideoPop(this, this);
                            selectedPop.setOnDismissListener(() -> backgroundAlpha(1f));
                        }
                        selectedPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        backgroundAlpha(0.5f); //设置屏幕透明度
                    }else {
                        MsgDialog msgDialog = new MsgDialog(ChatActivity.this, R.style.dialog1, new MsgDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm){
                                    startActivity(VipActivity.class);
                                    dialog.dismiss();
                                }
                            }
                        });
                        msgDialog.setInfo("VIP","开启VIP特权才能使用哦","马上开通");
                        msgDialog.show();
                    }
                    break;
                case "位置":
                    // The type is set before the place is chosen; the map result later sets it
                    // again.
                    chatType = 800;
                    initmap();
                    break;
                default:
                    break;
            }
        });
    }

    private void initmap() {

        // The place chooser returns through request 2. A denied permission is asked again with
        // code 1004, and onPermissionsGranted calls this method again.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, ChoosePlaceActivity.class);
            startActivityForResult(intent, 2);
        } else {
            EasyPermissions.requestPermissions(this, "请开启位置权限",
                    1004, perms);
        }
    }

    private ChatGridAdapter gridAdapter;
    /**
     * Remote thumbnail path and local video path of the latest video pick, read by dealsendMsg for
     * types 400 and 902.
     */
    private String newImagePath;
    private String mPath;

}
