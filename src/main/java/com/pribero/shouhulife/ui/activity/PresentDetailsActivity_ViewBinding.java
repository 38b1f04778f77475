/*
 * Binds PresentDetailsActivity by assigning its refresh layout and recycler view fields from
 * required lookups. It routes the back view's clicks to backClick through a debouncing listener.
 * unbind clears both fields and the listener, and may be called only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PresentDetailsActivity_ViewBinding implements Unbinder {
    private PresentDetailsActivity target;
    private View view7f0904a2;

    public PresentDetailsActivity_ViewBinding(PresentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PresentDetailsActivity_ViewBinding(PresentDetailsActivity target, View source) {
        this.target = target;
        View view;
        // Either lookup throws if the view is missing or is not of the given class.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.present_details_bakc, "method 'backClick'");
        view7f0904a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        PresentDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail at the check above.
        this.target = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        view7f0904a2.setOnClickListener(null);
        view7f0904a2 = null;
    }
}
