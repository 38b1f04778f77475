/*
 * Lists VIP privileges as rows of icon and name, one per VipTeQuanBean.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.VipTeQuanBean;

public class VipTeQuanAdapter extends BaseQuickAdapter<VipTeQuanBean, BaseViewHolder> {

    public VipTeQuanAdapter() {
        super(R.layout.item_vip_tequan);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTeQuanBean item) {
        // getSrc must return a drawable resource id, because it is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.iv_img, item.getSrc());
        helper.setText(R.id.tv_name, item.getName());
    }

}
