/*
 * Runs the main screen after login: a four-page pager of fragments that cannot be swiped, driven
 * by a custom bottom tab bar, plus background work started on creation. onCreate builds the pager
 * and registers a receiver for new-message and login-status broadcasts. It restores saved
 * credentials and region codes, and when the launch intent's "form" extra is 1 it starts a
 * location request. The location callback stores the coordinates and region, posts a login, then
 * fetches the profile. onResume re-checks permissions, refreshes the unread badge and runs a
 * once-a-day sign-in request. It also shows a draggable floating room avatar while the live
 * service runs with a room set.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.receiver.ThirdPushTokenMgr;
import com.pribero.shouhulife.services.AgoraLiveService;
import com.pribero.shouhulife.ui.adapter.SignInAdapter;
import com.pribero.shouhulife.ui.fragments.ContactFragment;
import com.pribero.shouhulife.ui.fragments.HomePageFragment;
import com.pribero.shouhulife.ui.fragments.MineFragment;
import com.pribero.shouhulife.ui.fragments.MoDuiFragment;
import com.pribero.shouhulife.ui.logic.GoLiveLogic;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.IsBindControlUtil;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.MySystemUtil;
import com.pribero.shouhulife.util.NotifyCationManger;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.ServiceUtil;
import com.pribero.shouhulife.util.SexUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.UpdateManager;
import com.pribero.shouhulife.util.dialog.TeenagersDialog;
import com.pribero.shouhulife.util.dialog.TeenagersNewDialog;
import com.pribero.shouhulife.util.popup.FirstChargePop;
import com.pribero.shouhulife.widget.HomeViewPager;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录主界面
 */
public class SlidMenuActivity extends BaseActivity implements View.OnClickListener,
        BDLocationListener, View.OnTouchListener {

    /**
     * Shown in onResume while BaseApplicasion.isBackGroundPiPei is true; tvPeiWan's label is
     * switched at the same time.
     */
    @BindView(R.id.pb_peiwan)
    ProgressBar pbPiPei;
    @BindView(R.id.tv_pipei)
    TextView tvPeiWan;
    /* 底部tab按钮 */
    @BindView(R.id.tab_message)
    TextView ivMessage; // 消息
    @BindView(R.id.tab_find)
    TextView ivFind; // 首页
    @BindView(R.id.tab_yudao_home)
    TextView ivJiaoYou; // 动态
    @BindView(R.id.tab_mine)
    TextView ivMine; // 我的
    @BindView(R.id.home_pager)
    HomeViewPager homeViewPager;
    /**
     * Unread badge on the tab bar, filled by updateTab; its text is capped at "99+".
     */
    @BindView(R.id.no_read_img)
    Button btnNoReadImg; // 底部有新消息
    /**
     * Cache of live fragment instances keyed by tab title. HomeAdapter.getItem fills it lazily,
     * and refreshMsgTag, onClick and updateTab read it. An entry exists only after getItem has
     * built that page, so every lookup checks for null.
     */
    private Map<String, Fragment> fragments = new HashMap<>();
    /**
     * Array index equals pager page index. The same four strings are keys in fragments and case
     * labels in updateTab and HomeAdapter.getItem, so all of these must change together.
     */
    private String[] tabs = new String[]{"首页", "动态", "消息", "我的"};
    // 是否有未读消息
    boolean messageFlag = false;
    boolean mineFlag = false;
    @BindView(R.id.iv_pipei)
    ImageView ivPiPei; // 匹配按钮

    // 定位
    private LocationClient mLocationClient;
    /**
     * Coordinates stay 0 until onReceiveLocation replaces them; loginInbackground sends whatever
     * values are current.
     */
    public double lat = 00;
    public double lng = 00;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private MessageReceiver receiver;
    // 登录传参
    private String account, psw;
    // 城市省份的code
    String cityCode = "", proCode = "";
    /**
     * Restored from preferences in onCreate. onReceiveLocation overwrites a pair only when it
     * matches a province or city, so an unmatched region keeps the last saved values.
     */
    String cityName = "", proName = "";
    // 服务器返回来的City province基本数据
    private Citybean proPos, cityPos;
    /**
     * Assigned only in onCreate. initSign reads its uid, and refreshMsgTag passes it to
     * UserModel.getNotReadMsg.
     */
    private UserData myData;
    /**
     * Holds the permission dialog returned by Tools.checkPermission; onResume uses it to tell
     * whether a permission prompt is still open.
     */
    private Dialog dialog;
    /**
     * The ring animation behind the floating avatar, fetched in bindImageView. isBackRoom and
     * roomHeadClick start and stop it, so it must be set before the first onResume.
     */
    AnimationDrawable animationDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything that reads the pager's current item, such as refreshMsgTag.
        init();// 初始化首页ViewPager

        myData = UserModel.getMyself(this);
        ivJiaoYou.setOnClickListener(this);
        ivFind.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivMine.setOnClickListener(this);
        // First pass uses the sex value already stored in preferences; getDatas calls it again
        // after a fresh profile is saved.
        showQL();
        receiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.HAVE_NEW_MSG);
        filter.addAction(Constants.LOGIN_STATUS);
        // Both actions end in refreshMsgTag; see MessageReceiver for the LOGIN_STATUS filter.
        registerReceiver(receiver, filter);

