/*
 * Base for screens built with view binding. onCreate reads the default preferences into sp,
 * registers the activity with BaseApplicasion, locks portrait and applies the status-bar colour
 * and font from two overridable hooks; onDestroy undoes the registration. Subclasses must call
 * super.onCreate before using sp or app, and must call setContentView themselves.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.misarex.OkHttpUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 不使用ButterKnife绑定视图的基础activity: the subclass inflates its view-binding class and calls
 * setContentView itself. Otherwise it does what BaseActivity does: tracks the activity, forces
 * portrait, styles the status bar and cancels its tagged requests on destroy.
 */
public abstract class BaseBindViewActivity extends AppCompatActivity {
    protected SharedPreferences sp;
    protected BaseApplicasion app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass code runs, since a subclass reads it in its own onCreate after
        // calling super.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        app = (BaseApplicasion) getApplication();
        BaseApplicasion.addActivity(this);
        try {
            // Can throw on some platform versions (for example, translucent activities on Android
            // 8.0), so a failure is only printed and the screen keeps its current orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置通知栏颜色与字体颜色
        ImmersionBar.with(this)
                .statusBarColor(statusBarColor())
                .statusBarDarkFont(statusBarFont())
                .init();
    }

    /**
     * 头部颜色
     */
    public int statusBarColor() {
        // Read only once, in onCreate; override it to change the colour for one screen.
        return R.color.white;
    }

    /**
     * 文字颜色
     */
    public boolean statusBarFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so that Umeng counts each stretch of time the screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消请求
        OkHttpUtils.getInstance().cancelTag(this);
        // Removed after the requests are cancelled, matching addActivity in onCreate.
        BaseApplicasion.removeActivity(this);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    protected void showToast(String msg) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        ToastUtils.showToast(this, msg);
    }

    /**
     * type: 0= OK，1 = ERROR，2 = WARNING，3 = INFO，4 = LOADING
     */
    protected void showResultToast(String msg, int type) {
        // Any exception while showing the toast is swallowed, so a late callback cannot throw
        // through here.
        try {
            if (TextUtils.isEmpty(msg)) return;
            ToastUtils.showToast2(this, msg, type);
        } catch (Exception ex) {

        }
    }
}
