package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.fragments.AlbumPrivateFragment;
import com.pribero.mylibrary.utils.FragmentUtilKt;

public class AlbumPrivatePhotoActivity extends BaseActivity {
    AlbumPrivateFragment albumFragment;

    private int oid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An oid of 0 is treated as missing, because it is the default when the extra is absent.
        oid = getIntent().getIntExtra("oid", 0);
        if (oid == 0) {
            showToast("获取数据失败");
            finish();
            return;
        }
        // A fragment the system restored keeps the owner id in its arguments and stays: a new one
        // would replace it, and its pending first load would then land on its released views.
        if (savedInstanceState == null) {
            init();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_album;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    private void init() {
        // The fragment receives the owner id directly and is placed in fl_content.
        albumFragment = new AlbumPrivateFragment(oid);
        FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(), albumFragment, R.id.fl_content);
    }
}
