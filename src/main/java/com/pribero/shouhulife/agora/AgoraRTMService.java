/*
 * Runs as an Android started service that keeps the app's RTM connection fed and turns incoming
 * peer text messages into call handling, forced logout, stored chat and system messages, and
 * status-bar notifications. onCreate starts two lucky-gift fetch threads and registers
 * MyRtmClientListener with the application's chat manager. onStartCommand shows the foreground
 * notification and, when the "check" extra is set, logs in, fetches the gift list and joins the
 * channel. Each received text goes from onMessageReceived to onMessage, which dispatches on "type"
 * to dealCallMessage, exitLogin or dealChatMessage, and most branches end in MessageDao/RecordDao
 * writes, refreshMessage and showNotification. The uid field and several SharedPreferences keys
 * are shared between these paths, and the three gift URL queues are drained one download at a
 * time.
 */
package com.pribero.shouhulife.agora;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.Location;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.PointInfo;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.SongliBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.MsgType;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.SystemMsgActivity;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.AtyUtils;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DownLoadLuckDrawImg;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.NotifyCationManger;
import com.pribero.shouhulife.util.ServiceUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.RtmStatusCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not bindable (onBind returns null), so it is driven only through startService intents and
 * through the callbacks of the listener, HTTP requests and OSS downloads it creates.
 */
public class AgoraRTMService extends Service {

    /**
     * Application object cast once in onCreate; used for login, channel join and the chat manager
     * that owns the listener registration.
     */
    private BaseApplicasion app;
    /**
     * Taken from the chat manager in initAgora; messages arrive through mClientListener rather
     * than through calls on this client.
     */
    private RtmClient mRtmClient;
    /**
     * The same instance must be passed to registerListener in initAgora and unregisterListener in
     * onDestroy, otherwise the chat manager keeps calling into a destroyed service.
     */
    private RtmClientListener mClientListener;
    /**
     * Default preferences shared with the rest of the app; this service writes NEW_CALL, "offer",
     * USER_COIN, FLAG_GIFT and USER_GIFT_LIST, reads "miandarao", and removes the stored password
     * and uid on forced logout.
     */
    private SharedPreferences sp;
    /**
     * Looping player created once in setNotification; the null check keeps repeated onStartCommand
     * calls from creating more players.
     */
    private MediaPlayer bgmediaPlayer;
    /**
     * Starts as the user's own uid as text, but dealCallMessage overwrites it with the sender of
     * the latest offer or answer, and the hangup branch compares against that value.
     */
    private String uid;
    /**
     * Animation file URLs queued by checkGiftFile and consumed from index 0 by downLoadSvga; the
     * list is never cleared here, so each checkGiftFile success appends another full batch.
     */
    List<String> giftlist = new ArrayList<>();
    /**
     * Voice file URLs queued by checkGiftFile and drained head-first by downLoadGiftVoice into the
     * same folder as the animations.
     */
    List<String> giftvoicelist = new ArrayList<>();
    /**
     * Image URLs queued by checkGiftFile and drained head-first by downLoadGiftImg into
     * BaseApplicasion.GIFT_PATH_LUCKY rather than Constants.GIFT_PATH.
     */
    List<String> giftimglist = new ArrayList<>();

