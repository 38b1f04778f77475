/*
 * Binds each ShareBillBean to an item_shareperson row. It shows the head image, the nick with
 * spreaduid, a gender icon, the creation time, the shareCoin earned, and a line describing the
 * record from its type and rdCoin.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ShareBillBean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.PictureUtil;

public class ShareBillAdapter extends BaseQuickAdapter<ShareBillBean, BaseViewHolder> {

    public ShareBillAdapter() {
        super(R.layout.item_shareperson);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBillBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.item_head));
        TextView name = helper.getView(R.id.item_name);
        name.setText(item.getNick() + "(ID：" + item.getSpreaduid() + ")");
        // getSex() must not be null, or equals throws. "m" selects icon12_nan and any other value
        // selects icon12_nv.
        PictureUtil.setDrawableRight(name, item.getSex().equals("m") ? R.mipmap.icon12_nan : R.mipmap.icon12_nv);

        // Replacing "T" turns an ISO-style date-time such as "yyyy-MM-ddTHH:mm" into "yyyy-MM-dd
        // HH:mm" for display.
        helper.setText(R.id.item_id, "" + item.getCreateTime().replace("T", " "));

        helper.setText(R.id.item_coin, "+" + item.getShareCoin() + mContext.getResources().getString(R.string.coin_chaomei));
        // A type of 2 shows the first label with the R.string.coin unit, and any other type shows
        // the second label with a fixed unit.
        helper.setText(R.id.item_time, item.getType() == 2 ? "充值 " + item.getRdCoin() + mContext.getResources().getString(R.string.coin) : "提现 " + item.getRdCoin() + "钻石");

    }

    int type = 0;

    public void setType(int type) {
        this.type = type;
    }
}
