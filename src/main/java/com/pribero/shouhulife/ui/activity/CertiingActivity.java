/*
 * Shows the result of a certification request. The "data" extra picks between a passed layout with
 * follow-up steps and a submitted layout that hides the extra text and the button. The screen then
 * fetches an account id from the server, fills it into the steps and note text, and keeps it so
 * the button can copy it and open an external app. If the fetch fails, the steps text is hidden.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class CertiingActivity extends BaseActivity {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.btn_focus)
    TextView button;

    /**
     * Stays null until a successful response sets it; btnClick refuses to act while it is empty.
     */
    private String wechat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent, which shows the submitted layout.
        // CertiStatusActivity passes 2 or 4, so 4 also gets the submitted layout.
        int data = getIntent().getIntExtra("data", 0);
        if (data == 2) {
            tvInfo1.setText("你已经通过认证了");
            // "xxxxxx" is the token getData replaces with the fetched id, so this text and the
            // replace call must use the same token.
            tvInfo2.setText("关注流程: \n1.打开微信\n2.点击 “添加好友”\n3.选择公众号\n4.输入官方公众号 “xxxxxx”\n5.点击 “关注”");
            ivStatus.setImageResource(R.mipmap.bmp90_cg);
        } else {
            tvInfo1.setText("认证提交成功");
            ivStatus.setImageResource(R.mipmap.bmp90_shz);
            // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout.
            tvInfo2.setVisibility(View.INVISIBLE);
            tvInfo3.setVisibility(View.INVISIBLE);
            button.setVisibility(View.INVISIBLE);
        }

        getData();
    }

    public void getData() {
        OkHttpUtils.get(this).url(URLConstants.URL_GET_IDENTIFI)
                .addParams("uid", UserModel.getMyUid(this))
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
                tvInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    JSONObject jObj = JSON.parseObject(response.getData());
                    wechat = jObj.getString("wechat");
                    // The replacement runs on whatever text tvInfo2 holds, so in the submitted
                    // layout it still updates the hidden view.
                    tvInfo2.setText(tvInfo2.getText().toString().replace("xxxxxx", wechat));
                    tvInfo3.setText("(关注吖咪官方微信公众号: " + wechat + "，查看吖咪使用规则)");
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                    tvInfo2.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_focus)
    public void btnClick() {
        // TextUtils.isEmpty covers null (no response yet, or the key absent) as well as an empty
        // string.
        if (TextUtils.isEmpty(wechat)) {
            showResultToast("获取微信号失败", 2);
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(wechat);
        Intent intent = new Intent();
        // This is the same explicit launch as on the status screen: the id is copied first, then
        // the app's launcher activity opens in a new task.
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certiing;
    }
}
