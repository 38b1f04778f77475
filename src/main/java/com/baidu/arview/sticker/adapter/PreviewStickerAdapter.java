/*
 * Shows a list of preview stickers as RecyclerView rows, each with a round thumbnail, a name, a
 * selection shadow and a load-state icon. A tap goes from ViewHolder.onClick to selectStick. A tap
 * on the selected sticker clears the selection, a tap on a loaded sticker selects it at once, and
 * any other tap fetches the sticker through LoadSticker and then StickerDownloadManager, selecting
 * it only when the download completes. mCurrentSelectSticker decides which row is highlighted, and
 * mLastClickIndex remembers the last tapped position so a late download cannot take the selection
 * from a newer tap. Every selection change reaches the outside through OnItemSelectedListener.
 */
package com.baidu.arview.sticker.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.sticker.StickerDownloadManager;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.bean.PreviewStickerInfo;
import com.baidu.arview.sticker.helper.LoadSticker;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.arview.widget.MyImageView;
import com.baidu.license.download.DownloadManager;
import com.baidu.ugc.utils.ListUtils;

import java.util.List;

public class PreviewStickerAdapter extends RecyclerView.Adapter<PreviewStickerAdapter.ViewHolder> {
    /**
     * May be null; every read goes through the ListUtils helpers rather than indexing the list
     * directly.
     */
    private List<PreviewStickerInfo> mList;
    private OnItemSelectedListener mOnItemSelectedListener;
    private Context mContext;
    private LoadSticker mLoadSticker;
    /**
     * Position of the most recent tap that started a selection, or -1 after a deselect. A finished
     * download selects its row only when it still equals the position captured at tap time.
     */
    private int mLastClickIndex = -1;
    /**
     * The highlighted sticker. Binding matches it to rows by item id, while selectStick compares
     * it with equals to detect a second tap.
     */
    private PreviewStickerInfo mCurrentSelectSticker;

