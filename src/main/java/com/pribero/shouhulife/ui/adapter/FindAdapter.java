/*
 * Binds each UserData into one grid cell of R.layout.item_find_grid. A cell shows the cover and
 * head images, the city, an age coloured by sex, a verified or manager badge, the call cost and
 * the online status. convert runs on every bind, and rows are recycled, so each view it touches is
 * set or reset on each pass; otherwise a reused cell would keep the last user's state. refresh
 * stores the free flag and then swaps in a new list, and convert reads that flag for the cost
 * text.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.logic.VisibleControl;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter<UserData, BaseViewHolder> {
    /**
     * Used by UserModel.isManagerUser on each bind. The preferences in sp are handed to
     * VisibleControl for the cost check.
     */
    Context context;
    private final SharedPreferences sp;
    /**
     * Changed only through refresh. While true, every row's cost text shows the fixed free label
     * instead of the item's video cost.
     */
    boolean isfree = false;

    public FindAdapter(Context context) {
        super(R.layout.item_find_grid);
        this.context = context;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserData item) {
        // A null row is skipped, so its holder keeps whatever the previous bind left in it.
        if (item == null) {
            return;
        }

        ImageView ivCover = holder.getView(R.id.find_fragment_imgview);
        ImageUtils.loadHead(item.getHead_frond(), ivCover);

        ImageUtils.loadHead(item.getHead(), (ImageView) holder.getView(R.id.riv_head));
        VisibleControl mVisibleControl = new VisibleControl();
        // setGone shows a view when its flag is true and removes it from layout when false. The
        // cost and its unit therefore appear only when visibleControl returns false.
        holder.setGone(R.id.item_cost, !mVisibleControl.visibleControl(this.mContext, sp));
        holder.setGone(R.id.tv_cost_unit, !mVisibleControl.visibleControl(this.mContext, sp));
        holder.setText(R.id.tv_location, item.getCityname());
        // Only the sex code "f" picks the female background and the pink age colour; any other
        // code gets the male ones.
        holder.setImageResource(R.id.iv_sex_bg, item.getSex().equals("f") ? R.mipmap.item_sex_nv_bg : R.mipmap.item_sex_nan_bg);
        holder.addOnClickListener(R.id.iv_call);
        TextView tv = holder.getView(R.id.tv_age);
        tv.setText(item.getAge() + "");
        tv.setTextColor(Color.parseColor(item.getSex().equals("f") ? "#ffa4b9" : "#9baaff"));

        LogUtil.e("FindAdapter===", item.getViptype()+"====");
        holder.setText(R.id.item_name_info, item.getCityname());
        // setVisible(false) hides the ring but keeps its space in the layout, unlike setGone.
        holder.setVisible(R.id.iv_vip_ring, false);
        TextView tvName = holder.getView(R.id.item_name);
        // Clear and hide the badge first, so a recycled cell never keeps an earlier user's badge.
        // It comes back only when isidentification is 2.
        holder.setImageResource(R.id.item_rz, 0);
        holder.setGone(R.id.item_rz, false);
        if (item.getIsidentification() == 2) { /*2是已认证*/
            holder.setGone(R.id.item_rz, true);
            if (item.getIsanchor() == 1) {
                holder.setImageResource(R.id.item_rz, R.mipmap.icon_zhengren);
            } else {
                holder.setImageResource(R.id.item_rz, item.getSex().equals("f") ? R.mipmap.icon_zhengren : R.mipmap.icon_zhengren);
            }
        }
        holder.setText(R.id.item_cost, isfree ? "免费" : item.getVediocost() + "");
        // A manager user gets the manager icon in the badge slot, replacing the verified icon. The
        // slot is visible only if the verified branch above showed it. For any other user,
        // PictureUtil clears the name's drawables.
        if (UserModel.isManagerUser(context, item.getUid())) {
            holder.setImageResource(R.id.item_rz, R.mipmap.icon_guangfang);
        } else {
            PictureUtil.setNullDrawable(tvName);
        }
        holder.setText(R.id.item_name, item.getNick());

        // Status codes 1, 3 and 5 each get their own label and dot colour. Any other value,
        // including 0, falls to offline.
        if (item.getUserstate() == 1) {
            // 在线
            holder.setText(R.id.tv_online_status, "在线");
            holder.setImageResource(R.id.iv_online_status, R.drawable.dot_4ce6ae_5);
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
    }

    /**
     * The flag is set before setNewData, so the rebind that setNewData starts already reads it.
     * For example, refresh(list, true) shows every cost as free.
     */
    public void refresh(List<UserData> mList, boolean isfree) {
        this.isfree = isfree;
        setNewData(mList);
    }


    public boolean isIsfree() {
        return isfree;
    }
}
