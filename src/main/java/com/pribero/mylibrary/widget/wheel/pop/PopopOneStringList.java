/*
 * Full-screen popup that wraps a StringPicker filled from a list of StrObject items, with a title,
 * an OK button and a cancel button. The constructor stores its arguments and then calls init,
 * which builds the view. Selection changes go to the caller's OnChangeListener. An OK click goes
 * to the caller's listener, which must dismiss the popup itself, because only cancel calls
 * dismiss.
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
import com.pribero.mylibrary.widget.wheel.StrObject;
import com.pribero.mylibrary.widget.wheel.view.StringPicker;

import java.util.ArrayList;

public class PopopOneStringList extends PopupWindow {

    Activity context;
    private StringPicker.OnChangeListener onChangeListener;
    private View.OnClickListener listener;
    private ArrayList<StrObject> objList;
    private String title;


    public PopopOneStringList(Activity context,
                              StringPicker.OnChangeListener onChangeListener, View.OnClickListener listener,
                              ArrayList<StrObject> objList, String title) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.objList = objList;
        this.title = title;

        // init reads the stored fields, so it must run after they are assigned.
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
        // The picker is created in code and added to the ll_content container, which it fills
        // through MATCH_PARENT params.
        StringPicker picker = new StringPicker(context, objList);
        picker.setLayoutParams(params);
        ll_content.addView(picker);

        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
        // An empty or null title leaves the layout's own tv_title text in place.
        if (!TextUtils.isEmpty(title))
            tvtitle.setText(title);


        picker.setOnChangeListener(onChangeListener);
        view.findViewById(R.id.select_gender_ok).setOnClickListener(listener);
        view.findViewById(R.id.select_cancel).setOnClickListener(view1 -> dismiss());

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // The fully transparent background drawable gives the window a background without painting
        // over the content.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }
}
