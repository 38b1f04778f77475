/*
 * A full-screen popup that lists the given strings in a RecyclerView as single-choice rows, with
 * the first row preselected. Tapping a row records its name in selectStr and moves the selection
 * flag to that row. The caller's listener, attached to the dialog_nagetive view, reads the choice
 * through getSelectStr(). The cancel view only dismisses the popup.
 */
package com.pribero.shouhulife.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.JiFenToZuanShiBean;
import com.pribero.shouhulife.ui.adapter.JFTZSAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiFenToZhuanShiPop extends PopupWindow {

    private Context context;
    private String selectStr;


    public String getSelectStr() {
        return selectStr;
    }

    private View mMenuView;


    public JiFenToZhuanShiPop(Activity activity, View.OnClickListener clickListener, String[] strings) {
        super(activity);
        this.context = activity;
        // Seeds selectStr with the first entry to match the row preselected below, so confirming
        // without a tap still returns a value; an empty array leaves it null.
        if (null != strings && strings.length > 0)
            selectStr = strings[0];
        LayoutInflater inflater = activity
                .getLayoutInflater();
        mMenuView = inflater.inflate(R.layout.pop_jifentozuanshi, null);
        mMenuView.findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = mMenuView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        JFTZSAdapter adapter = new JFTZSAdapter();
        recyclerView.setAdapter(adapter);

        List<JiFenToZuanShiBean> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            // Only index 0 starts selected.
            JiFenToZuanShiBean bean = new JiFenToZuanShiBean(strings[i], i == 0 ? true : false);
            list.add(bean);
        }
        adapter.setNewData(list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            selectStr = adapter.getData().get(position).getName();
            // Clearing every flag before setting the tapped one keeps exactly one row selected;
            // e.g. with three rows and a tap on position 2, the flags become false, false, true.
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            adapter.getData().get(position).setSelect(true);
            // A full refresh is used because the previously selected row, at a position not
            // tracked here, must also redraw.
            adapter.notifyDataSetChanged();
        });

        mMenuView.findViewById(R.id.dialog_nagetive).setOnClickListener(clickListener);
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
