/*
 * Screen showing activity_phone_guide, with a back button that closes it and five more buttons
 * whose click handlers do nothing.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.pribero.shouhulife.R;

public class PhoneGuideActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_phone_guide;
    }

    @OnClick(R.id.back)
    public void backClick() {
        finish();
    }

    /**
     * The binding class calls these on clicks; each body is empty, so a tap has no effect.
     */
    @OnClick(R.id.vivo)
    public void vivoClick() {
    }

    @OnClick(R.id.oppo)
    public void oppoClick() {
    }

    @OnClick(R.id.huawei)
    public void huaweiClick() {
    }

    @OnClick(R.id.meizu)
    public void meizuClick() {
    }

    @OnClick(R.id.xiaomi)
    public void xiaomiClick() {
    }
}