    /**
     * Returning null means a bindService call gets no interface; all interaction goes through
     * start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = (BaseApplicasion) getApplication();
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        uid = "" + UserModel.getMyUid(this);
        // The try only covers creating and starting the threads; an exception thrown inside a
        // thread body is not caught here and ends only that thread.
        try {
            //下载幸运礼物
            new Thread(() -> {
                DownLoadLuckDrawImg downLoadLuckDrawImg = new DownLoadLuckDrawImg(BaseApplicasion.getInstance());
                downLoadLuckDrawImg.getLuckyData(1);
            }).start();

            new Thread(() -> {
                DownLoadLuckDrawImg downLoadLuckDrawImg = new DownLoadLuckDrawImg(BaseApplicasion.getInstance());
                downLoadLuckDrawImg.getLuckyData(2);
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers the listener last, after the fields it depends on are ready; runs once per
        // service instance since onCreate runs once.
        initAgora();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e("agora===", "check");
        setNotification();
        if (intent != null) {
            boolean b = intent.getBooleanExtra("check", false);
            if (b) {
                // The second isLogin test is a separate if rather than an else, so a login that
                // sets isLogin during agoraLogin is followed by joinChannel in the same call;
                // otherwise the join waits for a later start.
                if (!BaseApplicasion.isLogin) { //未登录
                    LogUtil.e("AgoraRTMService   登录");
                    app.agoraLogin();
                    try {
                        // The gift list is fetched only on the not-logged-in path, so a start
                        // request while already logged in does not requeue gift downloads.
                        checkGiftFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (BaseApplicasion.isLogin) {
                    app.joinChannel();
                }
            } else {
                return super.onStartCommand(intent, flags, startId);
            }
        } else {
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Does nothing from Android 10 (Q) upward, so on those versions the service neither calls
     * startForeground nor starts the looping player. Below that it builds the ongoing "保持在线状态"
     * notification, on Android 8/9 through the "WOQU_ID" channel.
     */
    private void setNotification() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Notification notification;
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android 8.0
                // Creating a channel with an id that already exists does not make a second
                // channel, so calling this on every start request is harmless.
                NotificationChannel channel = new NotificationChannel("WOQU_ID", "吖咪保持在线通知",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
                builder = new Notification.Builder(this, "WOQU_ID");
            } else {
                builder = new Notification.Builder(this);
            }
            Intent intent = new Intent(this, SlidMenuActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
            // tapping opens SlidMenuActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setTicker(getString(R.string.app_name))
                    .setContentTitle("保持在线状态")
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .build();
            try {
                // The fixed id 111 means repeated calls replace the same notification instead of
                // adding new ones; a failure is only logged and the service keeps running
                // unpromoted.
                startForeground(111, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bgmediaPlayer == null) {
                // Raw resource played in a loop for as long as the service lives; it is created
                // and started only on the pre-Q path.
                bgmediaPlayer = MediaPlayer.create(this, R.raw.jingyin);
                bgmediaPlayer.setLooping(true);
                bgmediaPlayer.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops RTM callbacks from reaching this service after it is destroyed.
        super.onDestroy();
        app.getChatManager().unregisterListener(mClientListener);
    }

    /**
     * Expects JSON with an int "type"; for calls and chat it also reads "from", "data" (a nested
     * JSON string) and a long "st". Types other than T_VIDEO, T_LOGIN_OUT and T_TXT_MSG are
     * ignored, and malformed payloads are only logged.
     */
    public void onMessage(String message) {
        try {
            JSONObject jobj = new JSONObject(message);
            int type = jobj.getInt("type");
            if (type == MsgType.T_VIDEO.getType()) {
                // "from" uses optString, so a missing sender becomes "", while a missing "data" or
                // "st" throws and drops the message.
                dealCallMessage(jobj.optString("from"), jobj.getString("data"), jobj.getLong("st"));
            } else if (type == MsgType.T_LOGIN_OUT.getType()) {  //账号在其他设备登录了
                exitLogin();
            } else if (type == MsgType.T_TXT_MSG.getType()) { //收到的聊天消息信息
                try {
                    // If this first call throws, for example because "st" is absent and getLong
                    // fails, the message is handled again stamped with the current time; a second
                    // failure falls to the outer catch.
                    dealChatMessage(jobj.getString("from"), jobj.getString("data"), jobj.getLong("st"));
                } catch (Exception e) {
                    dealChatMessage(jobj.getString("from"), jobj.getString("data"), System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Agora
     */
    private void initAgora() {
        mRtmClient = app.getChatManager().getRtmClient();
        mClientListener = new MyRtmClientListener();
        app.getChatManager().registerListener(mClientListener);
    }

    /**
     * Inner (non-static) class so its callbacks can call the service's methods and sendBroadcast
     * directly.
     */
    class MyRtmClientListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            switch (state) {
                case RtmStatusCode.ConnectionState.CONNECTION_STATE_RECONNECTING:
                    LogUtil.d("agora", "正在尝试重连...");
                    break;
                case RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED: {
                    LogUtil.d("agora", "连接断开，请重试登录");
                    Intent intent = new Intent(Constants.RTMLOGIN);
                    sendBroadcast(intent);
                }
            }
        }

        @Override
        public void onMessageReceived(final RtmMessage rtmMessage, final String peerId) {
            LogUtil.d("agora_e", peerId + "====" + rtmMessage.getText());
            try {
                onMessage(rtmMessage.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {
            LogUtil.d("agora", s + "====" + rtmImageMessage.getText());
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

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
     * 音视频通话消息处理
     *
     * @param jobj
     */
    private synchronized void dealCallMessage(String from, String jobj, long st) {
        try {
            LogUtil.e("socket ===0" + jobj);
            JSONObject data;
            data = new JSONObject(jobj);
            String type = data.optString("type");
            // "type" is read with optString, so a payload without it matches none of the branches
            // and is ignored.
            if (type.equals("offer")) {
                // getString throws if "sdp" is missing, which the catch swallows, so an offer is
                // processed only when it carries an "sdp" key whose value is empty.
                if (!TextUtils.isEmpty(data.getString("sdp"))) {
                    //有开始通话标志
                    return;
                }
                // Set before the duplicate and busy checks, so the flag is raised even for offers
                // that are then dropped.
                sp.edit().putBoolean(Constants.NEW_CALL, true).apply();
                // The call id in "apsidentifier" is converted to a message id; if the local
                // database already holds a message with that id, the offer is treated as a repeat
                // and ignored.
                long msgid = Tools.getCallTime(data.getString("apsidentifier"));
                List<MyMessagebean> orderList = MessageDao.getInstance().getbeanByMessageID(msgid);
                if (orderList != null && orderList.size() > 0) {
                    LogUtil.e("socket---- 重复通话");
                    return;
                }
                if (BaseApplicasion.getCalling()) { //已经在通话中
                    LogUtil.e("socket---- 通话中");
                    return;
                }
                // Adding messageId here means the JSON handed to connectToRoom, and from there to
                // VideoCallActivity and the "offer" preference, carries the computed id.
                data.put("messageId", msgid);
                // Recorded before the live-room checks, so even a rejected caller becomes the peer
                // that a later "hangup" is matched against.
                uid = from;
                LogUtil.e("socket ===11" + jobj);
                // While OneLiveActivity is on top or the live service is running, the caller
                // receives a "busyline" push through hangup and no call screen or record is
                // created.
                if (AtyUtils.isActivityTop(OneLiveActivity.class, this)) {
                    LogUtil.e("socket---- 正在直播间");
                    hangup(from);
                    return;
                }
                if (new ServiceUtil().isServiceWork(this, "com.pribero.shouhulife.services.AgoraLiveService")) {
                    LogUtil.e("socket---- 正在直播间");
                    hangup(from);
                    return;
                }
                // connectToRoom runs first so the call screen appears before the database writes;
                // saveMsgToLocal then always stores a missed-call entry for the same offer.
                connectToRoom(data.toString(), st);
                saveMsgToLocal(data, st);
            } else if (type.equals("answer")) {
                uid = from;
            } else if (type.equals("hangup")) {
                // Only the recorded peer can clear the stored offer; a hangup from anyone else
                // leaves it in place.
                if (!TextUtils.isEmpty(uid) && uid.equals(from)) {
                    sp.edit().putString("offer", "").apply();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-parses the offer JSON, builds the caller's UserData, marks the app as in a call and
     * starts VideoCallActivity; when the app is in the background it also saves the offer and
     * shows a full-screen incoming-call notification. kill is the message's "st" value, forwarded
     * as "com.kill.msgid".
     */
    private void connectToRoom(String msg, long kill) {
        try {
            JSONObject data = new JSONObject(msg);
            String type = data.optString("type");
            if (!type.equals("offer")) return;
            UserData userData = new UserData();
            userData.setUid(data.optInt("uid"));
            userData.setNick(data.optString("nickname"));
            userData.setHead(data.optString("avater"));
            int ftm = data.optInt("ftm");
            boolean videoCall = data.optString("mediaType").equals("video");
            String callkey = data.optString("apsidentifier");
            // An id without '-' is turned into the dashed call key via Tools.getCallKey; if it is
            // not numeric, parseLong throws before the calling flag is set and the whole call is
            // dropped by the catch.
            if (!callkey.contains("-")) {
                callkey = Tools.getCallKey(Long.parseLong(callkey), userData.getUid());
            }
            // Check-then-set of the global calling flag; nothing in this service sets it back to
            // false, so later offers are refused until other code clears it.
            if (BaseApplicasion.getCalling()) {
                return;
            }
            BaseApplicasion.setCalling(true);
            LogUtil.e("socket ===2");
            if (BaseApplicasion.isRunInBackground) {
                // Stores the raw offer JSON under "offer" so the screen opened from the
                // notification can read it; the hangup branch of dealCallMessage clears it.
                sp.edit().putString("offer", msg).apply();
                Intent intent = new Intent(this, SlidMenuActivity.class);
                NotificationCompat.Builder builder = NotifyCationManger.getNotificationBuilder(this);
                // A random request code gives each notification its own PendingIntent, so
                // FLAG_UPDATE_CURRENT does not overwrite an earlier one's extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131689488");
                // Android reads this as alternating off/on durations in milliseconds: start at
                // once, vibrate 100, pause 1000, vibrate 300, pause 200, and so on.
                long[] vibrationPattern = {0, 100, 1000, 300, 200, 100, 500, 200, 100};
                builder.setContentTitle("视频来电")
                        .setContentText("来自 " + userData.getNick() + " 的视频通话")
                        .setContentIntent(pendingIntent)
                        .setTicker("来自 " + userData.getNick() + " 的视频通话")
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(false)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setVibrate(vibrationPattern)
                        .setSound(soundUri)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setFullScreenIntent(pendingIntent, true)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                NotifyCationManger.showNoifyVideo(this, R.attr.actionBarTabBarStyle, builder);
            }
            // The activity is started on both the background and foreground paths; ROOMID carries
            // the caller uid, VIDEO_CALL is true only for mediaType "video", and the full offer
            // JSON travels as "com.yudao.initator".
            Intent intent = new Intent(this, VideoCallActivity.class);
            intent.putExtra("org.appspot.apprtc.ROOMID", userData.getUid());
            intent.putExtra("org.appspot.apprtc.VIDEO_CALL", videoCall);
            intent.putExtra("com.yudao.initator", msg);
            intent.putExtra("com.kill.msgid", kill);
            intent.putExtra("ftm", ftm);
            intent.putExtra("extra_userdata", userData);
            intent.putExtra("calltime", callkey);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            LogUtil.e("socket ===3");
            /**
             * 保存一条待接来电记录
             */
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_ADD_CALL_LOG)
                    .addParams("key", callkey)
                    .addParams("uid", userData.getUid())
                    .addParams("oid", UserModel.getMyUid(this))
                    .addParams("type", 2)
                    .addParams("ftm", ftm)
                    .addParams("receive", 2)// 1:主动，2：被动
                    .build().execute(new StringCallback() {
                // Handler for the pending-call log posted with the call key, both uids, type 2 and
                // receive 2 (the passive side); errors are ignored and onResponse is not
                // overridden.
                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("socket ===4" + e.toString());
        }
    }

    /**
     * 将未接来电消息保存到本地数据库
     *
     * @param data
     */
    private void saveMsgToLocal(JSONObject data, long st) {
        try {
            UserData userData = new UserData();
            // getInt requires a numeric "uid"; a missing or non-numeric value throws JSONException
            // and nothing is stored.
            userData.setUid(data.getInt("uid"));
            userData.setNick(data.optString("nickname"));
            userData.setHead(data.optString("avater"));
            int myuid = UserModel.getMyUid(this);
            JSONObject obj = new JSONObject();
            obj.put("nick", userData.getNick());
            obj.put("time", Tools.formatDate(new Date(st)));
            obj.put("type", "2");
            boolean videoCall = data.optString("mediaType").equals("video");
            obj.put("callType", videoCall ? "1" : "2");

            String base64 = StringUtills.stringToBase64(obj.toString());
            // Uses chat type 15 and st as the message id, with 100 in the slot where other saves
            // pass Constants.MSG_TYPE.
            MyMessagebean messagebean = new MyMessagebean(myuid,
                    userData.getUid(), userData.getHead(), 100, base64, 15, st, 0,
                    userData.getNick(), 15, Tools.formatDate(new Date(st)), "", userData.getUid());
            //是否已读
            messagebean.setRead(false);
            MessageDao.getInstance().addMessage(messagebean);
            //更新会话列表中的会话
            String record_body = "未接来电 " + userData.getNick() + "发起的" + (videoCall ? "视频通话" : "语音通话");
            Recordbean record = new Recordbean(1, myuid, userData.getUid(),
                    messagebean.getMsgtime(), record_body, userData.getNick(), userData.getHead());
            // The record stores messagebean.getMsgtime(), the same formatted time as the message,
            // so list and conversation agree.
            RecordDao.getInstance().addMessage(record);
            refreshMessage();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理系统消息
     *
     * @param message
     * @param st
     */
    private void dealChatMessage(String from, String message, long st) {
        if (from.equals("10000")) {
            int myuid = UserModel.getMyUid(this);
            try {

                JSONObject item = new JSONObject(message);
                int type = item.getInt("type");
                // optLong already returns 0 for a missing or unparsable "messageid", and a 0 falls
                // back to st; e.g. no "messageid" and st 123456 gives messageid 123456.
                long messageid = 0;
                try {
                    messageid = item.optLong("messageid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (messageid == 0) {
                    messageid = st;
                }
                // Type 26 only updates the cached coin balance from the nested "user" JSON and
                // returns before anything is stored or notified.
                if (type == 26) {
                    UserData userData = JSON.parseObject(item.getString("user"), UserData.class);
                    sp.edit().putInt(Constants.USER_COIN, userData.getCoin()).apply();
                    return;
                }

                // All remaining types need "uid", "nick" and "head"; a missing one throws and the
                // message is dropped.
                UserData userData = new UserData(item.getInt("uid"), item.getString("nick"), item.getString("head"));

                MyMessagebean msgbean = null;

                // Skipped when the sender is the current user; the same content serves as body and
                // record text, 50 is passed as both chat type and send status, and "room_key" is
                // stored as the file path.
                if (type == 50) {
                    if (myuid == userData.getUid()) {
                        return;
                    }
                    String content = item.getString("content");
                    msgbean = saveMessage(myuid, userData, content, content, type, messageid, st, type, item.getString("room_key"));
                } else if (type == 15 || type == 16 || type == 18) {
                    JSONObject obj = new JSONObject();
                    obj.put("uid", userData.getUid());
                    obj.put("nick", userData.getNick());
                    obj.put("head", userData.getHead());
                    obj.put("type", type);      //类型：15：评论，16：点赞，17：评论回复，18：动态
                    obj.put("messageid", item.getLong("messageid"));
                    obj.put("date", Tools.formatDate(new Date(st)));
                    obj.put("content", item.getString("content"));
                    msgbean = new MyMessagebean(myuid,
                            10000, Constants.SYSXX_HEAD, Constants.XTXX_TYPE, obj.toString(),
                            type, messageid, 0, "系统消息", 0, Tools.formatDate(new Date(st)), "", 10000);
                    msgbean.setRead(false);
                    MessageDao.getInstance().addMessage(msgbean);
                    RecordDao.getInstance().addMessage(Recordbean.getSystemRecord(myuid, msgbean.getMsgtime(), msgbean.getBody()));
                } else if (type == 14) { //主播收到礼物
                    JSONObject obj = new JSONObject();
                    obj.put("nick", userData.getNick());
                    obj.put("giftname", item.getString("giftname"));
                    obj.put("num", item.getString("num"));
                    obj.put("cost", item.getString("cost"));
                    obj.put("giftid", item.getString("giftid"));
                    msgbean = saveMessage(myuid, userData, StringUtills.stringToBase64(obj.toString()), "收到礼物(" + item.getString("giftname") + ")", type, messageid, st, type, "");
                    sp.edit().putBoolean(Constants.FLAG_GIFT, true).apply();
                } else if (type == 12) { //用户送礼
                    JSONObject obj = new JSONObject();
                    obj.put("nick", userData.getNick());
                    obj.put("giftname", item.getString("giftname"));
                    obj.put("num", item.getString("num"));
                    obj.put("cost", item.getString("cost"));
                    obj.put("giftid", item.getString("giftid"));
                    msgbean = saveMessage(myuid, userData, StringUtills.stringToBase64(obj.toString()), "赠送礼物(" + item.getString("giftname") + ")", type, messageid, st, type, "");
                } else if (type == 11) {
                    String callid = item.optString("callid");
                    String[] ids = callid.split("-");
                    if (ids.length > 0) {
                        MessageDao.getInstance().deleteByMessageID(myuid, userData.getUid(), Long.parseLong(ids[0]));
                    }
                    JSONObject obj = new JSONObject();
                    obj.put("nick", userData.getNick());
                    obj.put("calltype", item.getString("calltype"));
                    obj.put("type", item.getString("type"));
                    obj.put("min", item.getString("min"));
                    obj.put("cost", item.getString("cost"));
                    msgbean = saveMessage(myuid, userData, StringUtills.stringToBase64(obj.toString()), "你与" + item.getString("nick") + "通话" + item.getString("min") + "分钟", type, messageid, st, type, "");
                    Intent intent = new Intent();
                    intent.putExtra("state", 4);
                    intent.putExtra("callid", item.optString("callid"));
                    intent.setAction(Constants.RECEVER_HUANGUP);
                    sendBroadcast(intent);
                } else if (type == 1) { //普通系统消息
                    String content = item.getString("content");
                    msgbean = saveMessage(myuid, userData, content, content, 100, messageid, st, 0, "");
                } else {
                    // Any other type is stored in the system conversation in the same shape as
                    // 15/16/18 and still needs "messageid" and "content".
                    JSONObject obj = new JSONObject();
                    obj.put("uid", userData.getUid());
                    obj.put("nick", userData.getNick());
                    obj.put("head", userData.getHead());
                    obj.put("type", type);
                    obj.put("messageid", item.getLong("messageid"));
                    obj.put("date", Tools.formatDate(new Date(st)));
                    obj.put("content", item.getString("content"));
                    msgbean = new MyMessagebean(myuid,
                            10000, Constants.SYSXX_HEAD, Constants.XTXX_TYPE, obj.toString(),
                            type, messageid, 0, "系统消息", 0, Tools.formatDate(new Date(st)), "", 10000);
                    msgbean.setRead(false);
                    MessageDao.getInstance().addMessage(msgbean);
                    RecordDao.getInstance().addMessage(Recordbean.getSystemRecord(myuid, msgbean.getMsgtime(), msgbean.getBody()));
                }

                // The list is refreshed before the notification; no notification is posted while
                // the matching conversation is open.
                refreshMessage();
                if (!BaseApplicasion.isChating(msgbean.getOid())) {
                    /**
                     * 更新通知栏
                     */
                    showNotification(userData, msgbean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (from.equals("sys_msg")) {
            LogUtil.i("AgoraRTMService", "sys_msg");
        } else {
            saveChatMessage(message, st);
        }
    }

    /**
     * 保存聊天列表消息
     *
     * @param message 消息内容
     * @param st      消息接收时间
     */
    private void saveChatMessage(String message, long st) {

        String record_body = "";
        try {
            // A timestamp above this threshold is divided by 1000 before formatting; smaller
            // values pass through unchanged.
            if(st > 1000618666754260L){
                st = st / 1000;
            }
            JSONObject item = new JSONObject(message);
            // "near" is optional and defaults to 0; it is only carried into the conversation
            // record.
            int near = item.has("near") ? item.getInt("near") : 0;
            UserData oUser = new UserData(item.getInt("uid"), item.getString("nick"),
                    item.getString("head"));

            int myuid = UserModel.getMyUid(this);
            String content = item.optString("content");
            // "chatType" and "messageID" are required, while voiceDuration defaults to 0 and
            // filePath to "".
            MyMessagebean messagebean = new MyMessagebean(myuid,
                    oUser.getUid(), oUser.getHead(), Constants.MSG_TYPE, content, item.getInt("chatType"),
                    item.getLong("messageID"), item.optInt("voiceDuration", 0), oUser.getNick(), Constants.MSG_SUCCESS,
                    Tools.formatDate(new Date(st)), item.optString("filePath", ""), oUser.getUid());

            // For text, the coin amount is kept on the message, and a positive amount also
            // refreshes the coin state for that peer.
            if (messagebean.getChatType() == 100) {
                messagebean.setMsgCoinNum(item.optInt("coinMsg"));
                if (item.optInt("coinMsg") > 0) {
                    YDMessageManager.refreshMessageCoin(this, oUser.getUid());
                }
            }

            // Location messages replace the body with a JSON PointInfo built from "content" as the
            // address plus "latitude" and "longitude", all three required.
            if (messagebean.getChatType() == 800) {//位置消息
                PointInfo pointInfo = new PointInfo();
                pointInfo.setAddress(item.getString("content"));
                Location location = new Location(item.getDouble("latitude"), item.getDouble("longitude"));
                pointInfo.setLocation(location);
                messagebean.setBody(JSON.toJSONString(pointInfo));
            } else if (messagebean.getChatType() == 900) {
                messagebean.setBody(item.getString("filePath"));
            } else if (messagebean.getChatType() == 400) {//视频
                messagebean.setBody(item.getString("filePath"));
                try {
                    String[] str = messagebean.getBody().split("\\|");  //以|为分隔符
                    if (str != null && str.length > 0) {
                        messagebean.setVideoImgPath(str[1]);
                        messagebean.setBody(str[0]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (messagebean.getChatType() == 600) {//红包消息
                messagebean.setRedpacketId(item.getInt("mid"));
                messagebean.setRedpacketStatus(item.getInt("mtype"));
                if (item.optInt("mtype") == 1) {
                    messagebean.setPrivateStatus(1);
                    messagebean.setFilePath(item.optString("remark"));
                } else if (item.optInt("mtype") == 2) {
                    List<MyMessagebean> list = MessageDao.getInstance().getPrivateMessage(messagebean.getRedpacketId(), myuid);
                    if (list != null && list.size() > 0) { //领取了红包
                        for (MyMessagebean messageBean : list) {
                            if (messageBean.getChatType() == 600) { //领取了红包
                                MessageDao.getInstance().updateMyMessageByRedPacketId(messagebean.getRedpacketId(), myuid);
                            }
                        }
                    }
                    messagebean.setForm(myuid);
                    messagebean.setBody(item.optString("content"));
                    messagebean.setChatType(997);
                    messagebean.setFilePath(item.optString("remark"));
                }
            } else if (messagebean.getChatType() == 700) { //私密红包
                messagebean.setRedpacketId(item.getInt("mid"));
                messagebean.setRedpacketStatus(item.getInt("mtype"));
                if (item.getInt("mtype") == 1) {
                    messagebean.setRedpacketCost(item.getInt("mcost"));
                    messagebean.setIssendSucess(Constants.MSG_SUCCESS);
                    messagebean.setPrivateStatus(1);
                    if (item.getInt("fileType") == 1) {
                        messagebean.setChatType(901);
                        messagebean.setFilePath(item.optString("filePath"));
                    } else {
                        messagebean.setChatType(902);
                        // Here the order is "thumbnail|video", the reverse of type 400: e.g.
                        // "t.jpg|v.mp4" sets videoImgPath "t.jpg" and body "v.mp4"; fewer than two
                        // parts leaves the body unchanged.
                        String[] str = item.optString("filePath").split("\\|");
                        if (str != null && str.length > 1) {
                            messagebean.setVideoImgPath(str[0]);
                            messagebean.setBody(str[1]);
                        }
                    }
                } else if (item.optInt("mtype") == 2) {
                    messagebean.setPrivateStatus(2);
                    List<MyMessagebean> list = MessageDao.getInstance().getPrivateMessage(messagebean.getRedpacketId(), myuid);
                    if (list != null && list.size() > 0) { //解锁了
                        for (MyMessagebean messageBean : list) {
                            if (messageBean.getChatType() == 902 || messageBean.getChatType() == 901) { //解锁
                                MessageDao.getInstance().updateMyMessageByRedPacketId(messagebean.getRedpacketId(), myuid);
                                String str = "";
                                if (messageBean.getChatType() == 902) {
                                    str = "解锁了你的私密视频";
                                } else {
                                    str = "解锁了你的私密图片";
                                }
                                messagebean.setChatType(998);
                                messagebean.setBody(str + "  +" + item.getInt("cost") + getResources().getString(R.string.coin_chaomei));
                            }
                        }
                    }
                }
            }
            // Unlocked private posts and photos are turned into 998 notices with the cost and the
            // coin label appended; optInt makes a missing "cost" show as 0.
            if (messagebean.getChatType() == 350) { //私密动态
                messagebean.setChatType(998);
                messagebean.setBody("解锁了你的私密动态  +" + item.optInt("cost") + getResources().getString(R.string.coin_chaomei));
            } else if (messagebean.getChatType() == 360) { //私密照片
                messagebean.setChatType(998);
                messagebean.setBody("解锁了你的私密照片  +" + item.optInt("cost") + getResources().getString(R.string.coin_chaomei));
            }
            // For 810, remark becomes the body and content the file path; the record then shows
            // that path.
            if (messagebean.getChatType() == 810) {
                messagebean.setBody(item.optString("remark"));
                messagebean.setFilePath(item.optString("content"));
            }
            // Saved after every rewrite above, so the database holds the final chat type and body.
            MessageDao.getInstance().addMessage(messagebean);
            // Chooses the conversation preview text; types not listed, such as an unmatched 700,
            // leave it "". E.g. 901 previews as "[私密照片]" and 100 shows the text itself.
            if (messagebean.getChatType() == 100) {
                record_body = messagebean.getBody();
            } else if (messagebean.getChatType() == 300) {
                record_body = "[语音消息]";
            } else if (messagebean.getChatType() == 800) {
                record_body = "[位置信息]";
            } else if (messagebean.getChatType() == 900) {
                record_body = "[图片]";
            } else if (messagebean.getChatType() == 400) {
                record_body = "[视频]";
            } else if (messagebean.getChatType() == 600) {
                record_body = "[红包]";
            } else if (messagebean.getChatType() == 901) {
                record_body = "[私密照片]";
            } else if (messagebean.getChatType() == 902) {
                record_body = "[私密视频]";
            } else if (messagebean.getChatType() == 998) {
                record_body = "[私密信息被解锁]";
            } else if (messagebean.getChatType() == 997) {
                record_body = "[红包被领取了]";
            } else if (messagebean.getChatType() == 500) {
                record_body = messagebean.getBody();
            } else if (messagebean.getChatType() == 810) {
                record_body = messagebean.getFilePath();
            }

            /**
             * 保存聊天列表的记录
             */
            Recordbean record = new Recordbean(Constants.MSG_TYPE, myuid, oUser.getUid(),
                    messagebean.getMsgtime(), record_body, oUser.getNick(), oUser.getHead(), near);

            RecordDao.getInstance().addMessage(record);
            refreshMessage();

            // Notification is keyed on the sender uid, so a message from the peer whose chat is
            // open is stored silently.
            if (!BaseApplicasion.isChating(oUser.getUid())) {
                /**
                 * 更新通知栏
                 */
                showNotification(oUser, messagebean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes both the message and its conversation record: body goes to the message while
     * recordbody is the readable text for the list. The record time is read back from the saved
     * message so both entries match.
     */
    private MyMessagebean saveMessage(int myuid, UserData userData, String body, String recordbody, int chattype, long messageid, long timestamp, int issendSucess, String filePath) {
        Log.i("ttt", "--saveMessage--");
        MyMessagebean messagebean = new MyMessagebean(myuid,
                userData.getUid(), userData.getHead(), Constants.MSG_TYPE, body, chattype,
                messageid, 0, userData.getNick(), issendSucess,
                Tools.formatDate(new Date(timestamp)), filePath, userData.getUid());
        messagebean.setRead(BaseApplicasion.getCalling() && !TextUtils.isEmpty(uid) && uid.equals(myuid));
        MessageDao.getInstance().addMessage(messagebean);
        Recordbean record = new Recordbean(Constants.MSG_TYPE, myuid, userData.getUid(), messagebean.getMsgtime(), recordbody
                , messagebean.getNick(), messagebean.getHead());
        RecordDao.getInstance().addMessage(record);
        return messagebean;
    }

    /**
     * 发送通知
     *
     * @param userData
     * @param message
     */
    private void showNotification(UserData userData, MyMessagebean message) {
        String content = "";
        String title = "新消息";
        Intent intent;

        if (BaseApplicasion.getCalling()) {
            return;
        }

        if (sp.getInt("miandarao", 0) != 0) { //免打扰
            return;
        }
        if (10000 == message.getOid()) { //系统消息
            intent = new Intent(getApplicationContext(), SystemMsgActivity.class);
            // A fixed system sender is passed instead of the message's user, so SystemMsgActivity
            // always opens the system conversation.
            UserData userData1 = new UserData(10000, "系统消息", Uri.parse(Constants.SYSXX_HEAD) + "");
            intent.putExtra("user", userData1);
            switch (message.getChatType()) {
                case 15:
                    content = userData.getNick() + "：新的评论";
                    break;
                case 16:
                    content = userData.getNick() + "：新的点赞";
                    break;
                default:
                    content = message.getBody();
                    break;
            }
        } else {
            // Types below 100 are the encoded event messages built in dealChatMessage; if decoding
            // fails map stays null, title "" and content "" are used, and a notification is still
            // posted.
            if (message.getChatType() < 100) {   //系统消息
                intent = new Intent(getApplicationContext(), ChatActivity.class);
                Map<String, Object> map = null;
                try {
                    map = com.alibaba.fastjson.JSONObject.parseObject(StringUtills.getFromBase64(message.getBody()), Map.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                title = "";
                if (map != null) {
                    switch (message.getChatType()) {
                        case 12: { //打赏主播
                            // The casts rely on dealChatMessage having stored these fields as
                            // strings with getString.
                            content = YDMessageManager.getGiftNotic2(true, (String) map.get("nick"), (String) map.get("giftname"),
                                    ((String) map.get("num")).trim(), ((String) map.get("cost")).trim());
                            title = "送出礼物";
                            break;
                        }
                        case 13: { //免流量结束
                            content = YDMessageManager.getHBCallEndNotic(Integer.valueOf(((String) map.get("type")).trim()),
                                    (String) map.get("nick"), (String) map.get("min"), (String) map.get("cost"));
                            title = "免流量通话消息";
                            break;
                        }
                        case 14: { //刷礼物
                            content = YDMessageManager.getGiftNotic2(false, (String) map.get("nick"), (String) map.get("giftname"),
                                    ((String) map.get("num")).trim(), ((String) map.get("cost")).trim());
                            title = "收到礼物";
                            break;
                        }
                        case 11: { //通话结束
                            // calltype and type are parsed from the string fields written by the
                            // type 11 branch of dealChatMessage; whitespace is trimmed first.
                            int type = Integer.valueOf(((String) map.get("calltype")).trim());
                            content = YDMessageManager.getEndCallNotic(Integer.valueOf(((String) map.get("type")).trim()), type
                                    , (String) map.get("nick"), (String) map.get("min"), (String) map.get("cost"));
                            title = "通话消息";
                            break;
                        }
                        default:
                            content = "";
                    }
                }
                intent.putExtra("user", userData);
            } else {
                title = message.getNick();
                content = getMsgBody(message);
                intent = new Intent(getApplicationContext(), ChatActivity.class);
                intent.putExtra("user", userData);
            }
        }
        // Runs after the message was stored and after content was built, so it only changes the
        // in-memory bean.
        if (message.getChatType() == 800) {
            message.setBody("[位置信息]");
        }
        NotificationCompat.Builder builder = NotifyCationManger.getNotificationBuilder(this);
        // A random request code gives each notification its own PendingIntent; with a shared code,
        // FLAG_UPDATE_CURRENT would replace the "user" extra of earlier notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        NotifyCationManger.showNoify(this, R.attr.actionBarTabBarStyle, builder);
    }

    /**
     * Maps a chat type to notification text; 100 returns the body itself and unlisted types, e.g.
     * 400 video, return "", so their notification has no text.
     */
    private String getMsgBody(MyMessagebean message) {
        String record_bodystr = "";
        int type = message.getChatType();
        if (type == 800) {
            record_bodystr = "[位置信息]";
        } else if (type == 300) {
            record_bodystr = "[语音消息]";
        } else if (type == 900) {
            record_bodystr = "[图片]";
        }

        if (type == 100) {
            record_bodystr = message.getBody();
        }
        if (type == 997) {
            record_bodystr = "红包被领取";
        } else if (type == 998) {
            record_bodystr = "私密信息被查看";
        } else if (type == 902) {
            record_bodystr = "[私密视频]";
        } else if (type == 901) {
            record_bodystr = "[私密图片]";
        } else if (type == 600) {
            record_bodystr = "[红包]";
        }
        return record_bodystr;
    }

    /**
     * Single point through which every save path asks YDMessageManager to refresh the message
     * lists.
     */
    private void refreshMessage() {
        YDMessageManager.refreshMessage(this);
    }

    /**
     * 账号在其他设备登录
     */
    private void exitLogin() {
        sp.edit().remove(Constants.USER_PASSWORD).apply();
        sp.edit().remove(Constants.USER_UID).apply();
        BaseApplicasion.isLogin = false;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancelAll();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flag", 2);
        startActivity(intent);
        BaseApplicasion.finishall();
    }

    /*
     * 获取礼物列表
     * */
    private void checkGiftFile() {
        if (UserModel.getMyUid(this) == 0) {
            return;
        }
        OkHttpUtils.get()
                .url(URLConstants.URL_GIFT_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        try {
                            // Only isError 0 counts as success; any parse error while reading the
                            // list is caught, so nothing is queued.
                            if (response.getIsError() == 0) {
                                sp.edit().putString(Constants.USER_GIFT_LIST, response.getData()).apply();
                                com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(response.getData());
                                String str = obj.getString("list");
                                List<SongliBean> list = JSON.parseArray(str, SongliBean.class);
                                if (list != null && list.size() > 0) {
                                    for (SongliBean beans : list) {
                                        if (!TextUtils.isEmpty(beans.getUrl_svg())) {
                                            giftlist.add(beans.getUrl_svg());
                                        }
                                        if (!TextUtils.isEmpty(beans.getUrl_voice())) {
                                            giftvoicelist.add(beans.getUrl_voice());
                                        }
                                        if (!TextUtils.isEmpty(beans.getUrl())) {
                                            giftimglist.add(beans.getUrl());
                                        }
                                    }
                                    downLoadSvga();
                                    downLoadGiftVoice();
                                    downLoadGiftImg();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //下载礼物动画
    private void downLoadSvga() {
        if (giftlist != null && giftlist.size() > 0) {
            String name = giftlist.get(0);
            // With no '/' in the URL, lastIndexOf returns -1 and the whole string becomes the file
            // name.
            String finalname = name.substring(name.lastIndexOf("/") + 1);
            if (FileUtils.isFileExists(Constants.GIFT_PATH + "/" + finalname)) { //文件存在
                giftlist.remove(0);
                downLoadSvga();
                LogUtil.e("AgoraRTMService", "文件存在-");
            } else {
                LogUtil.e("AgoraRTMService", "开始下载:" + Constants.GIFT_PATH + "/" + finalname);
                GetObjectRequest request = OSSManager.getDatadownloadToInBackground(giftlist.get(0));
                OSSManager.getInstance().getOssService().asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        Log.e("AgoraRTMService", "HelloMoonFragment--onSuccess--");
                        InputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        try {
                            inputStream = result.getObjectContent();
                            // Copies the object stream to disk in 2048-byte chunks until read
                            // returns -1.
                            byte[] buffer = new byte[2048];
                            int len = 0;
                            File targetFile = new File(Constants.GIFT_PATH + "/" + finalname);
                            if (!targetFile.exists()) {
                                targetFile.createNewFile();
                            }
                            outputStream = new FileOutputStream(targetFile);
                            while ((len = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, len);
                            }
                            outputStream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed write deletes the partial file, so a later run sees it as
                            // missing and downloads it again.
                            new File(Constants.GIFT_PATH + "/" + finalname).delete();
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The head is removed only after the file is written and both streams are
                        // closed, so each download starts after the previous one finished, whether
                        // the write succeeded or not.
                        giftlist.remove(0);
                        downLoadSvga();
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            // Local exception, such as a network exception
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--clientException" + clientException.getMessage());
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // Service exception
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--" + serviceException.getErrorCode());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RequestId--" + serviceException.getRequestId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--HostId--" + serviceException.getHostId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RawMessage--" + serviceException.getRawMessage());
                        }
                    }
                });
            }
        }
    }

    //下载语音提示
    private void downLoadGiftVoice() {
        if (giftvoicelist != null && giftvoicelist.size() > 0) {
            String name = giftvoicelist.get(0);
            String finalname = name.substring(name.lastIndexOf("/") + 1);
            if (FileUtils.isFileExists(Constants.GIFT_PATH + "/" + finalname)) {
                giftvoicelist.remove(0);
                downLoadGiftVoice();
                LogUtil.e("AgoraRTMService", "文件存在-");
            } else {
                LogUtil.e("AgoraRTMService", "开始下载:" + Constants.GIFT_PATH + "/" + finalname);
                GetObjectRequest request = OSSManager.getDatadownloadToInBackground(giftvoicelist.get(0));
                OSSManager.getInstance().getOssService().asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        Log.e("AgoraRTMService", "HelloMoonFragment--onSuccess--");
                        InputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        try {
                            inputStream = result.getObjectContent();
                            byte[] buffer = new byte[2048];
                            int len = 0;
                            File targetFile = new File(Constants.GIFT_PATH + "/" + finalname);
                            if (!targetFile.exists()) {
                                targetFile.createNewFile();
                            }
                            outputStream = new FileOutputStream(targetFile);
                            while ((len = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, len);
                            }
                            outputStream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Removes the partial voice file so the existence check does not skip
                            // it next time.
                            new File(Constants.GIFT_PATH + "/" + finalname).delete();
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Advances to the next voice URL only after this callback has finished
                        // with the stream and file.
                        giftvoicelist.remove(0);
                        downLoadGiftVoice();
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            // Local exception, such as a network exception
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--clientException" + clientException.getMessage());
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // Service exception
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--" + serviceException.getErrorCode());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RequestId--" + serviceException.getRequestId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--HostId--" + serviceException.getHostId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RawMessage--" + serviceException.getRawMessage());
                        }
                    }
                });
            }
        }
    }

    //下载礼物图片
    private void downLoadGiftImg() {
        if (giftimglist != null && giftimglist.size() > 0) {
            String name = giftimglist.get(0);
            String finalname = name.substring(name.lastIndexOf("/") + 1);
            if (FileUtils.isFileExists(BaseApplicasion.GIFT_PATH_LUCKY + "/" + finalname)) {
                giftimglist.remove(0);
                downLoadGiftImg();
                LogUtil.d("AgoraRTMService", "文件存在-");
            } else {
                LogUtil.e("AgoraRTMService", "开始下载:" + BaseApplicasion.GIFT_PATH_LUCKY + "/" + finalname);
                GetObjectRequest request = OSSManager.getDatadownloadToInBackground(giftimglist.get(0));
                OSSManager.getInstance().getOssService().asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        Log.e("AgoraRTMService", "HelloMoonFragment--onSuccess--");
                        InputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        try {
                            inputStream = result.getObjectContent();
                            byte[] buffer = new byte[2048];
                            int len = 0;
                            File targetFile = new File(BaseApplicasion.GIFT_PATH_LUCKY + "/" + finalname);
                            if (!targetFile.exists()) {
                                targetFile.createNewFile();
                            }
                            outputStream = new FileOutputStream(targetFile);
                            while ((len = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, len);
                            }
                            outputStream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Removes the partial image so the next existence check does not treat
                            // it as complete.
                            new File(BaseApplicasion.GIFT_PATH_LUCKY + "/" + finalname).delete();
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Moves to the next image URL after the current one is written or
                        // abandoned.
                        giftimglist.remove(0);
                        downLoadGiftImg();
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            // Local exception, such as a network exception
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--clientException" + clientException.getMessage());
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // Service exception
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--" + serviceException.getErrorCode());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RequestId--" + serviceException.getRequestId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--HostId--" + serviceException.getHostId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RawMessage--" + serviceException.getRawMessage());
                        }
                    }
                });
            }
        }
    }

    //拒接对方
    private void hangup(String uid) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", "busyline");
            obj.put("mediaType", "video");
            obj.put("laiyuan", "android");
            sendMessage(3, "" + uid, obj.toString(), Tools.getMsgIdNew(), UserModel.getMyUid(AgoraRTMService.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //推送
    private void sendMessage(int type, String to, String content, String msgid, int from) {
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_VIDEO_PUSH)
                .addParams("type", type)
                .addParams("data", content)
                .addParams("to", to)
                .addParams("from", from)
                .addParams("channel", ChannelUtil.getChannel(AgoraRTMService.this))
                .addParams("source", ChannelUtil.getSource(AgoraRTMService.this))
                .build()
                .execute(new DialogCallback(AgoraRTMService.this, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(e.toString());
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() != 0) {
                            LogUtil.e(result.getErrorMessage());
                        }
                    }

                });
    }
}
