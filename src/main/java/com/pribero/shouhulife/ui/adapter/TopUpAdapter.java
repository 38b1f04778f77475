/*
 * Grid of top-up options: each PayBean shows its coin amount and its price in yuan. The row whose
 * layout position equals selectedIndex gets the highlighted border background, and every other row
 * gets the plain one.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PayBean;

public class TopUpAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {
    /**
     * Index 0 is highlighted until the second constructor or setSelectedIndex picks another.
     */
    private int selectedIndex = 0; // 默认选中第一项

    public TopUpAdapter() {
        super(R.layout.item_topup);
    }

    public TopUpAdapter(int selectedIndex) {
        super(R.layout.item_topup);
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Redraws every row so the old highlight and the new one both update.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBean item) {
        helper.setBackgroundRes(R.id.cl_bg, selectedIndex == helper.getLayoutPosition() ?
                R.drawable.bg_border_ffad5b_bgfff6ea_10 : R.drawable.bg_ract_f9_13);
        // Appending "" turns the coin value into a String before it is set as text.
        helper.setText(R.id.tv_value1, item.getCoin() + "");
        helper.setText(R.id.tv_value2, item.getMoney() + "元");
    }
}
