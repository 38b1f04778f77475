/*
 * Binds RanklistBean rows into a compact ranking list that shows the avatar, the nickname, the uid
 * prefixed with "ID:" and the rank number as text; it sets no listeners.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.RanklistBean;
import com.pribero.shouhulife.util.ImageUtils;

import java.text.DecimalFormat;

public class RankFrgAdapter extends BaseQuickAdapter<RanklistBean, BaseViewHolder> {
    public RankFrgAdapter() {
        super(R.layout.item_ranklistfrg);
    }

    @Override
    protected void convert(BaseViewHolder helper, RanklistBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.ranklist_head));
        helper.setText(R.id.tv_rank_name, item.getNick());
        DecimalFormat df = new DecimalFormat("###,###,###,###");
        // The view named for coins actually shows the uid here; for example, uid 123 shows
        // "ID:123".
        helper.setText(R.id.tv_rank_coin, "ID:" + item.getUid());
        helper.setText(R.id.tv_rank_num, item.getRank() + "");
    }
}
