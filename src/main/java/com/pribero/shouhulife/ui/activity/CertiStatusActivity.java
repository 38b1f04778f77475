/*
 * Shows the user's certification status. On start it fetches the status from the server and caches
 * it, along with two related strings, in shared preferences. It then either draws the matching
 * icon and text or, for any other status, hands off to CertiActivity and closes. The status is
 * also kept in a field that the click handlers read to choose which screen to open and which
 * "data" extra to pass; CertiingActivity uses that extra to pick its layout.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class CertiStatusActivity extends BaseActivity {

    @BindView(R.id.ll_normal_rz)
    RelativeLayout llNormal1;
    @BindView(R.id.ll_normal_rzed)
    RelativeLayout llNormal2;
    @BindView(R.id.ll_beaty_rz)
    RelativeLayout llBeaty1;
    @BindView(R.id.ll_beaty_rzed)
    RelativeLayout llBeaty2;
    @BindView(R.id.tv_beaty_info)
    TextView tvBeatyInfo;
    @BindView(R.id.tv_normal_info)
    TextView tvNormalInfo;
    @BindView(R.id.iv_rz_status)
    ImageView ivStatus;
    @BindView(R.id.tv_rz_status)
    TextView tvStatus;
    @BindView(R.id.tv_info_rz)
    TextView tvRzInfo;

    /**
     * Holds the status from the last successful fetch. It stays 0 until a response arrives, so
     * taps made before then fall to the last branches of the click handlers.
     */
    private int identification;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Html.fromHtml turns the font tags into coloured spans, so the level letters and numbers
        // show in red.
        tvRzInfo.setText(Html.fromHtml("1.平台等级划分共四个等级为<font color='#FF0000'>A、B、C、D</font>级对应蘑菇为<font color='#FF0000'>20、40、60、80</font>"));

        getData();
    }

    private void getData() {

        OkHttpUtils.get(this).url(URLConstants.URL_GETIDENTI)
                .addParams("uid", UserModel.getMyUid(this))
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    JSONObject jObj = JSON.parseObject(response.getData());

                    // sp is the shared-preferences object, which is not declared in this class.
                    // apply writes asynchronously.
                    SharedPreferences.Editor edit = sp.edit();
                    // getIntValue yields 0 when the key is absent, and 0 lands in the final else
                    // below.
                    identification = jObj.getIntValue("is_identification");
//                    1审核中2通过3认证失败4初审通过
                    edit.putInt(Constants.USER_IDENTIFICATION, identification);
                    edit.putString(Constants.USER_HEADIDENTI, jObj.getString("head_identification"));
                    edit.putString(Constants.USER_VEDIOIDENTI, jObj.getString("vedio_identification"));
                    edit.apply();

                    if (identification == 1) {//审核中
                        ivStatus.setImageResource(R.mipmap.icon_zipairenzheng_shz);
                        tvStatus.setText("审核中…");
                    } else if (identification == 2) {
                        ivStatus.setImageResource(R.mipmap.icon_zipairenzheng_ok);
                        tvStatus.setText("你已经认证啦！");
                    } else if (identification == 4) {
                        ivStatus.setImageResource(R.mipmap.icon_zipairenzheng_ok);
                        tvStatus.setText("初次审核已通过");
                    } else {
                        // Status 3, status 0 or any unknown value leaves this screen for
                        // CertiActivity. finish removes this screen from the back stack, so
                        // pressing back does not return here.
                        startActivity(new Intent(CertiStatusActivity.this, CertiActivity.class));
                        finish();
                    }
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.ll_normal_rz)
    public void normalClick() {
        //普通认证
        if (identification == 1) {
            // Status 1 opens CertiingActivity with data 4, which gives its submitted layout;
            // status 4 opens it with data 2, which gives its passed layout.
            Intent intent1 = new Intent(this, CertiingActivity.class);
            intent1.putExtra("data", 4);
            startActivity(intent1);
        } else if (identification == 4) {
            Intent intent1 = new Intent(this, CertiingActivity.class);
            intent1.putExtra("data", 2);
            startActivity(intent1);
        } else if (identification == 3) {
            // Status 3 only shows a toast. Status 2, or status 0 with a stored cell number, falls
            // through every branch and does nothing.
            showResultToast("申请被拒后15日后才能再次申请", 2);
        } else if (TextUtils.isEmpty(sp.getString(Constants.USER_CELL, ""))) {
            showResultToast("请帮定手机号码", 2);
        }
    }

    @OnClick(R.id.ll_normal_rzed)
    public void normal2Click() {
        //普通认证
        if (identification == 1) {
            // On this panel, statuses 1 and 4 both pass data 4 (the submitted layout) and only
            // status 2 passes data 2. Any other status does nothing.
            Intent intent1 = new Intent(this, CertiingActivity.class);
            intent1.putExtra("data", 4);
            startActivity(intent1);
        } else if (identification == 4) {
            Intent intent1 = new Intent(this, CertiingActivity.class);
            intent1.putExtra("data", 4);
            startActivity(intent1);
        } else if (identification == 2) {
            Intent intent1 = new Intent(this, CertiingActivity.class);
            intent1.putExtra("data", 2);
            startActivity(intent1);
        }
    }

    @OnClick(R.id.ll_beaty_rz)
    public void beatyClick() {
        //女神认证
        new YDDialog.Builder(this).setTitle("女神认证").setMessage("已复制官方微信：example_wechat\n" +
                "请添加官方开启认证").setPositiveButton("去微信", (dialog, which) -> {
            // The id is copied before the launch so it can be pasted in the other app.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("example_wechat");
            Intent intent=new Intent();
            // An explicit ComponentName targets that app's launcher activity directly, and
            // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            ComponentName cn=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            startActivity(intent);

        }).setNegativeButton("取消", null).show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certi_status;
    }
}
