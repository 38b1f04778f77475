/*
 * Shows the editable beauty items behind a fixed reset row at position 0. mResetItemCount shifts
 * every data index by one, so row 3 reads mDatas.get(2). Position 0 gets its own view type and a
 * ResetViewHolder whose content is fixed in its constructor. Two flags, one for skin items and one
 * for feature items, decide after each bind whether a row is drawn enabled. The reset row counts
 * as enabled when either flag is set. Holders remember their selection while disabled, so enabling
 * a row restores it.
 */
package com.baidu.arview.highbeauty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.arview.R;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.BaseViewHolder;

import java.util.List;

public class FacialBeautyEditAdapter extends BaseRecyclerViewAdapter<List<DuBeautyEntity>,
        DuBeautyEntity, FacialBeautyEditAdapter.BeautyViewHolder> {
    private Context mContext;

    /**
     * View type returned for position 0; onCreateViewHolder compares against it to choose the
     * reset holder.
     */
    private int mResetItemType = 1;
    /**
     * Number of leading rows that are not data; getItemData subtracts it and getItemCount adds it.
     */
    private int mResetItemCount = 1;

    private boolean mFaceSkinEnable = true;
    private boolean mFaceFeaturesEnable = true;

    public FacialBeautyEditAdapter(Context context, List<DuBeautyEntity> datas) {
        super(context, datas);
        mContext = context;
    }

    public void setItemEnable(boolean faceSkinEnable, boolean faceFeaturesEnable) {
        // Notifies only when a flag actually changes, so repeated calls with the same values do
        // not rebind every row.
        if (!(mFaceSkinEnable == faceSkinEnable && mFaceFeaturesEnable == faceFeaturesEnable)) {
            mFaceSkinEnable = faceSkinEnable;
            mFaceFeaturesEnable = faceFeaturesEnable;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public DuBeautyEntity getItemData(int position) {
        // Position 0 is the reset row and has no entity, so it returns null just like an
        // out-of-range position.
        if (position >= mResetItemCount && position < getItemCount()) {
            return mDatas.get(position - mResetItemCount);
        }
        return null;
    }

    /**
     * 第 0 项为恢复默认项
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return mResetItemType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BeautyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mResetItemType) {
            // Both branches inflate the same layout; only the holder type differs.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.face_feature_item_layout, parent, false);
            return new ResetViewHolder(itemView, null);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.face_feature_item_layout, parent, false);
            BeautyViewHolder viewHolder = new BeautyViewHolder(itemView, null);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(BeautyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        boolean enable;
        // Position 0 is tested first because the reset row has no entity, so holder.item is never
        // read for it. This runs after super.onBindViewHolder, so the enabled look is applied on
        // top of whatever the bind drew.
        if (position == 0) {
            enable = mFaceSkinEnable || mFaceFeaturesEnable;
        } else if (DuBeautyEntity.isFaceSkin(holder.item.getType())) {
            enable = mFaceSkinEnable;
        } else {
            enable = mFaceFeaturesEnable;
        }
        holder.setEnable(enable);
    }

    @Override
    public int getItemCount() {
        // With no list there is no reset row either. Otherwise one row is added, so 5 entities
        // give 6 rows.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size() + mResetItemCount;
    }

    /**
     * 恢复默认
     */
    public static class ResetViewHolder extends BeautyViewHolder {

        /**
         * Text and icon are set, and the dot and shadow hidden, once here. onBind is empty, so
         * recycling never overwrites them.
         */
        public ResetViewHolder(View itemView, OnViewHolderClickListener listener) {
            super(itemView, listener);
            mNameTv.setText(R.string.reset);
            mIconImg.setImageResource(R.drawable.ic_meiyan_reset);
            mHotDot.setVisibility(View.GONE);
            mSelectedShadow.setVisibility(View.GONE);
        }

        @Override
        public void onBind(int position, DuBeautyEntity itemData) {

        }
        @Override
        public boolean setCurrentPosition(int position) {
            // Returns true, unlike the item holders, and draws no selection state.
            return true;
        }

    }

    public static class BeautyViewHolder extends BaseViewHolder<DuBeautyEntity> {

        public View mRootView;
        public View mHotDot;
        public ImageView mIconImg;
        public TextView mNameTv;
        public View mSelectedShadow;

        public BeautyViewHolder(View itemView, OnViewHolderClickListener listener) {
            super(itemView, listener);
            mRootView = itemView;

            mHotDot = itemView.findViewById(R.id.hot_dot);
            mIconImg = (ImageView) itemView.findViewById(R.id.icon_img);
            mNameTv = (TextView) itemView.findViewById(R.id.name_tv);
            mSelectedShadow = itemView.findViewById(R.id.icon_select_shadow);
            View webCircle = itemView.findViewById(R.id.load_icon_img);//隐藏加载图标
            webCircle.setVisibility(View.GONE);

            mRootView.setTag(this);
        }

        @Override
        public void onBind(int position, DuBeautyEntity itemData) {
            if (itemData == null) {
                return;
            }
            // Shown on every bind; setSelect and setEnable hide it again when the row is
            // unselected or disabled.
            mSelectedShadow.setVisibility(View.VISIBLE);
            // The dot marks an item whose value differs from its default.
            if (itemData.defValue != itemData.value) {
                mHotDot.setVisibility(View.VISIBLE);
            } else {
                mHotDot.setVisibility(View.INVISIBLE);
            }
            mNameTv.setText(itemData.name);
            if (!TextUtils.isEmpty(itemData.getIcon())) {
                GlideUtils.loadImage(mIconImg.getContext(), itemData.getIcon(), mIconImg, itemData.iconId);
            } else if (itemData.iconId > 0) {
                mIconImg.setImageResource(itemData.iconId);
            }
        }

        @Override
        public boolean setCurrentPosition(int position) {
            boolean selected = position == this.position;
            setSelect(selected);
            return false;
        }

        public void setEnable(boolean enable) {
            // mEnable and mSeleced belong to the base holder. setSelect returns early on mEnable,
            // so mEnable must be set before setSelect is called.
            mEnable = enable;
            if (enable) {
                mNameTv.setAlpha(1f);
                mIconImg.setAlpha(1f);
                mRootView.setAlpha(1f);
                mHotDot.setAlpha(1f);
                // Reapplies the selection recorded while disabled, restoring the shadow and text
                // colour.
                setSelect(mSeleced);
            } else {
                mNameTv.setAlpha(0.5f);
                mIconImg.setAlpha(0.5f);
                // Alpha on the root multiplies with the children's alpha, so the disabled name,
                // icon and dot show at 0.5 × 0.5 = 0.25.
                mRootView.setAlpha(0.5f);
                mHotDot.setAlpha(0.5f);

                mSelectedShadow.setVisibility(View.INVISIBLE);
                mNameTv.setTextColor(mNameTv.getContext().getResources().getColor(R.color.color_makeup_txt_disable));

            }
        }

        public void setSelect(boolean selected) {
            // The selection is recorded even while disabled so that setEnable(true) can restore
            // it. While disabled, the disabled look is left untouched.
            mSeleced = selected;
            if (!mEnable) {
                return;
            }
            if (selected) {
                mSelectedShadow.setVisibility(View.VISIBLE);
                mNameTv.setTextColor(mRootView.getResources().getColor(R.color.ugc_capture_record_progress));
            } else {
                mSelectedShadow.setVisibility(View.INVISIBLE);
                mNameTv.setTextColor(mRootView.getResources().getColor(R.color.white_alpha90));
            }
        }

    }

}
