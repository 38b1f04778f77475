/*
 * Binds BillBean entries to item_bill rows showing cost with unit, bill type and time, coloring
 * the cost by the bill type passed to setData.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.BillBean;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillBean, com.chad.library.adapter.base.BaseViewHolder> {
    int type = 0;
    Context context;

    public BillListAdapter(Context context) {
        super(R.layout.item_bill);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BillBean item) {
        TextView tvCost = helper.getView(R.id.bill_cost);
        tvCost.setText(item.getCost() + item.getUnit());
        // Types 0, 1 and 3 each pick a fixed color; any other type keeps whatever color the view
        // already had.
        switch (type) {
            case 0: {
                tvCost.setTextColor(Color.parseColor("#7cc623"));
            }
            break;
            case 1: {
                tvCost.setTextColor(Color.parseColor("#ee9d00"));
            }
            break;
            case 3: {
                tvCost.setTextColor(Color.parseColor("#f8657e"));
            }
            break;
        }

        helper.setText(R.id.bill_type, item.getBill_type() + "");
        // The "T" between date and time in cdt is turned into a space.
        helper.setText(R.id.bill_time, item.getCdt().replace("T", " "));
    }

    /**
     * Replaces the rows with setNewData and stores the type that later binds use to color the
     * cost.
     */
    public void setData(List<BillBean> datas, int billType) {
        setNewData(datas);
        this.type = billType;
    }
}
