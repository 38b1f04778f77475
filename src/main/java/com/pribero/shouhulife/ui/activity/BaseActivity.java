/*
 * Base for the app's screens: sets up the layout, view binding, portrait orientation, status bar,
 * analytics hooks and a shared preferences handle, and tears down requests and a broadcast
 * receiver on destroy. Each instance registers itself with the application and listens for the RTM
 * login broadcast. When that broadcast arrives, only the screen in the foreground shows a dialog
 * offering to log in again or log out. Subclasses supply the layout through getContentView and may
 * override the status bar hooks; sp and app are ready once super.onCreate returns.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.logic.LoginOutLogic;
import com.pribero.shouhulife.util.AtyUtils;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.widget.YDDialog;
import com.pribero.shouhulife.widget.agora.StatsManager;
import com.gyf.immersionbar.ImmersionBar;
import com.misarex.OkHttpUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
    private RTMLoginReceiver receiver;
    /**
     * Default shared preferences, assigned in onCreate after the layout is bound.
     */
    protected SharedPreferences sp;
    protected BaseApplicasion app;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContentView is called before the subclass's own onCreate code runs, so it must return
        // a fixed layout rather than depend on subclass fields.
        setContentView(getContentView());
        // Binding has to follow setContentView, because it looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        BaseApplicasion.addActivity(this);
        //注册RTM登入广播
        regester();
        // Requesting a fixed orientation may throw; the error is only printed so startup
        // continues.
        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }

        sp = PreferenceManager.getDefaultSharedPreferences(this);
        app = (BaseApplicasion) getApplication();
        // 设置通知栏颜色与字体颜色
        ImmersionBar.with(this)
                .statusBarColor(statusBarColor())
                .statusBarDarkFont(statusBarFont())
                .init();

    }

    /* set layout xml*/
    protected abstract int getContentView();

    protected StatsManager statsManager() {
        return app.statsManager();
    }

    /**
     * 头部颜色
     *
     * @return
     */
    public int statusBarColor() {
        return R.color.white;
    }

    /**
     * 文字颜色
     *
     * @return
     */
    public boolean statusBarFont() {
        return true;
    }

    /**
     * 内容显示控制
     *
     * @return
     */
    public boolean isVisible() {
        // Substring match of this build's channel against the stored value; for example a stored
        // value containing the channel name returns true, while an empty or missing value returns
        // false.
        String CONTENT = sp.getString(Constants.CONTENT_VISIBLE, "");
        if (TextUtils.isEmpty(CONTENT)) return false;
        return CONTENT.contains(ChannelUtil.getSource(this));
    }


    @Override
    //友盟
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        //取消请求
        OkHttpUtils.getInstance().cancelTag(this);
        BaseApplicasion.removeActivity(this);
        // Pairs with regester in onCreate.
        unregisterReceiver(receiver);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    //--------------------封装的打开Activity的方法--------------------------------------------------

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * open a activity
     *
     * @param cls the activity to jump
     * @param isFinish if finish current activity
     */
    protected void startActivity(Class<?> cls, boolean isFinish) {
        startActivity(new Intent(this, cls));
        if (isFinish) {
            finish();
        }
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    //--------------------封装好请求后toast------------------------------------------------
    /**
     * show the toast with string
     */
    protected void showToast(String msg) {
        try {
            // Empty messages are dropped, and any exception from the toast helper is swallowed.
            if (TextUtils.isEmpty(msg)){
                return;
            }else {
                ToastUtils.showToast(this, msg);
            }
        }catch (Exception ex){

        }
    }

    //--------------------封装好请求后toast------------------------------------------------
    /**
     * show the toast with string and type
     */
    protected void showResultToast(String msg,int type) {
        try {
            if (TextUtils.isEmpty(msg)){
                return;
            }else {
                // Callers in these screens pass 0 after success, 1 on failure and 2 for missing
                // input.
                ToastUtils.showToast2(this, msg,type);
            }
        }catch (Exception ex){

        }
    }

    /**
     * show the toast with string resource
     */
    protected void showToast(int msgRes) {
        showToast(getString(msgRes));
    }

    //弹出对话框被顶号了
    private void ShowDialog() {
        YDDialog.Builder alterDialog =
                new YDDialog.Builder(this).setTitle("提示")
                        .setMessage("当前登录已经掉线，是否重新登录")
                        .setNegativeButton("取消", (dialog, which) -> {
                            // Cancel logs the user out.
                            new LoginOutLogic().exitLogin(this);
                        }).setPositiveButton("重新登录", (dialog, which) -> {
                            // Re-login clears the logged-in flag and leaves RTM through the
                            // application.
                            BaseApplicasion.isLogin = false;
                            app.exitRtm();
                        });
        // Not cancelable, so the user must pick one of the two buttons.
        alterDialog.setCancel(false).show();
    }

    private void regester() {
        // Every live screen registers its own receiver, so one broadcast reaches all of them.
        receiver = new RTMLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //注册登陆退出登录广播
        intentFilter.addAction(Constants.RTMLOGIN);
        registerReceiver(receiver, intentFilter);
    }

    //登录的广播
    private class RTMLoginReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constants.RTMLOGIN)) {
                LogUtil.e("BaseActivity",
                    getClass().getSimpleName() + AtyUtils.isForeground(BaseActivity.this,
                        BaseActivity.this.getClass().getCanonicalName()));
                // Only the screen whose class is in the foreground shows the dialog; the others
                // ignore the broadcast.
                if (AtyUtils.isForeground(BaseActivity.this,
                    BaseActivity.this.getClass().getCanonicalName())) {
                    ShowDialog();
                }
            }
        }
    }
}
