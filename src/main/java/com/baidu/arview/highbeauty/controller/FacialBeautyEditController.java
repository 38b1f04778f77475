/*
 * Drives an editing panel for facial beauty values: a horizontal list of beauty entries, a 0–100
 * slider for the selected entry, a press-and-hold compare button, a reset entry and a close
 * button. setData reads a group's entries on a worker thread and applies them on the UI thread,
 * restoring the last selected entry. Selection, slider drags and resets update the shared selected
 * item and report each change through OnBeautyValueChangedListener. show and dissmiss slide the
 * panel by its own height, keeping one animation running, and dissmiss hands the group to
 * FacialBeautyDataManager once a drag has finished.
 */
package com.baidu.arview.highbeauty.controller;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.highbeauty.FacialBeautyDataManager;
import com.baidu.arview.highbeauty.adapter.FacialBeautyEditAdapter;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.arview.widget.CommonDialog;
import com.baidu.arview.widget.TopTipSeekBar;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.arview.widget.recyclerview.SpacesItemDecoration;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.ugc.utils.MToast;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter position 0 is the reset entry, so an adapter position is always one more than the
 * matching index in mList.
 */
public class FacialBeautyEditController implements View.OnClickListener {

    private Activity mContext;
    private View mView;
    private TextView mTitleTv;
    private TextView mProgressTv;
    private RecyclerView mListView;
    private View mCloseBtn;
    private View mEffectDiffBtn;
    private TopTipSeekBar mValueSeekbar;

    /**
     * Slider steps per unit of entity value: progress 0–100 maps to values 0.0–1.0.
     */
    private static final int SEEKBAR_MAX = 100;
    private DuBeautyGroupEntity mData;
    private List<DuBeautyEntity> mList;

    private LinearLayoutManager mLinearLayoutManager;
    private FacialBeautyEditAdapter mAdapter;

