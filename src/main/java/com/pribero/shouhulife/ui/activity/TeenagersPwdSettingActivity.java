/*
 * Sets a youth-mode password and turns the mode on. The next button checks that both trimmed
 * entries are non-empty and equal, then writes the password and the open flag together in one
 * commit and closes the screen. Back simply closes it.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;

/**
 * @function 青少年密码设置
 */
public class TeenagersPwdSettingActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both buttons share this handler, which picks the action by the clicked view's id.
     */
    @OnClick({R.id.bt_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.tv_next:
                String strPwd = etPwd.getText().toString().trim();
                String strPwd1 = etPwd1.getText().toString().trim();
                // Because of the trim, input made only of spaces counts as empty; no minimum
                // length is enforced here.
                if (TextUtils.isEmpty(strPwd) || TextUtils.isEmpty(strPwd1)) {
                    showToast("请输入密码");
                    return;
                }
                if (!strPwd.equals(strPwd1)) {
                    showToast("两次输入密码不同，请重新输入");
                    return;
                }
                // Both values go out in one synchronous commit. The close screen later compares
                // input against exactly this trimmed string and requires at least its length.
                sp.edit().putString(Constants.REENAGERSPWD, strPwd)
                        .putBoolean(Constants.REENAGERSPWDOPEN, true).commit();
                showToast("青少年模式开启成功!");
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_teenagerspwdsetting;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }
}
