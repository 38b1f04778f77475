/*
 * Draws each SuperBean as a label chip. A chosen label gets white text on a rounded fill built
 * from the bean's own color, and an unchosen one gets gray text on the bg_edit_gray background.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.SuperBean;

public class SelectLabelAdapter extends BaseQuickAdapter<SuperBean, BaseViewHolder> {
    Context context;

    public SelectLabelAdapter(Context context) {
        super(R.layout.item_selectlabel);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean superBean) {
        TextView textView = helper.getView(R.id.item_label);
        textView.setText(superBean.getName());
        // Both branches set text color and background, so a recycled view never keeps the styling
        // of its previous label.
        if (superBean.isChoice()) {
            textView.setTextColor(Color.WHITE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // getColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or
            // binding throws.
            gradientDrawable.setColor(Color.parseColor(superBean.getColor()));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // A radius of 100 px rounds the ends fully for views up to 200 px tall, giving a pill
            // shape.
            gradientDrawable.setCornerRadius(100);
            textView.setBackground(gradientDrawable);
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setBackgroundResource(R.drawable.bg_edit_gray);
        }
    }
}
