/*
 * Runs a horizontal RecyclerView of beauty groups in capture or edit mode, and keeps the adapter
 * highlight, the scroll position and the data manager's current item in step. show() calls
 * loadData, which either reuses the list it holds or hands this controller to the manager's
 * getData, and the list then arrives through onDataUpdate. Clicks from the adapter go into
 * setPosition. It turns a "default" group into a gender-specific child and tells the
 * OnItemSelectListener only when the index really changes. A static flag shared by every instance
 * decides whether the edit-mode tip view is shown. Gender state is kept in a BeautyGenderEntity,
 * and one is created here when none is passed in.
 */
package com.baidu.arview.highbeauty.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.custom.SafeHandler;
import com.baidu.arview.highbeauty.EditFacialBeautyDataManager;
import com.baidu.arview.highbeauty.FacialBeautyDataManager;
import com.baidu.arview.highbeauty.adapter.FacialBeautyAdapter;
import com.baidu.arview.highbeauty.bean.BeautyGenderEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.IBeautyDataManage;
import com.baidu.arview.highbeauty.bean.OnDataChangedListener;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.SpacesItemDecoration;
import com.baidu.arview.widget.recyclerview.ViewManager;

import java.util.List;

public class FacialBeautySelectController extends ViewManager implements OnDataChangedListener {
    public static final int TYPE_CAPTURE = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Static, so the value is shared by all controllers of both types and lasts as long as the
     * class does.
     */
    private static boolean sShowEditEnterTip = true;

    private View mView;
    private FacialBeautyAdapter mAdapter;
    private RecyclerView mListView;
    private OnItemSelectListener mOnFilterChangedListener;
    private BaseRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;
    /**
     * -1 means nothing has been selected yet; setPosition ignores negative values, so this stays
     * -1 until the first valid selection.
     */
    private int mPosition = -1;
    private LinearLayoutManager mLinearLayoutManager;
    private List<DuBeautyGroupEntity> mList;
    private IBeautyDataManage mBeautyDataManager;
    private Context mContext;
    /**
     * May hold a gender-specific child of a "default" group rather than an element of mList.
     */
    private DuBeautyGroupEntity mItemSelected;
    private int mBeattyType = TYPE_CAPTURE;
    private BeautyGenderEntity mBeautyGenderEntity;
    private View mEditModelEnterTipsView;

    public FacialBeautySelectController(View rootView, Context context, int type,
                                        BeautyGenderEntity genderEntity) {
        super(context);
        setView(rootView);
        mView = rootView;
        mContext = context;
        mBeattyType = type;
        mBeautyGenderEntity = genderEntity;
        // A fresh entity starts with mCurrentInit unset, so default-group lookups use the
        // default-select child until setCurrentGender runs.
        if (mBeautyGenderEntity == null) {
            mBeautyGenderEntity = new BeautyGenderEntity();
        }
        initView();
    }

