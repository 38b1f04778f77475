/*
 * Item decoration for a horizontal row. Every item gets top t and bottom b, the first item gets
 * the outer left l, the last gets the outer right r, and each later item gets an interval gap on
 * its left.
 */
package com.baidu.arview.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分隔
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	public int l;
	public int t;
	public int r;
	public int b;

	public int interval;

	public SpacesItemDecoration(int left, int top, int right, int bottom,
			int interval) {
		this.l = left;
		this.t = top;
		this.r = right;
		this.b = bottom;
		this.interval = interval;
	}

	public SpacesItemDecoration(int interval) {
		this(0, 0, 0, 0, interval);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		outRect.bottom = b;
		outRect.top = t;

		int index = parent.getChildPosition(view);
		final int maxIndex = state.getItemCount() - 1;
		// With 3 items, index 0 gets left l and right 0, index 1 gets left interval and right 0,
		// and index 2 gets left interval and right r. A single item gets both l and r.
		if (index == 0) {
			outRect.left = l;
			if (maxIndex == 0) {
				outRect.right = r;
			} else {
				outRect.right = 0;
			}

		} else if (index == maxIndex) {
			outRect.left = interval;
			outRect.right = r;
		} else {
			outRect.left = interval;
			outRect.right = 0;
		}

	}
}
