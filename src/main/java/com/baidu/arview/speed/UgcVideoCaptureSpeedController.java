/*
 * Lazily builds a row of five speed labels and adds it to the activity's content view, 160dp above
 * the bottom, the first time it is asked to show. Picking a label stores the matching factor from
 * SPEEDS, pushes it to each registered OnSpeedCallback, and then recolors the labels. SPEEDS and
 * NAMES are parallel arrays, and label i is child i of the row. Hiding the bar before it exists
 * creates nothing.
 */
package com.baidu.arview.speed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ugc.editvideo.listener.OnSpeedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording speed bar (极慢 … 极快). It is laid over the bottom of the screen, shown and hidden
 * by the speed button; a pick is sent to every registered callback (the recorder, the music).
 */
public class UgcVideoCaptureSpeedController {
    /**
     * Parallel to NAMES. The default factor 1.0 sits at index 2.
     */
    public static final float[] SPEEDS = {1 / 3f, 0.5f, 1.0f, 2.0f, 3.0f};
    public static final String[] NAMES = {"极慢", "慢", "标准", "快", "极快"};

    private final Activity mActivity;
    private final List<OnSpeedCallback> mCallbacks = new ArrayList<>();
    private LinearLayout mLayout;
    /**
     * Starts at normal speed. updateSelection highlights the label whose factor exactly equals
     * this value.
     */
    private float mSpeed = 1.0f;

    public UgcVideoCaptureSpeedController(Activity activity) {
        mActivity = activity;
    }

    /** Null callbacks are ignored. */
    public void addOnSpeedCallback(OnSpeedCallback callback) {
        // Callbacks already in the list are skipped, so each one hears every pick only once.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void clickChangeSpeed(boolean show) {
        changeVisible(show ? View.VISIBLE : View.GONE);
    }

    public boolean isLayoutShow() {
        return mLayout != null && mLayout.getVisibility() == View.VISIBLE;
    }

    public void changeVisible(int visibility) {
        if (mLayout == null) {
            // Hiding before the first show returns without building any views.
            if (visibility != View.VISIBLE) {
                return;
            }
            createLayout();
        }
        mLayout.setVisibility(visibility);
    }

    public float getSpeed() {
        return mSpeed;
    }

    /** Picks the speed at index (see SPEEDS) and tells the callbacks. */
    public void selectSpeed(int index) {
        // index must be 0 to 4, or the array access throws. For example, 1 sets 0.5, shown as 慢.
        mSpeed = SPEEDS[index];
        // The loop runs over a copy, so a callback can register further callbacks during it
        // without a ConcurrentModificationException.
        for (OnSpeedCallback c : new ArrayList<>(mCallbacks)) {
            c.setSpeed(mSpeed);
        }
        updateSelection();
    }

    private void createLayout() {
        mLayout = new LinearLayout(mActivity);
        mLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLayout.setBackgroundColor(0x66000000);
        for (int i = 0; i < SPEEDS.length; i++) {
            final int index = i;
            TextView tv = new TextView(mActivity);
            tv.setText(NAMES[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSpeed(index);
                }
            });
            mLayout.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // 160dp converted to pixels. For example, a density of 3 gives 480.
        lp.bottomMargin = (int) (160 * mActivity.getResources().getDisplayMetrics().density);
        ((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mLayout, lp);
        // Colors the labels right away, so the current speed is highlighted the first time the bar
        // shows.
        updateSelection();
    }

    private void updateSelection() {
        if (mLayout == null) {
            return;
        }
        // An exact float comparison works here because mSpeed only takes values from SPEEDS or the
        // literal 1.0f, which equals SPEEDS[2].
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            ((TextView) mLayout.getChildAt(i)).setTextColor(SPEEDS[i] == mSpeed ? Color.YELLOW : Color.WHITE);
        }
    }
}
