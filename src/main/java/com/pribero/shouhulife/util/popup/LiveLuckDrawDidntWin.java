/*
 * Builds a bottom-anchored popup from the pop_turntable_didnt_win layout, whose btn_go button
 * simply dismisses it. The constructor inflates and configures everything at once, so callers only
 * construct it and call show(). If the activity is already finishing, init returns early and the
 * popup has no content.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;

public class LiveLuckDrawDidntWin extends PopupWindow {

    Activity activity;

    public LiveLuckDrawDidntWin(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        if (activity.isFinishing()) return;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_turntable_didnt_win, null);
        contentView.findViewById(R.id.btn_go).setOnClickListener(v->dismiss());
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // Transparent background, so only the inflated layout shows.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#00000000"));
        setBackgroundDrawable(colorDrawable);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
