/*
 * Binds RoomMyCareFansBean fan rows, showing the head, nick, level icon and a share button whose
 * label and background depend on isshare. Taps on the button reach the host as a child click.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.RoomMyCareFansBean;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;

public class LiveShareAdapter extends BaseQuickAdapter<RoomMyCareFansBean, BaseViewHolder> {

   public LiveShareAdapter() {
      super(R.layout.item_live_share_fans);
   }

   @Override
   protected void convert(BaseViewHolder helper, RoomMyCareFansBean item) {
      ImageUtils.loadHead(item.head,(ImageView) helper.getView(R.id.head_img));
      helper.setText(R.id.tv_nick,item.nick);
      TextView share = (TextView) helper.getView(R.id.tv_share);
      LevelToolKt.setLevelImg(item.userlevel,item.anchorlevel,item.sex,(ImageView) helper.getView(R.id.iv_level));
      // isshare 0 shows "分享"; any other value shows "已分享". Both branches set text and background
      // so recycled rows stay correct.
      if (item.isshare == 0){
         share.setText("分享");
         share.setBackgroundResource(R.drawable.bg_jb_d595fa_c75ef8_31);
      } else {
         share.setText("已分享");
         share.setBackgroundResource(R.drawable.bg_jb_ededed_bbbbbb_31);
      }
      helper.addOnClickListener(R.id.tv_share);
   }
}
