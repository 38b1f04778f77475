/*
 * Shows one page of up to eight SongliBean gifts from a shared list in a grid, with the page
 * picked by curIndex. getCount, getItem and getItemId all turn a grid position into a list index
 * by adding curIndex * pageSize. getView inflates or reuses a cell and fills in the image, name
 * and cost followed by "钻石". For a selected item it also sets a themed border and starts a looping
 * scale pulse on the image; for any other item it clears the animation.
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
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class GridViewCatAdapter extends BaseAdapter {
    private List<SongliBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Number of items on one page; every index calculation in this adapter depends on it.
     */
    private int pageSize = 8;
    /**
     * Zero-based page number, fixed at construction.
     */
    private int curIndex;
    private Context mContext;

    public GridViewCatAdapter(Context context, List<SongliBean> mDatas,
                              int curIndex) {
        this.inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A full page shows pageSize items, and the last page shows what is left. With 20 items:
        // page 1 gives 20 > 16, so 8; page 2 gives 20 > 24 false, so 20 - 16 = 4.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize
                : mDatas.size() - curIndex * pageSize;
    }

    @Override
    public SongliBean getItem(int position) {
        // Turns a grid position into a list index, e.g. page 2, position 3 gives 3 + 16 = 19.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is inflated and its views are cached in a ViewHolder tag only when there is
        // no view to recycle; otherwise the cached views are reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gift_chat, parent,
                    false);
            viewHolder = new ViewHolder();
            viewHolder.tvk = convertView.findViewById(R.id.songli_name);
            viewHolder.tvv = convertView.findViewById(R.id.songli_text);
            viewHolder.iv = convertView.findViewById(R.id.image);
            viewHolder.llBG = convertView.findViewById(R.id.item_border);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SongliBean bean = getItem(position);
        ImageUtils.loadImage(bean.getUrl(), viewHolder.iv);
        viewHolder.tvk.setText(bean.getName());
        viewHolder.tvv.setText(bean.getCost() + "钻石");
        if (bean.isSelect()) {
            viewHolder.llBG.setBackgroundResource(R.drawable.bg_border_theme_15);

            // Two 500 ms steps around the image centre: it grows from 0.9 to 1.1, then after a 500
            // ms offset shrinks from 1.1 back to 0.9, giving a one-second pulse.
            AnimationSet animationSet = new AnimationSet(true);
            ScaleAnimation valueAnimator1 = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            valueAnimator1.setDuration(500);
            ScaleAnimation valueAnimator2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            valueAnimator2.setDuration(500);
            valueAnimator2.setStartOffset(500);
            animationSet.addAnimation(valueAnimator1);
            animationSet.addAnimation(valueAnimator2);
            animationSet.setRepeatMode(Animation.RESTART);
            // Restart the pulse whenever it ends so it keeps looping
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animationSet.reset();
                    animationSet.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Clearing first stops any pulse left on a recycled cell, so two animations are never
            // stacked on the same image.
            viewHolder.iv.clearAnimation();
            viewHolder.iv.startAnimation(animationSet);
        } else {
            // A recycled cell that used to be selected would keep pulsing and keep its border
            // unless both are reset here.
            viewHolder.iv.clearAnimation();
            viewHolder.llBG.setBackgroundResource(R.color.translucent);
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tvk;
        public TextView tvv;
        public ImageView iv;
        public LinearLayout llBG;
    }
}
