/*
 * Supplies the item_turntable layout for each TurntableBean through BaseQuickAdapter.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.TurntableBean;

public class TurntableAdapter extends BaseQuickAdapter<TurntableBean, BaseViewHolder> {

    public TurntableAdapter() {
        super(R.layout.item_turntable);
    }

    @Override
    protected void convert(BaseViewHolder helper, TurntableBean item) {

    }
}
