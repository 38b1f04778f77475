/*
 * Shows withdrawal history rows with a fixed label, the amount followed by the coin unit string,
 * and the time reformatted by Tools.defaultDateStringChange. The Context given at construction is
 * used for the string lookup.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DrawRecordBean;
import com.pribero.shouhulife.util.Tools;

public class TixianRecordAdapter extends BaseQuickAdapter<DrawRecordBean, BaseViewHolder> {

    Context context;

    public TixianRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawRecordBean item) {

        helper.setText(R.id.bill_type, "账户提现");
        // The amount and the R.string.coin text are joined, so 100 shows as "100" followed by that
        // unit.
        helper.setText(R.id.bill_cost, item.getDrawing_coin() + context.getResources().getString(R.string.coin));
        helper.setText(R.id.bill_time, Tools.defaultDateStringChange(item.getDrawing_time()));
    }

}
