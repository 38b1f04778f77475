/*
 * Supplies the paged-list footer layout and the ids of its three state views; the LoadMoreView
 * base class inflates that layout and shows one of those views at a time as loading runs, fails or
 * reaches the end.
 */
package com.pribero.shouhulife.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pribero.shouhulife.R;

/**
 * Footer of the paged lists (layout R.layout.loadmore_load): loading, failed and end states.
 */
public class MyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.loadmore_load;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
