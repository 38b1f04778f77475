package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PresentInfo;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;

/**
 * Gift grid using a caller-supplied layout, which must contain the three ids bound below.
 */
public class GiftGridAdapter extends BaseQuickAdapter<PresentInfo, BaseViewHolder> {

    Context context;

    public GiftGridAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PresentInfo item) {
        // Image and name are looked up from the gift id through Tools, not read from the item.
        ImageUtils.loadImage(Tools.getGift2Drwable(item.getGid(), context), (ImageView) holder.getView(R.id.present_item_kind));
        holder.setText(R.id.present_item_name, Tools.getGiftName(item.getGid(), context));
        // A count of 3 shows as "X3".
        holder.setText(R.id.present_item_num, "X" + String.valueOf(item.getNum()));
    }
}
