/*
 * Full-screen popup that wraps a YearMonthPicker in the shared pop_select_one_string layout, with
 * a title, an OK button and a cancel button. The constructor stores the listeners, the title and
 * an optional OK background, then calls init to build and configure the window. Picker changes go
 * to the caller's OnChangeListener. The OK listener must dismiss the popup itself, because only
 * cancel does.
 */
package com.pribero.mylibrary.widget.wheel.pop;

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

import com.pribero.mylibrary.R;
import com.pribero.mylibrary.widget.wheel.view.YearMonthPicker;

public class PopopSelecteNoDayDate extends PopupWindow {

    Activity context;
    private YearMonthPicker.OnChangeListener onChangeListener;
    private View.OnClickListener listener;
    private String title;
    /**
     * Drawable resource id for the OK button background, filled from the constructor's okbackgroud
     * argument; 0 leaves the layout's default.
     */
    private int okBg = 0;


    public PopopSelecteNoDayDate(Activity context,
                                 YearMonthPicker.OnChangeListener onChangeListener,
                                 View.OnClickListener listener,
                                 String title, int okbackgroud) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.title = title;
        this.okBg = okbackgroud;
        init();

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_select_one_string, null);

        LinearLayout ll_content = (LinearLayout) view
                .findViewById(R.id.ll_content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The picker receives only the context, so this popup does not preset any value on it.
        YearMonthPicker picker = new YearMonthPicker(context);
        picker.setLayoutParams(params);
        ll_content.addView(picker);

        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title))
            tvtitle.setText(title);

        picker.setOnChangeListener(onChangeListener);
        // select_gender_ok is looked up twice, once for the background and once for the listener;
        // both lookups reach the same view.
        if (okBg != 0) {
            view.findViewById(R.id.select_gender_ok).setBackgroundResource(okBg);
        }
        view.findViewById(R.id.select_gender_ok).setOnClickListener(listener);
        view.findViewById(R.id.select_cancel).setOnClickListener(view1 -> dismiss());

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }
}
