/*
 * Shows the draw rules in a popup anchored at the bottom that spans the width and sizes its height
 * to the text. The constructor stores the text before calling init, which puts it into the
 * layout's TextView only when it is neither null nor empty; otherwise the layout's own text
 * remains. When the activity is finishing, init returns before any content view is set.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;

import java.util.ArrayList;
import java.util.List;

public class LiveLuckDrawRulePop extends PopupWindow {
    Activity activity;
    private List<View> viewList = new ArrayList<>();
    private String info;

    public LiveLuckDrawRulePop(Activity myContext,String info) {
        this.activity = myContext;
        this.info = info;
        init();
    }

    private void init() {
        if (activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_luck_draw_rule, null);
        TextView viewPager = view.findViewById(R.id.viewpager);
        if (!TextUtils.isEmpty(info)) {
            viewPager.setText(info);
        }
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Uses the same enter and exit animation style as the prize popup.
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
