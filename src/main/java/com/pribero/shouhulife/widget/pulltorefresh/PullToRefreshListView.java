package com.pribero.shouhulife.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView; the pull starts only while the list shows its first row at
 * the top (or is empty). The ListView is made with the layout's attributes, so list attributes
 * given on this view (android:transcriptMode, android:stackFromBottom, dividers) are its own.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // The attrs also carry this view's android:id. Resetting it stops the list sharing its
        // wrapper's id.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView list = getRefreshableView();
        // An empty list can always be pulled.
        if (list.getCount() == 0) return true;
        if (list.getFirstVisiblePosition() > 0) return false;
        View first = list.getChildAt(0);
        // The list counts as at the top once the first row's top has reached the padding. A first
        // child that is not laid out yet also counts as at the top.
        return first == null || first.getTop() >= list.getPaddingTop();
    }
}
