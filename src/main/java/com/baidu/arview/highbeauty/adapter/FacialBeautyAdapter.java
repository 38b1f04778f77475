/*
 * Backs a RecyclerView row of beauty groups, inflating one item layout per group. The adapter
 * starts with no data and is filled through its base class. Each holder receives the adapter's
 * beauty type when it is created, and that type decides how selection is drawn. With type 1 the
 * icon stays in place, and at position 0 it gets a choice ring. With any other type the selection
 * shadow replaces the icon. Binding sets the name and icon, and setCurrentPosition repaints the
 * selected state.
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
import com.baidu.arview.custom.ResourceReader;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.BaseViewHolder;

import java.util.List;

public class FacialBeautyAdapter extends BaseRecyclerViewAdapter<List<DuBeautyGroupEntity>, DuBeautyGroupEntity, FacialBeautyAdapter.BeautyViewHolder> {
    private Context mContext;

    /**
     * Fixed for the adapter's life and handed to every holder made in onCreateViewHolder; only the
     * value 1 changes how selection is drawn.
     */
    private int mBeautyType = 0;


    public FacialBeautyAdapter(Context context, int beautyType) {
        super(context, null);
        mContext = context;
        mBeautyType = beautyType;
    }


    @Override
    public DuBeautyGroupEntity getItemData(int position) {
        // getItemCount is 0 while mDatas is null, so a missing list or an out-of-range index
        // returns null instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public BeautyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.face_beauty_item_layout,
                parent, false);
        // Holders are created without a click listener.
        BeautyViewHolder viewHolder = new BeautyViewHolder(itemView, mBeautyType, null);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    public static class BeautyViewHolder extends BaseViewHolder<DuBeautyEntity> {

        public View mRootView;
        public ImageView mIconImg;
        public TextView mNameTv;
        public View mSelectedShadow;

        private int mBeautyType = 0;


        public BeautyViewHolder(View itemView, int beautyType, OnViewHolderClickListener listener) {
            super(itemView, listener);
            mRootView = itemView;
            mBeautyType = beautyType;
            mIconImg = (ImageView) itemView.findViewById(R.id.icon_img);
            mNameTv = (TextView) itemView.findViewById(R.id.name_tv);
            mSelectedShadow = itemView.findViewById(R.id.icon_select_shadow);
            View webCircle = itemView.findViewById(R.id.load_icon_img);//隐藏加载图标
            webCircle.setVisibility(View.GONE);
            // Stores the holder on its root view so code that only has the view can get back to
            // the holder.
            mRootView.setTag(this);
        }

        @Override
        public void onBind(int position, DuBeautyEntity itemData) {
            // Hidden before the null check so a recycled row never keeps a stale selection shadow.
            mSelectedShadow.setVisibility(View.GONE);
            if (itemData == null) {
                return;
            }
            mNameTv.setText(itemData.name);
            // A remote icon string wins, and iconId is passed along to the loader with it. Only
            // when there is no icon string does a positive iconId load a local resource, and a bad
            // id is logged rather than crashing the row.
            if (!TextUtils.isEmpty(itemData.getIcon())) {
                GlideUtils.loadImage(mIconImg.getContext(), itemData.getIcon(), mIconImg, itemData.iconId);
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
            // this.position is the row this holder is bound to, so only the row equal to the
            // current position is selected; for example, current 2 selects only row 2. The result
            // is false in both branches.
            if (1 == mBeautyType) { //类型 1 选中时不替换图标
                setSelectNotChangeImg(position, position == this.position);
            } else {
                setSelect(position == this.position);
            }
            return false;
        }

        /**
         * INVISIBLE rather than GONE keeps the icon's layout space, so the shadow takes its place
         * without shifting the name.
         */
        public void setSelect(boolean selected) {
            if (selected) {
                mSelectedShadow.setVisibility(View.VISIBLE);
                mIconImg.setVisibility(View.INVISIBLE);
                mNameTv.setTextColor(mRootView.getResources().getColor(R.color.ugc_capture_record_progress));
            } else {
                mIconImg.setVisibility(View.VISIBLE);
                mSelectedShadow.setVisibility(View.INVISIBLE);
                mNameTv.setTextColor(mRootView.getResources().getColor(R.color.white_alpha90));
            }
        }

        /**
         * position is the current selection, which equals this holder's row whenever selected is
         * true. Row 0 keeps its icon and gets the choice ring instead of the shadow; other rows
         * behave like setSelect.
         */
        public void setSelectNotChangeImg(int position, boolean selected) {
            if (selected) {
                if (0 == position) {
                    mIconImg.setVisibility(View.VISIBLE);
                    mSelectedShadow.setVisibility(View.INVISIBLE);// 0 位置选中时，icon加选中边框
                    mIconImg.setBackground(ResourceReader.getDrawable(R.drawable.pic_shot_circle_choice));
                    mNameTv.setTextColor(mRootView.getResources().getColor(R.color.ugc_capture_record_progress));
                } else {
                    mSelectedShadow.setVisibility(View.VISIBLE);
                    mIconImg.setVisibility(View.INVISIBLE);
                    mNameTv.setTextColor(mRootView.getResources().getColor(R.color.ugc_capture_record_progress));
                }
            } else {
                mIconImg.setVisibility(View.VISIBLE);
                mSelectedShadow.setVisibility(View.INVISIBLE);
                // Clears the ring set for row 0, because a recycled holder would otherwise carry
                // it to another row.
                mIconImg.setBackground(null);
                mNameTv.setTextColor(mRootView.getResources().getColor(R.color.white_alpha90));
            }
        }

    }

}
