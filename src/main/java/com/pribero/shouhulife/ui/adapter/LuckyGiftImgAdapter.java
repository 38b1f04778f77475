/*
 * Binds each lucky-gift entry into item_lucky_gift_img by writing its getImg value as text into
 * tv_item; no image is loaded and no click is registered.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.LuckyGiftImgBean;

public class LuckyGiftImgAdapter extends BaseQuickAdapter<LuckyGiftImgBean, BaseViewHolder> {
    public LuckyGiftImgAdapter() {
        super(R.layout.item_lucky_gift_img);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LuckyGiftImgBean data) {
        helper.setText(R.id.tv_item, data.getImg());
    }
}
