/*
 * Binds each UserData search result to a search_item_layout row. It shows the head image, nick,
 * age and uid, with a gender icon and background on the age badge. It also sets the level image
 * through LevelToolKt, a badge shown only when isidentification is 2, the city, and tv_zhibo only
 * when zbstate is 1.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.PictureUtil;

public class SearchUserAdapter extends BaseQuickAdapter<UserData, BaseViewHolder> {
    Context context;

    public SearchUserAdapter(Context context) {
        super(R.layout.search_item_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserData userData) {
        ImageUtils.loadHead(userData.getHead(), (ImageView) helper.getView(R.id.item_head));
        helper.setText(R.id.user_nick_name, userData.getNick());
        // Prepending "" makes the age a string, because setText with an int would be looked up as
        // a resource id.
        helper.setText(R.id.user_age, "" + userData.getAge());
        helper.setText(R.id.user_sign_name, "ID:  " + userData.getUid());
        // Only "f" gets the nv styling. Any other value, null included, falls to the nan branch.
        if ("f".equals(userData.getSex())) {
            PictureUtil.setDrawableLeft((TextView) helper.getView(R.id.user_age), R.drawable.nv);
            helper.setBackgroundRes(R.id.user_age, R.drawable.sendbtn_selector);
        } else {
            PictureUtil.setDrawableLeft((TextView) helper.getView(R.id.user_age), R.drawable.nan);
            helper.setBackgroundRes(R.id.user_age, R.drawable.bg_ract_blue);
        }
        ImageView imageView = helper.getView(R.id.iv_level);
        LevelToolKt.setLevelImg(userData.getUserlevel(),userData.getAnchorlevel(),userData.getSex(),imageView);

        // Hiding first and then showing only for 2 resets the badge on recycled rows, so a
        // previous user's state is never carried over.
        helper.setGone(R.id.item_rz,false);
        if (userData.getIsidentification() == 2) {
            helper.setGone(R.id.item_rz,true);
        }
        helper.setText(R.id.tv_city,userData.getCityname());

        helper.setGone(R.id.tv_zhibo,userData.zbstate==1);

    }
}