//		app自动登录
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(UserModel.getMyUid(this), sp);
        // Region values come from an earlier onReceiveLocation run, so a login in this session
        // carries the last known region even if the new fix matches nothing.
        psw = sp.getString(Constants.USER_PASSWORD, "");
        account = sp.getString(Constants.USER_ACCOUNT, "");
        cityCode = sp.getString("cityCode", "");
        proCode = sp.getString("proCode", "");
        cityName = sp.getString("cityName", "");
        proName = sp.getString("proName", "");
        // Seeds the static credentials on OkHttpUtils and calls app.checkLogin only when no
        // account is set there yet; an existing session is left untouched.
        if (TextUtils.isEmpty(OkHttpUtils.account)) {
            OkHttpUtils.account = account;
            OkHttpUtils.password = psw;
            OkHttpUtils.token = sp.getString(Constants.USER_TOKEN, "");
            app.checkLogin();
        }
        // The location-to-login chain starts only for extra "form" equal to 1; on any other launch
        // loginInbackground and getDatas are not triggered from here.
        if (getIntent().getIntExtra("form", 0) == 1) {
            initLocation();// 如果是登录界面进来
        }
        //检查权限
        if (!Tools.checkPermissionStatus(this)) {
            //检查版本更新
            new UpdateManager(this).checkUpdate();
            // 检查通知权限
            if (sp.getInt(Constants.USER_CALL_OPEN, 0) != 0 && !NotifyCationManger.isNotificationEnabled(this)){
                // Prompts only when USER_CALL_OPEN is nonzero, which setCallOpen pairs with
                // do-not-disturb turned off, and system notifications are disabled.
                new YDDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("检测通知权限已关闭，开启后可接收离线消息")
                        .setPositiveButton("开启", (di, which) -> {
                            NotifyCationManger.openPush(this);
                        })
                        .setNegativeButton("取消",null)
                        .show();
            }
        }

        //资料未完善时提示去填写资料
        if (sp.getInt(Constants.USER_DETAILS_BU, 0) == 1) {
            // The flag is not cleared here, so the prompt reappears on every creation while
            // USER_DETAILS_BU stays 1.
            new YDDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("当前资料未完善，请填写资料。")
                    .setPositiveButton("去填写", (di, which) -> {
                        startActivity(MyDetailActivity.class);
                        di.dismiss();
                    })
                    .setNegativeButton("取消",null)
                    .show();
        }

        // Caches screen size and the ring animation. It must run before onResume, because
        // isBackRoom dereferences animationDrawable.
        bindImageView(); // 注册监听
    }

    /**
     * An offscreen limit of 4 with four pages keeps every page alive once created, so cached
     * fragment entries stay usable. setNoScroll(true) leaves tab clicks as the only way to change
     * page.
     */
    private void init() {
        homeViewPager.setOffscreenPageLimit(4);
        homeViewPager.setAdapter(new HomeAdapter(getSupportFragmentManager()));
        homeViewPager.setNoScroll(true);
        homeViewPager.setCurrentItem(0);
    }

    /**
     * Requests high-accuracy fixes in the bd09ll coordinate type, with address details, so the
     * callback gets province and city names. This activity is the listener. start() is followed by
     * an explicit requestLocation(), and the client is stopped after the first non-null callback.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置百度坐标
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    /**
     * 后台登录
     */
    void loginInbackground() {
        // Posts the stored account and password, device brand, OS version, channel ("woqu" as
        // fallback), a check value from Tools.getCheckMsg(account), coordinates, region codes,
        // region names and app version. A successful response is parsed into UserData, and a
        // system message is created for its uid; errors are ignored.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_LOGIN)
                .addParams("cell", account)
                .addParams("password", psw)
                .addParams("plat", MySystemUtil.getBRAND())
                .addParams("ver", MySystemUtil.getAndroidVersion())
                .addParams("source", ChannelUtil.getChannel(this, "woqu"))
                .addParams("yzt", Tools.getCheckMsg(account))
                .addParams("lat", String.valueOf(lat))
                .addParams("lng", String.valueOf(lng))
                .addParams("city", cityCode)
                .addParams("sver", Tools.getAppVersionName(this))
                .addParams("cityname", cityName)
                .addParams("state", proCode)
                .addParams("statename", proName)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        if (bean.getIsError() == 0) {
                            LogUtil.e("SlidMenuActivity", bean.getData());
                            // A zero isError is the only branch that reads the data.
                            UserData userData = JSONObject.parseObject(bean.getData(), UserData.class);
                            UserModel.creatSystemMsg(userData.getUid());// 创建系统消息
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
        // Called right after the login request is issued, not from its response, so the profile
        // fetch runs alongside the login.
        getDatas();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        if (!TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())) {
            // Index 0 of the list is searched with the province name and index 1 with the city
            // name. Each match is independent: a matched province with an unmatched city updates
            // proCode while cityCode keeps its restored value.
            List<List<Citybean>> vips = Constants.getCity(this);
            proPos = Tools.getLocationPosition2(vips.get(0), location.getProvince());
            cityPos = Tools.getLocationPosition2(vips.get(1), location.getCity());
            if (cityPos != null) {
                cityCode = cityPos.getCode();
                cityName = cityPos.getName();
            }
            if (proPos != null) {
                proCode = proPos.getCode();
                proName = proPos.getName();
            }
        }
        // Coordinates are taken from every non-null fix, whether or not the region matched. All
        // six values are then persisted with apply(), which writes asynchronously.
        lat = location.getLatitude();
        lng = location.getLongitude();

        sp.edit().putString("lat", String.valueOf(lat)).putString("lng", String.valueOf(lng)).
                putString("cityCode", cityCode).putString("proCode", proCode).
                putString("cityName", cityName).putString("proName", proName).apply();
        // Stopping after the first usable fix means the login below runs once per initLocation
        // call.
        mLocationClient.stop();

        // 进行后台登录
        loginInbackground();
    }

    /**
     * 获取数据
     */
    public void getDatas() {
        // GETs the basic profile for the uid in preferences (0 when none is stored). On success it
        // saves the profile and calls showQL, which re-reads the sex value from preferences.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_USERBASIC)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(HttpResultBean bean) {
                super.onResponse(bean);
                if (bean.getIsError() == 0) {
                    UserData data = JSON.parseObject(bean.getData(), UserData.class);
                    if (data != null) {
                        UserModel.saveUserTofile(SlidMenuActivity.this, data);
                        showQL();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 男性用户显示匹配按钮
     */
    private void showQL() {
        // Once the button is visible every later call returns here, so this method can show the
        // button but never hide it again.
        if (ivPiPei.getVisibility() == View.VISIBLE) {
            return;
        }
        LogUtil.e("SlidMenuActivity",sp.getString(Constants.USER_SEX, "f")+
                "==========================");
        // A missing USER_SEX defaults to "f". When SexUtil.isNan accepts the value, the button
        // pulses with 100000 one-second scale passes.
        if (SexUtil.isNan(sp.getString(Constants.USER_SEX, "f"))) {
            ivPiPei.setOnClickListener(this);
            ivPiPei.startAnimation(this.getAnimatorSet(100000));
            ivPiPei.setVisibility(View.VISIBLE);
            tvPeiWan.setVisibility(View.VISIBLE);
        } else {
            tvPeiWan.setVisibility(View.GONE);
            ivPiPei.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否打开勿扰
     *
     * @param operation
     */
    public void setCallOpen(final int operation) {
        // Posts the uid and callOpen value. operation is saved to USER_CALL_OPEN only when isError
        // is 0; 0 gets the do-not-disturb-on message and any other value the off message. Network
        // failures and server errors show a type-1 toast.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_SET_SETTING)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("callOpen", operation)
                .build()
                .execute(new DialogCallback(this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            sp.edit().putInt(Constants.USER_CALL_OPEN, operation).apply();
                            if (operation == 0) {
                                showResultToast("你已开启勿扰模式，别人将无法对你发起呼叫", 0);
                            } else {
                                showResultToast("你已关闭勿扰模式，别人可以对你发起呼叫", 0);
                            }
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Runs at most one request per calendar day. If the stored SIGN_IN string equals today's
     * "yyyy-MM-dd" string, nothing is sent; onResume may call this many times a day.
     */
    private void initSign() {
        String last = sp.getString(Constants.SIGN_IN, "");
        final String toDayStr = Tools.formatNowDate("yyyy-MM-dd");
        LogUtil.e("dddddddd:" + last + "    " + toDayStr);
        if (!toDayStr.equals(last)) { // 签到
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_SIGNIN)
                    .addParams("uid", myData.getUid())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtil.e("=========-" + e.toString());
                        }

                        @Override
                        public void onResponse(HttpResultBean bean) {
                            super.onResponse(bean);
                            // On success today's date is stored. An "additional" value of "0"
                            // means no reward popup; any other value is shown by showSignInNew.
                            if (bean.getIsError() == 0) {
                                sp.edit().putString(Constants.SIGN_IN, toDayStr).apply();
                                if (!"0".equals(bean.getAdditional()))
                                    showSignInNew(bean.getAdditional());
                            }

                            // Runs for every response, so a response with nonzero isError still
                            // marks today as signed in. A data value that does not parse as a JSON
                            // object is caught and logged here.
                            try {
                                sp.edit().putString(Constants.SIGN_IN, toDayStr).apply();
                                // A first_recharge value of 0 shows FirstChargePop and dims the
                                // window to 0.5 alpha; the dismiss listener restores 1.0.
                                if (JSONObject.parseObject(bean.getData()).getInteger("first_recharge") == 0) {
                                    // 首次充值加成
                                    FirstChargePop firstChargePop = new FirstChargePop(SlidMenuActivity.this);
                                    firstChargePop.show();
                                    firstChargePop.setOnDismissListener(()
                                            -> SlidMenuActivity.this.backgroundAlpha(1.0f));
                                    SlidMenuActivity.this.backgroundAlpha(0.5f);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Shows the sign-in popup with a two-column grid of users. Tapping an entry whose uid matches
     * the current user opens MyDetailActivity; any other entry opens YudaoDetailsActivity with the
     * user in the "user" extra. str is shown as-is, and only pop_cancel closes the dialog because
     * it is not cancelable.
     */
    private void showSignIn(List<UserData> data, String str) {
        View view = getLayoutInflater().inflate(R.layout.pop_signin, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        SignInAdapter mAdapter = new SignInAdapter(data);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((baseAdapter, v, position) -> {
            UserData data1 = mAdapter.getItem(position);
            if (data1.getUid() == UserModel.getMyUid(SlidMenuActivity.this)) {
                startActivity(new Intent(SlidMenuActivity.this, MyDetailActivity.class));
            } else {
                Intent intent = new Intent(this, YudaoDetailsActivity.class);
                intent.putExtra("user", data1);
                startActivity(intent);
            }
        });
        TextView number = view.findViewById(R.id.pop_count);
        TextView number2 = view.findViewById(R.id.pop_count1);
        number.setText(str);
        number2.setText("签到成功，已获取" + str + "个" + getString(R.string.coin));
        view.invalidate();
        final Dialog dialog;
        dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        view.findViewById(R.id.pop_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Same popup layout without the user grid. The amount is shown as "X" plus str, for example
     * "X5" for str "5". Back cannot close the dialog; only pop_cancel dismisses it.
     */
    private void showSignInNew(String str) {
        View view = getLayoutInflater().inflate(R.layout.pop_signin, null);
        TextView number = view.findViewById(R.id.pop_count);
        TextView number2 = view.findViewById(R.id.pop_count1);
        number.setText("X" + str);
        number2.setText("签到成功，已获取" + str + "个" + getString(R.string.coin));
        view.invalidate();
        final Dialog dialog;
        dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        view.findViewById(R.id.pop_cancel).setOnClickListener(v -> dialog.dismiss());
    }


    @Override
    protected void onResume() {
        super.onResume();
        BaseApplicasion.removeCall();
        isBackRoom();
        if (dialog != null && dialog.isShowing()) {
            if (Tools.checkPermissionStatus(this)) {
                return;
            }
            dialog.dismiss();
            refreshMsgTag();
            initSign();
            return;
        }
        dialog = Tools.checkPermission(this);
        if (dialog == null) {
            refreshMsgTag();
            initSign();
        }
        changeTopBar(true);
        // Static flag in BaseApplicasion that picks between the progress state and the idle label.
        if (BaseApplicasion.isBackGroundPiPei) {
            pbPiPei.setVisibility(View.VISIBLE);
            tvPeiWan.setText("匹配中...");
        } else {
            pbPiPei.setVisibility(View.GONE);
            tvPeiWan.setText("心动匹配");
        }
    }

    /**
     * Asks the message page to refresh its tag if that page exists, and sets messageFlag from
     * UserModel.getNotReadMsg. It then restyles the current tab through updateTab, which also
     * replays the tab's scale animation and, on page 3, refetches MineFragment data.
     */
    public void refreshMsgTag() {
        ContactFragment fragment = (ContactFragment) fragments.get("消息");
        if (fragment != null) {
            fragment.refrshtag();
        }
        if (UserModel.getNotReadMsg(myData) > 0) {
            messageFlag = true;
        } else {
            messageFlag = false;
        }

        this.updateTab(tabs[homeViewPager.getCurrentItem()]);
    }

    /**
     * 具体业务实现
     */
    @Override
    public void onClick(View view) {
        // Two tabs can be blocked: when IsBindControlUtil.isShowDialog is true, the teenager
        // dialog is shown and the break skips the page change. Tabs 1 and 3 are never blocked.
        switch (view.getId()) {
            case R.id.iv_pipei:
                startActivity(MateActivity.class);
                break;
            case R.id.tab_find:
                if (IsBindControlUtil.isShowDialogShiMing(this)) {
                    // Real-name prompt at most twice, counted in SHIMINGRENZHENG with a
                    // synchronous commit. A stored 0 is saved as 1 and shown, 1 becomes 2 and is
                    // shown, and from 2 on nothing appears. The teenager check still runs
                    // afterwards.
                    int time = sp.getInt(Constants.SHIMINGRENZHENG, 0);
                    if (time < 2) {
                        sp.edit().putInt(Constants.SHIMINGRENZHENG, ++time).commit();
                        new TeenagersDialog(this).showCommitDialog();
                    }
                }
                //根据用户当前是青少年模式还是普通模式弹出对话框
                boolean isShow = IsBindControlUtil.isShowDialog(this);
                if (isShow) {
                    //青少年模式
                    new TeenagersNewDialog(this,false).showCommitDialog();
                    break;
                }
                // After switching to page 0 the cached MoDuiFragment, if built, gets tuijianClick.
                changePage(0, "首页");
                MoDuiFragment fragment = (MoDuiFragment) fragments.get("首页");
                if (fragment != null) {
                    fragment.tuijianClick();
                }
                changeTopBar(true);
                break;
            case R.id.tab_yudao_home:
                changePage(1, "动态");
                changeTopBar(true);
                break;
            case R.id.tab_message:
                //根据用户当前是青少年模式还是普通模式弹出对话框
                boolean isShow1 = IsBindControlUtil.isShowDialog(this);
                if (isShow1) {
                    //青少年模式
                    new TeenagersNewDialog(this,false).showCommitDialog();
                    break;
                }
                changePage(2, "消息");
                changeTopBar(true);
                break;
            case R.id.tab_mine:
                changePage(3, "我的");
                // The mine tab is the only one that passes false here.
                changeTopBar(false);
                break;
        }
    }

    /**
     * Switches without smooth scrolling; index and title must name the same page, because
     * updateTab styles the tabs by title only.
     */
    public void changePage(int index, String title) {
        homeViewPager.setCurrentItem(index, false);
        updateTab(title);
    }

    /**
     * Scales from 0.8 to 1.0 around the view's centre. repeat 0 gives a single 100 ms pass for tab
     * taps; any other value gives 1000 ms passes restarted repeat times, so showQL's 100000 lasts
     * about 27.8 hours. setFillAfter keeps the final 1.0 scale.
     */
    private ScaleAnimation getAnimatorSet(int repeat) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f,
                1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(repeat == 0 ? 100 : 1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(repeat);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        return scaleAnimation;
    }

    /**
     * 具有动画效果的buttonImage
     *
     * @return
     */
    private ScaleAnimation getAnimatorSet() {
        // Single short pulse used when a tab is selected.
        return this.getAnimatorSet(0);
    }

    /**
     * 改变tab的按钮状态
     */
    private void updateTab(String title) {
        // 群消息提示
        int count = UserModel
                .getNotReadMsgByUid(UserModel.getMyUid(this));
        // For example, a count of 150 shows "99+", 7 shows "7", and 0 hides the badge.
        if (count > 0) {
            btnNoReadImg.setVisibility(View.VISIBLE);
            btnNoReadImg.setText(count > 99 ? "99+" : (count + ""));
        } else {
            btnNoReadImg.setVisibility(View.GONE);
        }
        int pos = -1;
        switch (title) {
            case "首页":
                pos = 0;
                break;
            case "动态":
                pos = 1;
                break;
            case "消息":
                pos = 2;
                break;
            case "我的":
                pos = 3;
                break;
        }
        // Each case pulses the chosen tab, gives it the theme text colour and its second icon, and
        // resets the other three to the normal colour and first icons.
        switch (pos) {
            case 0:
                ivFind.startAnimation(getAnimatorSet());

                ivJiaoYou.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivFind.setTextColor(getResources().getColor(R.color.theme));
                ivMessage.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivMine.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                PictureUtil.setDrawableTop(ivFind, R.mipmap.icon_modui_lan);
                PictureUtil.setDrawableTop(ivJiaoYou, R.mipmap.btn_tab_dt1);
                PictureUtil.setDrawableTop(ivMessage, R.mipmap.btn_tab_xx1);
                PictureUtil.setDrawableTop(ivMine, R.mipmap.btn_tab_wd1);
                break;
            case 1:
                ivJiaoYou.startAnimation(getAnimatorSet());
                ivJiaoYou.setTextColor(getResources().getColor(R.color.theme));
                ivFind.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivMessage.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivMine.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                PictureUtil.setDrawableTop(ivFind, R.mipmap.btn_tab_fx1);
                PictureUtil.setDrawableTop(ivJiaoYou, R.mipmap.btn_tab_dt2);
                PictureUtil.setDrawableTop(ivMessage, R.mipmap.btn_tab_xx1);
                PictureUtil.setDrawableTop(ivMine, R.mipmap.btn_tab_wd1);
                break;
            case 2:
                ivMessage.startAnimation(getAnimatorSet());
                ivJiaoYou.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivFind.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivMessage.setTextColor(getResources().getColor(R.color.theme));
                ivMine.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                PictureUtil.setDrawableTop(ivFind, R.mipmap.btn_tab_fx1);
                PictureUtil.setDrawableTop(ivJiaoYou, R.mipmap.btn_tab_dt1);
                PictureUtil.setDrawableTop(ivMessage, R.mipmap.btn_tab_xx2);
                PictureUtil.setDrawableTop(ivMine, R.mipmap.btn_tab_wd1);
                break;
            case 3:
                ivMine.startAnimation(getAnimatorSet());
                // Every selection of this tab, including refreshes through refreshMsgTag while on
                // it, makes MineFragment refetch its data.
                MineFragment f = (MineFragment) fragments.get(title);
                if (f != null) {
                    f.getDatas();
                }

                ivJiaoYou.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivFind.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivMessage.setTextColor(getResources().getColor(
                        R.color.tab_color_normal));
                ivMine.setTextColor(getResources().getColor(R.color.theme));
                PictureUtil.setDrawableTop(ivFind, R.mipmap.btn_tab_fx1);
                PictureUtil.setDrawableTop(ivJiaoYou, R.mipmap.btn_tab_dt1);
                PictureUtil.setDrawableTop(ivMessage, R.mipmap.btn_tab_xx1);
                PictureUtil.setDrawableTop(ivMine, R.mipmap.btn_tab_wd2);
                break;
        }

    }

    /**
     * 拦截退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this screen
        // survives. Any other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return false;
    }

    // 消息接收
    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Constants.LOGIN_STATUS)) {
                // 登录状态改变的广播
                int state = intent.getIntExtra("data", 0);
                if (state == 0) {
                    refreshMsgTag();
                }
            } else {
                // 提示有新消息广播
                refreshMsgTag();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The location client exists only if initLocation ran, hence the null check before
        // unregistering and stopping.
        super.onDestroy();
        unregisterReceiver(receiver);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
        }
    }

    /**
     * Serves the four pages by title, building each fragment once and storing it in fragments so
     * the activity can reach it. The constructor clears the cache, so a new adapter starts empty.
     */
    private class HomeAdapter extends FragmentPagerAdapter {

        public HomeAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            fragments.clear();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the cached instance when present, so a repeated getItem for a position does
            // not create a second fragment.
            String key = tabs[i];
            Fragment fragment = fragments.get(key);
            if (fragment != null) {
                return fragment;
            }
            // Maps the title to its page number; the switch below builds the matching fragment
            // type.
            int pos = -1;
            switch (key) {
                case "首页":
                    pos = 0;
                    break;
                case "动态":
                    pos = 1;
                    break;
                case "消息":
                    pos = 2;
                    break;
                case "我的":
                    pos = 3;
                    break;
            }
            switch (pos) {
                case 0:
                    fragment = new MoDuiFragment();
                    break;
                case 1:
                    fragment = new HomePageFragment();
                    break;
                case 2:
                    fragment = new ContactFragment();
                    break;
                case 3:
                    fragment = new MineFragment();
                    break;
            }
            fragments.put(key, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows tabs, so adding a title also needs a case here and in updateTab.
            return tabs.length;
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.layout_content;
    }

    /**
     * Looks up the system dimension named "status_bar_height" in the "android" package by name and
     * returns its pixel size.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }


    /**
     * Sends only when logged in and a last message id is stored. It posts the uid with that stored
     * value as "score", and the response goes to the base callback only.
     */
    public void getOutlineMsg() {
        if (BaseApplicasion.isLogin) {
            String lastTime = sp.getString(Constants.USER_LAST_MSGID, "");
            if (!TextUtils.isEmpty(lastTime)) {
                OkHttpUtils.postJson()
                        .url(URLConstants.URL_GET_MESSAGE)
                        .addParams("uid", UserModel.getMyUid(this))
                        .addParams("score", lastTime)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onResponse(HttpResultBean bean) {
                                super.onResponse(bean);

                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
            }
        }
    }

    // 可拖动的包间悬浮头像

    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Ring drawn behind the floating avatar; its background is the AnimationDrawable. It is hidden
     * while a drag is in progress.
     */
    @BindView(R.id.voice_message_iv_msgimage)
    ImageView ivHeadAnim;
    /**
     * Raw pointer position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private int endx;
    private int endy;
    /**
     * Previous raw pointer position, giving the per-move delta in onTouch.
     */
    int lastX;
    int lastY;
    /**
     * Latest bounds computed while dragging; ACTION_UP turns them into layout margins.
     */
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;
    /**
     * Screen size in pixels from bindImageView, used as the drag limits.
     */
    int deviceWidth = 0;
    int deviceHeight = 0;

    private void bindImageView() {
        ivHead.setOnTouchListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        deviceHeight = dm.heightPixels;
        deviceWidth = dm.widthPixels;

        LogUtil.e("move ==" + deviceWidth + "   " + deviceHeight);
        // The cast requires ivHeadAnim's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) ivHeadAnim.getBackground();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            endx = (int) event.getRawX();
            endy = (int) event.getRawY();
            left = v.getLeft();
            top = v.getTop();
            right = v.getRight();
            bottom = v.getBottom();
            ivHeadAnim.setVisibility(View.INVISIBLE);
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            int dx = (int) event.getRawX() - lastX;
            int dy = (int) event.getRawY() - lastY;
            left = v.getLeft() + dx;
            top = v.getTop() + dy;
            right = v.getRight() + dx;
            bottom = v.getBottom() + dy;
            // First clamps to the screen, then nudges one view height away from each edge. For
            // example, with height 100 and deviceHeight 2000, a top of 40 becomes 140 and its
            // bottom 240, while a bottom of 1950 is moved up to 1850.
            if (left < 0) {
                left = 0;
                right = left + v.getWidth();
            }
            if (right > deviceWidth) {
                right = deviceWidth;
                left = right - v.getWidth();
            }
            if (top < 0) {
                top = 0;
                bottom = top + v.getHeight();
            }
            if (bottom > deviceHeight) {
                bottom = deviceHeight;
                top = bottom - v.getHeight();
            }
            if (top < v.getHeight()) {
                top = top + v.getHeight();
                bottom = bottom + v.getHeight();
            }
            if (bottom > deviceHeight - v.getHeight()) {
                top = top - v.getHeight();
                bottom = bottom - v.getHeight();
            }
            // layout() moves the view only until the next layout pass; ACTION_UP stores the
            // position as margins so it persists.
            v.layout(left, top, right, bottom);
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The visible frame's top is the status bar height; it is subtracted from the bottom
            // margin because raw screen height includes that bar.
            final int statusBarHeight = rect.top;  //状态栏的高度
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivHead.getLayoutParams(); //取控件当前的布局参数
            layoutParams.setMargins(left, top, deviceWidth - right, deviceHeight - bottom - statusBarHeight);
            layoutParams.width = ivHead.getWidth();
            layoutParams.height = ivHead.getHeight();
            ivHead.setLayoutParams(layoutParams);  //应用设置好的布局参数
            int endx2 = (int) event.getRawX();
            int endy2 = (int) event.getRawY();
            boolean flag = true;
            // 移动距离很小时视为点击
            if (Math.abs(endx - endx2) <= 10 && Math.abs(endy - endy2) <= 10) {
                flag = false;
            }
            ivHeadAnim.setVisibility(View.VISIBLE);
            return flag;
        }
        return false;
    }

    /**
     * 判断是不是在包间里
     */
    private void isBackRoom() {
        //用于判断服务是否运行
        ServiceUtil serviceUtil = new ServiceUtil();
        // The class name is matched as a string, so it must follow any rename or move of
        // AgoraLiveService.
        boolean isRunning = serviceUtil.isServiceWork(this, "com.pribero.shouhulife.services.AgoraLiveService");
        if (isRunning) {
            BaseApplicasion app = (BaseApplicasion) this.getApplication();
            if (app.chatRoomBean != null) {
                ivHead.setVisibility(View.VISIBLE);
                ivHeadAnim.setVisibility(View.VISIBLE);

                // Starts the ring only if it is idle, since onResume calls this on every return to
                // the screen.
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                ImageUtils.loadHead(app.chatRoomBean.head_frond, ivHead);
            } else {
                ivHead.setVisibility(View.INVISIBLE);
                ivHeadAnim.setVisibility(View.INVISIBLE);
                animationDrawable.stop();
                stopService(new Intent(SlidMenuActivity.this, AgoraLiveService.class));
            }
        } else {
            ivHead.setVisibility(View.INVISIBLE);
            ivHeadAnim.setVisibility(View.INVISIBLE);
            animationDrawable.stop();
        }
    }

    @OnClick(R.id.iv_head)
    public void roomHeadClick() {
        LogUtil.e("move == click");
        BaseApplicasion app = (BaseApplicasion) this.getApplication();
        if (app.chatRoomBean == null) {
            ivHead.setVisibility(View.INVISIBLE);
            ivHeadAnim.setVisibility(View.INVISIBLE);
            animationDrawable.stop();
            stopService(new Intent(SlidMenuActivity.this, AgoraLiveService.class));
        } else {
            GoLiveLogic.goLiveActivity(SlidMenuActivity.this, app.chatRoomBean.uid);
        }
    }

    private void changeTopBar(boolean isDark) {
    }
}
