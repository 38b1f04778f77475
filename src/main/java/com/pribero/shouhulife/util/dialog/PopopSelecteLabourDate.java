/*
 * A full-screen popup that builds its view at once in the constructor, holding a year-month
 * picker, a title, confirm and "all" buttons, and a cancel button. Every argument has to be ready
 * before construction because init reads them straight away. Picker changes go to the supplied
 * change listener, while confirm and "all" share one click listener, so the caller must tell them
 * apart by view id. Cancel only dismisses the popup.
 */
package com.pribero.shouhulife.util.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.mylibrary.widget.wheel.view.YearMonthPicker;
import com.pribero.shouhulife.R;

/**
 * 选择年月
 *
 */

@SuppressWarnings("All")
public class PopopSelecteLabourDate extends PopupWindow {
    Activity context;
    private View.OnClickListener listener;
    /**
     * Zero keeps the confirm button's background from the layout; any other value is used as a
     * drawable resource id.
     */
    private int okBg=0;
    private String title;
    private YearMonthPicker.OnChangeListener onChangeListener;

    public PopopSelecteLabourDate(Activity context, YearMonthPicker.OnChangeListener onChangeListener, View.OnClickListener listener, String title, int okBg) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.title = title;
        this.okBg = okBg;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_labour, null);
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // The picker is created in code and added to ll_content so that it fills that container.
        YearMonthPicker yearMonthPicker=new YearMonthPicker(context);
        yearMonthPicker.setLayoutParams(layoutParams);
        llContent.addView(yearMonthPicker);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // A null or empty title leaves the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        yearMonthPicker.setOnChangeListener(onChangeListener);
       if (okBg!=0){
           view.findViewById(R.id.select_gender_ok).setBackgroundResource(okBg);
       }
        // Confirm and "all" both go to the same listener, which receives the tapped view.
        view.findViewById(R.id.select_gender_ok).setOnClickListener(listener);
        view.findViewById(R.id.select_gender_all).setOnClickListener(listener);
        //点击取消
        view.findViewById(R.id.select_cancel).setOnClickListener(v -> dismiss());

        setContentView(view);
        // Matches the parent in both directions, so the transparent area around the content still
        // belongs to the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back, and outside touches are delivered
        // to it as well.
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.PopupAnimation2);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        // The transparent background means only the inflated layout is visible.
        setBackgroundDrawable(dw);
    }
}
