/*
 * Overrides three JzvdStd hooks so the player runs as a passive loop; the hooks act independently
 * and share no state of their own.
 */
package com.pribero.shouhulife.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Background video: plays without any controls, ignores touches and starts again from the
 * beginning each time it ends.
 */
public class LoginBgVideo extends JzvdStd {
    public LoginBgVideo(Context context) {
        super(context);
    }

    public LoginBgVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // Only the caller's posterImg value passes through; the six other control groups are
        // forced to INVISIBLE whatever state JzvdStd requests.
        super.setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                posterImg, View.INVISIBLE, View.INVISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false without calling super skips JzvdStd's own touch handling entirely.
        return false;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        startVideo();
    }
}
