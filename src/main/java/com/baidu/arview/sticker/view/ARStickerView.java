/*
 * Shows stickers in a grid backed by a StickerAdapter and passes the adapter's selection callbacks
 * to a listener set from outside. The constructor inflates the layout and wires up the grid, so
 * the adapter exists before any public method runs. Sticker lists arrive through
 * notifyStickerUpdate, either directly through addList or from the base class after it parses a
 * response. Only non-empty lists replace the adapter's data. The loadStickerDatas override here is
 * empty, so calling it on this view starts no load and shows no loading view.
 */
package com.baidu.arview.sticker.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.baidu.arview.R;
import com.baidu.arview.sticker.adapter.StickerAdapter;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.helper.LoadSticker;
import com.baidu.arview.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class ARStickerView extends BaseStickerView
        implements LoadSticker.ILoadSticker {
    private GridView mGridView;
    private StickerAdapter mAdapter;
    private StickerAdapter.IeffectItemSelected mListener;

    protected Context mContext;
    private LoadSticker mLoadSticker;
    private DuStickerItem mItemLastSelected;
    private View mRootView;

    public ARStickerView(Context context, AttributeSet attr) {
        super(context, attr);
        mContext = context;
        mRootView = inflate(getContext(), R.layout.ugc_capture_ar_sticker_view, this);
        onFindView(mRootView);
        onBindListener();
    }

    protected void onFindView(View view) {
        // Assigns the base class's loading view, which showLoading and dismissLoading rely on.
        mLoadingView = (LoadingView) view.findViewById(R.id.ar_sticker_loading);
        mGridView = (GridView) view.findViewById(R.id.ar_sticker_gridview);
        mGridView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The cast needs this view to be built with an Activity context; any other context makes
        // construction fail with a ClassCastException.
        mAdapter = new StickerAdapter((Activity) mContext);
        mAdapter.resetMultiMode(0);
        // The wrapper reads mListener only when a callback fires, so a listener set later with
        // setSelectEffect still gets selections; with no listener set, callbacks are dropped.
        mAdapter.selectStickerListener(new StickerAdapter.IeffectItemSelected() {
            @Override
            public void onSelectSticker(DuStickerItem info, String json) {
                if (mListener != null) {
                    mListener.onSelectSticker(info, json);
                }
            }

            @Override
            public void onPreSelectSticker() {
                if (mListener != null) {
                    mListener.onPreSelectSticker();
                }
            }
        });

        mGridView.setAdapter(mAdapter);
    }

    private void onBindListener() {
    }

    public void setFaceItem(DuStickerItem selectedItem) {
        mAdapter.setFaceItem(selectedItem);
        mAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setItemLastSelected(DuStickerItem item) {
        if (mAdapter != null) {
            mAdapter.setItemLastSelected(item);
        }
    }

    public void setDefaultFaceItem(DuStickerItem item) {
        if (mAdapter != null) {
            mAdapter.setDefaultFaceItem(item);
        }
    }

    public void cancelSelectItem(boolean b) {
        if (mAdapter != null) {
            mAdapter.cancelSelect(b);
        }
    }

    public StickerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void loadStickerDatas() {
    }

    @Override
    public void notifyStickerUpdate(final List<DuStickerItem> itemList) {
        // A null or empty list is ignored and the grid keeps its previous items. Otherwise the
        // remembered selection is handed to the adapter before the data is swapped, then cleared
        // so it is applied only once.
        if (itemList != null && itemList.size() > 0) {
            mAdapter.setItemLastSelected(mItemLastSelected);
            mItemLastSelected = null;
            mAdapter.setData(itemList);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectEffect(StickerAdapter.IeffectItemSelected listener) {
        mListener = listener;
    }

    public void addList(ArrayList<DuStickerItem> loaclList) {
        notifyStickerUpdate(loaclList);
    }

    public interface IselectStickerListener {
        void selectStickerEffect(DuStickerItem info, String json);
    }

}
