/*
 * Binds JiFenToZuanShiBean exchange options as text tiles and highlights the one marked selected.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.JiFenToZuanShiBean;

public class JFTZSAdapter extends BaseQuickAdapter<JiFenToZuanShiBean, BaseViewHolder> {

	public JFTZSAdapter() {
		super(R.layout.item_jftzs);
	}

	@Override
	protected void convert(BaseViewHolder helper, JiFenToZuanShiBean item) {
		// Every "=" in the name becomes "积分=" and "钻石" is appended, e.g. "100=10" becomes
		// "100积分=10钻石".
		helper.setText(R.id.tv_item, item.getName().replace("=", "积分=") + "钻石");
		// Both branches set a background, so a recycled tile never keeps the highlight of the item
		// it showed before.
		if (item.isSelect())
			helper.setBackgroundRes(R.id.tv_item, R.drawable.bg_ract_fff2c5_21);
		else
			helper.setBackgroundRes(R.id.tv_item, R.color.white);
	}
}
