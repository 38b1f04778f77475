/*
 * Binds contributor ranking rows: avatar, nick, a level icon from LevelToolKt and the amount with
 * its unit.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.CareGxModelBean;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;

public class FansConsumeAdapter extends BaseQuickAdapter<CareGxModelBean,BaseViewHolder> {

    public FansConsumeAdapter() {
        super(R.layout.item_live_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareGxModelBean item) {
        ImageView view = helper.getView(R.id.iv_head);
        ImageUtils.loadHead(item.head,view);
        helper.setText(R.id.tv_nick,item.nick);
        // The rank is the layout position plus 4, so row 0 shows "4". The integer addition happens
        // before the string concatenation.
        helper.setText(R.id.tv_num,4+helper.getLayoutPosition()+"");
        helper.setImageResource(R.id.iv_level, LevelToolKt.getLevelRes(item.userlevel,item.anchorlevel,item.sex));
        // The count and the unit are joined with no separator.
        helper.setText(R.id.tv_money,item.countnum+item.unit);
    }
}
