/*
 * Binds each ShareLabourRiBean to an item_sharelabour_zhou row in one of two modes chosen by
 * isAll. Normally it shows the head image, nick and the total, call, gift and other income lines.
 * When isAll is set, the nick is replaced by cdt plus a fixed suffix and only the total line stays
 * visible.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ShareLabourRiBean;
import com.pribero.shouhulife.util.ImageUtils;

public class ShareLabourRiAdapter extends BaseQuickAdapter<ShareLabourRiBean, BaseViewHolder> {


    public ShareLabourRiAdapter() {
        super(R.layout.item_sharelabour_zhou);
    }

    /**
     * Read in convert, so a change through setIsAll takes effect only when rows are next bound.
     */
    private boolean isAll = false;

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareLabourRiBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.head_img));
        helper.setText(R.id.tv_nick, item.getNick());
        helper.setText(R.id.tv_coin, "收入:" + item.getTotal_income() + "钻石");
        helper.setText(R.id.tv_tonghua, "通话:" + item.getCall_income() + "钻石");
        helper.setText(R.id.tv_liwu, "礼物:" + item.getGift_income() + "钻石");
        helper.setText(R.id.tv_qita, "其他:" + item.getOther_income() + "钻石");

        // In this mode the earlier setText on tv_nick is overwritten, and the head and the three
        // breakdown lines are set to GONE.
        if (isAll) {
            helper.setText(R.id.tv_nick, item.getCdt() + "累计数据");
            helper.setGone(R.id.head_img, false);
            helper.setGone(R.id.tv_tonghua, false);
            helper.setGone(R.id.tv_liwu, false);
            helper.setGone(R.id.tv_qita, false);
        }else {
            // Restores visibility explicitly, because a recycled row may have been hidden while
            // isAll was true.
            helper.setGone(R.id.head_img, true);
            helper.setGone(R.id.tv_tonghua, true);
            helper.setGone(R.id.tv_liwu, true);
            helper.setGone(R.id.tv_qita, true);
        }

    }

}
