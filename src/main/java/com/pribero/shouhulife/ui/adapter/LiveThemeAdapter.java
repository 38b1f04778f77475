/*
 * Binds theme labels into item_live_theme rows, and paints each label's background from its
 * selection flag so that a selected theme stands out from the rest.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.LiveThemeBean;

public class LiveThemeAdapter extends BaseQuickAdapter<LiveThemeBean, BaseViewHolder> {
    public LiveThemeAdapter() {
        super(R.layout.item_live_theme);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LiveThemeBean data) {
        TextView tvitem = (TextView) helper.getView(R.id.tv_item);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selected look.
        if(data.isSelect()){
            tvitem.setBackgroundResource(R.drawable.bg_ract_ff7676_50);
        }else{
            tvitem.setBackgroundResource(R.drawable.bg_ract_fff_30_50);
        }
        tvitem.setText(data.getLabel_name());
    }
}
