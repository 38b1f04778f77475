/*
 * Shows the app's about screen: a version line, the site address and two links that open the user
 * agreement and the privacy statement in WebActivity. It also starts an update check each time the
 * screen is created. AboutActivity_ViewBinding fills the TextView fields and routes clicks to the
 * handlers.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.UpdateManager;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_url)
    TextView tvUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound TextViews are read right below, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvInfo.setText("");
        tvVersion.setText(getString(R.string.txt_appversion_info) + Tools.getAppVersionName(this));
        tvUrl.setText(getString(R.string.weburl));
        new UpdateManager(this).checkUpdate();
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }

    @OnClick(R.id.tv_xieyi)
    public void xieyiClick(){
        // Both link handlers pass a page address under "url" and a screen title under "title";
        // only the address and the title differ.
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("url",URLConstants.YHXY);
        intent.putExtra("title","用户协议");
        startActivity(intent);
    }

    @OnClick(R.id.tv_privacy)
    public void xieyi2Click(){
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("url",URLConstants.YSSM);
        intent.putExtra("title","隐私声明");
        startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }
}