    public PreviewStickerAdapter(Context context) {
        this.mContext = context;
    }
    public void setData(List<PreviewStickerInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Changes the highlight from outside without calling the listener. Every row is rebound so the
     * old and new rows both update.
     */
    public void setCurrentSelectSticker(PreviewStickerInfo preViewSticker) {
        mCurrentSelectSticker = preViewSticker;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preview_sticker_layout, null), this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are recycled, so a spinner left running by an earlier binding is stopped before
        // this row's state is applied.
        holder.stopLoadingAnim();
        final PreviewStickerInfo preViewSticker = ListUtils.getItem(mList, position);
        // For a null-like entry the bind stops here, so the reused views keep whatever the
        // previous binding set apart from the stopped spinner.
        if (PreviewStickerInfo.isNull(preViewSticker)) {
            return;
        }
        final DuStickerItem duStickerItem = preViewSticker.fufaceItem;
        GlideUtils.loadImageCircle(mContext, duStickerItem.getThumPath(),
                0, 0, holder.ivStickerIcon);
        holder.tvStickerName.setText(duStickerItem.name);
        // A row is highlighted when its item id matches the selected sticker's id. Otherwise all
        // three views are reset explicitly, because a recycled holder may still show an earlier
        // highlight.
        if (!PreviewStickerInfo.isNull(mCurrentSelectSticker)) {
            final DuStickerItem item = mCurrentSelectSticker.fufaceItem;
            if (TextUtils.equals(item.id, duStickerItem.id)) {
                holder.tvStickerName.setFocusable(true);
                holder.tvStickerName.setSelected(true);
                holder.selectShadow.setVisibility(View.VISIBLE);
            } else {
                holder.tvStickerName.setFocusable(false);
                holder.tvStickerName.setSelected(false);
                holder.selectShadow.setVisibility(View.GONE);
            }
        } else {
            holder.tvStickerName.setFocusable(false);
            holder.tvStickerName.setSelected(false);
            holder.selectShadow.setVisibility(View.GONE);
        }

        // There are three states: loaded hides the icon (INVISIBLE keeps its space), downloading
        // shows the spinner, and anything else shows the unload icon.
        boolean isLoadRes = duStickerItem.isResLoaded();
        if (isLoadRes) {
            holder.ivLoadImage.setVisibility(View.INVISIBLE);
        } else {
            // The download manager is queried by the item's file, so the spinner reappears on
            // rebinding while that file is still being fetched.
            boolean isDownloading = DownloadManager.getInstance().isRunning(duStickerItem.file);
            if (isDownloading) {
                holder.ivLoadImage.setVisibility(View.VISIBLE);
                holder.startLoadingAnim();
            } else {
                holder.ivLoadImage.setVisibility(View.VISIBLE);
                holder.ivLoadImage.setImageResource(R.drawable.ugc_capture_unload_icon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getCount(mList);
    }

    private PreviewStickerInfo getPreviewStickerInfo(int position) {
        return ListUtils.getItem(mList, position);
    }


    public interface OnItemSelectedListener {
        void onItemSelected(int index, PreviewStickerInfo sticker);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    /**
     * Handles a tap on a row: it deselects, selects, or starts a load, depending on the current
     * selection and the sticker's load state.
     */
    private void selectStick(PreviewStickerInfo previewStickerInfo, int position, ViewHolder holder) {
        if (PreviewStickerInfo.isNull(previewStickerInfo)) {
            return;
        }
        //选中后，hold住该次信息，然后当下载完成后用作定位选中
        if (previewStickerInfo.equals(mCurrentSelectSticker)) {
            // A second tap on the selected sticker clears it. The listener receives null, and the
            // pending click index is dropped so an outstanding download will not reselect it.
            onItemSelected(position, null);
            mCurrentSelectSticker = null;
            mLastClickIndex = -1;
            notifyDataSetChanged();
            return;
        }
        // Recorded before any loading starts, so a download started now, or one already running
        // for this row, can still select it on completion if no other row is tapped meanwhile.
        mLastClickIndex = position;
        boolean isLoadRes = previewStickerInfo.fufaceItem.isResLoaded();
        if (isLoadRes) {
            onItemSelected(position, previewStickerInfo);
            mCurrentSelectSticker = previewStickerInfo;
            notifyDataSetChanged();
        } else {
            // With an empty file name the running check is skipped and a fresh load is always
            // started. A running download is left alone instead of being started twice.
            if (!TextUtils.isEmpty(previewStickerInfo.fufaceItem.file)) {
                boolean isDownloading = DownloadManager.getInstance()
                        .isRunning(previewStickerInfo.fufaceItem.file);
                if (isDownloading) {
                    return;
                }
            }
            loadSticker(previewStickerInfo, holder, position);
        }
    }

    private void loadSticker(PreviewStickerInfo previewStickerInfo, ViewHolder holder,
                             int position) {
        // A null fufaceItem does nothing here, even though mLastClickIndex has already moved to
        // this position.
        if (previewStickerInfo.fufaceItem != null) {
            loadOneSticker(previewStickerInfo, holder, position);
        }
    }

    private void loadOneSticker(PreviewStickerInfo preViewSticker, final ViewHolder holder,
                                final int position) {
        // Each load creates a new LoadSticker and replaces the field, which therefore holds only
        // the latest request.
        mLoadSticker = new LoadSticker(new LoadSticker.ILoadSticker() {
            @Override
            public void onSuccess(String filePath, boolean success) {
                if (success) {
                    // The lookup yields a file path, which is turned into a new DuStickerItem and
                    // passed on to download.
                    DuStickerItem faceItem = LoadSticker.generateFaceItem(filePath);
                    downSticker(faceItem, holder, position);
                }
            }

            @Override
            public void onFail(String failMsg) {
                holder.stopLoadingAnim();
                CToast.showToastMessage(failMsg);
            }
        });
        // The spinner starts before the lookup, so it already shows while the sticker information
        // is being fetched.
        holder.startLoadingAnim();
        mLoadSticker.loadOneSticker(preViewSticker.fufaceItem.getId());
    }

    private void downSticker(final DuStickerItem item, final ViewHolder holder,
                             final int position) {
        // A null item or an empty file name starts no download.
        if (item != null && !TextUtils.isEmpty(item.file)) {
            StickerDownloadManager.download(item,
                    new StickerDownloadManager.OnStickerDownloadCallback<DuStickerItem>() {
                        @Override
                        public void onProgress(
                                DuStickerItem entity,
                                long done,
                                long total,
                                int progress) {
                        }

                        @Override
                        public void onStarted(DuStickerItem entity) {
                            holder.startLoadingAnim();
                        }

                        @Override
                        public void onCompleted(DuStickerItem entity) {
                            // position is the row tapped when this load began. If the user has
                            // since tapped another row, the grid is only refreshed so this row
                            // shows its loaded state without being selected.
                            if (mLastClickIndex != position) {
                                notifyDataSetChanged();
                                return;
                            }
                            // The entry is read again by position because setData may have
                            // replaced the list while the download ran. If nothing valid is there,
                            // the view is only refreshed.
                            PreviewStickerInfo completedInfo = getPreviewStickerInfo(position);
                            if (PreviewStickerInfo.isNull(completedInfo)) {
                                notifyDataSetChanged();
                                return;
                            }
                            // The selection is stored before notifyDataSetChanged so the rebind
                            // draws the highlight, and only then is the listener told.
                            mCurrentSelectSticker = completedInfo;
                            notifyDataSetChanged();
                            onItemSelected(position, mCurrentSelectSticker);
                        }

                        @Override
                        public void onFailed(DuStickerItem entity, int what, int extra, String msg) {
                            Log.e("StickerAdapter",
                                    "onFailed:" + entity.name + ", what:" + what
                                            + ", ext:" + extra + ", msg:" + msg);
                            // Rebinding recomputes the row from the loaded and running checks, so
                            // its spinner gives way to whatever state those checks now report.
                            notifyDataSetChanged();
                        }
                    });

        }
    }

    /**
     * Reports a selection change. A non-null sticker has its range time reset before the listener
     * gets it, while null means deselection. Without a listener nothing happens, not even the
     * reset.
     */
    private void onItemSelected(int index, PreviewStickerInfo sticker) {
        if (mOnItemSelectedListener != null) {
            if (!PreviewStickerInfo.isNull(sticker)) {
                sticker.resetRangeTime();
            }
            mOnItemSelectedListener.onItemSelected(index, sticker);
        }

    }

    /**
     * Registers itself as the click handler of the root layout and forwards taps to selectStick
     * with its current adapter position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rlRoot;
        private MyImageView ivStickerIcon;
        private TextView tvStickerName;
        private MyImageView ivLoadImage;
        private View selectShadow;
        private PreviewStickerAdapter previewStickerAdapter;
        private ObjectAnimator mLoadingAnimation;
        public ViewHolder(View itemView,  PreviewStickerAdapter adapter) {
            super(itemView);
            this.previewStickerAdapter = adapter;
            rlRoot = itemView.findViewById(R.id.rl_root);
            ivStickerIcon = itemView.findViewById(R.id.iv_sticker_icon);
            tvStickerName = itemView.findViewById(R.id.tv_sticker_name);
            ivLoadImage = itemView.findViewById(R.id.iv_load_image);
            selectShadow = itemView.findViewById(R.id.view_select_shadow);


            rlRoot.setOnClickListener(this);
            rlRoot.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than at bind time, so it follows any
            // shifts in the list.
            int clickPosition = getPosition();
            PreviewStickerInfo infoItem = previewStickerAdapter
                    .getPreviewStickerInfo(clickPosition);
            selectStick(infoItem, clickPosition, this);
        }

        public void stopLoadingAnim() {
            // Acts only while the animator is running, and resets the rotation to 0 so the icon is
            // left upright.
            if (mLoadingAnimation != null && mLoadingAnimation.isRunning()) {
                ivLoadImage.clearAnimation();
                mLoadingAnimation.cancel();
                ivLoadImage.setRotation(0);
            }
        }

        public void startLoadingAnim() {
            // The animator is created lazily, once per holder, and reused: it turns the icon from
            // 0 to 359 degrees every 1000 ms, repeating without end.
            if (mLoadingAnimation == null) {
                mLoadingAnimation = ObjectAnimator.ofFloat(ivLoadImage, "rotation", 0, 359);
                mLoadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
                mLoadingAnimation.setDuration(1000);
            }
            // The icon is swapped to the loading image only when the spin actually starts, so
            // calls made while it already spins change nothing.
            if (!mLoadingAnimation.isRunning()) {
                ivLoadImage.setImageResource(R.drawable.ugc_capture_loading_icon);
                mLoadingAnimation.start();
            }
        }
    }

}
