/*
 * Shows a bottom-anchored dialog where the user picks a filter from a list and sets its strength
 * with a 0–100 seek bar. Construction inflates the layout, hands the list to
 * SelectFilterController and preselects the filter saved in UgcSharedPreferences. The controller
 * reports each choice back through onFilterChanged, which forwards it to the
 * OnSelectFilterListener and saves it. Seek bar moves are scaled to 0..1 and forwarded too. The
 * item-enabled flag is kept locally and pushed to the controller on show, or at once if the dialog
 * is already showing.
 */
package com.baidu.arview.filter.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.custom.UgcSharedPreferences;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.filter.controller.SelectFilterController;
import com.baidu.arview.utils.JavaTypesHelper;
import com.baidu.arview.utils.ScreenUtil;

public class FilterDialog extends Dialog
        implements SeekBar.OnSeekBarChangeListener, SelectFilterController.OnFilterChangedListener {
    private RecyclerView mListView;
    private SelectFilterController mFilterController;
    private Activity mContext;
    private SeekBar mFilterValueSeekbar;
    private TextView mFilterValueTv;

    public static final int SEEDBAR_MAX_VALUE = 100;
    private View mFilterValueSeekbarContent;
    private OnSelectFilterListener mListener;
    private boolean mItemEnable = true;

    /**
     * Views are built here rather than in onCreate, so the setters below can reach the seek bar
     * and controller before the dialog is first shown.
     */
    public FilterDialog(Activity activity, OnSelectFilterListener listener) {
        super(activity, R.style.ugc_capture_dialog);
        mListener = listener;
        mContext = activity;
        initView();
    }

    /**
     * Runs on first show: the window is made the full screen width, sized to its content and
     * pinned to the bottom, and a tap outside dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.ugc_capture_dialog_animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtil.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        setContentView(R.layout.layout_beautiful_and_filter);

        if (mFilterValueSeekbarContent != null) {
            mFilterValueSeekbarContent.setVisibility(View.GONE);
        }

        mListView = (RecyclerView) findViewById(R.id.ugc_capture_filter);
        mFilterValueSeekbar = (SeekBar) findViewById(R.id.ugc_capture_filter_value_seekbar);
        mFilterValueTv = (TextView) findViewById(R.id.ugc_capture_filter_value_tv);
        if (mFilterValueSeekbar != null) {
            mFilterValueSeekbar.setOnSeekBarChangeListener(this);
        }

        mFilterController = new SelectFilterController(mListView, mContext);
        mFilterController.setOnFilterChangedListener(this);

        FilterItem filter = UgcSharedPreferences.getFilter(mContext);
        if (null != filter && !TextUtils.isEmpty(filter.id)) {
            // The saved id is a 1-based number held as a string and the controller takes a 0-based
            // position, so id "3" selects position 2; when toInt gives back its fallback of 1 the
            // first item is selected.
            int idx = JavaTypesHelper.toInt(filter.id, 1) - 1;
            mFilterController.setPosition(idx);
        } else {
            // first
            mFilterController.setPosition(0);
        }
    }

    /**
     * Expects a 0..1 strength scaled to the seek bar range, so 0.35 gives progress 35. Changing
     * the progress also fires onProgressChanged, which reports the value back to the listener.
     */
    public void setFilterValue(float value) {
        if (mFilterValueSeekbar != null) {
            mFilterValueSeekbar.setProgress((int) (value * SEEDBAR_MAX_VALUE));
        }
    }

    @Override
    public void show() {
        // The controller is updated only after super.show, so it gets the latest flag from
        // setItemEnabel even if that was set while hidden.
        super.show();
        if (mFilterController != null) {
            mFilterController.setItemEnable(mItemEnable);
            mFilterController.show();
        }
    }

    public void setSelectedToRightIndex() {
        if (mFilterController != null) {
            mFilterController.setSelectedToRightIndex();
        }
    }

    public void setSelectedToLeftIndex() {
        if (mFilterController != null) {
            mFilterController.setSelectedToLeftIndex();
        }
    }

    /**
     * Replays the saved filter to the listener with isFilterChanged false and position 0, without
     * touching the list selection; the item passed on may be null when nothing was saved.
     */
    public void initFilter() {
        FilterItem item = UgcSharedPreferences.getFilter(mContext);
        if (mListener != null) {
            mListener.changeFilter(item, false, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Fires for user drags and for setProgress calls alike, since fromUser is not checked.
     * Progress 42 is sent as 0.42 while the label shows "42".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mListener != null) {
            mListener.onFilterValueChanged(progress * 1.0f / SEEDBAR_MAX_VALUE);
        }
        mFilterValueTv.setText(String.valueOf(progress));
    }

    @Override
    public void onFilterChanged(FilterItem item, boolean isFilterChanged, int position) {
        if (mListener != null) {
            mListener.changeFilter(item, isFilterChanged, position);
        }
        // Saved after the listener runs, so the next dialog built preselects this filter in
        // initView.
        UgcSharedPreferences.setFilter(item);
    }

    public void release() {
    }

    /**
     * The flag is always stored so that show applies it later; the controller is told at once only
     * while the dialog is visible.
     */
    public void setItemEnabel(boolean itemEnable) {
        mItemEnable = itemEnable;
        if (isShowing()) {
            mFilterController.setItemEnable(itemEnable);
        }
    }

    public interface OnSelectFilterListener {
        void changeFilter(FilterItem item, boolean isFilterChanged, int position);

        void onFilterValueChanged(float scale);
    }
}
