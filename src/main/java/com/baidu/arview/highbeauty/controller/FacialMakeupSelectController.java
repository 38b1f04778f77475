/*
 * Controls the makeup-group picker: a horizontal list filled when the shared makeup data manager
 * reports loaded data, plus a tip pointing to edit mode. show requests the load with this object
 * as listener. onDataLoaded takes the model's list and stored position, selects that row and fires
 * the ready callback. While makeup is disabled, a click only shows a toast. Otherwise a click
 * moves the selection, saves the index in the model's mPosition and is forwarded to the caller's
 * listener. Whether the tip is shown is kept in a static flag and in shared preferences, so the
 * state is shared across instances. destroy unregisters from the data manager.
 */
package com.baidu.arview.highbeauty.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.custom.UgcSharedPreferences;
import com.baidu.arview.highbeauty.DataManager;
import com.baidu.arview.highbeauty.FacialMakeupDataManager;
import com.baidu.arview.highbeauty.adapter.FacialMakeupAdapter;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.MakeupStorageModel;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.SpacesItemDecoration;
import com.baidu.arview.widget.recyclerview.ViewManager;

import java.util.List;

/**
 * 美妆选择列表控制器.
 */

public class FacialMakeupSelectController extends ViewManager implements
        DataManager.OnDataLoadedListener<MakeupStorageModel> {

    private static final String TAG = "MakeupSelectController";
    private static final boolean DEBUG = false;

    private RecyclerView mListView;
    private LinearLayoutManager mLinearLayoutManager;
    private FacialMakeupAdapter mAdapter;
    private BaseRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;

    /**
     * Model received from the data manager; clicks write the chosen row into its mPosition.
     */
    private MakeupStorageModel mMakeupModel;
    private List<DuBeautyGroupEntity> mList;
    /**
     * Group at the current selection; null before data loads or when the selection lies past the
     * list end.
     */
    private DuBeautyGroupEntity mItemSelected;
    private OnMakeupReadyListener mOnMakeupReadyListener;
    // 美妆编辑模式tips
    private View mEditModelEnterTipsView;
    /**
     * Static, so it is shared by all instances; show reloads it from shared preferences.
     */
    private static boolean sShowEditEnterTip;

    public FacialMakeupSelectController(View parent, Context context) {
        super(context);
        setView(parent);
        initView();
    }

    private void initView() {
        mEditModelEnterTipsView = mView.findViewById(R.id.edit_model_enter_tips_tv);
        mListView = mView.findViewById(R.id.makeup_select_rv);
        mLinearLayoutManager = new CenterLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(mLinearLayoutManager);
        int space = UIUtils.dip2px(mView.getContext(), 8.0f);
        mListView.addItemDecoration(new SpacesItemDecoration(space, 0, space, 0, 0));
        mAdapter = new FacialMakeupAdapter(mContext);
        mListView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new BaseRecyclerViewAdapter.OnItemClickLitener() {

            @Override
            public boolean onItemClick(View itemView, int cur, int pre) {
                // While makeup is disabled, the click shows a toast and returns early, skipping
                // selection, position saving and forwarding.
                if (!FacialMakeupDataManager.getInstance().isMakeupEnable()) {
                    String tips = mContext.getResources().getString(R.string.beauty_makeup_disable_tips);
                    CToast.showToastMessage(tips, Toast.LENGTH_SHORT, Gravity.CENTER);
                    return true;
                }

                // Only a changed row is reselected and scrolled to; saving mPosition and
                // forwarding happen on every click, repeats included.
                if (cur != pre) {
                    setPosition(cur, true);
                }

                if (mMakeupModel != null) {
                    mMakeupModel.mPosition = cur;
                }
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(itemView, cur, pre);
                }
                // Choosing row 0 hides the tip and stores false; any other row shows it.
                if (cur == 0) {
                    mEditModelEnterTipsView.setVisibility(View.INVISIBLE);
                    UgcSharedPreferences.setShowFacialBeautyEditEnterTip(false);
                } else {
                    showEditModelTip();
                }
                return false;
            }

            @Override
            public void onItemSelected(View itemView, int position) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemSelected(itemView, position);
                }
            }

        });
    }

    /**
     * The first time through with makeup enabled, sets the flag and stores true. The tip view is
     * then made visible through a post whenever it is not already visible.
     */
    private void showEditModelTip() {
        if (!sShowEditEnterTip) {
            if (FacialMakeupDataManager.getInstance().isMakeupEnable()) {
                sShowEditEnterTip = true;
                UgcSharedPreferences.setShowFacialBeautyEditEnterTip(true);
            }
        }

        if (mEditModelEnterTipsView.getVisibility() != View.VISIBLE) {
            mEditModelEnterTipsView.post(new Runnable() {
                @Override
                public void run() {
                    mEditModelEnterTipsView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void show() {
        // Registers this object for the load; the list is filled in onDataLoaded.
        FacialMakeupDataManager.getInstance().loadData(this);
        mListView.setVisibility(View.VISIBLE);
        // The tip appears only when the stored preference is set and makeup is enabled.
        sShowEditEnterTip = UgcSharedPreferences.isShowFacialBeautyEditEnterTip();
        if (sShowEditEnterTip && FacialMakeupDataManager.getInstance().isMakeupEnable()) {
            mEditModelEnterTipsView.setVisibility(View.VISIBLE);
        } else {
            mEditModelEnterTipsView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the list and tip but stays registered with the data manager; destroy does the
     * unregistering.
     */
    public void dismiss() {
        mListView.setVisibility(View.INVISIBLE);
        mEditModelEnterTipsView.setVisibility(View.INVISIBLE);
    }

    public void setOnItemClickLitener(
            BaseRecyclerViewAdapter.OnItemClickLitener listener) {
        mOnItemClickLitener = listener;
    }

    public DuBeautyGroupEntity getIteSelected() {
        return mItemSelected;
    }

    public DuBeautyGroupEntity getItem(int index) {
        if (mList == null || index < 0 || index >= mList.size()) {
            return null;
        }

        return mList.get(index);
    }

    /**
     * Returns the first group whose type equals the item's type, or null if none matches.
     */
    public DuBeautyGroupEntity getItem(DuBeautyEntity item) {
        if (mList == null || item == null) {
            return null;
        }

        for (DuBeautyGroupEntity bean : mList) {
            if (bean.getType().equals(item.getType())) {
                return bean;
            }
        }
        return null;
    }

    public List<DuBeautyGroupEntity> getData() {
        return mList;
    }

    /**
     * detach listener
     */
    public void destroy() {
        FacialMakeupDataManager.getInstance().unregisterOnDataLoadedListener(this);
    }

    /**
     * mMakeupModel is replaced before the emptiness check, so an empty model still becomes the one
     * that clicks write to, while mList keeps the previous groups.
     */
    @Override
    public void onDataLoaded(DataManager<MakeupStorageModel> manager) {
        if (manager == null) {
            return;
        }

        mMakeupModel = manager.getData();
        if (mMakeupModel == null || mMakeupModel.mData == null
                || mMakeupModel.mData.size() == 0) {
            return;
        }

        mList = mMakeupModel.mData;
        // mPosition is used directly as an index and must lie within mData here.
        mItemSelected = mList.get(mMakeupModel.mPosition);
        mAdapter.setData(mList);
        mAdapter.setCurrent(mMakeupModel.mPosition);
        if (mOnMakeupReadyListener != null) {
            mOnMakeupReadyListener.onMakeupResourceReady();
        }
    }

    /**
     * Negative indexes are ignored. An index past the list end still becomes the adapter's current
     * row, but leaves mItemSelected null.
     */
    private void setPosition(int index, boolean anim) {
        if (index < 0) {
            return;
        }

        mAdapter.setCurrent(index);
        scrollToPosition(index, anim);
        if (mList != null && index < mList.size()) {
            mItemSelected = mList.get(index);
        } else {
            mItemSelected = null;
        }
    }

    private void scrollToPosition(final int position, final boolean anim) {
        if (mListView == null) {
            return;
        }

        // Posted so the scroll runs later on the UI thread, after the adapter's current row has
        // been set.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                if (anim) {
                    mListView.smoothScrollToPosition(position);
                } else {
                    mListView.scrollToPosition(position);
                }
            }
        });
    }

    public void setMakeupResourceReadyListener(
            OnMakeupReadyListener listener) {
        mOnMakeupReadyListener = listener;
    }

    public interface OnMakeupReadyListener {
        void onMakeupResourceReady();
    }
}
