/*
 * Centered popup asking for real-name verification: the cancel icon closes it, and the go button
 * opens BindPhoneActivity and then closes it. It is neither focusable nor outside-touchable, so
 * touches outside do not dismiss it; show() must be called after construction.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.activity.BindPhoneActivity;

public class LiveRealNamePop extends PopupWindow {

    Activity context;

    public LiveRealNamePop(Activity context) {
        this.context = context;
        init();
    }

    private void init() {
        // Returning here skips setContentView, leaving the popup without content.
        if (context.isFinishing())
            return;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_realname, null);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_go).setOnClickListener(v -> {
            context.startActivity(new Intent(context, BindPhoneActivity.class));
            dismiss();
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        // Anchored to the decor view, so it is centered over the whole window.
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
