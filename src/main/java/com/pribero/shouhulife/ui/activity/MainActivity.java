/*
 * Launch screen that starts the chat service, restores stored credentials, asks for five runtime
 * permissions and then fetches server resource settings before routing the user. onCreate reads
 * the saved uid and login data from sp, and checkPermission reaches init either directly or
 * through the permission callbacks. init calls autoLogin, which writes each returned resource
 * value into shared preferences and ends in gotoLogin whether the request fails or succeeds.
 * gotoLogin picks the phone login, the profile setup or the main menu by the uid read in onCreate.
 */
package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.logic.StartAgoraTRMService;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private int uid;
    private boolean isFirstRunnig = true;
    private String psw, account;

    /**
     * All five must be held for checkPermission to call init directly, and onPermissionsGranted
     * compares its list against this array's length.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme only affects views created after it, so it runs before super.onCreate builds
        // the window.
        setTheme(R.style.AppTheme_Launcher);
        super.onCreate(savedInstanceState);

        // A launcher MAIN intent reaching an activity that is not the task root means the app
        // already has a task; finishing here returns to that task instead of running the startup
        // flow a second time.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

		/*开启聊天service */
        StartAgoraTRMService.start(this);
        // A uid of 0, the default when nothing is stored, later makes gotoLogin open the phone
        // login.
        isFirstRunnig = sp.getBoolean(Constants.IS_FIRST_RUNING, true);
        uid = sp.getInt(Constants.USER_UID, 0);
        psw = sp.getString(Constants.USER_PASSWORD, "");
        account = sp.getString(Constants.USER_ACCOUNT, "");
        // Credentials are copied into the static OkHttpUtils fields only when a password is
        // stored; an empty password leaves them as they were and skips app.checkLogin.
        if (!TextUtils.isEmpty(psw)) {
            OkHttpUtils.account = account;
            OkHttpUtils.password = psw;
            OkHttpUtils.token = sp.getString(Constants.USER_TOKEN, "");
            app.checkLogin();
        }
        // commit writes synchronously, resetting this key to 0 on every launch before the
        // permission check starts.
        sp.edit().putInt(Constants.SHIMINGRENZHENG, 0).commit();
        checkPermission();
    }

    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            init();
        } else {
            // Request code 101; the outcome comes back through onRequestPermissionsResult into the
            // EasyPermissions callbacks below.
            EasyPermissions.requestPermissions(this, "需要开启位置权限", 101, permissions);
        }
    }

    private void init() {
        autoLogin();
    }


    /**
     * Both buttons finish this activity; the positive one first opens url with an ACTION_VIEW
     * intent.
     */
    private void showDialog(final String url) {
        new YDDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("请马上更新")
                .setNegativeButton("取消", (dialog, which) -> finish())
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    finish();
                })
                .create().show();

    }

    /**
     * 获取资源配置，然后进入登录流程
     */
    public void autoLogin() {
        // Only the codes in the comma list are requested. Every path ends in gotoLogin: onError
        // calls it directly, and onResponse calls it after the loop even when isError is non-zero
        // or parsing throws.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", "137,160,163,164,136,167,166,180,158,230,153,190,1448,1442,185,1428,176,177,186,1447,187,5160")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                gotoLogin();
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);

                if (httpResultBean.getIsError() == 0) {
                    try {

                        LogUtil.logLong(httpResultBean.getData());
                        // data is read as a JSON array of objects with resource_code, val and
                        // remark fields; data that is not such an array makes this or the loop
                        // throw, and the outer catch absorbs it.
                        JSONArray userInfoArray = JSON.parseArray(httpResultBean.getData());
                        for (int im = 0; im < userInfoArray.size(); im++) {
                            // Integer codes use getIntValue, which gives 0 for an absent val,
                            // while string codes store getString's result as is. Each write opens
                            // its own editor and uses apply, so the values are saved
                            // asynchronously.
                            JSONObject jo = userInfoArray.getJSONObject(im);
                            // Code 160 is the only requested code with no branch and is skipped
                            // here; a code matching no branch is ignored. A missing resource_code
                            // makes equals throw, which ends the loop at that entry.
                            if (!jo.getString("resource_code").equals("160")) {
                                if (jo.getString("resource_code").equals("137")) {
                                    //资源代码137  hi聊
                                    sp.edit().putString(Constants.USER_CHAT_HI, jo.getString("val")).apply();
                                    sp.edit().putString(Constants.USER_CHAT_HI_, jo.getString("remark")).apply();
                                } else if (jo.getString("resource_code").equals("163")) {
                                    //资源代码163  控制webRtc分配，登录Id，  0 ，默认登录id，配置Webrtc，    -1 环信登录Id，禁用webrtc
                                    sp.edit().putString(Constants.WEBRTC_STATUS, jo.getString("val")).apply();
                                    sp.edit().putString(Constants.WEBRTC_LOGIN, jo.getString("remark")).apply();
                                } else if (jo.getString("resource_code").equals("164")) {
                                    //资源代码164  hi聊选择
                                    sp.edit().putInt(Constants.USER_CHATTYPE, jo.getIntValue("val")).apply();
                                } else if (jo.getString("resource_code").equals("180")) {
                                    //资源代码180  客服
                                    sp.edit().putString(Constants.USER_MANAGER, jo.getString("val")).apply();
                                } else if (jo.getString("resource_code").equals("186")) {
                                    //资源代码186  靓号
                                    sp.edit().putString(Constants.USER_LIANGHAO, jo.getString("val")).apply();
                                } else if (jo.getString("resource_code").equals("166")) {
                                    //资源代码 166 是否打开内退功能   0不打开  1 打开
                                    sp.edit().putInt(Constants.CALL_VAL, jo.getIntValue("val")).apply();
                                } else if (jo.getString("resource_code").equals("167")) {
                                    //资源代码 167 打开后显示的关于语音通话的一些介绍   就是显示广播内容
                                    sp.edit().putString(Constants.CALL_INFO, jo.getString("val")).apply();
                                } else if (jo.getString("resource_code").equals("158")) {
                                    sp.edit().putString(Constants.TIXIAN_VAL, jo.getString("val")).apply();
                                } else if (jo.getString("resource_code").equals("230")) {
                                    sp.edit().putString(Constants.VIDEO_INFO, jo.getString("val")).apply();
                                } else if (jo.getString("resource_code").equals("153")) {
                                    // Code 153 fills two keys: val as the share rate and remark as
                                    // the share URL.
                                    sp.edit().putString(Constants.SHARE_RATE, jo.getString("val")).apply();
                                    sp.edit().putString(Constants.SHARE_URL, jo.getString("remark")).apply();
                                } else if (jo.getString("resource_code").equals("190")) {
                                    //资源代码190 接听列表内容展示
                                    sp.edit().putString(Constants.CONTENT_VISIBLE, jo.getString("val")).apply();
                                } else if (jo.getString("resource_code").equals("1448")) {
                                    //启用短信 1启用  0停用 默认启用
                                    sp.edit().putInt(Constants.MSG_CONTROL_SM, jo.getIntValue("val")).apply();
                                } else if (jo.getString("resource_code").equals("1447")) {
                                    //启用绑定 1启用  0停用 默认启用
                                    sp.edit().putInt(Constants.ISBINDCONTROL, jo.getIntValue("val")).apply();
                                } else if (jo.getString("resource_code").equals("1442")) {
                                    //渠道控制 val与当前渠道一致时生效
                                    if (jo.getString("val").equals(ChannelUtil.getSource(MainActivity.this))) {
                                        // MSG_CONTROL is written only when val equals this build's
                                        // channel from ChannelUtil.getSource. On a mismatch
                                        // neither key is touched, so values stored on an earlier
                                        // launch stay.
                                        sp.edit().putInt(Constants.MSG_CONTROL, 2).apply();
                                        sp.edit().putString(Constants.MSG_CONTROL_REMARK, jo.getString("remark")).apply();
                                    }
                                } else if (jo.getString("resource_code").equals("185")) {
                                    //建定价格控制   会审
                                    sp.edit().putString(Constants.CALL_JIANDING, jo.getString("val")).apply();
                                    sp.edit().putString(Constants.CALL_JIANDING_REMARK, jo.getString("remark")).apply();
                                } else if (jo.getString("resource_code").equals("1428")) {
                                    //心里咨询控制 ： 1 心里咨询  0 本地私钥
                                    sp.edit().putInt(Constants.CALL_PSYCHOLOGY, jo.getIntValue("val")).apply();
                                    sp.edit().putString(Constants.CALL_PSYCHOLOGY_REMARK, jo.getString("remark")).apply();
                                } else if (jo.getString("resource_code").equals("176")) {
                                    //首页banner控制 ： 包名 = 包名   打开   类型 类型值
                                    sp.edit().putString(Constants.CHARGE_BANNER_VALUE, jo.getString("val")).apply();
                                    sp.edit().putString(Constants.CHARGE_BANNER_REMARK, jo.getString("remark")).apply();
                                } else if (jo.getString("resource_code").equals("177")) {
                                    //靓号建定控制 ： 包名  值
                                    sp.edit().putString(Constants.CALL_JIANDING_LOCAL, jo.getString("val")).apply();
                                    sp.edit().putString(Constants.CALL_JIANDING_REMARK_LOCAL, jo.getString("remark")).apply();
                                }else if (jo.getString("resource_code").equals("187")) {
                                    //发布动态悬赏控制
                                    sp.edit().putString(Constants.DYNAMIC_SHANG, jo.getString("val")).apply();
                                }else if (jo.getString("resource_code").equals("5160")) {
                                    //直播欢迎公告语
                                    sp.edit().putString(Constants.LIVE_WELCON, jo.getString("val")).apply();
                                }else if (jo.getString("resource_code").equals("136")) {
                                    try {
                                        // val holds one rule per line, and only lines containing
                                        // "1=" are examined.
                                        String[] split = jo.getString("val").split("\n");
                                        // Both flags drop to 0 first, so a login type is on only
                                        // if this response enables it.
                                        sp.edit().putInt(Constants.LOGIN_WEIXIN, 0).apply();
                                        sp.edit().putInt(Constants.LOGIN_QQ, 0).apply();
                                        for (String s : split) {
                                            LogUtil.i("control_login", "--==--  " + s);
                                            if(s.contains("1=")){
                                                // The pipe is escaped because split takes a regex.
                                                // Example: the line "1=1-1|2-1" splits into "1=1-1"
                                                // and "2-1"; the first contains "1-1" and sets
                                                // LOGIN_WEIXIN to 1, and the second contains "2-1"
                                                // and sets LOGIN_QQ to 1.
                                                String[] split1 = s.split("\\|");
                                                for (String s1 : split1) {
                                                    LogUtil.i("control_login", "--==  " + s1);
                                                    // Because of the else-if, a piece containing both
                                                    // "1-1" and "2-1" sets only LOGIN_WEIXIN.
                                                    if(s1.contains("1-1")){
                                                        sp.edit().putInt(Constants.LOGIN_WEIXIN, 1).apply();
                                                    } else if(s1.contains("2-1")){
                                                        sp.edit().putInt(Constants.LOGIN_QQ, 1).apply();
                                                    }
                                                }
                                            }
                                        }


                                    } catch (Exception e) {
                                        // The error is contained so the remaining resource entries
                                        // are still processed.
                                        e.printStackTrace();
                                    }


                                }

                            }
                        }

                    } catch (Exception e) {
                        // An exception stops the loop at the failing entry. Values already applied
                        // stay stored, and gotoLogin below still runs.
                        e.printStackTrace();
                    }

                }
                gotoLogin();
            }
        });
    }


    /**
     * uid comes only from onCreate and is not re-read here.
     */
    public void gotoLogin() {
        LogUtil.e("shouhulife ======" + uid);
        if (uid == 0) {
            // With no stored uid, the phone login opens through the base class helper with request
            // code 101 and this activity stays open; onActivityResult reacts only to 1001.
            startActivityForResult(PhoneLoginActivity.class, 101);
        } else {
            // A true USER_DETAILS_BU_HEAD routes to RegisterSetActivity with the uid; otherwise
            // SlidMenuActivity opens with the extra "form" set to 1.
            if (sp.getBoolean(Constants.USER_DETAILS_BU_HEAD, false)) {
                // 未完善资料
                Intent intent = new Intent(getApplicationContext(), RegisterSetActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), SlidMenuActivity.class);
                intent.putExtra("form", 1);
                startActivity(intent);
            }
            // Finishing only on these two routes keeps this activity under the phone login.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // perms lists only the permissions just granted, so a partial grant does not start init
        // here; the denied callback handles that case.
        if (perms.size() == permissions.length) {
            init();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code given to AppSettingsDialog below, so returning from the
        // settings screen runs init whatever was changed there.
        if (requestCode == 1001) {
            init();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanently denied permissions bring up the settings dialog and leave init to
        // onActivityResult. Otherwise init runs anyway with a failure toast, so a plain denial
        // does not block autoLogin.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(1001)
                    .build().show();
        } else {
            init();
            showResultToast("授权失败", 1);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
