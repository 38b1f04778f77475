/*
 * Drives the makeup edit panel: a title, a horizontal list of one group's makeup items, a 0–100
 * slider for the selected item's strength, and a hold-to-compare button. setData reads the group's
 * item list on a new thread, then posts onDataChanged to the view so the title, adapter, selected
 * row and slider are set on the UI thread. Selecting a row sets mItem, stores the row in the
 * group's mLastItemPos and reports it through onMakeupSelect. Dragging the slider writes a 0–1
 * value into mItem and reports it through onMakeupValueChanged. show and dissmiss slide the panel
 * vertically, and setCurAnimator cancels any still-running animation before keeping the new one.
 */
package com.baidu.arview.highbeauty.controller;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.highbeauty.FacialMakeupDataManager;
import com.baidu.arview.highbeauty.adapter.FacialMakeupEditAdapter;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.MakeupStorageModel;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.arview.widget.CommonDialog;
import com.baidu.arview.widget.TopTipSeekBar;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.SpacesItemDecoration;

import java.util.List;

public class FacialMakeupEditController implements View.OnClickListener {

    private static final String TAG = "MakeupEditController";
    private static final boolean DEBUG = false;

    /**
     * Slider range: progress p maps to an item value of p / 100, so 35 becomes 0.35 and a value of
     * 0.35 becomes progress 35.
     */
    private static final int SEEKBAR_MAX = 100;

    /**
     * Row whose click opens the reset dialog instead of being treated as a normal choice;
     * onDataChanged also never restores it as the selected row.
     */
    private static final int DISABLE_SELECT_POSITION = 1;
    /**
     * Row that onDataChanged selects when the stored last row is the reset row or lies past the
     * end of the list.
     */
    private static final int DEFAULT_POSITION = 1;

    private Activity mContext;
    private View mView;
    private TextView mProgressTv;
    private TextView mTitleTv;
    private TopTipSeekBar mValueSeekbar;
    private View mEffectDiffBtn;
    private View mCloseBtn;
    private RecyclerView mListView;

    private OnEditClickListener mOnEditClickListenner;

    private LinearLayoutManager mLinearLayoutManager;
    private FacialMakeupEditAdapter mAdapter;

    /**
     * Items of the group now shown; null until onDataChanged first runs, so the adapter is built
     * with null here and gets its real list later.
     */
    private List<DuBeautyEntity> mList;
    /**
     * Item the slider edits; set by row selection and by onDataChanged, and compared by identity
     * in onResetEdit.
     */
    private DuBeautyEntity mItem;
    private DuBeautyGroupEntity mData;

    private OnMakeupValueChangedListener mOnMakeupValueChangedListener;

    /**
     * Last show or dismiss animation, kept so the next one can cancel it.
     */
    private Animator mCurAnimator;

