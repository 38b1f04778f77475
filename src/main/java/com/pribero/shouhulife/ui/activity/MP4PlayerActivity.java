/*
 * Plays a single video whose location arrives as the "path" intent extra, in the MyJzvdStd player
 * bound from the layout. onCreate finishes at once on a null or empty path. It sends a path
 * containing neither "/storage/" nor "http" through OSSManager.getOSSData and keeps the result,
 * then init hands mPath to the player. Playback starts in every onResume, every Jzvd player is
 * released in onPause, and back presses go to Jzvd first.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.widget.CustomJzvd.MyJzvdStd;

public class MP4PlayerActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;

    private String mPath;
    Handler handler = new Handler();

    @Override
    protected int getContentView() {
        return R.layout.activity_mp4_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPath = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(mPath)) {
            finish();
            return;
        }else{
            // Both branches call init, but only the first rewrites mPath, so a local storage path
            // or a string containing "http" is played exactly as given.
            if(!mPath.contains("/storage/")&&!mPath.contains("http")){
                //没有本地地址
                mPath=OSSManager.getOSSData(mPath);
                init();
            }else{
                init();
            }
        }
    }

    private void init() {
        LogUtil.d("MP4Activity",mPath);

        // The title is left empty. setUp has to run before startVideo in onResume, and it does
        // because onCreate completes before the first resume.
        myJzvdStd.setUp(mPath, "", 0);

        Glide.with(this).load("").into(myJzvdStd.thumbImageView);

    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @OnClick(R.id.iv_back)
    public void close() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate has set the source.
        myJzvdStd.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player, not only this one, whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press the activity stays open; otherwise the default
        // handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
