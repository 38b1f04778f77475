/*
 * Shows each ChatUserBean as just its head image: BaseQuickAdapter calls convert for each bound
 * row, which loads channelBean.head into iv_room_head through ImageUtils.loadHead.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.ChatUserBean;
import com.pribero.shouhulife.util.ImageUtils;

public class RoomUsersAdapter extends BaseQuickAdapter<ChatUserBean, BaseViewHolder> {

    public RoomUsersAdapter() {
        super(R.layout.item_roomuser);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatUserBean channelBean) {
        ImageView head = helper.getView(R.id.iv_room_head);
        ImageUtils.loadHead(channelBean.head, head);
    }

}
