/*
 * Feeds a sticker picker grid: the first mStartPosition cells are "no sticker" cells and the
 * remaining cells map to mFaceList shifted by that count. getView both binds a cell and attaches
 * its click handler. A "none" cell clears the selection and reports "none". A tap on a selected
 * sticker deselects it, and any other tap goes through selectStick. There, a loaded sticker is
 * reported at once with its file path. An unloaded one triggers onPreSelectSticker and is then
 * looked up through LoadSticker and downloaded, being reported on completion only if it is still
 * the last tapped cell. The highlight depends on mSelectedIndex and mFaceItem. mItemLastSelected
 * and mDefaultFuFaceItem are applied during binding and then cleared, so each takes effect once.
 */
package com.baidu.arview.sticker.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baidu.arview.R;
import com.baidu.arview.sticker.StickerDownloadManager;
import com.baidu.arview.sticker.bean.DuFileFaceItem;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.helper.LoadSticker;
import com.baidu.arview.sticker.view.MaskStrokeView;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.utils.UIUtils;
import com.baidu.license.download.DownloadManager;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 贴纸
 */
public class StickerAdapter extends BaseAdapter {
    /**
     * Width and height are equal, computed as screen width minus 102dp, divided by 5 with integer
     * division. On a 1080px screen where dip2px gives 306px, this is (1080 - 306) / 5 = 154px.
     */
    private int itemWidth;
    private int itemHeight;
    private Activity mContext;
    private List<DuStickerItem> mFaceList;
    private IeffectItemSelected mListener;
    /**
     * A sticker highlighted by id, for cells that are loaded. While it is non-null it also blocks
     * the mSelectedIndex highlight, and any tap on a cell clears it.
     */
    private DuStickerItem mFaceItem;
    /**
     * Selected automatically the first time its cell is bound, but only if no last selection is
     * pending. It is then cleared so this runs once.
     */
    private DuStickerItem mDefaultFuFaceItem;
    //记录上一次的选中
    private DuStickerItem mItemLastSelected;
    private LoadSticker mLoadSticker;
    //选中时的index
    private int mSelectedIndex = 0;
    //上一次点击的位置，取消选中时为-1
    private int mLastClickIndex = -1;
    //列表前部非贴纸项的数量
    private int mStartPosition = 1;
    public StickerAdapter(Activity context) {
        mContext = context;
        itemWidth = (UIUtils.getScreenWidth(context)
                - UIUtils.dip2px(mContext, 102)) / 5;
        itemHeight = (UIUtils.getScreenWidth(mContext)
                - UIUtils.dip2px(mContext, 102)) / 5;
    }

    /**
     * Shifts every sticker's grid position. It does not refresh, so the grid keeps its old layout
     * until the next notify.
     */
    public void resetMultiMode(int startPosition) {
        mStartPosition = startPosition;
        //无默认选中
        mSelectedIndex = -1;
    }

