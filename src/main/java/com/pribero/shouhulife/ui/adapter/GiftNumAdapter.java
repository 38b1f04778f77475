/*
 * Lists gift quantity choices from GiftNumBean in R.layout.item_giftnum, colouring the selected
 * entry c_ff44a6 and the others white.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.GiftNumBean;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumBean, BaseViewHolder> {

    public GiftNumAdapter() {
        super(R.layout.item_giftnum);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftNumBean item) {
        TextView tvItem = helper.getTextView(R.id.tvItem);
        tvItem.setText(item.getNum());
        // Both branches set a colour, so a recycled row never keeps the highlight.
        if (item.isSelect())
            tvItem.setTextColor(mContext.getResources().getColor(R.color.c_ff44a6));
        else
            tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
    }
}
