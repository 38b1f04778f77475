/*
 * Builds a popup from the popup_no_luck_draw_time layout as soon as it is constructed, and show()
 * attaches it to the activity window, horizontally centred at the bottom edge.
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
import android.widget.TextView;

import com.pribero.shouhulife.R;

public class LiveNoLuckDrawTime extends PopupWindow {
    Activity activity;

    public LiveNoLuckDrawTime(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        // If the activity is already finishing, no layout is inflated and the popup keeps no
        // content.
        if (activity.isFinishing()) return;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_no_luck_draw_time, null);

        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) rootView.findViewById(R.id.tv_content);

        rootView.findViewById(R.id.tv_go).setOnClickListener(v -> {
        });
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        // The decor view is only the anchor that supplies the window token; the gravity places the
        // popup relative to the whole window, with zero offsets.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }
}
