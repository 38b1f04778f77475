/*
 * Settings screen whose rows each open another screen or run an action when clicked. The matching
 * binding class attaches the click handlers, and onCreate only sets the title text. Clearing data
 * and logging out both ask for confirmation in a YDDialog first. Logging out posts the user's uid
 * to URL_LOGINOUT and then runs LoginOutLogic.exitLogin whether the request succeeds or fails.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.mylibrary.utils.DataCleanManager;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.logic.LoginOutLogic;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

//设置
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_about)                TextView tvAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvAbout.setText(getString(R.string.setting_activity_title));
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.mine_ll_anquan)
    public void aqClick() {
        // Started for a result with request code 1.
        startActivityForResult(new Intent(this, BindPhoneActivity.class), 1);
    }

    @OnClick(R.id.mine_ll_suggest)
    public void suggestClick() {
        startActivity(SuggestActivity.class);
    }

    @OnClick(R.id.mine_ll_destory)
    public void destoryClick() {
        startActivity(DestoryActivity.class);
    }

    @OnClick(R.id.mine_ll_report)
    public void reportClick() {
        startActivity(ReportActivity.class);
    }

    @OnClick(R.id.mine_ll_clearcache)
    public void clearClick() {
        // Cleaning runs only when the positive button is pressed; the negative button is given no
        // listener.
        new com.pribero.shouhulife.widget.YDDialog.Builder(this).setTitle("提示")
                .setMessage("是否清除所有数据？")
                .setPositiveButton( "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cleans the data for this activity's application, then shows a short
                        // toast.
                        DataCleanManager.cleanApplicationData(SettingActivity.this);
                        showResultToast("清除完毕", Toast.LENGTH_SHORT);
                    }
                }).setNegativeButton("取消",null).show();
    }

    @OnClick(R.id.mine_ll_black)
    public void blackClick() {
        startActivity(BlackActivity.class);
    }

    @OnClick(R.id.mine_ll_refuse)
    public void refuseClick() {
        // Opens the same screen as blackClick but adds the extra "type" set to 1; blackClick sends
        // no such extra.
        Intent intent = new Intent(this, BlackActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.mine_ll_location)
    public void locationClick() {
        startActivity(LocationActivity.class);
    }

    @OnClick(R.id.mine_ll_about)
    public void aboutClick() {
        startActivity(AboutActivity.class);
    }

    @OnClick(R.id.mine_ll_icamera)
    public void icamera() {
        startActivity(SettingVideoPrice.class);
    }

    @OnClick(R.id.mine_ll_exit)
    public void logoutClick() {
        new com.pribero.shouhulife.widget.YDDialog.Builder(this).setTitle("提示").setMessage("是否退出登录?")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The uid comes from sp under Constants.USER_UID, with 0 passed as
                                // the fallback.
                                OkHttpUtils.postJson(SettingActivity.this)
                                        .url(URLConstants.URL_LOGINOUT)
                                        .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                                        .build()
                                        .execute(new DialogCallback(SettingActivity.this) {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                exitLogin();
                                            }

                                            @Override
                                            public void onResponse(HttpResultBean response) {
                                                // DialogCallback's own response handling runs before
                                                // the local logout.
                                                super.onResponse(response);
                                                exitLogin();
                                            }
                                        });
                            }
                        }).setNegativeButton("取消", null).show();
    }

    /**
     * Both request callbacks end here, so all the local logout work sits in LoginOutLogic.
     */
    private void exitLogin() {
        new LoginOutLogic().exitLogin(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }
}
