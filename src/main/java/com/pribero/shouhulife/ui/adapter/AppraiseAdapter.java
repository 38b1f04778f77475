/*
 * Binds AppraiseBean reviews to appraise_list_item rows: avatar, nickname (or the anonymous label
 * when anonymous is 1), reply text, time and star rating. The first impression view keeps its
 * layout defaults in a view tag, so each recycled row is reset before one label from the item
 * restyles it.
 */
package com.pribero.shouhulife.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.AppraiseBean;
import com.pribero.shouhulife.util.ImageUtils;

public class AppraiseAdapter extends BaseQuickAdapter<AppraiseBean, com.chad.library.adapter.base.BaseViewHolder> {
    public AppraiseAdapter() {
        super(R.layout.appraise_list_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AppraiseBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.headimg));
        helper.setText(R.id.nick_tv, item.getAnonymous() == 1 ? "匿名" : item.getNick());
        helper.setText(R.id.content, item.getReplay_content());
        helper.setText(R.id.time, item.getCdt());
        // praise_rate is divided by 20, so 100 gives 5 stars and 70 gives 3.5.
        helper.setRating(R.id.dialog_rating, item.getPraise_rate() / 20F);

        TextView tvImpress = helper.getView(R.id.impress_1);
        // The first bind snapshots the layout's text and background; later binds restore them so a
        // previous item's label does not stay on a recycled row.
        if (tvImpress.getTag(R.id.impress_1) == null) {
            tvImpress.setTag(R.id.impress_1, new Object[]{tvImpress.getText(), tvImpress.getBackground()});
        }
        Object[] impressDefaults = (Object[]) tvImpress.getTag(R.id.impress_1);
        tvImpress.setText((CharSequence) impressDefaults[0]);
        tvImpress.setBackground((Drawable) impressDefaults[1]);
        // Only exactly one label is shown; zero or several leave the defaults. Color.parseColor
        // throws IllegalArgumentException on an unparseable color string.
        if (item.getLabels().size() == 1) {
            tvImpress.setText(item.getLabels().get(0).getName());
            if (!TextUtils.isEmpty(item.getLabels().get(0).getColor())) {
                GradientDrawable gd = new GradientDrawable();// 创建drawable
                int color = Color.parseColor(item.getLabels().get(0).getColor());
                gd.setColor(color);
                gd.setStroke(0, color);
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(150);
                tvImpress.setBackground(gd);
            }

        }

    }
}
