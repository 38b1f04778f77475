// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the default load-more row, built in
// code (three centred texts: loading, failed - tap to retry, no more data).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        root.addView(text(context, LOADING_ID, "正在加载中..."));
        root.addView(text(context, FAIL_ID, "加载失败，请点我重试"));
        root.addView(text(context, END_ID, "没有更多数据"));
        return root;
    }

    private static TextView text(Context context, int id, String s) {
        TextView t = new TextView(context);
        t.setId(id);
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        t.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return t;
    }

    @Override
    public int getLayoutId() {
        // The library's SimpleLoadMoreView returns its own load-more layout resource here, but
        // this stub returns 0 and builds the row in code in createView instead.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