    public FacialMakeupEditController(Activity context, View view) {
        mContext = context;
        mView = view;
        mTitleTv = view.findViewById(R.id.title_tv);
        mProgressTv = view.findViewById(R.id.progress_tv);
        mListView = view.findViewById(R.id.list_rc);
        mCloseBtn = view.findViewById(R.id.effect_close_btn);
        mEffectDiffBtn = view.findViewById(R.id.effect_diff_btn);
        mValueSeekbar = view.findViewById(R.id.value_seekbar);
        mValueSeekbar.setMax(SEEKBAR_MAX);
        mValueSeekbar.setTipView(mProgressTv);
        // Hold-to-compare: on press, each stored group is sent with showBackup true; on release,
        // each group's last chosen item is sent again through onMakeupSelect. The handler always
        // returns true so it keeps the whole gesture and receives the release after the press.
        mEffectDiffBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction() & MotionEvent.ACTION_MASK;
                final MakeupStorageModel makeupModel = FacialMakeupDataManager.getInstance().getData();
                // With no stored makeup data there is nothing to compare, but the touch is still
                // consumed.
                if (makeupModel == null || !makeupModel.hasData()) {
                    return true;
                }

                final List<DuBeautyGroupEntity> groups = makeupModel.mData;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // set makeup to do preview beauty effect
                        if (mOnMakeupValueChangedListener != null) {
                            for (DuBeautyGroupEntity group : groups) {
                                mOnMakeupValueChangedListener.onMakeupValueChanged(group, true);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        if (mOnMakeupValueChangedListener != null) {
                            for (DuBeautyGroupEntity group : groups) {
                                // The stored row must be above 0 and inside the list: with 5
                                // items, an mLastItemPos of 0 or 5 sends nothing for that group.
                                if (group.getBeautyValues() != null
                                        && group.mLastItemPos > 0
                                        && group.mLastItemPos < group.getBeautyValues().size()) {
                                    mOnMakeupValueChangedListener.onMakeupSelect(group.mLastItemPos, group.getBeautyValues().get(group.mLastItemPos));
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
        mCloseBtn.setOnClickListener(this);

        mValueSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Redraws the selected row once, when the drag ends, rather than on every progress
                // step.
                if (mItem != null) {
                    int position = mAdapter.getCurrentPosition();
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Calls to setProgress from updateSeekbar and onDataChanged arrive with fromUser
                // false, so they neither write back into mItem nor notify the listener.
                float value = progress * 1.0f / SEEKBAR_MAX;
                if (fromUser == true && mItem != null) {
                    // mItem 要是当前选择的数据
                    mItem.setValue(value);

                    if (mOnMakeupValueChangedListener != null) {
                        mOnMakeupValueChangedListener.onMakeupValueChanged(mItem, false);
                    }
                }
            }
        });

        mLinearLayoutManager = new CenterLayoutManager(view.getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int space = UIUtils.dip2px(mView.getContext(), 8.0f);
        mListView.addItemDecoration(new SpacesItemDecoration(space, 0, space, 0, 0));
        mListView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new FacialMakeupEditAdapter(view.getContext(), mList);
        mListView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new BaseRecyclerViewAdapter.OnItemClickLitener() {

            @Override
            public void onItemSelected(View itemView, int position) {
                // Row 0 hides the slider, its progress text and the compare button; INVISIBLE
                // keeps their layout space so the panel does not jump.
                mItem = mAdapter.getItemData(position);
                if (mData != null) {
                    mData.mLastItemPos = position;
                }

                int visibility = position == 0 ? View.INVISIBLE : View.VISIBLE;
                mValueSeekbar.setVisibility(visibility);
                mProgressTv.setVisibility(visibility);
                mEffectDiffBtn.setVisibility(visibility);

                // The slider is moved to the new item's value before the listener is told about
                // the selection.
                updateSeekbar();

                if (mOnMakeupValueChangedListener != null) {
                    mOnMakeupValueChangedListener.onMakeupSelect(position, mAdapter.getItemData(position));
                }
            }

            @Override
            public boolean onItemClick(View itemView, int cur, int pre) {
                // Row 1 opens the reset dialog and returns true; every other row returns false to
                // the adapter.
                if (cur == DISABLE_SELECT_POSITION) {
                    onResetClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Asks for confirmation; only the positive button runs onResetEdit, and both buttons close the
     * dialog.
     */
    private void onResetClick() {
        final CommonDialog backCheckedDialog = new CommonDialog(mContext).setMainTitle(R.string.reset).setMessageOne(
                R.string.is_reset);
        backCheckedDialog.setPositiveButton(R.string.ugc_draft_confirm,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onResetEdit();
                        backCheckedDialog.cancel();
                    }
                });
        backCheckedDialog.setNegativeButton(R.string.ugc_capture_cancel,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        backCheckedDialog.cancel();
                    }
                });

        backCheckedDialog.show();
    }

    /**
     * Sets every non-null item whose value differs from defValue back to defValue. The listener is
     * told only about the item under the slider (matched by identity). Afterwards all rows are
     * redrawn and the slider is moved to mItem's restored value.
     */
    private void onResetEdit() {
        if (mList == null) {
            return;
        }

        for (DuBeautyEntity item : mList) {
            if (item == null) {
                continue;
            }

            if (item.getValue() != item.defValue) {
                item.setValue(item.defValue);
                if (mOnMakeupValueChangedListener != null && mItem == item) {
                    mOnMakeupValueChangedListener.onMakeupValueChanged(item, false);
                }
            }
        }

        mAdapter.notifyDataSetChanged();
        updateSeekbar();
    }

    /**
     * On API 24 (N) and later the slider animates to the new progress; older versions jump. The
     * cast truncates: 0.429 becomes 42.9 and then 42.
     */
    private void updateSeekbar() {
        if (mItem != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mValueSeekbar.setProgress((int) (mItem.getValue() * SEEKBAR_MAX), true);
            } else {
                mValueSeekbar.setProgress((int) (mItem.getValue() * SEEKBAR_MAX));
            }
        }
    }

    public DuBeautyGroupEntity getData() {
        return mData;
    }

    /**
     * Returns at once; a null group or null item list is dropped on the worker thread without any
     * change. The real update arrives later through setDataPost, so getData still returns the
     * previous group until then.
     */
    public void setData(final DuBeautyGroupEntity item) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (item == null || item.getBeautyValues() == null) {
                    return;
                }

                final List<DuBeautyEntity> list = item.getBeautyValues();
                setDataPost(item, list);
            }

        }).start();
    }

    /**
     * Posting to mView moves the UI work onto the view's thread; without a view, onDataChanged
     * runs on the calling thread.
     */
    private void setDataPost(final DuBeautyGroupEntity item, final List<DuBeautyEntity> list) {
        if (mView != null) {
            mView.post(new Runnable() {

                @Override
                public void run() {
                    onDataChanged(item, list);
                }

            });
        } else {
            onDataChanged(item, list);
        }
    }

    private void onDataChanged(DuBeautyGroupEntity item, List<DuBeautyEntity> list) {
        mData = item;
        // A group without a name shows an empty title.
        String title = item.getName();
        if (title == null) {
            title = "";
        }
        mTitleTv.setText(title);
        mList = list;
        mAdapter.setData(mList);

        // Restores the group's last row, falling back to row 1 when it is the reset row or out of
        // range. For example, an mLastItemPos of 7 with 5 items gives row 1.
        int position = mData.mLastItemPos;
        if (position == DISABLE_SELECT_POSITION || list == null || position >= list.size()) {
            position = DEFAULT_POSITION;
        }
        mItem = mAdapter.getItemData(position);
        final int desPos = position;
        mAdapter.setCurrent(position);
        // The scroll is posted so it runs after this method has handed the new list and selection
        // to the adapter.
        mListView.post(new Runnable() {

            @Override
            public void run() {
                mListView.smoothScrollToPosition(desPos);
            }
        });

        DuBeautyEntity bi = null;
        if (list != null && position < list.size()) {
            bi = list.get(position);
        }
        if (bi != null) {
            // fromUser is false for this call, so the value is not written back into the item.
            mValueSeekbar.setProgress((int) (bi.getValue() * SEEKBAR_MAX));
        }
    }

    private void setSelectedIndex(final int position, final boolean anim) {
        if (mListView == null) {
            return;
        }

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

    /**
     * Starts hidden and animates a factor from 1 to 0 over 250 ms. translationY is height ×
     * factor, so the panel slides up from one full height below its place. The optional listener
     * receives the animation's lifecycle events.
     */
    public void show(final Animator.AnimatorListener listener) {
        mView.setVisibility(View.INVISIBLE);
        ValueAnimator animator;
        animator = ValueAnimator.ofFloat(1.0F, 0f);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The view stays invisible until it has a measured height, so it never appears at
                // its final place before the slide can be computed.
                if (mView.getVisibility() != View.VISIBLE &&
                        mView.getMeasuredHeight() > 0) {
                    mView.setVisibility(View.VISIBLE);
                    mView.setAlpha(0);
                }
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                if (mView.getVisibility() == View.VISIBLE) {
                    mView.setTranslationY(mView.getMeasuredHeight() * animatedValue);
                }
                if (mView.getAlpha() < 1) {
                    mView.setAlpha(animatedValue * 2);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        // An unmeasured view gets a 30 ms start delay, giving layout a chance to measure it before
        // the first frame.
        if (mView.getMeasuredHeight() <= 0) {
            animator.setStartDelay(30);
        }
        animator.start();
        setCurAnimator(animator);
    }

    /**
     * Slides the panel down by its own measured height over 250 ms. Visibility is not changed
     * here, so isShowing stays true after this call.
     */
    public void dissmiss(final Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mView, "translationY",
                0, mView.getMeasuredHeight());
        animator.setDuration(250);
        animator.addListener(listener);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        setCurAnimator(animator);
    }

    /**
     * A still-running previous animator is cancelled so show and dismiss do not both drive
     * translationY at once.
     */
    private void setCurAnimator(Animator animator) {
        if (mCurAnimator != null) {
            if (mCurAnimator.isRunning()) {
                mCurAnimator.cancel();
            }
        }
        mCurAnimator = animator;
    }

    @Override
    public void onClick(View v) {
        // The close button reports onEdit(false) to the registered listener.
        if (v.getId() == R.id.effect_close_btn) {
            if (mOnEditClickListenner != null) {
                mOnEditClickListenner.onEdit(false);
            }
        }
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        mOnEditClickListenner = listener;
    }

    public void setOnMakeupValueChangedListener(OnMakeupValueChangedListener makeupValueChangedListener) {
        mOnMakeupValueChangedListener = makeupValueChangedListener;
    }

    /**
     * Based only on visibility, so this is false during show's start delay until the view has been
     * measured.
     */
    public boolean isShowing() {
        return mView.getVisibility() == View.VISIBLE;
    }

    /**
     * onMakeupValueChanged gets showBackup true from the compare press and false from the slider
     * and from reset. onMakeupSelect fires on row selection and on compare release.
     */
    public interface OnMakeupValueChangedListener {

        void onMakeupValueChanged(DuBeautyEntity item, boolean showBackup);

        void onMakeupSelect(int position, DuBeautyEntity item);
    }
}
