/*
 * Binds FootPrintViewModelBean records into the same item_focus row layout used for user lists.
 * The status dot, call button and verified badge follow the same rules as there, but the sign line
 * shows when the visit happened. Two constructors and two setters hold a vip flag and a
 * show-number flag.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.FootPrintViewModelBean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.RelativeDateFormat;

public class FootPrintAdapter extends BaseQuickAdapter<FootPrintViewModelBean, BaseViewHolder> {
    private String date = "";
    private boolean isVip = false;
    /**
     * Defaults to true when the one-argument constructor is used.
     */
    private boolean isShowNum = true;

    public FootPrintAdapter(boolean isVip) {
        super(R.layout.item_focus);
        this.isVip = isVip;
    }

    public FootPrintAdapter(boolean isVip, boolean isShowNum) {
        super(R.layout.item_focus);
        this.isVip = isVip;
        this.isShowNum = isShowNum;
    }

    @Override
    protected void convert(BaseViewHolder holder, FootPrintViewModelBean item) {
        // Hidden first so a recycled row cannot keep the button. It is shown only for an online
        // user (state 1) with callopen 1, and only then are its clicks registered.
        holder.setGone(R.id.iv_video_call, false);
        // Codes 1, 3 and 5 pick their own label and dot; everything else reads as offline.
        if (item.getUserstate() == 1) {
            // 在线
            holder.setText(R.id.tv_online_status, "在线");
            holder.setImageResource(R.id.iv_online_status, R.drawable.dot_4ce6ae_5);
            if (item.getCallopen() == 1) {
                holder.setGone(R.id.iv_video_call, true);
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
        // Only isidentification 2 shows the badge; other values remove it.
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
        // The sign slot shows the visit time from cdt, as formatted by
        // RelativeDateFormat.getStrDate, followed by a fixed suffix.
        holder.setText(R.id.tv_sign, RelativeDateFormat.getStrDate(item.getCdt()) + "看了我");
        ImageUtils.loadHead(item.getHead(), (ImageView) holder.getView(R.id.head_img));
        holder.setText(R.id.user_nick_name, item.getNick());
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setShowNum(boolean showNum) {
        isShowNum = showNum;
    }
}
