/*
 * Full-screen popup that wraps a YuDaoInviteSelectDate picker in the shared pop_select_one_string
 * layout, with a title, an OK button and a cancel button. The constructor saves the listeners, the
 * title and an optional OK background before calling init, which reads them to build the view and
 * configure the window. Picker changes reach the caller's OnChangeListener. The caller's OK
 * listener must dismiss the popup, because only cancel dismisses here.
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
import com.pribero.mylibrary.widget.wheel.view.YuDaoInviteSelectDate;

public class PopopYuDaoInviteSelecteDate extends PopupWindow {

    Activity context;
    private YuDaoInviteSelectDate.OnChangeListener onChangeListener;
    private View.OnClickListener listener;
    private String title;
    /**
     * Drawable resource id for the OK button; the default of 0 keeps the layout's own background.
     */
    private int okBg = 0;


    public PopopYuDaoInviteSelecteDate(Activity context, YuDaoInviteSelectDate.OnChangeListener onChangeListener,
                                       View.OnClickListener listener, String title, int okbackgroud) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.title = title;
        this.okBg=okbackgroud;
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
        // Built from the context only, so whatever the picker starts on is decided inside the
        // picker.
        YuDaoInviteSelectDate picker = new YuDaoInviteSelectDate(context);
        picker.setLayoutParams(params);
        ll_content.addView(picker);

        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title))
            tvtitle.setText(title);


        picker.setOnChangeListener(onChangeListener);

        if (okBg != 0)
            view.findViewById(R.id.select_gender_ok).setBackgroundResource(okBg);
        view.findViewById(R.id.select_gender_ok).setOnClickListener(listener);
        view.findViewById(R.id.select_cancel).setOnClickListener(view1 -> dismiss());

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // A transparent background drawable is set so the window itself paints nothing behind the
        // layout.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }
}
