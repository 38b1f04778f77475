/*
 * Lists payment types and tracks the chosen ones through each bean's isChoice flag. convert draws
 * the name with the type's own left icon and a checked or unchecked mark, and getSelected reads
 * the same flag back.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.mylibrary.utils.PictureUtil;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    public PayTypeAdapter() {
        super(R.layout.item_paytype);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        TextView tv_item_name = helper.getView(R.id.tv_item_name);
        tv_item_name.setText(item.getName());
        PictureUtil.setDrawable(tv_item_name, item.getLeftDrawable(), item.isChoice() ? R.mipmap.ic_vip_checked : R.mipmap.ic_vip_nocheck);
    }

    /**
     * Returns a new list in adapter order, which is empty when nothing is chosen; the adapter
     * itself does not limit how many items can be chosen.
     */
    public List<PayTypeBean> getSelected() {
        List<PayTypeBean> selected = new ArrayList<>();

        for (PayTypeBean item : getData()) {
            if (item.isChoice()) {
                selected.add(item);
            }
        }
        return selected;
    }
}
