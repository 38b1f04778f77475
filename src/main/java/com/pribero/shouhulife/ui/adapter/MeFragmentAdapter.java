/*
 * Binds MeFragmentBean entries into item_mefragment rows, each showing the bean's drawable
 * resource id as its icon and its name as the label, with no child clicks registered.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MeFragmentBean;

public class MeFragmentAdapter extends BaseQuickAdapter<MeFragmentBean, BaseViewHolder> {
    public MeFragmentAdapter() {
        super(R.layout.item_mefragment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeFragmentBean data) {
        helper.setImageResource(R.id.iv_res, data.getRes());
        helper.setText(R.id.tv_name, data.getName());

    }
}
