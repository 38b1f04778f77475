/*
 * Static cancellation info page whose layout comes from getContentView; its only behaviour is
 * closing itself when bt_back is tapped.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.pribero.shouhulife.R;

public class DestoryInfoActivity  extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_destory_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}
