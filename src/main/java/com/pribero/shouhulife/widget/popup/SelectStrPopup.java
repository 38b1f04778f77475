/*
 * A full-screen popup that embeds a DanJiaPicker wheel built from the given strings and tracks the
 * wheel's current text in selectStr. The picker's change callback overwrites selectStr on each
 * wheel change, and the caller's listener on the ok view reads it back through getSelectStr(). The
 * cancel view only dismisses the popup.
 */
package com.pribero.shouhulife.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.LogUtil;

public class SelectStrPopup extends PopupWindow {

    private Context context;
    private String selectStr;

    public String getSelectStr() {
        return selectStr;
    }

    private View mMenuView;


    public SelectStrPopup(Activity activity, View.OnClickListener clickListener, String[] strings) {
        super(activity);
        this.context = activity;
        // The field changes only through the picker callback, so it starts as the first entry to
        // give a value if the user confirms without turning the wheel; null or empty input leaves
        // it null.
        if (null!=strings&&strings.length>0)
            selectStr=strings[0];
        LayoutInflater inflater = activity
                .getLayoutInflater();
        mMenuView = inflater.inflate(R.layout.select_mydetail_stringpopup, null);
        mMenuView.findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout llContent = mMenuView.findViewById(R.id.ll_content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        LogUtil.e("SelectStrPopup",strings.length+"---"+strings.toString());
        // The picker fills the whole ll_content container through the MATCH_PARENT params.
        DanJiaPicker dateTimePicker = new DanJiaPicker(activity,strings);
        dateTimePicker.setLayoutParams(params);
        llContent.addView(dateTimePicker);
        dateTimePicker.setOnChangeListener(new DanJiaPicker.OnChangeListener() {
            @Override
            public void onChange(String str) {
                selectStr=str;
            }
        });
        // Unlike cancel, this does not dismiss; the caller's listener decides when to close.
        mMenuView.findViewById(R.id.select_gender_ok).setOnClickListener(clickListener);
        // 设置布局
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.PopupAnimation2);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

}