    public void setData(List<DuStickerItem> effects) {
        mFaceList = effects;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; the new value is used on the next bind.
     */
    public void setFaceItem(DuStickerItem item) {
        mFaceItem = item;
    }

    public void setItemLastSelected(DuStickerItem item) {
        mItemLastSelected = item;
    }

    public void setDefaultFaceItem(DuStickerItem item) {
        mDefaultFuFaceItem = item;
    }
    @Override
    public int getCount() {
        // A null list gives no cells at all, not even leading ones. An empty list gives exactly
        // mStartPosition cells.
        if (mFaceList == null) {
            return 0;
        }
        return mFaceList.size() + mStartPosition;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than a sticker; the sticker is resolved inside
        // getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DuStickerItem item = null;
        if (position >= mStartPosition) {
            // Offset by the leading cells. For example, position 3 with mStartPosition 1 reads
            // mFaceList index 2.
            item = mFaceList.get(position - mStartPosition);
        }
        ViewHolder viewHolder;
        // A newly inflated view gets its fixed size and its Fresco settings (centered, transparent
        // placeholder, 8dp corners) once. A recycled view keeps them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.ugc_capture_sticker_item_layout, null);
            // Because inflation passes no parent, the params are normally absent and get created
            // here with the square cell size.
            AbsListView.LayoutParams param = (AbsListView.LayoutParams) convertView.getLayoutParams();
            if (param == null) {
                param = new AbsListView.LayoutParams(itemWidth, itemHeight);
                convertView.setLayoutParams(param);
            } else {
                param.width = itemWidth;
                param.height = itemHeight;
            }
            viewHolder.mStickerImg = convertView.findViewById(R.id.ugc_capture_sticker_img);
            GenericDraweeHierarchy hierarchy = viewHolder.mStickerImg.getHierarchy();
            hierarchy.setActualImageScaleType(
                    ScalingUtils.ScaleType.CENTER_INSIDE);
            hierarchy.setPlaceholderImage(R.color.transparent,
                    ScalingUtils.ScaleType.FIT_CENTER);
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams == null) {
                roundingParams = new RoundingParams();
            }
            roundingParams.setCornersRadius(
                    UIUtils.dip2px(viewHolder.mStickerImg.getContext(), 8));
            hierarchy.setRoundingParams(roundingParams);

            viewHolder.mLoadImg = convertView.findViewById(R.id.ugc_capture_load_img);
            viewHolder.mSelectedImg = convertView.findViewById(R.id.ugc_capture_sticker_bg);
            viewHolder.mCornerMark = convertView.findViewById(R.id.iv_corner_mark);
            viewHolder.mCornerMark.getHierarchy().setActualImageScaleType(
                    ScalingUtils.ScaleType.FIT_CENTER);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The default sticker is selected during binding, which can start its download. equals
        // with a null item (a leading cell) does not match.
        if (mItemLastSelected == null && mDefaultFuFaceItem != null
                && mDefaultFuFaceItem.equals(item)) {
            selectStick(item, position, viewHolder);
            mDefaultFuFaceItem = null;
        }


        // Converts the remembered sticker into a grid position the first time its cell is bound.
        if (mItemLastSelected != null && mItemLastSelected.equals(item)) {
            mSelectedIndex = position;
            mItemLastSelected = null;
        }
        // The selection frame shows only at mSelectedIndex, and only when no remembered or
        // external selection is pending.
        if (mItemLastSelected == null && mSelectedIndex == position && mFaceItem == null) {
            viewHolder.mSelectedImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mSelectedImg.setVisibility(View.INVISIBLE);
        }
        // Resets any rotation a recycled view may still carry from a spinner.
        viewHolder.mLoadImg.setRotation(0);

        // 无道具
        if (item == null) {
            viewHolder.stopLoadingAnim();
            viewHolder.mStickerImg.setImageResource(R.drawable.ugc_capture_sticker_none);
            viewHolder.mLoadImg.setVisibility(View.INVISIBLE);
            // Always null in this branch, so the listener receives (null, "none").
            final DuStickerItem finalItem = item;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFaceItem = null;
                    mSelectedIndex = position;
                    mLastClickIndex = -1;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onSelectSticker(finalItem, "none");
                    }
                }
            });
        } else {
            if (!TextUtils.isEmpty(item.getThumPath())) {
                viewHolder.mStickerImg.setImageURI(item.getThumPath());
            } else {
                viewHolder.mStickerImg.setImageResource(R.drawable.ic_sticker);
            }

            // A DuFileFaceItem never shows a load indicator, whatever its download state.
            if (item instanceof DuFileFaceItem) {
                viewHolder.mLoadImg.setVisibility(View.INVISIBLE);
                viewHolder.stopLoadingAnim();
            } else {
                // The running download is checked before isResLoaded, so a sticker that is still
                // downloading shows the spinner.
                if (DownloadManager.getInstance().isRunning(item.file)) {
                    viewHolder.mLoadImg.setVisibility(View.VISIBLE);
                    viewHolder.startLoadingAnim();
                } else if (item.isResLoaded()) {
                    viewHolder.mLoadImg.setVisibility(View.INVISIBLE);
                    // The mFaceItem highlight is only added here, for loaded items, and it calls
                    // equals on mFaceItem.id directly.
                    if (mFaceItem != null && mFaceItem.id.equals(item.id)) {
                        viewHolder.mSelectedImg.setVisibility(View.VISIBLE);
                    }
                    viewHolder.stopLoadingAnim();
                } else {
                    viewHolder.mLoadImg.setVisibility(View.VISIBLE);
                    viewHolder.mLoadImg.setImageResource(R.drawable.ugc_capture_unload_icon);
                    viewHolder.stopLoadingAnim();
                }
            }

            if (!TextUtils.isEmpty(item.mBadgeIconUrl)) {
                viewHolder.mCornerMark.setVisibility(View.VISIBLE);
                // Clears any badge left from a recycled binding before the new URI is set.
                viewHolder.mCornerMark.setImageResource(0);
                viewHolder.mCornerMark.setImageURI(item.mBadgeIconUrl);
            } else {
                viewHolder.mCornerMark.setVisibility(View.GONE);
            }

            final DuStickerItem finalItem1 = item;
            final ViewHolder finalViewHolder = viewHolder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFaceItem = null;
                    // A tap on the selected cell deselects it and reports (null, null), unlike the
                    // "none" cell, which reports (null, "none").
                    if (position == mSelectedIndex) {
                        if (mListener != null) {
                            mListener.onSelectSticker(null, null);
                        }
                        mSelectedIndex = -1;
                        mLastClickIndex = -1;
                        notifyDataSetChanged();
                        return;
                    }
                    selectStick(finalItem1, position, finalViewHolder);
                }
            });
        }
        return convertView;
    }

    /**
     * mLastClickIndex is set before anything else, so an already running download for this cell
     * can still select it when it finishes.
     */
    private void selectStick(DuStickerItem item, int position, ViewHolder holder) {
        mLastClickIndex = position;
        boolean isLoadRes = item.isResLoaded();
        if (isLoadRes) {
            if (mListener != null) {
                mListener.onSelectSticker(item, item.getFilePath());
            }
            mSelectedIndex = position;
            notifyDataSetChanged();
        } else {
            // With an empty file name the running check is skipped and a fresh load is always
            // started. A running download is left alone rather than being started twice.
            if (!TextUtils.isEmpty(item.file)) {
                boolean isDownloading = DownloadManager.getInstance().isRunning(item.file);
                if (isDownloading) {
                    return;
                }
            }
            if (mListener != null) {
                // Tells the listener that a selection is pending before the lookup and download
                // begin.
                mListener.onPreSelectSticker();
            }
            loadOneSticker(item, holder, position);
        }
    }

    private void loadOneSticker(DuStickerItem item, final ViewHolder holder, final int position) {
        // Each call replaces mLoadSticker, so the field tracks only the latest lookup.
        mLoadSticker = new LoadSticker(new LoadSticker.ILoadSticker() {
            @Override
            public void onSuccess(String filePath, boolean success) {
                if (success) {
                    // The lookup's file path becomes a new DuStickerItem, which loadSticker then
                    // downloads.
                    DuStickerItem faceItem = LoadSticker.generateFaceItem(filePath);
                    loadSticker(faceItem, holder, position);
                }
            }

            @Override
            public void onFail(String failMsg) {
                holder.stopLoadingAnim();
                CToast.showToastMessage(failMsg);
            }
        });
        // The spinner starts before the lookup, so feedback shows for the whole load.
        holder.startLoadingAnim();
        mLoadSticker.loadOneSticker(item.getId());
    }

    /**
     * Clears every selection field and refreshes. Only when isCallback is true is the listener
     * told (null, "none").
     */
    public void cancelSelect(boolean isCallback) {
        mFaceItem = null;
        mSelectedIndex = -1;
        mLastClickIndex = -1;
        notifyDataSetChanged();
        if (isCallback) {
            if (mListener != null) {
                mListener.onSelectSticker(null, "none");
            }
        }
    }

    /**
     * Drops the highlight index without refreshing and without a callback.
     */
    public void setVideoRecordFinish() {
        mSelectedIndex = -1;
    }

    /**
     * Each recycled cell owns one lazily created animator, reused across bindings.
     */
    static class ViewHolder {
        SimpleDraweeView mStickerImg;
        ImageView mLoadImg;
        MaskStrokeView mSelectedImg;
        SimpleDraweeView mCornerMark;   //角标
        ObjectAnimator mLoadingAima;

        private void startLoadingAnim() {
            // The animator turns the icon from 0 to 359 degrees every 1000 ms, repeating without
            // end; the icon is swapped only when the spin starts.
            if (mLoadingAima == null) {
                mLoadingAima = ObjectAnimator.ofFloat(mLoadImg, "rotation", 0, 359);
                mLoadingAima.setRepeatCount(ValueAnimator.INFINITE);
                mLoadingAima.setDuration(1000);
            }

            if (!mLoadingAima.isRunning()) {
                mLoadImg.setImageResource(R.drawable.ugc_capture_loading_icon);
                mLoadingAima.start();
            }
        }

        private void stopLoadingAnim() {
            // Acts only while the animator is running, resetting the rotation so the icon is left
            // upright.
            if (mLoadingAima != null && mLoadingAima.isRunning()) {
                mLoadingAima.cancel();
                mLoadImg.setRotation(0);
            }
        }
    }

    private void loadSticker(final DuStickerItem item, final ViewHolder holder, final int position) {
        // A null item or an empty file name starts no download.
        if (item != null && !TextUtils.isEmpty(item.file)) {

            StickerDownloadManager.download(item,
                    new StickerDownloadManager.OnStickerDownloadCallback<DuStickerItem>() {
                        @Override
                        public void onStarted(DuStickerItem entity) {
                            holder.startLoadingAnim();
                        }

                        @Override
                        public void onCompleted(DuStickerItem entity) {
                            // position is the cell tapped when the load began. If another cell has
                            // been tapped since, the grid only refreshes and the newer choice
                            // stands.
                            if (mLastClickIndex != position) {
                                notifyDataSetChanged();
                                return;
                            }
                            // The index is stored before the refresh so the rebind draws the
                            // frame. The listener then receives the generated item together with
                            // the downloaded entity's file path.
                            mSelectedIndex = position;
                            notifyDataSetChanged();
                            if (mListener != null) {
                                mListener.onSelectSticker(item, entity.getFilePath());
                            }
                        }

                        @Override
                        public void onFailed(DuStickerItem entity, int what, int extra, String msg) {
                            // The refresh lets the cell recompute its state from the loaded and
                            // running checks.
                            Log.e("StickerAdapter",
                                    "onFailed:" + entity.name + ", what:" + what
                                            + ", ext:" + extra + ", msg:" + msg);
                            // 更新item
                            notifyDataSetChanged();
                        }
                        @Override
                        public void onProgress(DuStickerItem entity, long done, long total,
                                               int progress) {
                        }
                    });
        }
    }

    public void selectStickerListener(IeffectItemSelected listener) {
        mListener = listener;
    }

    /**
     * onSelectSticker receives (item, path) for a chosen sticker, (null, "none") for the none cell
     * or cancelSelect, and (null, null) when a selected sticker is tapped again.
     * onPreSelectSticker precedes a lookup and download.
     */
    public interface IeffectItemSelected {
        void onSelectSticker(DuStickerItem item, String resFilePath);

        void onPreSelectSticker();
    }

}
