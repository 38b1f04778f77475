/*
 * Binds ChatRoomBean room cards, showing title, city, nick, current user count, front head image
 * and a PK tag.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.util.ImageUtils;

public class LiveListAdapter extends BaseQuickAdapter<ChatRoomBean, BaseViewHolder> {

   public LiveListAdapter() {
      super(R.layout.item_live_list);
   }

   @Override
   protected void convert(BaseViewHolder helper, ChatRoomBean item) {
      helper.setText(R.id.tv_tag, item.title);
      helper.setText(R.id.tv_location, item.cityname);
      helper.setText(R.id.tv_nick, item.nick);
      helper.setText(R.id.tv_num, "" + item.user_current_num);
      ImageUtils.loadHead(item.head_frond, (ImageView) helper.getView(R.id.iv_head));
      // The library's setGone shows the view when the flag is true and hides it (GONE) otherwise,
      // so the PK tag appears only when room_type is 2.
      helper.setGone(R.id.iv_pk_tag, item.room_type == 2);
   }
}
