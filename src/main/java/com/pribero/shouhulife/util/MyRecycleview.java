package com.pribero.shouhulife.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off, for short lists inside a scrolling
 * page.
 */
public class MyRecycleview extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public MyRecycleview(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Each axis is ANDed with the parent, so switching scrolling back on never adds an axis
        // the orientation lacks. Switching it off leaves the scroll to the outer page.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
