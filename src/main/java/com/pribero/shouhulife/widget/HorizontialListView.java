/*
 * State is one scroll offset, mScrollX: touch moves change it, setAdapter resets it, and each
 * change calls requestLayout. onLayout then rebuilds every row from the adapter, shifted left by
 * the offset, and clamps the offset to the content's right end.
 */
package com.pribero.shouhulife.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * List laid out left to right: the adapter's rows side by side, at their own widths and the list's
 * height, scrolled sideways by dragging (not past either end). A tap on a row goes to the
 * OnItemClickListener.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    private int mScrollX;
    private float mLastX;
    private float mDownX;
    /**
     * An onChanged notice rebuilds the rows on the next layout.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }
    };

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        mScrollX = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // No views are recycled: old rows are dropped and getView gets a null convertView for each
        // item on every pass.
        removeAllViewsInLayout();
        if (mAdapter == null) return;
        int height = b - t;
        int x = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams() != null ? child.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addViewInLayout(child, -1, lp, true);
            // Unconstrained width lets each row take its natural width; height is fixed to the
            // list's.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x - mScrollX, 0, x - mScrollX + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
        // Largest offset that keeps the last row at the right edge: 900px of rows in a 600px list
        // gives 300; rows narrower than the list give 0.
        int max = Math.max(0, x - (r - l));
        if (mScrollX > max) {
            mScrollX = max;
            // Rows were placed with the too-large offset, so another pass redoes them with the
            // clamped value.
            requestLayout();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the offset; it is floored at 0 here and capped only in
                // onLayout.
                mScrollX = Math.max(0, mScrollX + (int) (mLastX - event.getX()));
                mLastX = event.getX();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
                // A release within 10px of the press is a tap; the child index serves as the
                // adapter position because rows are added in item order.
                if (Math.abs(event.getX() - mDownX) < 10) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                            performItemClick(child, i, mAdapter.getItemId(i));
                            break;
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
