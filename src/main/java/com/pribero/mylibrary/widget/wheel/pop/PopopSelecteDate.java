/*
 * Full-screen popup around a YearMonthDayPicker with a title, an OK button and a cancel button,
 * and it can restyle the OK button. Both constructors store their arguments and then call init;
 * the shorter one leaves okTextColor at 0, so only the background can change. Date changes go to
 * the caller's OnChangeListener, and the caller's OK listener must dismiss the popup itself, since
 * only cancel dismisses it.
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
import com.pribero.mylibrary.widget.wheel.view.YearMonthDayPicker;

public class PopopSelecteDate extends PopupWindow {

    Activity context;
    private YearMonthDayPicker.OnChangeListener onChangeListener;
    private View.OnClickListener listener;
    private String title;
    /**
     * Drawable resource id for the OK button. 0 keeps the layout's background, which works because
     * Android never assigns 0 as a resource id.
     */
    private int okBg = 0;
    /**
     * A color resource id, not a color value: it is resolved through Resources.getColor before
     * use, and 0 keeps the layout's text color.
     */
    private int okTextColor = 0;


    public PopopSelecteDate(Activity context, YearMonthDayPicker.OnChangeListener onChangeListener,
                            View.OnClickListener listener, String title, int okBg) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.title = title;
        this.okBg = okBg;
        init();

    }

    public PopopSelecteDate(Activity context, YearMonthDayPicker.OnChangeListener onChangeListener,
                            View.OnClickListener listener, String title, int okBg, int okTextColor) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.title = title;
        this.okBg = okBg;
        this.okTextColor = okTextColor;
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
        // The picker is built from the context alone, so anything it starts with comes from the
        // picker itself, not from this popup.
        YearMonthDayPicker picker = new YearMonthDayPicker(context);
        picker.setLayoutParams(params);
        ll_content.addView(picker);

        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title))
            tvtitle.setText(title);


        picker.setOnChangeListener(onChangeListener);
        TextView textView = (TextView) view.findViewById(R.id.select_gender_ok);
        // The OK view is looked up once as a TextView because the text-color change needs that
        // type.
        if (okBg != 0) {
            textView.setBackgroundResource(okBg);
        }
        if (okTextColor != 0) {
            textView.setTextColor(context.getResources().getColor(okTextColor));
        }

        textView.setOnClickListener(listener);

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
