/*
 * Fills each row of the invited-people list from a ShareUserBean with avatar, nickname, ID, earned
 * coins and invite time, and makes the avatar a child click target that the host handles.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ShareUserBean;
import com.pribero.shouhulife.util.ImageUtils;

public class SharePersonAdapter extends BaseQuickAdapter<ShareUserBean, BaseViewHolder> {
    public SharePersonAdapter() {
        super(R.layout.item_shareperson);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareUserBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.item_head));
        helper.setText(R.id.item_name, item.getNick());
        helper.setText(R.id.item_id, "ID：" + item.getSpreaduid());
        // The coin count is prefixed with "+" and followed by the coin_chaomei string resource, so
        // a share_coin of 5 shows as "+5" plus that unit text.
        helper.setText(R.id.item_coin, "+" + item.getShare_coin() + mContext.getResources().getString(R.string.coin_chaomei));
        // The timestamp has "T" turned into a space and every "-" into "." before the first 11
        // characters are kept, so a value shaped yyyy-MM-ddTHH:mm:ss becomes yyyy.MM.dd followed
        // by a space.
        helper.setText(R.id.item_time, "邀请时间:" + item.getInvite_time().replace("T", " ").replace("-", ".").substring(0, 11));
        // Registering item_head sends avatar taps to the adapter's child click listener instead of
        // the row click listener.
        helper.addOnClickListener(R.id.item_head);
    }
}
