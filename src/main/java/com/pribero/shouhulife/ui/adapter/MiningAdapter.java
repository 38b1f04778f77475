/*
 * Binds mining game items to a single image. A bean with a picture address loads it remotely, and
 * one without falls back to a bundled gold or silver picture chosen by isGlod.
 */
package com.pribero.shouhulife.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.MiningBean;
import com.pribero.shouhulife.util.ImageUtils;

public class MiningAdapter extends BaseQuickAdapter<MiningBean, BaseViewHolder> {
    public MiningAdapter() {
        super(R.layout.item_game_mining);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiningBean mBean) {
        // TextUtils.isEmpty treats null and "" alike, so both take the bundled-picture path.
        if(TextUtils.isEmpty(mBean.getPic())){
            if(mBean.isGlod()){
                helper.setImageResource(R.id.iv_item, R.mipmap.live_game_mining_mine_gold);
            }else{
                helper.setImageResource(R.id.iv_item, R.mipmap.live_game_mining_mine_silver);
            }
        }else{
            ImageUtils.loadImage(mBean.getPic(),helper.getImageView(R.id.iv_item));
        }
    }
}
