/*
 * Binds GuardListBean ranking rows, showing the head, the rank as "NO." plus rk, the uid and the
 * guard value taken from cost.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.GuardListBean;
import com.pribero.shouhulife.util.ImageUtils;

public class GuardListAdapter extends BaseQuickAdapter<GuardListBean, BaseViewHolder> {
	public GuardListAdapter() {
		super(R.layout.item_guard_list);
	}

	@Override
	protected void convert(BaseViewHolder helper, GuardListBean item) {
		ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.item_head));
		// The rank comes from the item's rk field, not from its position in the list.
		helper.setText(R.id.tv_item_no, "NO." + item.getRk());
		helper.setText(R.id.item_id, "ID：" + item.getUid());
		helper.setText(R.id.item_shz, "守护值：" + item.getCost());
	}
}
