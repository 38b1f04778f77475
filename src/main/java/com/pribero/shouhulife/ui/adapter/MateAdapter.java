/*
 * Binds each MateBean into an item_mate row showing the avatar, nickname, city name and an "ID: "
 * prefixed id. It registers child clicks on iv_qiang and on the avatar so the host can react to
 * them.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MateBean;
import com.pribero.shouhulife.util.ImageUtils;

public class MateAdapter extends BaseQuickAdapter<MateBean, BaseViewHolder> {
    public MateAdapter() {
        super(R.layout.item_mate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MateBean data) {
        ImageUtils.loadHead(data.getHead(), (ImageView) helper.getView(R.id.i_head));
        helper.setText(R.id.tv_nick,data.getNick());
        helper.setText(R.id.tv_location,data.getCityname());
        helper.setText(R.id.tv_id,"ID: "+data.getYuid());
        helper.addOnClickListener(R.id.iv_qiang);
        helper.addOnClickListener(R.id.i_head);
    }
}
