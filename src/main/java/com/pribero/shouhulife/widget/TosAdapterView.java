/*
 * Keeps the adapter, the selected position and the last position handed to the listener. Every
 * path that can move the selection, whether setAdapter, setSelection, the data observer or a
 * subclass, ends in checkSelectionChanged, which keeps one pending notifier runnable posted. When
 * it runs, fireSelection compares mSelectedPosition with mNotifiedPosition and calls the listener
 * only on a difference. Subclasses lay out children from mSelectedPosition and return the selected
 * child through getSelectedView.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of the wheel views: an adapter-backed ViewGroup with one selected position. A change of the
 * selected position is reported once to the OnItemSelectedListener, after the current pass of the
 * UI thread (so a burst of data and selection changes reports only the final position);
 * onNothingSelected is reported when the adapter becomes empty.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {
    public static final int INVALID_POSITION = -1;

    protected T mAdapter;
    protected int mSelectedPosition = INVALID_POSITION;
    /**
     * Starts at INVALID_POSITION, so a view that begins empty reports nothing, while the first
     * non-empty selection is reported.
     */
    private int mNotifiedPosition = INVALID_POSITION;
    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * Registered only on the current adapter; data changes re-clamp the selection so it stays
     * inside the new count.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            clampSelection();
            requestLayout();
            invalidate();
            checkSelectionChanged();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    private final Runnable mSelectionNotifier = new Runnable() {
        @Override
        public void run() {
            fireSelection();
        }
    };

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getAdapter() {
        return mAdapter;
    }

    public void setAdapter(T adapter) {
        // The old adapter is unregistered first, so its data changes stop reaching this view.
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        // Every adapter set here, even the same one again, starts at the first row.
        mSelectedPosition = getCount() > 0 ? 0 : INVALID_POSITION;
        requestLayout();
        checkSelectionChanged();
    }

    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    /** Selects position (clamped to the data) and reports it if it changed. */
    public void setSelection(int position) {
        mSelectedPosition = position;
        clampSelection();
        requestLayout();
        invalidate();
        checkSelectionChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Example: count 5 turns 7 into 4 and -3 into 0; count 0 always gives INVALID_POSITION.
     */
    private void clampSelection() {
        int count = getCount();
        if (count == 0) {
            mSelectedPosition = INVALID_POSITION;
        } else if (mSelectedPosition < 0) {
            mSelectedPosition = 0;
        } else if (mSelectedPosition >= count) {
            mSelectedPosition = count - 1;
        }
    }

    protected void checkSelectionChanged() {
        // Removing before posting keeps at most one notifier queued, so many changes in one pass
        // give one report.
        removeCallbacks(mSelectionNotifier);
        post(mSelectionNotifier);
    }

    private void fireSelection() {
        if (mSelectedPosition == mNotifiedPosition) return;
        // Recorded before the listener check, so changes made while no listener is set are not
        // replayed once one is set.
        mNotifiedPosition = mSelectedPosition;
        if (mOnItemSelectedListener == null) return;
        if (mSelectedPosition == INVALID_POSITION) {
            mOnItemSelectedListener.onNothingSelected(this);
        } else {
            // The view comes from the subclass and can be null when it has not laid out a child
            // for this position.
            View selected = getSelectedView();
            mOnItemSelectedListener.onItemSelected(this, selected, mSelectedPosition, mAdapter.getItemId(mSelectedPosition));
        }
    }

    public abstract View getSelectedView();

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }
}
