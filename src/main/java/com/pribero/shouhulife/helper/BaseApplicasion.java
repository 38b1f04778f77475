/*
 * Sets up process-wide state at launch and keeps it in static fields for the rest of the app: the
 * HTTP client, storage folders, emoticon and cartoon tables, third-party SDKs and the real-time
 * messaging client taken from ChatManager. Messaging presence runs agoraLogin, then joinChannel;
 * when no channel name is stored, joinChannel first calls getOnlineChannelName, which calls
 * joinChannel again once the server returns a name. The isLogin and OneByOneOnline flags change
 * only inside the asynchronous callbacks, so they can lag behind the calls that trigger them. A
 * lifecycle callback counts started activities to tell when the app goes to and returns from the
 * background; on return it rechecks login and may open the call screen from an offer saved in
 * default preferences. A static activity list lets groups of screens be finished together.
 */
package com.pribero.shouhulife.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.agora.ChatManager;
import com.pribero.shouhulife.entity.DirBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.ui.logic.StartAgoraTRMService;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PrefManager;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.agora.StatsManager;
import com.fm.openinstall.OpenInstall;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.cookie.CookieJarImpl;
import com.misarex.cookie.store.PersistentCookieStore;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class BaseApplicasion extends Application {
    /**
     * Set to true only when a channel join succeeds, and back to false on join failure, logout or
     * exitLogin; agoraLogin skips joinChannel while it is true.
     */
    public boolean OneByOneOnline = false;
    public static BaseApplicasion instance;
    public static SharedPreferences preferences;
    public static String FILE_PATH, SAVE_PATH, IMAG_PATH, VOICE_PATH,
            GIFT_PATH_LUCKY, THUMBNAIL_PATH, ROOT_FILE;
    //表情
    public static List<String> mEmoticons_Zem, mEmoticons, mEmoticons_Zem_d,
            mEmoticons_d;
    /**
     * Created in onCreate before any other step uses it; agoraLogin, exitRtm, exitLogin and
     * joinChannel all dereference it without a null check.
     */
    private ChatManager mChatManager;
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel;
    public static ChatRoomBean chatRoomBean;
    public static List<Integer> katongIdlist;
    public static List<String> katongNamelist;
    public static Activity liveActivity;
    public static Map<String, Integer> mEmoticonsId, mEmoticonsId_d;
    public DirBean dirBean;


    //统计信息开关
    private StatsManager mStatsManager = new StatsManager();

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs once when the class loads, so every SmartRefreshLayout built afterwards gets
            // this header unless it sets its own.
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_grey);//全局设置主题颜色
            return new ClassicsHeader(context).setEnableLastTime(false).setTextSizeTitle(14);//指定为经典Header，默认是 贝塞尔雷达Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_grey);//全局设置主题颜色
            // The footer factory mirrors the header setup: the same primary colours and the same
            // 14 title size, plus an accent colour and a 20 drawable size.
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setTextSizeTitle(14);
            footer.setAccentColor(Color.parseColor("#b9baba"));
            return footer.setDrawableSize(20);
        });

    }

    public ChatManager getChatManager() {
        return mChatManager;
    }

    public static boolean iscallIng = false;

    public static String VERSION = "";
    public static List<Activity> activitylist = new ArrayList<>();

    //是否正在登录
    public static boolean isLogining = false;
    public static boolean isLogin = false;
    //是否正在进行后台匹配
    public static boolean isBackGroundPiPei = false;
    public static boolean isLiveRoom = false;
    public static boolean isVideo = false;

    /**
     * 登录声网系统,设置监听
     */
    public void agoraLogin() {
        // Appending an empty string turns the uid into text, so the checks below compare against
        // the strings "-1" and "0".
        String personId = UserModel.getMyUid(this) + "";
        //如果ID有问题就不进行登录了
        if (TextUtils.isEmpty(personId) || "-1".equals(personId) || "0".equals(personId))
            return;
        LogUtil.d("agora", "开始登录声网RTM:" + personId);
        mRtmClient = mChatManager.getRtmClient();
        // Login is asynchronous; isLogin is written only in these callbacks, so code that reads it
        // straight after this call still sees the old value.
        mRtmClient.login(null, personId, new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void responseInfo) {
                LogUtil.d("agora", "login success");
                BaseApplicasion.isLogin = true;
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtil.d("agora", "login failed: " + errorInfo.getErrorCode());
                BaseApplicasion.isLogin = false;
            }
        });

        // Channel joining starts right after the login request is sent, without waiting for
        // onSuccess.
        if (!OneByOneOnline) {
            joinChannel();
        }
    }

    public void exitRtm() {
        mRtmClient = mChatManager.getRtmClient();
        LogUtil.d("agora", "退出声网RTM登录");
        // On a successful logout this resets both presence flags and logs in again, so exitRtm
        // works as a reconnect. A failed logout leaves every flag as it was.
        mRtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                isLogin = false;
                OneByOneOnline = false;
                agoraLogin();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }

    public void exitLogin() {
        // Dropping the saved password stops it from being reused once the user has logged out.
        preferences.edit().remove(Constants.USER_PASSWORD).apply();

        isLogining = false;
        OneByOneOnline = false;
        // Clearing the name forces the next joinChannel to fetch a new one from the server before
        // it joins.
        channelName = "";
        if (mRtmChannel != null) {
            LogUtil.d("agora", "在线状态---退出声网房间");
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onFailure(ErrorInfo errorInfo) {

                }

                @Override
                public void onSuccess(Void aVoid) {

                }
            });
        }

        // The logout is sent even when no channel was joined; isLogin is cleared only if the
        // logout succeeds.
        mRtmClient = mChatManager.getRtmClient();
        LogUtil.d("agora", "退出声网RTM登录");
        mRtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                isLogin = false;
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }

    public RtmClient getRtmClient() {
        // Falls back to the manager's client when agoraLogin, exitRtm or joinChannel has not yet
        // cached one here.
        return mRtmClient != null ? mRtmClient : mChatManager.getRtmClient();
    }

    public String channelName;

    public void joinChannel() {
        // With no name stored, this method ends here and the HTTP lookup calls it again later.
        // getOnlineChannelName calls back only with a non-empty name, so the two methods cannot
        // loop.
        if (TextUtils.isEmpty(channelName)) {
            getOnlineChannelName();
            LogUtil.e("agora", "在线状态-----" + " 房间名为空");
            return;
        }
        LogUtil.e("agora", "在线状态-----" + "房间名：" + channelName);
        // Creates a new channel instance

        if (mRtmClient == null)
            mRtmClient = mChatManager.getRtmClient();
        // Apart from logging text messages and member counts, every event on the joined channel is
        // ignored.
        RtmChannelListener channelListener = new RtmChannelListener() {
            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {

                LogUtil.e("agora", message.getText());
            }

            @Override
            public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {

            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {

            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {

            }

            @Override
            public void onMemberCountUpdated(int i) {

                LogUtil.e("agora", "在线状态-----" + "人数变化" + i);
            }
        };
        // A null result means the channel could not be created; no join is tried and
        // OneByOneOnline keeps its current value.
        mRtmChannel = mRtmClient.createChannel(channelName, channelListener);
        if (mRtmChannel == null) {
            LogUtil.e("agora", "在线状态-----" + "———— 创建房间失败");
            return;
        }
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // Marks the user as online so that later agoraLogin calls do not try to join
                // again.
                OneByOneOnline = true;
                LogUtil.e("agora", "在线状态-----" + "———— 加入房间成功");
                // The member list is fetched only for logging and does not change any state.
                mRtmChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
                    @Override
                    public void onSuccess(List<RtmChannelMember> rtmChannelMembers) {
                        LogUtil.e("agora", "在线状态------" + "房间人数" + rtmChannelMembers.size());
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e("agora", "在线状态-----, err: " + errorInfo.getErrorCode());
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                OneByOneOnline = false;
                LogUtil.e("agora", "在线状态-----" + "———— 失败" + errorInfo.toString());
            }
        });
    }

    public void getOnlineChannelName() {
        // Sends the user's uid to the server. A reply whose isError is 0 carries a JSON data
        // string holding the channel id.
        OkHttpUtils.get().url(URLConstants.URL_USER_ONEBYONE_ONLINE).addParams("uid", UserModel.getMyUid(this)).build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("agora", "在线状态-----" + "———— 房间名获取失败HTTP接口");
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // Any non-zero isError is only logged; channelName keeps its earlier value
                        // and no join is tried.
                        if (response.getIsError() == 0) {
                            try {
                                JSONObject object = new JSONObject(response.getData());
                                // optString returns "" when "channelId" is absent. In that case
                                // joinChannel is not called.
                                channelName = object.optString("channelId");
                                if (TextUtils.isEmpty(channelName)) {
                                    LogUtil.e("agora", "在线状态-----" + " 房间名为空");
                                    return;
                                }
                                joinChannel();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtil.e("agora", "在线状态-----" + "http解析 " + e.toString());
                            }
                        } else {
                            LogUtil.e("agora", "在线状态-----" + "———— 房间名获取失败HTTP接口" + response.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        // Installed before anything else so that classes from secondary dex files can be loaded
        // during the rest of startup.
        MultiDex.install(this);
        super.onCreate();
        //设置空的VmPolicy，不检查file:// URI的暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Registered before any activity starts so that the started-activity count begins at zero
        // and stays balanced.
        initBackgroundCallBack();
        // instance must be assigned before createFolder, which reads it to find the files
        // directory.
        instance = this;
        mChatManager = new ChatManager(this);
        mChatManager.init();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        VERSION = Tools.getAppVersionName(BaseApplicasion.this);
        // Both the connect and read timeouts are 15 seconds. The persistent cookie store keeps
        // server cookies across app restarts.
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder()
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(15000L, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(getApplicationContext())));
        // The version must be set before initClient so that requests made with the new client
        // carry it.
        OkHttpUtils.setVersion(Tools.getAppVersionName(BaseApplicasion.this));
        OkHttpUtils.initClient(builder1.build());
        //SDK初始化
        if (isMainProcess()) {
            // Other processes of the app skip this SDK setup; see isMainProcess.
            OpenInstall.init(this);
        }
        // OSS setup runs on a background thread so it does not block startup; code that needs
        // OSSManager right after launch may run before it is ready.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... str) {
                OSSManager.getInstance().Init(getApplicationContext());
                return null;
            }
        }.execute();

        createFolder();

        // initEmoticons also fills the cartoon tables through getKatongList at its end.
        initEmoticons();
        //百度地图
        SDKInitializer.initialize(this);
        // 错误信息收集
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        //友盟
        UMConfigure.init(this,
                null, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //看运行日志
        UMConfigure.setLogEnabled(true);
        initThird();
        initConfig();
        //百度云
        BDCloudSdkInitManager.getInstance()
                .onCreate(this, "YOUR_BDCLOUD_AK");
    }

    /**
     * load stats configure
     */
    private void initConfig() {
        // Stats stay off unless the stored preference "pref_enable_stats" has been set to true.
        SharedPreferences pref = PrefManager.getPreferences(getApplicationContext());
        boolean enableStats = pref.getBoolean("pref_enable_stats", false);
        mStatsManager.enableStats(enableStats);
    }


    public StatsManager statsManager() {
        return mStatsManager;
    }

    /**
     * Checks if the running process is a main process.
     *
     * @return true if the current process is a main process, else otherwise
     */
    public boolean isMainProcess() {
        // Finds the entry whose pid matches this process and compares its name with the package
        // name; a secondary process has a different name and gets false. If no entry matches, the
        // result is false.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }

        return false;
    }

    /**
     * Both accessors synchronize on the class so that threads see a consistent value of iscallIng.
     */
    public synchronized static void setCalling(boolean calling) {
        iscallIng = calling;
    }

    public synchronized static boolean getCalling() {
        return iscallIng;
    }


    //检查登陆
    public boolean checkLogin() {
        // Any stale in-call flag is cleared before the service check runs.
        iscallIng = false;
        StartAgoraTRMService.check(this);
        // Returns isLogin as it stands now; the login callbacks above may change it afterwards.
        return isLogin;
    }

    private void initEmoticons() {
        mEmoticonsId = new HashMap<String, Integer>();
        mEmoticons = new ArrayList<String>();
        mEmoticons_Zem = new ArrayList<String>();
        String[] emotion_str = getResources().getStringArray(R.array.emotion_str_q);
        // The loop counts from 1 because the drawable names are numbered from 1: entry i maps to
        // the drawable "zem" + i, and getIdentifier returns 0 if no such drawable exists.
        for (int i = 1; i < emotion_str.length + 1; i++) {
            String filename = emotion_str[i - 1];
            int mId = getResources().getIdentifier("zem" + i, "drawable",
                    getPackageName());
            mEmoticons.add(filename);
            mEmoticons_Zem.add(filename);
            mEmoticonsId.put(filename, mId);
            // A delete-button entry follows every 31st emoticon, and a final one follows the last.
            // For example, 40 names give entries 1–31, a delete, entries 32–40 and a delete, so
            // the list holds 42 items. When the count is a multiple of 31, both this branch and
            // the next one run after the last name.
            if (i % 31 == 0 && i != 0) {
                int mId_delete = getResources().getIdentifier("selector_del_btn",
                        "drawable", getPackageName());
                mEmoticons.add("删除");
                mEmoticons_Zem.add("删除");
                // The key "删除" is the same on every page, so the map holds a single entry for it
                // however many delete buttons the list contains.
                mEmoticonsId.put("删除", mId_delete);
            }

            if (i == emotion_str.length) {
                int mId_delete = getResources().getIdentifier("selector_del_btn",
                        "drawable", getPackageName());
                mEmoticons.add("删除");
                mEmoticons_Zem.add("删除");
                mEmoticonsId.put("删除", mId_delete);
            }
        }

        mEmoticonsId_d = new HashMap<String, Integer>();
        mEmoticons_d = new ArrayList<String>();
        mEmoticons_Zem_d = new ArrayList<String>();
        // The second table is built the same way from its own string array and the "zemd"
        // drawables.
        String[] emotion_str_d = getResources().getStringArray(R.array.emotion_str_d);
        for (int i = 1; i < emotion_str_d.length + 1; i++) {
            String filename = emotion_str_d[i - 1];
            int mId = getResources().getIdentifier("zemd" + i, "drawable",
                    getPackageName());
            mEmoticons_d.add(filename);
            mEmoticons_Zem_d.add(filename);
            mEmoticonsId_d.put(filename, mId);
            if (i % 31 == 0 && i != 0) {
                int mId_delete = getResources().getIdentifier("selector_del_btn",
                        "drawable", getPackageName());
                mEmoticons_d.add("删除");
                mEmoticons_Zem_d.add("删除");
                mEmoticonsId_d.put("删除", mId_delete);
            }

            if (i == emotion_str_d.length) {
                int mId_delete = getResources().getIdentifier("selector_del_btn",
                        "drawable", getPackageName());
                mEmoticons_d.add("删除");
                mEmoticons_Zem_d.add("删除");
                mEmoticonsId_d.put("删除", mId_delete);
            }
        }
        getKatongList();
    }

    public static BaseApplicasion getInstance() {
        return instance;
    }

    private static int curChatOid = -1;

    /**
     * -1 stands for "no open chat", so it never matches, even though curChatOid starts at -1.
     */
    public static boolean isChating(int oid) {
        if (oid == -1) {
            return false;
        } else
            return oid == curChatOid;
    }

    public static void setCurChatOid(int oid) {
        curChatOid = oid;
    }

    public static int getCurChatOid() {
        return curChatOid;
    }

    private void createFolder() {
        // IMAG_PATH is null only until the first run, so the paths are computed and the folders
        // created once per process.
        if (IMAG_PATH == null) {

            SAVE_PATH = instance.getFilesDir().toString();

            // All the private folders sit under one subfolder of the internal files directory.
            // ROOT_FILE is based on the path from FileUtils.getSDPath instead.
            SAVE_PATH = SAVE_PATH + File.separator + "kill_yami";
            IMAG_PATH = SAVE_PATH + File.separator + "image";
            THUMBNAIL_PATH = SAVE_PATH + File.separator + "thumbnail";
            VOICE_PATH = SAVE_PATH + File.separator + "voice";
            FILE_PATH = SAVE_PATH + File.separator + "file";
            GIFT_PATH_LUCKY = SAVE_PATH + File.separator + "livefile";
            ROOT_FILE = FileUtils.getSDPath() + File.separator
                    + "root_file";
            if (!FileUtils.isFileExists(IMAG_PATH)) {
                FileUtils.createDirFile(IMAG_PATH);
            }

            if (!FileUtils.isFileExists(THUMBNAIL_PATH)) {
                FileUtils.createDirFile(THUMBNAIL_PATH);
            }
            if (!FileUtils.isFileExists(VOICE_PATH)) {
                FileUtils.createDirFile(VOICE_PATH);
            }
            if (!FileUtils.isFileExists(FILE_PATH)) {
                FileUtils.createDirFile(FILE_PATH);
            }

            // These two folders come from Constants rather than from the private base path built
            // above.
            if (!FileUtils.isFileExists(Constants.GIFT_PATH)) {
                FileUtils.createDirFile(Constants.GIFT_PATH);
            }
            if (!FileUtils.isFileExists(Constants.APP_PATH)) {
                FileUtils.createDirFile(Constants.APP_PATH);
            }
            if (!FileUtils.isFileExists(GIFT_PATH_LUCKY)) {
                FileUtils.createDirFile(GIFT_PATH_LUCKY);
            }
            if (!FileUtils.isFileExists(ROOT_FILE)) {
                FileUtils.createDirFile(ROOT_FILE);
            }
        }
    }

    private void getKatongList() {
        katongIdlist = new ArrayList<>();
        katongNamelist = new ArrayList<>();
        // Loads exactly 16 cartoon drawables, "katong1" to "katong16"; names and ids stay aligned
        // by index, and a missing drawable is stored with id 0.
        for (int i = 1; i < 17; i++) {
            String filename = "katong" + i;
            int id = getResources().getIdentifier("katong" + i, "drawable", getPackageName());
            katongNamelist.add(filename);
            katongIdlist.add(id);
        }
    }


    public static void addActivity(Activity activity) {
        // Entries leave the list only through removeActivity, finishall or finishNoMain.
        activitylist.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activitylist.remove(activity);
    }

    public static void removeCall() {
        // Finishes every video call screen in the list but does not remove them; they leave the
        // list only through removeActivity or a later clear.
        for (Activity activity : activitylist) {
            if (activity instanceof VideoCallActivity) {
                activity.finish();
            }
        }
    }

    public static void finishall() {
        for (Activity activity : activitylist) {
            activity.finish();
        }
        activitylist.clear();
        // Requests a garbage collection after dropping the references; the VM may ignore the
        // request.
        System.gc();
    }

    public static void finishNoMain() {
        for (Activity activity : activitylist) {
            if (activity instanceof SlidMenuActivity) {
            } else {
                activity.finish();
            }
        }
        // The whole list is cleared, including the menu screen that was kept open, so that screen
        // is no longer tracked here.
        activitylist.clear();
    }

    public static boolean isCalling() {
        // Finishes the first video call screen it finds and returns true at once; further call
        // screens, if any, are left open.
        for (Activity activity : activitylist) {
            if (activity instanceof VideoCallActivity) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Counts activities that are started but not yet stopped; it reaches 0 when none is visible,
     * which marks the app as being in the background.
     */
    int appCount = 0;

    private void initBackgroundCallBack() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
                // The return path runs only after leaveApp has set the background flag, so
                // starting one activity while another is still visible does nothing.
                if (isRunInBackground) {
                    back2App(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
                if (appCount == 0) {
                    leaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isRunInBackground = false;

    private void back2App(Activity activity) {
        LogUtil.i("ttt", "-----back2App------" + activity.getClass() + "----" + Thread.currentThread().getName());
        // The flag is cleared at once so that activities started during the 200 ms delay do not
        // schedule more checks.
        isRunInBackground = false;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The one-shot timer is cancelled so that its thread ends. The work is posted to
                // the UI thread because TimerTask runs on the timer's own thread.
                timer.cancel();
                //延时操作
                activity.runOnUiThread(() -> {
                    checkLogin();
                    checkCall(activity);
                });
            }
        }, 200);
    }

    private void checkCall(Activity activity) {
        // A call screen that is already showing needs no second launch.
        if (activity instanceof VideoCallActivity) {
            return;
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String offerString = pref.getString("offer", "");
        try {
            if (!TextUtils.isEmpty(offerString)) {
                JSONObject offervalue = new JSONObject(offerString);
                String type = offervalue.optString("type");
                // Stored payloads whose type is anything other than "offer" are ignored.
                if (!type.equals("offer")) {
                    return;
                }
                //打开呼叫界面
                long callTime = Tools.getCallTime(offervalue
                        .getString("apsidentifier"));
                // Only offers less than 20 seconds old open the call screen. For example, an offer
                // whose call time is 25 000 ms in the past returns here.
                if (System.currentTimeMillis() - callTime > 20000) {
                    return;
                }
                UserData userData = new UserData();
                userData.setUid(offervalue.optInt("uid"));
                userData.setNick(offervalue.optString("nickname"));
                userData.setHead(offervalue.optString("avater"));
                boolean isvideoCall = offervalue.optString("mediaType")
                        .equals("video");
                String apsidentifier = offervalue.optString("apsidentifier");
                String calltime;
                // A numeric identifier is turned into a call key together with the caller's uid,
                // while an identifier that contains "-" is passed on unchanged; a non-numeric
                // value without "-" throws and ends up in the catch below.
                if (!apsidentifier.contains("-")) {
                    calltime = Tools.getCallKey(Long.parseLong(apsidentifier), userData.getUid());
                } else
                    calltime = apsidentifier;
                // Checking and then setting the calling flag stops a second call screen from
                // opening while one is already pending.
                if (BaseApplicasion.getCalling()) {
                    return;
                }
                BaseApplicasion.setCalling(true);
                Intent intent = new Intent(this, VideoCallActivity.class);
                intent.putExtra("org.appspot.apprtc.ROOMID", userData.getUid());
                intent.putExtra("org.appspot.apprtc.VIDEO_CALL", isvideoCall);
                intent.putExtra("com.yudao.initator", offerString);
                intent.putExtra("extra_userdata", userData);
                intent.putExtra("calltime", calltime);
                // NEW_TASK lets the call screen start whether or not the given activity is in the
                // foreground.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void leaveApp(Activity activity) {
        LogUtil.i("ttt", "-----leaveApp------" + activity.getClass());
        isRunInBackground = true;
        // The in-call flag survives going to the background only when the last visible screen is
        // the video call itself.
        if (!(activity instanceof VideoCallActivity)) {
            iscallIng = false;
        }
    }

    private void initThird() {
    }


}
