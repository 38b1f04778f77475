/*
 * Full-screen popup hosting a SelectLikeTypePicker built from a left and a right list of StrObject
 * items, reusing the single-string popup layout for the title, OK and cancel. The constructor
 * stores all arguments before init runs, because init reads them. Picker changes reach the
 * caller's OnChangeListener. An OK click reaches the caller's listener, which has to dismiss the
 * popup, since only cancel does so here.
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
import com.pribero.mylibrary.widget.wheel.view.SelectLikeTypePicker;

import java.util.ArrayList;

public class PopopSelectLikeType extends PopupWindow {

    Activity context;
    private SelectLikeTypePicker.OnChangeListener onChangeListener;
    private View.OnClickListener listener;
    private ArrayList<StrObject> leftList;
    private ArrayList<StrObject> rightList;
    private String title;


    public PopopSelectLikeType(Activity context, SelectLikeTypePicker.OnChangeListener onChangeListener, View.OnClickListener listener, ArrayList<StrObject> leftList,ArrayList<StrObject> rightList, String title) {
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.listener = listener;
        this.leftList = leftList;
        this.rightList=rightList;
        this.title = title;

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
        // Both lists are handed to the picker as given; this class keeps its own references but
        // never reads them again after building.
        SelectLikeTypePicker picker = new SelectLikeTypePicker(context, leftList,rightList);
        picker.setLayoutParams(params);
        ll_content.addView(picker);

        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
        // The title replaces the layout's text only when it is non-empty.
        if (!TextUtils.isEmpty(title))
            tvtitle.setText(title);


        picker.setOnChangeListener(onChangeListener);
        view.findViewById(R.id.select_gender_ok).setOnClickListener(listener);
        // Cancel only dismisses; no callback tells the caller that the popup was cancelled.
        view.findViewById(R.id.select_cancel).setOnClickListener(view1 -> dismiss());

        setContentView(view);
        // The window is sized to fill the screen in both directions.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }
}
