/*
 * Shows a short prize notice with a winner's avatar and one line of text, then closes itself two
 * seconds after show. The popup neither takes focus nor closes on outside touches, so it stays up
 * for the whole delay while the screen behind it keeps input focus.
 */
package com.pribero.shouhulife.util.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.ImageUtils;

public class PrizePop extends PopupWindow {
    private Activity activity;
    private ConstraintLayout cl;
    private String head, nick, value;

    public PrizePop(Activity activity, String head, String nick, String value) {
        this.activity = activity;
        this.head = head;
        this.nick = nick;
        this.value = value;
        init();
    }

    private void init() {
        if (activity.isFinishing())
            return;
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_prize, null);
        cl = contentView.findViewById(R.id.rootview);
        ImageView ivHead = contentView.findViewById(R.id.iv_prize_head);
        TextView tvValue = contentView.findViewById(R.id.tv_prize_v);
        ImageUtils.loadHead(head, ivHead);
        // Nicknames longer than three characters are cut to three plus "...", so "abcdef" becomes
        // "abc...". The prize text and the coin unit string are then appended, giving
        // "abc...中大奖500" followed by the coin string.
        if (nick.length() > 3)
            nick = nick.substring(0, 3) + "...";
        nick += "中大奖" + value + activity.getResources().getString(R.string.coin);
        tvValue.setText(nick);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.pop_activity);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // new Handler() binds to the calling thread's looper, so show must be called on a thread
        // that has one; the popup is dismissed 2000 ms after showing.
        new Handler().postDelayed(() -> {
            dismiss();
        }, 2000);

    }
}
