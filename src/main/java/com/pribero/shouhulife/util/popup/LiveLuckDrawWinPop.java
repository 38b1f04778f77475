/*
 * Shows a full-screen prize-won popup built entirely in the constructor from the given level,
 * prize name, image URL and price, with the price shown as 价值<price>元. Its button dismisses the
 * popup.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.ImageUtils;

/***
 * 转盘抽中框
 */
public class LiveLuckDrawWinPop extends PopupWindow {
    private Activity activity;

    public LiveLuckDrawWinPop(Activity myContext, String level, String winJp, String imgUrl, String price) {
        this.activity = myContext;
        // There is no isFinishing check here, so the views are always inflated and filled,
        // whatever state the activity is in.
        View view = activity.getLayoutInflater().inflate(R.layout.pop_turntable_win, null);
        TextView tvLevel = view.findViewById(R.id.tv_level);
        TextView tvWinJp = view.findViewById(R.id.tv_win_jp);
        ImageView ivWinJp = view.findViewById(R.id.iv_win_jp);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        tvLevel.setText(level);
        tvWinJp.setText(winJp);
        ImageUtils.loadImage(imgUrl, ivWinJp);
        tvMoney.setText("价值" + price + "元");
        view.findViewById(R.id.btn_go).setOnClickListener(v -> {
            dismiss();
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        // Centered horizontally at the bottom of the decor view; with MATCH_PARENT width and
        // height the popup fills the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
