/*
 * Explains youth mode and leads to turning it on or off, depending on the "isopen" extra. When the
 * extra is true the text says the mode is not on and the button offers to turn it on; otherwise
 * the text says it is on and the button offers to turn it off. The button either opens the
 * password-setting screen, turns the mode on directly with the stored password, or opens the close
 * screen. A link opens the mode's notice page in a web screen.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;

/**
 * @function 青少年提示
 */
public class TeenagersTipActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv1)
    TextView tvInfo;

    boolean isOpen=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, which shows the turn-off texts.
        isOpen=getIntent().getBooleanExtra("isopen",false);
        if (isOpen){
            tvInfo.setText("青少年模式未开启");
            tvNext.setText("开启青少年模式");
        }else{
            tvInfo.setText("青少年模式已开启");
            tvNext.setText("关闭青少年模式");
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_next, R.id.tv_web_tip})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_next:
                // Turning on asks for a new password only when none is stored; otherwise the old
                // password is reused and only the flag is set.
                if (isOpen){
                    String pwd=sp.getString(Constants.REENAGERSPWD,"");
                    if (TextUtils.isEmpty(pwd)){
                        startActivity(new Intent(this,TeenagersPwdSettingActivity.class));
                    }else{
                        sp.edit().putBoolean(Constants.REENAGERSPWDOPEN,true).commit();
                        showToast("青少年模式开启成功!");
                    }
                }else{
                    startActivity(new Intent(this,TeenagersCloseActivity.class));

                }
                // Every branch of the next button closes this screen, so going back from the
                // screen it opened does not return here.
                finish();
                break;
            case R.id.tv_web_tip:
                // The notice page is shown by passing its URL and a fixed title to the web screen.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", URLConstants.TEENAGERSINFO);
                intent.putExtra("title", "青少年模式须知");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_teenagers_tip;
    }
}
