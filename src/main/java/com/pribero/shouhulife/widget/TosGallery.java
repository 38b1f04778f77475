/*
 * onMeasure takes one row height from the adapter and, unless the height is fixed, asks for
 * VISIBLE_ITEMS rows. onLayout moves every child into mRecycled, then rebuilds rows outward from
 * the selected position, each placed relative to the centre and shifted up by mOffset. Touch moves
 * go to dragBy, which adds finger travel to mOffset and turns each crossing of half a row into a
 * selection step, leaving mOffset within half a row of zero. Release zeroes mOffset, relays out
 * and posts the selection report. mRecycled is a stack shared by measuring and layout, and the
 * adapter gets its views back as convert views.
 */
package com.pribero.shouhulife.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical gallery: the adapter's rows stacked with the selected row centred. Dragging moves the
 * rows; each full row height dragged moves the selection by one (wrapping round the ends when
 * scroll-cycle is on, stopping at the first and last row otherwise). Releasing snaps the nearest
 * row into the centre and reports it.
 */
public class TosGallery extends TosAdapterView<SpinnerAdapter> {
    /** Rows shown when the height is not fixed by the layout. */
    static final int VISIBLE_ITEMS = 5;

    /**
     * Set by subclasses; when true, positions wrap in both layout and dragging.
     */
    protected boolean mScrollCycle = false;
    /** Drag distance of the centre row from the centre, in px; positive when dragged upwards. */
    private float mOffset;
    private float mLastY;
    /**
     * Set in onMeasure and never below 1, so the divisions in onLayout never divide by zero.
     */
    private int mItemHeight;
    private final List<View> mRecycled = new ArrayList<>();
    /**
     * The child at the centre (d 0); null when no rows are laid out.
     */
    private View mSelectedChild;

    public TosGallery(Context context) {
        super(context);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The row height is needed first, because a height that is not exact is derived from it.
        mItemHeight = measureItemHeight(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureItemHeight(int widthMeasureSpec) {
        if (getCount() == 0) return 1;
        // Measures only the selected row, or the first row when there is none; every row is then
        // given this height.
        View v = mAdapter.getView(Math.max(mSelectedPosition, 0), takeRecycled(), this);
        mRecycled.add(v);
        android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
        // A fixed positive height in the row's params wins over measuring.
        if (lp != null && lp.height > 0) return lp.height;
        v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return Math.max(1, v.getMeasuredHeight());
    }

    private View takeRecycled() {
        return mRecycled.isEmpty() ? null : mRecycled.remove(mRecycled.size() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every current child goes to the stack before the rebuild, so the adapter can rebind
        // them.
        for (int i = 0; i < getChildCount(); i++) mRecycled.add(getChildAt(i));
        removeAllViewsInLayout();
        mSelectedChild = null;
        int count = getCount();
        if (count == 0 || mSelectedPosition < 0) return;
        int width = r - l;
        int height = b - t;
        // Example: height 500 and row 100 give 500 / 100 / 2 + 1 = 3, so d runs -3..3; the extra
        // row on each side fills gaps that open while dragging.
        int half = height / mItemHeight / 2 + 1;
        for (int d = -half; d <= half; d++) {
            int position = mSelectedPosition + d;
            if (mScrollCycle) {
                // The double modulo wraps negatives too: position -1 with count 5 becomes 4.
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            View child = mAdapter.getView(position, takeRecycled(), this);
            android.view.ViewGroup.LayoutParams lp = child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams();
            addViewInLayout(child, -1, lp, true);
            if (d == 0) mSelectedChild = child;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
            // Example: height 500, row 100, d 0, offset 30 gives 250 - 50 - 30 = 170, so a
            // positive offset moves the rows up.
            int top = (int) (height / 2f - mItemHeight / 2f + d * mItemHeight - mOffset);
            child.layout(0, top, width, top + mItemHeight);
        }
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View getSelectedView() {
        return mSelectedChild;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, touches are left to the parent.
        if (getCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops parents such as scroll views from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is last minus current y, which is positive when the finger moves up, matching
                // the sign of mOffset.
                dragBy(mLastY - event.getY());
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragBy(mLastY - event.getY());
                // Snap: a drag past half a row has already moved the selection.
                mOffset = 0;
                requestLayout();
                // Selection steps made by dragBy during the drag are reported only here, on
                // release.
                checkSelectionChanged();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void dragBy(float dy) {
        int count = getCount();
        mOffset += dy;
        // Example: row 100 and offset 130 move one row on and leave 30; offset 260 moves three
        // rows and leaves -40.
        while (mOffset > mItemHeight / 2f) {
            // Without cycling, the last row stops the drag, and the offset is capped at half a
            // row.
            if (!mScrollCycle && mSelectedPosition >= count - 1) {
                mOffset = Math.min(mOffset, mItemHeight / 2f);
                break;
            }
            // The modulo only matters when cycling, where it wraps the last row back to 0.
            mSelectedPosition = (mSelectedPosition + 1) % count;
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2f) {
            if (!mScrollCycle && mSelectedPosition <= 0) {
                mOffset = Math.max(mOffset, -mItemHeight / 2f);
                break;
            }
            mSelectedPosition = (mSelectedPosition - 1 + count) % count;
            mOffset += mItemHeight;
        }
        requestLayout();
    }

    /**
     * Default params for rows whose view carries none.
     */
    public static class LayoutParams extends android.view.ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
