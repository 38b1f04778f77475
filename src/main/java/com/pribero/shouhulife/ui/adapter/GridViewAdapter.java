/*
 * Splits a shared gift list into pages of pageSize items for a GridView, with each adapter
 * instance showing only page curIndex. getCount, getItem and getItemId turn a page-local position
 * into an absolute list index, so one list can back several page adapters. getView inflates
 * item_gift_live rows using the view-tag holder pattern. A row shows the gift image by id, the
 * name, the cost, an extra marker for type -2 and an owned count, plus a looping pulse when the
 * gift is selected.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.SongliBean;
import com.obroto.util.LiveLeftGiftImgShow;

import java.util.List;

/**
 * 实现礼物分页显示
 */

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference, so later changes the caller makes to the list show on the next getView.
     */
    private List<SongliBean> mDatas;

    // 每页显示的个数
    private int pageSize = 8;

    /**
     * Zero-based page number, fixed at construction.
     */
    private int curIndex;

    public GridViewAdapter(Context context, List<SongliBean> mDatas, int curIndex) {
        this.inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.mContext = context;
    }

    /**
     * 先判断数据集的大小是否足够显示满本页？mDatas.size() > (curIndex + 1)*pageSize
     * 如果够，则直接返回每一页显示的最大值
     * 如果不够，则有几项返回几项 mData.size() - curIndex*pageSize;
     */
    @Override
    public int getCount() {
        // With 19 gifts and pageSize 8, page 0 gives 8 (19 > 8) and page 1 gives 8 (19 > 16). Page
        // 2 gives 19 − 16 = 3. curIndex must point at a page that holds items, because a later
        // page makes the subtraction zero or negative.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize
                : (mDatas.size() - curIndex * pageSize);
    }

    @Override
    public SongliBean getItem(int position) {
        // Page-local position plus the page offset; on page 2, position 1 reads index 17.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, which is unique across all pages.
        return position + curIndex * pageSize;
    }

    /**
     * Caches a row's child views in its tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        public TextView tvk;
        public TextView tvv;
        public ImageView iv;
        public LinearLayout llBG;
        public ImageView ivGoodLuck;
        public TextView tvNum;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;

        if (view == null) {
            // Passing false with the parent gives the row the parent's layout params without
            // attaching it; the GridView attaches the returned view itself.
            view = inflater.inflate(R.layout.item_gift_live, parent, false);
            holder = new ViewHolder();
            holder.tvk = view.findViewById(R.id.songli_name);
            holder.tvv = view.findViewById(R.id.songli_text);
            holder.iv = view.findViewById(R.id.image);
            holder.llBG = view.findViewById(R.id.item_border);
            holder.ivGoodLuck = view.findViewById(R.id.iv_goodluck);
            holder.tvNum = view.findViewById(R.id.tv_giftnum);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SongliBean songliBean = getItem(position);
        // The image is picked from the gift id by a new LiveLeftGiftImgShow on every bind.
        new LiveLeftGiftImgShow().showGiftImg(songliBean.getGid(), mContext, holder.iv);
        holder.tvk.setText(songliBean.getName());
        holder.tvv.setText("" + songliBean.getCost());
        // Only type -2 shows the marker; all other types remove it.
        holder.ivGoodLuck.setVisibility(songliBean.getType() == -2 ? View.VISIBLE : View.GONE);
        ImageView iv = holder.iv;
        // A count above 0 shows, for example, 5 as "5个"; zero or less hides the count.
        if (songliBean.getNum() > 0) {
            holder.tvNum.setText(String.format("%s个", songliBean.getNum()));
            holder.tvNum.setVisibility(View.VISIBLE);
        } else {
            holder.tvNum.setVisibility(View.GONE);
        }
        if (songliBean.isSelect()) {
            holder.llBG.setBackgroundResource(R.mipmap.icon_live_gift_bg);
            // The selected pulse grows from 0.9 to 1.1 and then shrinks back, each step 500 ms and
            // centred on the image.
            AnimationSet animationSet = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f
                    , Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            animationSet.addAnimation(scaleAnimation);
            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f
                    , Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation2.setDuration(500);
            scaleAnimation2.setStartOffset(500);
            animationSet.addAnimation(scaleAnimation2);
            animationSet.setRepeatMode(Animation.RESTART);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // Resetting and restarting on each end makes the pulse loop until clearAnimation
                // is called.
                @Override
                public void onAnimationEnd(Animation animation) {
                    animationSet.reset();
                    animationSet.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Clears any pulse left on a recycled row before the new one starts.
            iv.clearAnimation();
            iv.startAnimation(animationSet);
        } else {
            iv.clearAnimation();
            // An unselected row gets a translucent background and no animation, undoing a
            // selection left on a recycled row.
            holder.llBG.setBackgroundResource(R.color.translucent);
        }


        return view;
    }

}
