/*
 * Renders SuperBean labels as pill-shaped tags and collects the chosen ones. convert styles each
 * tag from the bean's own choice flag, and getSelected scans the current data for that same flag,
 * so the beans hold the only selection state and the host toggles them and then refreshes.
 */
package com.pribero.shouhulife.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.SuperBean;

import java.util.ArrayList;
import java.util.List;

public class SuperAdapter extends BaseQuickAdapter<SuperBean, BaseViewHolder> {
    public SuperAdapter() {
        super(R.layout.item_label2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        TextView texView = helper.getView(R.id.item_label);
        texView.setText(item.getName());
        // A chosen tag gets white text on a rounded rectangle filled with the bean's color string,
        // which must be a format Color.parseColor accepts, such as "#FF6A6A".
        if (item.isChoice()) {
            texView.setTextColor(0xffffffff);  // 白色
            GradientDrawable bd = new GradientDrawable();
            bd.setColor(Color.parseColor(item.getColor()));// 设置背景色
            bd.setShape(GradientDrawable.RECTANGLE);        // 设置为矩形
            // A radius of 100 px is more than half the height of a normal tag, so both ends come
            // out fully round.
            bd.setCornerRadius(100);
            texView.setBackground(bd);
        } else {
            texView.setTextColor(Color.parseColor("#BBBBBB"));  // 文字颜色
            texView.setBackgroundResource(R.drawable.bg_gray);
        }

    }

    /**
     * Returns a new list in adapter order holding only the beans whose choice flag is set, or an
     * empty list when none are chosen.
     */
    public List<SuperBean> getSelected() {
        List<SuperBean> selectedDatas = new ArrayList<>();
        for (SuperBean data : getData()) {
            if (data.isChoice()) {
                selectedDatas.add(data);
            }
        }
        return selectedDatas;
    }
}
