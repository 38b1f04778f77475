/*
 * Binds BlackActivity's list, refresh layout and title views from the layout, and routes clicks on
 * the back button to backClick. The back button is kept in a field so unbind can remove its
 * listener. unbind clears the three view fields, may be called only once, and throws if called
 * again.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlackActivity_ViewBinding implements Unbinder {
    private BlackActivity target;

    private View view7f090081;

    public BlackActivity_ViewBinding(BlackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType throws if the id is missing or the view has another type, so the
     * layout and the field types must match.
     */
    public BlackActivity_ViewBinding(final BlackActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        BlackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous listener, which holds the activity it
        // captured.
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
