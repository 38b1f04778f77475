/*
 * Binds chat users into rows with an avatar, nickname, level badge, follow button and optional
 * invite button. Two adapter-wide flags switch the rank frame and the invite button for every row.
 * Each user's care flag and uid decide the follow button's text, style and visibility. Clicks on
 * the invite button, the follow button and the avatar are registered as child clicks for the host.
 */
package com.pribero.shouhulife.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.ChatUserBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;

public class LiveUserListAdapter extends BaseQuickAdapter<ChatUserBean, BaseViewHolder> {

    private boolean isShowYQ = false;

    private boolean isGongXian = false;

    public void setShowYQ(boolean showYQ){
        this.isShowYQ = showYQ;
        notifyDataSetChanged();
    }

    /**
     * Unlike setShowYQ, this does not notify the adapter, so rows already on screen keep their old
     * frame state until they are bound again.
     */
    public void changeGongXian(boolean show){
        this.isGongXian = show;
    }

    public LiveUserListAdapter() {
        super(R.layout.item_live_user_list);
    }

    @Override protected void convert(BaseViewHolder helper, ChatUserBean data) {
        ImageUtils.loadHead(data.head, (ImageView) helper.getView(R.id.head_img));

        helper.setText(R.id.tv_nick, data.nick);

        TextView tvshare = (TextView) helper.getView(R.id.tv_share);
        ImageView  ivborder = (ImageView) helper.getView(R.id.iv_border);
        // The first three layout positions get the ranking 1, 2 and 3 frames. Later rows get a
        // translucent image so that a recycled row drops its old frame.
        if(helper.getLayoutPosition()==0){
            ivborder.setImageResource(R.mipmap.icon_user_ranking1);
        }else if(helper.getLayoutPosition()==1){
            ivborder.setImageResource(R.mipmap.icon_user_ranking2);
        }else if(helper.getLayoutPosition()==2){
            ivborder.setImageResource(R.mipmap.icon_user_ranking3);
        }else{
            ivborder.setImageResource(R.color.translucent);
        }
        // setGone shows the view when the flag is true and removes it otherwise, so frames appear
        // only while isGongXian is set.
        helper.setGone(R.id.iv_border,isGongXian);
        helper.setVisibility(R.id.tv_shangmai,isShowYQ?View.VISIBLE:View.GONE);

        helper.addOnClickListener(R.id.tv_shangmai);

        if(data.iscare == 0){
            tvshare.setText("关注");
            tvshare.setBackgroundResource(R.drawable.bg_jb_d595fa_c75ef8_31);
        }else{
            tvshare.setText("已关注");
            tvshare.setBackgroundResource(R.drawable.bg_jb_ededed_bbbbbb_31);
        }

        ImageView levmIv = (ImageView) helper.getView(R.id.iv_user_level);
        LevelToolKt.setLevelImg(data.userlevel,data.anchorlevel,data.sex,levmIv);

        // INVISIBLE keeps the layout space, so the current user's own row stays aligned with the
        // others while its follow button is hidden.
        tvshare.setVisibility(UserModel.getMyUid(mContext) != data.uid ? View.VISIBLE : View.INVISIBLE);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.head_img);
    }
}
