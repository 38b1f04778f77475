/*
 * Binds UserData into R.layout.item_focus rows for a user list. A row shows online status, an
 * optional video-call button, a verified badge, the sign, the head image and nickname, two level
 * icons and a live marker. Each visibility is set on every bind, so recycled rows carry nothing
 * over from an earlier user.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;

public class FocusAdapter extends BaseQuickAdapter<UserData, BaseViewHolder> {

    public FocusAdapter() {
        super(R.layout.item_focus);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserData item) {
        // The call button is hidden by default. It is shown only when the user is online (state 1)
        // and callopen is 1.
        holder.setGone(R.id.iv_video_call, false);
        if (item.getUserstate() == 1) {
            // 在线
            holder.setText(R.id.tv_online_status, "在线");
            holder.setImageResource(R.id.iv_online_status, R.drawable.dot_4ce6ae_5);
            if (item.getCallopen() == 1) {
                holder.setGone(R.id.iv_video_call, true);
                // Registering the view makes its taps reach the adapter's item-child click
                // listener. That happens only while the button is shown.
                holder.addOnClickListener(R.id.iv_video_call);
            }
        } else if (item.getUserstate() == 3) {
            // 勿扰
            holder.setText(R.id.tv_online_status, "勿扰");
            holder.setImageResource(R.id.iv_online_status, R.drawable.dot_ff0000_5);
        } else if (item.getUserstate() == 5) {
            // 忙碌
            holder.setText(R.id.tv_online_status, "忙碌");
            holder.setImageResource(R.id.iv_online_status, R.drawable.dot_ff802d_5);
        } else {
            // 默认离线
            holder.setText(R.id.tv_online_status, "离线");
            holder.setImageResource(R.id.iv_online_status, R.drawable.dot_999_5);
        }
        // The badge shows only for isidentification 2; any other value removes it from layout.
        if (item.getIsidentification() == 2) { /*2是已认证*/
            holder.setGone(R.id.iv_renzheng, true);
            if (item.getIsanchor() == 1) {
                holder.setImageResource(R.id.iv_renzheng, R.mipmap.icon_zhengren);
            } else {
                holder.setImageResource(R.id.iv_renzheng, item.getSex().equals("f") ? R.mipmap.icon_zhengren : R.mipmap.icon_zhengren);
            }
        } else {
            holder.setGone(R.id.iv_renzheng, false);
        }
        holder.setText(R.id.tv_sign, item.getSign());
        ImageUtils.loadHead(item.getHead(), (ImageView) holder.getView(R.id.head_img));
        holder.setText(R.id.user_nick_name, item.getNick());
        // Both icons get both levels plus an "f" or "m" marker. The f icon shows only when
        // anchorlevel is above 0, and the m icon only when userlevel is above 0. For example,
        // anchorlevel 0 and userlevel 3 leaves only the m icon.
        LevelToolKt.setLevelImg(item.getUserlevel(),item.getAnchorlevel(),"f",(ImageView) holder.getView(R.id.iv_level_f));
        LevelToolKt.setLevelImg(item.getUserlevel(),item.getAnchorlevel(),"m",(ImageView) holder.getView(R.id.iv_level_m));
        holder.setGone(R.id.iv_level_f,item.getAnchorlevel()>0);
        holder.setGone(R.id.iv_level_m,item.getUserlevel()>0);
        // zbstate 1 shows both the ring around the head and the live label; any other value
        // removes both.
        holder.setGone(R.id.iv_zhibo_head_ring,item.zbstate==1);
        holder.setGone(R.id.tv_zhiboing,item.zbstate==1);
    }
}
