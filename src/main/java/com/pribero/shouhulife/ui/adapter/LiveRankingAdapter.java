/*
 * Binds ChatUserRankBean rows, showing the head, nick, rank from rk, level icon and count followed
 * by its unit.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.ChatUserRankBean;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;

public class LiveRankingAdapter extends BaseQuickAdapter<ChatUserRankBean, BaseViewHolder> {

   public LiveRankingAdapter() {
      super(R.layout.item_live_ranking);
   }

   @Override
   protected void convert(BaseViewHolder helper, ChatUserRankBean item) {
      ImageView head = (ImageView) helper.getView(R.id.iv_head);
      ImageUtils.loadHead(item.head, head);
      helper.setText(R.id.tv_nick, item.nick);
      helper.setText(R.id.tv_num, item.rk + "");
      // Passes the literal "f" as the third argument for every row, while the other adapters pass
      // the item's sex to setLevelImg.
      helper.setImageResource(R.id.iv_level, LevelToolKt.getLevelRes(item.userlevel, item.anchorlevel, "f"));
      helper.setText(R.id.tv_money, item.countnum + item.unit);
   }
}
