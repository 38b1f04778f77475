/*
 * Lists the editable makeup items one per row, with no extra rows, so adapter positions map
 * directly to list indices. Each holder marks an item whose value differs from its default with a
 * dot, except on row 0. Selection is shown by toggling the shadow and the name colour; the icon
 * itself is never hidden.
 */
package com.baidu.arview.highbeauty.adapter;

import android.content.Context;
import android.content.res.Resources;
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

public class FacialMakeupEditAdapter extends BaseRecyclerViewAdapter<List<DuBeautyEntity>,
        DuBeautyEntity, FacialMakeupEditAdapter.MakeupViewHolder> {

    private Context mContext;

    public FacialMakeupEditAdapter(Context context, List<DuBeautyEntity> datas) {
        super(context, datas);
        mContext = context;
    }


    @Override
    public DuBeautyEntity getItemData(int position) {
        // Checks mDatas itself rather than going through getItemCount, with the same result: null
        // for a missing list or for a position outside 0 to size-1.
        if (mDatas != null && position >= 0 && position < mDatas.size()) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public MakeupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.face_feature_item_layout, parent, false);
        MakeupViewHolder viewHolder = new MakeupViewHolder(itemView, null);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    protected void onDataChanged() {
        // Only delegates; unlike FacialMakeupAdapter, it does not move the selection back to row
        // 0.
        super.onDataChanged();
    }


    public static class MakeupViewHolder extends BaseViewHolder<DuBeautyEntity> {

        public View mRootView;
        public View mHotDot;
        public ImageView mIconImg;
        public TextView mNameTv;
        public View mSelectedShadow;


        public MakeupViewHolder(View itemView, OnViewHolderClickListener listener) {
            super(itemView, listener);
            mRootView = itemView;

            mHotDot = itemView.findViewById(R.id.hot_dot);
            mIconImg = (ImageView) itemView.findViewById(R.id.icon_img);
            // Padding from the shared layout is removed so the icon fills its view.
            mIconImg.setPadding(0, 0, 0, 0);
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
            // Made visible on every bind; setSelect hides it on rows that are not selected.
            mSelectedShadow.setVisibility(View.VISIBLE);
            // Row 0 never shows the changed-value dot, even when its value differs from its
            // default.
            if (itemData.defValue != itemData.value && position != 0) {
                mHotDot.setVisibility(View.VISIBLE);
            } else {
                mHotDot.setVisibility(View.INVISIBLE);
            }
            mNameTv.setText(itemData.name);
            if (!TextUtils.isEmpty(itemData.getIcon())) {
                // A remote icon is loaded with no default. Otherwise a positive iconId is used,
                // and a missing resource is only logged.
                GlideUtils.loadImageNoDefault(mRootView.getContext(), itemData.getIcon(), mIconImg);
            } else if (itemData.iconId > 0) {
                try {
                    mIconImg.setImageResource(itemData.iconId);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean setCurrentPosition(int position) {
            // Returns false for every row.
            setSelect(position == this.position);
            return false;
        }

        public void setSelect(boolean selected) {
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
