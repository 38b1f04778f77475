/*
 * Binds each ChatRoomBean to an item_room_tuijian row, loading its head image and showing its
 * current viewer count.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.util.ImageUtils;

public class RoomTuiJianAdapter extends BaseQuickAdapter<ChatRoomBean, BaseViewHolder> {

    public RoomTuiJianAdapter() {
        super(R.layout.item_room_tuijian);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomBean item) {
        ImageView room_head = helper.getView(R.id.iv_room_head);
        TextView tv_room_num = helper.getView(R.id.tv_room_num);
        ImageUtils.loadHead(item.head, room_head);
        // Concatenation makes the count a string, because passing a bare int to setText would be
        // read as a string resource id.
        tv_room_num.setText(item.user_current_num+"人在看");

    }

}