    /**
     * mList is still null here, so the adapter starts without data until setData delivers a list.
     */
    public FacialBeautyEditController(Activity context, View root) {

        mContext = context;
        mView = root;
        mTitleTv = root.findViewById(R.id.title_tv);
        mProgressTv = root.findViewById(R.id.progress_tv);
        mListView = root.findViewById(R.id.list_rc);
        mCloseBtn = root.findViewById(R.id.effect_close_btn);
        mEffectDiffBtn = root.findViewById(R.id.effect_diff_btn);
        mValueSeekbar = root.findViewById(R.id.value_seekbar);
        mValueSeekbar.setMax(SEEKBAR_MAX);
        mValueSeekbar.setTipView(mProgressTv);
        // Returning true consumes every event, so the button receives the release that follows a
        // press.
        mEffectDiffBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                switch (m.getAction() & MotionEvent.ACTION_MASK) {
                // While pressed, the data manager's default item is sent with isSave true, only
                // once a group has been loaded.
                case MotionEvent.ACTION_DOWN:
                    if (mOnBeautyValueChangedListener != null && mData != null) {
                        mOnBeautyValueChangedListener
                                .onBeautyValueChanged(FacialBeautyDataManager.getInstance().getDefItem(), true);
                    }
                    break;
                // Release, outside touch or cancel report the loaded group with isSave false,
                // guarded on a selected item existing.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_CANCEL:
                    if (mOnBeautyValueChangedListener != null && item != null) {
                        mOnBeautyValueChangedListener.onBeautyValueChanged(mData, false);
                    }
                    break;
                }
                return true;
            }
        });
        mCloseBtn.setOnClickListener(this);
        mValueSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 35 becomes value 0.35.
                float value = progress / (float) SEEKBAR_MAX;
                // Only user drags write to the item, so setProgress calls from updateSeekbar and
                // onDataChanged do not feed back into the listener.
                if (fromUser && item != null) {
                    item.setValue(value);
                    if (mOnBeautyValueChangedListener != null) {
                        mOnBeautyValueChangedListener.onBeautyValueChanged(item, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After a drag, the selected row is redrawn and mSaveNeed is set so that dissmiss
                // later pushes the group to the data manager.
                if (item != null) {
                    mAdapter.notifyItemChanged(mAdapter.getCurrentPosition());
                    mSaveNeed = true;
                }
            }
        });
        mLinearLayoutManager = new CenterLayoutManager(root.getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int space = UIUtils.dip2px(mView.getContext(), 8);
        mListView.addItemDecoration(new SpacesItemDecoration(space, 0, space, 0, 0));
        mListView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new FacialBeautyEditAdapter(root.getContext(), mList);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new BaseRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemSelected(View view, int position) {
                item = mAdapter.getItemData(position);
                mData.mLastItemPos = position - 1;
                updateSeekbar();
                if (mOnBeautyValueChangedListener != null) {
                    mOnBeautyValueChangedListener.onBeautySelect(position, item);
                }
            }

            @Override
            public boolean onItemClick(View view, int position, int id) {
                // Positions 1 and 2 follow the skin switch, and every later position follows the
                // features switch.
                boolean enable = position <= 2 ? mFaceSkinEnable : mFaceFeaturesEnable;
                if (position == 0) {
                    // 美颜关闭时，重置按钮禁用
                    enable = mFaceSkinEnable || mFaceFeaturesEnable;
                }
                // A disabled entry shows a toast and returns true without selecting anything.
                if (!enable) {
                    MToast.showToastMessage(mContext.getResources().getString(R.string.beauty_beauty_disable_tips),
                            0, Gravity.CENTER);
                    return true;
                }
                if (position == 0) {
                    onResetClick();
                    return true;
                }
                // A valid tap only scrolls the list here and returns false. The selected item is
                // updated in onItemSelected.
                setSelectedIndex(position, true);
                return false;
            }
        });

    }

    /**
     * Per-category enable flags. They decide which list entries respond to taps and whether the
     * slider is shown for the selected item.
     */
    private boolean mFaceSkinEnable = true;
    private boolean mFaceFeaturesEnable = true;

    /**
     * The compare button is hidden only when both categories are disabled. The slider visibility
     * and the adapter rows are refreshed to match the new flags.
     */
    public void setItemEnable(boolean faceSkin, boolean faceFeatures) {
        mFaceSkinEnable = faceSkin;
        mFaceFeaturesEnable = faceFeatures;
        if (!faceSkin && !faceFeatures) { // 两个都被禁用
            mEffectDiffBtn.setVisibility(View.INVISIBLE);
        } else {
            mEffectDiffBtn.setVisibility(View.VISIBLE);
        }
        updateSeekbar();
        mAdapter.setItemEnable(faceSkin, faceFeatures);
    }

    /**
     * Only the positive button resets values. The listener's onResetClick fires as soon as the
     * dialog is shown, before the user chooses.
     */
    private void onResetClick() {
        CommonDialog backCheckedDialog = new CommonDialog(mContext).setMainTitle(R.string.reset)
                                                                   .setMessageOne(R.string.is_reset);
        backCheckedDialog.setPositiveButton(R.string.ugc_draft_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetEdit();
                backCheckedDialog.cancel();
            }
        });
        backCheckedDialog.setNegativeButton(R.string.ugc_capture_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backCheckedDialog.cancel();
            }
        });
        backCheckedDialog.show();
        if (mOnBeautyValueChangedListener != null) {
            mOnBeautyValueChangedListener.onResetClick();
        }
    }

    /**
     * Relies on mList having been set by onDataChanged. Only entries that differ from defValue are
     * changed and reported, one callback per changed entry. The whole adapter and the slider are
     * then refreshed in one pass.
     */
    private void onResetEdit() {
        for (DuBeautyEntity entity : mList) {
            if (entity == null) {
                continue;
            }
            float value = entity.getValue();
            if (value != entity.defValue) {
                entity.setValue(entity.defValue);
                if (mOnBeautyValueChangedListener != null) {
                    mOnBeautyValueChangedListener.onBeautyValueChanged(entity, false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        updateSeekbar();
    }

    /**
     * Does nothing until an item is selected. On API 24 and later the progress change is animated.
     */
    private void updateSeekbar() {
        if (item != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Adding 0.004 before truncating keeps float error from dropping a step. Example:
                // value 0.2999 gives (0.2999 + 0.004) × 100 = 30.39, which truncates to 30 rather
                // than 29.
                mValueSeekbar.setProgress((int) ((item.getValue() + 0.004f) * SEEKBAR_MAX), true);
            } else {
                mValueSeekbar.setProgress((int) ((item.getValue() + 0.004f) * SEEKBAR_MAX));
            }
            // The slider is hidden, not removed, when the selected item's category is disabled, so
            // the layout does not shift.
            boolean enable = DuBeautyEntity.isFaceSkin(item.getType()) ? mFaceSkinEnable : mFaceFeaturesEnable;
            if (enable) {
                mValueSeekbar.setVisibility(View.VISIBLE);
            } else {
                mValueSeekbar.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * getBeautyValues runs on a new worker thread. The UI is then updated through setDataPost.
     */
    public void setData(final DuBeautyGroupEntity data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<DuBeautyEntity> list = data.getBeautyValues();
                setDataPost(data, list);
            }
        }).start();

    }

    private void setDataPost(final DuBeautyGroupEntity data, final List<DuBeautyEntity> list) {
        // Posting to mView moves onDataChanged onto the UI thread, where the views can be touched.
        if (mView != null) {
            mView.post(new Runnable() {
                @Override
                public void run() {
                    onDataChanged(data, list);
                }
            });
        } else {
            onDataChanged(data, list);
        }
    }

    /**
     * Must run on the UI thread. It replaces the group and the list, and then restores the
     * selection from mLastItemPos.
     */
    private void onDataChanged(final DuBeautyGroupEntity data, final List<DuBeautyEntity> list) {
        mData = data;
        mTitleTv.setText(data.getName() == null ? "" : data.getName());
        mList = list;
        mAdapter.setData(mList);
        int current = mData.mLastItemPos;
        // An out-of-range or non-positive stored position, or a null list, falls back to index 0.
        if (current <= 0 || list == null || current >= list.size()) {
            current = 0;
        }

        mAdapter.setCurrent(current + 1);
        final int desPos = current;
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.smoothScrollToPosition(desPos);
            }
        });
        // If the list is null or empty, item keeps whatever it held from the previous group.
        if (list != null && current < list.size()) {
            item = list.get(current);
        }

        if (item != null) {
            mValueSeekbar.setProgress((int) (item.getValue() * SEEKBAR_MAX));
        }
    }

    /**
     * The scroll is posted so that it runs after any pending layout of the list.
     */
    private void setSelectedIndex(final int index, final boolean animated) {
        if (mListView == null) {
            return;
        }
        mListView.post(new Runnable() {
            @Override
            public void run() {
                if (animated) {
                    mListView.smoothScrollToPosition(index);
                } else {
                    mListView.scrollToPosition(index);
                }

            }
        });
    }

    /**
     * The panel stays invisible until it has a measured height. The animated value runs from 1 to
     * 0 over 250 ms, so translationY shrinks from the full height to 0 and the panel slides into
     * place.
     */
    public void show(final Animator.AnimatorListener listener) {
        mView.setVisibility(View.INVISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The first frame with a measured height makes the panel visible at alpha 0.
                // Frames before layout are skipped.
                if (mView.getVisibility() != View.VISIBLE && mView.getMeasuredHeight() > 0) {
                    mView.setVisibility(View.VISIBLE);
                    mView.setAlpha(0);
                }
                if (mView.getVisibility() != View.VISIBLE) {
                    return;
                }
                float value = (float) animation.getAnimatedValue();
                mView.setTranslationY(mView.getMeasuredHeight() * value);
                // Alpha is only updated while it is still below 1.
                if (mView.getAlpha() < 1) {
                    mView.setAlpha(value * 2);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        // A 30 ms start delay gives an unmeasured view time for a layout pass before the first
        // frame.
        if (mView.getMeasuredHeight() <= 0) {
            animator.setStartDelay(30);
        }
        animator.start();
        setCurAnimator(animator);
    }

    /**
     * Pushes the group to FacialBeautyDataManager only after a slider drag has finished. It then
     * slides the panel from its resting place down by its own height over 250 ms.
     */
    public void dissmiss(final Animator.AnimatorListener listener) {
        if (mSaveNeed) {
            FacialBeautyDataManager.getInstance().notifyDataChanged(mData);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mView, "translationY", 0,
                mView.getMeasuredHeight());
        animator.setDuration(250);
        animator.addListener(listener);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        setCurAnimator(animator);
    }

    /**
     * The animation most recently started by show or dissmiss.
     */
    private Animator mCurAnimator;

    /**
     * A different animation that is still running is cancelled, so a show and a dismiss never move
     * the panel at the same time.
     */
    private void setCurAnimator(Animator animator) {
        if (mCurAnimator != null && mCurAnimator.isRunning() && animator != mCurAnimator) {
            mCurAnimator.cancel();
        }
        mCurAnimator = animator;
    }

    private boolean mSaveNeed;
    /**
     * The entry being edited, shared by the slider, the compare button, updateSeekbar and the
     * reset flow.
     */
    private DuBeautyEntity item;
    private HashMap<BeautyType, Float> mValues;

    public void setValues(HashMap<BeautyType, Float> values) {
        mValues = values;
    }

    /**
     * Only the close button is handled here. It reports onEdit(false) to the registered listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.effect_close_btn) {
            if (mOnEditClickListenner != null) {
                mOnEditClickListenner.onEdit(false);
            }
        }
    }


    private OnEditClickListener mOnEditClickListenner;

    public void setOnEditClickListener(OnEditClickListener listener) {
        mOnEditClickListenner = listener;
    }

    private OnBeautyValueChangedListener mOnBeautyValueChangedListener;

    public void setOnBeautyValueChangedListener(OnBeautyValueChangedListener listener) {
        mOnBeautyValueChangedListener = listener;
    }

    public interface OnBeautyValueChangedListener {
        /**
         * In this class isSave is true only for the compare button's press.
         */
        void onBeautyValueChanged(DuBeautyEntity beautyEntity, boolean isSave);

        /**
         * Receives the adapter position, which is one more than the list index.
         */
        void onBeautySelect(int position, DuBeautyEntity beautyEntity);

        void onResetClick();
    }

    /**
     * Stays false during the first frames of show, until the panel has been measured and made
     * visible.
     */
    public boolean isShowing() {
        return mView.getVisibility() == View.VISIBLE;
    }
}
