/*
 * Shows FilterItem entries as cells built in code: a 60dp thumbnail that Glide loads from bgurl, a
 * hidden loading spinner one third that size, and the name. The selection is kept as an index, and
 * setData finds it again from the item given to setItemLastSelected. Each bind stores its position
 * and item in the holder and sets the holder as the item view's tag, and a click reports that
 * stored position. setData, setSelectedIndex and setItemEnable each call notifyDataSetChanged, so
 * every visible row is rebound and any spinner is stopped.
 */
package com.baidu.arview.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.utils.UIUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter strip: a thumbnail and name per filter, the selected one highlighted. The item view's
 * tag is its FilterViewHolder, which SelectFilterController reads on a click.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private final Context mContext;
    private final List<FilterItem> mData = new ArrayList<>();
    private OnItemClickListener mListener;
    private FilterItem mItemLastSelected;
    /**
     * -1 means nothing is selected, and no row matches it.
     */
    private int mSelectedIndex = -1;
    private boolean mItemEnable = true;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public FilterAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** New list; the last selected filter (if in it) is selected again. */
    public void setData(List<FilterItem> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mItemLastSelected != null) {
            // indexOf uses FilterItem.equals and gives -1 if the item is not in the new list. When
            // no last item has been set, the old index is kept as a plain number against the new
            // list.
            mSelectedIndex = mData.indexOf(mItemLastSelected);
        }
        notifyDataSetChanged();
    }

    public void setItemLastSelected(FilterItem item) {
        mItemLastSelected = item;
    }

    /**
     * No range check is done, so an index outside the list highlights no row.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /** Disabled items are drawn faded (a case turned the filter off). */
    public void setItemEnable(boolean enable) {
        mItemEnable = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = UIUtils.dip2px(mContext, 60);
        ImageView thumb = new ImageView(mContext);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(thumb, new LinearLayout.LayoutParams(size, size));
        ImageView loading = new ImageView(mContext);
        loading.setVisibility(View.GONE);
        // One third of the thumbnail size, using integer division. For example, 180px gives 60px.
        root.addView(loading, new LinearLayout.LayoutParams(size / 3, size / 3));
        TextView name = new TextView(mContext);
        name.setGravity(Gravity.CENTER);
        root.addView(name, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterViewHolder(root, thumb, loading, name);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        FilterItem item = mData.get(position);
        holder.mIndex = position;
        holder.mData = item;
        // The tag lets code holding only the clicked view get back the holder, with its mIndex and
        // mData.
        holder.itemView.setTag(holder);
        holder.mName.setText(item.name);
        holder.mName.setTextColor(position == mSelectedIndex ? Color.YELLOW : Color.WHITE);
        // Disabled rows are drawn at 0.4 alpha, but their clicks still reach the listener.
        holder.itemView.setAlpha(mItemEnable ? 1f : 0.4f);
        // A recycled holder may still be spinning from an earlier row, so each bind stops the
        // spinner.
        holder.stopLoadingAnim();
        // No load is started when bgurl is empty, and the thumbnail is left as it was.
        if (!TextUtils.isEmpty(item.bgurl)) {
            Glide.with(mContext).load(item.bgurl).into(holder.mThumb);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the mIndex from the last bind, not the adapter's live position.
                    mListener.onItemClick(v, holder.mIndex);
                }
            }
        });
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The position and item from the last bind. They are public so code reading the tag can
         * use them.
         */
        public int mIndex;
        public FilterItem mData;
        final ImageView mThumb;
        final ImageView mLoading;
        final TextView mName;

        FilterViewHolder(View itemView, ImageView thumb, ImageView loading, TextView name) {
            super(itemView);
            mThumb = thumb;
            mLoading = loading;
            mName = name;
        }

        /** Shows the spinning mark while the filter downloads. */
        public void startLoadingAnim() {
            mLoading.setVisibility(View.VISIBLE);
            // With the pivot at half the width and height, the mark spins in place. Each turn
            // takes 800ms, and it repeats until cleared.
            RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(800);
            anim.setRepeatCount(Animation.INFINITE);
            mLoading.startAnimation(anim);
        }

        void stopLoadingAnim() {
            mLoading.clearAnimation();
            mLoading.setVisibility(View.GONE);
        }
    }
}
