/*
 * Binds ShareBillBean rows, showing the shared coin with a plus sign, the recharge amount labelled
 * with the app's coin string, and the creation time.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ShareBillBean;

public class InvateDetailAdapter extends BaseQuickAdapter<ShareBillBean, BaseViewHolder> {

	public InvateDetailAdapter() {
		super(R.layout.item_invatedetail);
	}

	@Override
	protected void convert(BaseViewHolder helper, ShareBillBean item) {
		helper.setText(R.id.item_cion, "+" + item.getShareCoin());
		helper.setText(R.id.item_money, "充值"+mContext.getResources().getString(R.string.coin)+"：" + item.getRdCoin());
		// Every "T" is replaced with a space, so a timestamp written as dateTtime shows as "date
		// time". A null create time throws here.
		helper.setText(R.id.item_time, "" + item.getCreateTime().replace("T", " "));
	}
}
