/*
 * Backs a RecyclerView row of makeup groups, one item layout per group, and moves the selection
 * back to the first row whenever the data changes. Every holder reads the shared makeup-enabled
 * flag from the FacialMakeupDataManager singleton when it draws selection. While the flag is off,
 * every row shows a disabled icon and text regardless of selection. While it is on, the selected
 * row either keeps its icon (row 0) or swaps it for an edit image in the shadow view.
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
import com.baidu.arview.highbeauty.FacialMakeupDataManager;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.BaseViewHolder;

import java.util.List;

public class FacialMakeupAdapter extends BaseRecyclerViewAdapter<List<DuBeautyGroupEntity>, DuBeautyGroupEntity, FacialMakeupAdapter.MakeupViewHolder> {
    private Context mContext;

    public FacialMakeupAdapter(Context context) {
        super(context, null);
        mContext = context;
    }


    @Override
    public DuBeautyGroupEntity getItemData(int position) {
        if (position >= 0 && position < getItemCount()) {
            // getItemCount is 0 for a null list, so this returns null instead of throwing.
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public MakeupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.face_beauty_item_layout,
                parent, false);
        // Holders are created without a click listener.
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
        super.onDataChanged();
        //数据变化后选中位置回到第一项
        currentPosition = 0;
    }

    public static class MakeupViewHolder extends BaseViewHolder<DuBeautyEntity> {

        public View mRootView;
        public ImageView mIconImg;
        public TextView mNameTv;
        public ImageView mSelectedShadow;


        public MakeupViewHolder(View itemView, OnViewHolderClickListener listener) {
            super(itemView, listener);
            mRootView = itemView;

            mIconImg = (ImageView) itemView.findViewById(R.id.icon_img);
            mNameTv = (TextView) itemView.findViewById(R.id.name_tv);
            mSelectedShadow = (ImageView) itemView.findViewById(R.id.icon_select_shadow);
            View webCircle = itemView.findViewById(R.id.load_icon_img);//隐藏加载图标
            webCircle.setVisibility(View.GONE);

            mRootView.setTag(this);
        }

        @Override
        public void onBind(int position, DuBeautyEntity itemData) {
            // Hidden before the null check so a recycled row starts without a shadow.
            mSelectedShadow.setVisibility(View.GONE);
            if (itemData == null) {
                return;
            }
            mNameTv.setText(itemData.name);
            if (!TextUtils.isEmpty(itemData.getIcon())) {
                // A remote icon string is loaded with no default image. A positive iconId is the
                // fallback, and a missing resource is logged rather than thrown.
                GlideUtils.loadImageNoDefault(mIconImg.getContext(), itemData.getIcon(), mIconImg);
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
            // this.position is the row this holder is bound to.
            if (position == this.position) {
                setSelect(true);
            } else {
                setSelect(false);
            }
            return false;
        }

        public void setSelect(boolean selected) {

            // The global flag is checked on every call and overrides selection. When makeup is
            // off, the icon is marked disabled and the shadow is hidden, even on the selected row.
            if (!FacialMakeupDataManager.getInstance().isMakeupEnable()) {
                mIconImg.setVisibility(View.VISIBLE);
                mIconImg.setEnabled(false);
                mSelectedShadow.setVisibility(View.INVISIBLE);
                mNameTv.setTextColor(mRootView.getResources().getColor(R.color.color_makeup_txt_disable));
            } else {
                mIconImg.setEnabled(true);
                if (selected) {
                    // Here position is the holder's own row. Row 0 clears the shadow's image and
                    // keeps its icon visible; other rows put the edit image in the shadow and hide
                    // the icon. Clearing is needed because a recycled holder could still hold the
                    // edit image.
                    if (position == 0) {
                        mSelectedShadow.setImageDrawable(null);
                        mIconImg.setVisibility(View.VISIBLE);
                    } else {
                        mSelectedShadow.setImageResource(R.drawable.ic_face_edit);
                        mIconImg.setVisibility(View.INVISIBLE);
                    }
                    mSelectedShadow.setVisibility(View.VISIBLE);
                    mNameTv.setTextColor(mRootView.getResources().getColor(R.color.ugc_capture_record_progress));
                } else {
                    mIconImg.setVisibility(View.VISIBLE);
                    mSelectedShadow.setVisibility(View.INVISIBLE);
                    mNameTv.setTextColor(mRootView.getResources().getColor(R.color.white_alpha90));
                }
            }
        }
    }

}
