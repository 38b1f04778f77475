/*
 * Lists VIP packages, showing each VipBean's goods name and its price followed by "元".
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.VipBean;

import java.text.DecimalFormat;

public class VipAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {


    //数字格式化，保留两位小数
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public VipAdapter() {
        super(R.layout.item_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean item) {
        helper.setText(R.id.item_day, item.getGoodsname());
        // The price is joined with "元", so a money value of 30 shows as "30元".
        helper.setText(R.id.tv_item_day_money, item.getMoney() + "元");
    }
}