    private void initView() {
        mEditModelEnterTipsView = mView.findViewById(R.id.edit_model_enter_tips_tv);
        mListView = mView.findViewById(R.id.beauty_select_rv);
        mLinearLayoutManager = new CenterLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(mLinearLayoutManager);
        // 8 dp is converted to pixels and used as the spacing on both horizontal sides of each
        // item.
        int value = UIUtils.dip2px(mView.getContext(), 8);
        mListView.addItemDecoration(new SpacesItemDecoration(value, 0, value, 0, 0));

        mAdapter = new FacialBeautyAdapter(mContext, mBeattyType);
        mListView.setAdapter(mAdapter);

        // Any type other than TYPE_EDIT, not only TYPE_CAPTURE, uses the capture manager.
        if (mBeattyType == TYPE_EDIT) {
            mBeautyDataManager = EditFacialBeautyDataManager.getInstance();
        } else {
            mBeautyDataManager = FacialBeautyDataManager.getInstance();
        }

        // Passes null as the listener; this controller hands itself to getData only in loadData.
        mBeautyDataManager.getData(null);
        mAdapter.setOnItemClickLitener(new BaseRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemSelected(View view, int position) {
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onItemSelected(view, position);
                }
            }

            @Override
            public boolean onItemClick(View view, int position, int lastPosition) {
                // Clicking the item that is already selected skips setPosition, so there is no
                // scroll and no listener call, but the outer click listener below still receives
                // the click.
                if (position != lastPosition) {
                    setPosition(position, true, true);
                }
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onItemClick(view, position, lastPosition);
                }
                showEditModelTip();

                return false;
            }
        });
    }

    private void showEditModelTip() {
        if (!sShowEditEnterTip) {
            sShowEditEnterTip = true;
        }
        // The visibility change is posted to the view's queue instead of being applied at once.
        if (mEditModelEnterTipsView.getVisibility() != View.VISIBLE) {
            mEditModelEnterTipsView.post(new Runnable() {
                @Override
                public void run() {
                    mEditModelEnterTipsView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void setData(List<DuBeautyGroupEntity> list) {
        // The old entity may not belong to the new list. mPosition is kept, so the next
        // setPosition call compares against the old index.
        mItemSelected = null;
        mList = list;
        mAdapter.setData(mList);
    }

    private void loadData() {
        // With a list already held, the current index is applied again after 100 ms, with no
        // animation and no notify. Because the index is unchanged, the listener is not called.
        // When mPosition is still -1, setPosition returns at once.
        if (null != mList && mList.size() > 0) {
            SafeHandler.getInst().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setPosition(getPosition(), false, false);
                }
            }, 100L);
            mAdapter.notifyDataSetChanged();
            return;
        }
        mBeautyDataManager.getData(this);
    }

    /**
     * 设置当前选中项
     *
     * @param position 位置
     */
    public void setPosition(int position, boolean notify, boolean anim) {
        if (position < 0) {
            return;
        }
        // This must be computed before mPosition is overwritten, or the listener would never fire.
        boolean positionChanged = mPosition != position;
        mPosition = position;
        mAdapter.setCurrent(position);
        setSelectedIndex(position, anim);
        // An index at or past the end of the list, or a missing list, gives a null selection, and
        // that null is still passed to the manager.
        if (null != mList && position < mList.size()) {
            mItemSelected = getDuBeautyGroupEntity(position);
        } else {
            mItemSelected = null;
        }
        mBeautyDataManager.setCurrentItem(mItemSelected);
        // For example, moving from 2 to 3 fires the listener, while calling again with 3 only
        // refreshes the adapter, the scroll and the manager.
        if (positionChanged && mOnFilterChangedListener != null) {
            mOnFilterChangedListener.onOnItemSelect(mItemSelected, notify);
        }
    }

    public void setOnItemClickLitener(BaseRecyclerViewAdapter.OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    public DuBeautyGroupEntity getItem(int position) {
        // getDuBeautyGroupEntity checks for null itself, so this guard only repeats that check.
        if (null != mList) {
            return getDuBeautyGroupEntity(position);
        }
        return null;
    }

    public BeautyGenderEntity getBeautyGenderEntity() {
        return mBeautyGenderEntity;
    }

    /**
     * A "default" group stands for gender-specific children. Before a gender is set, the child
     * marked default-select wins. After setCurrentGender, the child whose mGender equals the
     * current gender wins. If no child matches, the group itself is returned. Returns null when
     * the list is unset or the position is negative or past its end.
     */
    public DuBeautyGroupEntity getDuBeautyGroupEntity(int position) {
        if (null != mList && position >= 0 && position < mList.size()) {
            DuBeautyGroupEntity group = mList.get(position);
            if (!TextUtils.equals(group.mGroup, "default")) {
                return group;
            }
            List<DuBeautyGroupEntity> groupList = group.getDefaultBeautyGroups();
            if (null != groupList && groupList.size() > 0) {
                for (DuBeautyGroupEntity entity : groupList) {
                    if (!mBeautyGenderEntity.mCurrentInit && entity.isDefaultSelect()) {
                        // Side effect: the default child's gender is recorded, so mGender 1 sets
                        // mDefaultGenderIsMale to true and any other value sets it to false.
                        mBeautyGenderEntity.mDefaultGenderIsMale = entity.mGender == 1;
                        return entity;
                    }
                    // mCurrentGender is 1 for male and 0 otherwise, as set by setCurrentGender.
                    if (mBeautyGenderEntity.mCurrentInit && entity.mGender == mBeautyGenderEntity.mCurrentGender) {
                        return entity;
                    }
                }
            }
            return group;
        }
        return null;
    }

    /**
     * This only changes later lookups. mItemSelected is not resolved again until getDefaultSelect
     * or setPosition runs.
     */
    public void setCurrentGender(boolean isMale) {
        mBeautyGenderEntity.mCurrentGender = isMale ? 1 : 0;
        mBeautyGenderEntity.mCurrentInit = true;
    }

    public boolean getCurrentIsDefault() {
        // True only when the selected entity is the "default" group itself, which happens when no
        // child matched the gender rules.
        if (null != mItemSelected) {
            return TextUtils.equals(mItemSelected.mGroup, "default");
        }
        return false;
    }

    public DuBeautyGroupEntity getDefaultSelect() {
        // Resolves the current index again, so after setCurrentGender this returns the matching
        // gender child. With mPosition at -1 it returns null.
        mItemSelected = getDuBeautyGroupEntity(getPosition());
        return mItemSelected;
    }

    public boolean getDefaultGenderIsMale() {
        return mBeautyGenderEntity.mDefaultGenderIsMale;
    }

    private void setSelectedIndex(final int position, final boolean anim) {
        if (null == mListView) {
            return;
        }

        // Posting delays the scroll until the RecyclerView processes its queue, for example after
        // a pending layout from the adapter update.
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

    public boolean isShowing() {
        // False until a selection has been resolved, even while the list is visible.
        return null != mItemSelected && null != mListView && mListView.getVisibility() == View.VISIBLE;
    }

    public DuBeautyGroupEntity getIteSelected() {
        return mItemSelected;
    }

    public void setOnFilterChangedListener(OnItemSelectListener onFilterChangedListener) {
        mOnFilterChangedListener = onFilterChangedListener;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void show() {
        // Load first, so the position is applied again before the list becomes visible.
        loadData();
        mListView.setVisibility(View.VISIBLE);
        if (sShowEditEnterTip) {
            mEditModelEnterTipsView.setVisibility(View.VISIBLE);
        } else {
            mEditModelEnterTipsView.setVisibility(View.INVISIBLE);
        }
    }

    public void dismiss() {
        // Unregisters so that onDataUpdate stops arriving while the list is hidden. A later show()
        // passes this controller to getData again only if no list is held.
        mBeautyDataManager.unRegister(this);
        mListView.setVisibility(View.INVISIBLE);
        mEditModelEnterTipsView.setVisibility(View.INVISIBLE);
    }

    public void destroy() {
        mBeautyDataManager.unRegister(this);
    }

    public List<DuBeautyGroupEntity> getList() {
        return mList;
    }

    @Override
    public void onDataUpdate(IBeautyDataManage beautyDataManage, List<DuBeautyGroupEntity> list) {
        // Each data update can show the tip again while the shared flag is set.
        if (sShowEditEnterTip) {
            showEditModelTip();
        }
        DuBeautyGroupEntity item = beautyDataManage.getCurrentItem();
        setData(list);
        // Without a current item in the manager, the first entry is selected. If the item is not
        // in the new list, indexOf gives -1 and setPosition is skipped, so mItemSelected stays
        // null and mPosition keeps its old value.
        int position = 0;
        if (null != item) {
            position = mList.indexOf(item);
        }
        if (position >= 0) {
            setPosition(position, false, false);
        }
    }

    /**
     * Changes of the current item that come from the manager are ignored here; selection follows
     * only clicks and data updates.
     */
    @Override
    public void onCurrentDataChanged(IBeautyDataManage beautyDataManage, DuBeautyGroupEntity selectItem) {
    }

    public interface OnItemSelectListener {
        /**
         * notify is true for user clicks and false for data updates and reloads.
         */
        void onOnItemSelect(DuBeautyGroupEntity entity, boolean notify);
    }
}
