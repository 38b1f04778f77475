/*
 * Binds InvateRankBean rows ranked by their list position, showing the rank, nick, invite count
 * with "人", share coin with a coin icon, and the head image.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.InvateRankBean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.PictureUtil;

public class InvateRankAdapter extends BaseQuickAdapter<InvateRankBean, BaseViewHolder> {
	public InvateRankAdapter() {
		super(R.layout.item_invate);
	}

	@Override
	protected void convert(BaseViewHolder helper, InvateRankBean item) {
		// This text is always overwritten by the branches below. The shown rank is index + 1, e.g.
		// index 0 shows "1" and index 4 shows "5". indexOf uses equals, so equal items share the
		// first match's rank.
		helper.setText(R.id.item_no, getData().indexOf(item)+"");
		int index = getData().indexOf(item);
		if (index == 0) {
			helper.setText(R.id.item_no, "1");
		} else if (index == 1) {
			helper.setText(R.id.item_no, "2");
		} else if (index == 2) {
			helper.setText(R.id.item_no, "3");
		} else {
			helper.setText(R.id.item_no,  (index + 1) + "");
		}
		helper.setText(R.id.item_nick, item.getNick());
		helper.setText(R.id.item_count, item.getCountnum() + "人");
		// An exception while setting the money text, icon or head is printed and swallowed, so the
		// rank, nick and count already set still show.
		try {
			helper.setText(R.id.item_money, item.getShare_coin() + "");
			PictureUtil.setDrawableLeft((TextView) helper.getView(R.id.item_money), R.mipmap.icon_coin1);
			ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.item_avater));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
