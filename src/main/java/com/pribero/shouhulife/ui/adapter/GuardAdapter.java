/*
 * Binds GuardBean rows that pair the current user's head on the left with the guarded user's head,
 * nick, age and remaining days on the right. The current user is read once in the constructor, so
 * every row shows the same left head.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.GuardBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ImageUtils;

public class GuardAdapter extends BaseQuickAdapter<GuardBean, BaseViewHolder> {
    UserData userData;

    public GuardAdapter(Context context) {
        super(R.layout.item_guard);
        userData = UserModel.getMyself(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardBean item) {
        ImageUtils.loadHead(userData.getHead(), (ImageView) helper.getView(R.id.item_left_head));
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.item_right_head));
        // Taps on the right head go to the host through the adapter's child-click listener, not
        // the row click.
        helper.addOnClickListener(R.id.item_right_head);

        helper.setText(R.id.item_nick, item.getNick());
        // The "女 " prefix is fixed for every row whatever the item holds.
        helper.setText(R.id.item_age, "女 " + item.getAge());
        helper.setText(R.id.item_day, "守护剩余" + item.getRemain_days() + "天");
    }
}
