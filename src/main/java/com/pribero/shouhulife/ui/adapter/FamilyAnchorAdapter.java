/*
 * Binds anchor UserData to family rows: avatar, nick and the user level, which is shown twice
 * through Tools.showLevel with the flag false and then true.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;

public class FamilyAnchorAdapter extends BaseQuickAdapter<UserData,BaseViewHolder> {

    public FamilyAnchorAdapter() {
        super(R.layout.item_family_anchor);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserData item) {
        ImageUtils.loadHead(item.getHead(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nick,item.getNick());
        Tools.showLevel(helper.getTextView(R.id.tv_level_f),item.getUserlevel(),false);
        Tools.showLevel(helper.getTextView(R.id.tv_level_m),item.getUserlevel(),true);
        // Both lines are fixed text and do not come from the item.
        helper.setText(R.id.tv_time,"累计开播:0小时");
        helper.setText(R.id.tv_jifen,"奖励:0积分");
    }
}
