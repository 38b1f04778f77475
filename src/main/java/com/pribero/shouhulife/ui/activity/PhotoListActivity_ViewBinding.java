/*
 * Binds PhotoListActivity's RecyclerView field and its back button, which calls backClick through
 * a debouncing listener. unbind clears the field and the listener, releasing the activity, and
 * throws if it is called a second time.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
    private PhotoListActivity target;

    private View view7f090081;

    public PhotoListActivity_ViewBinding(PhotoListActivity target) {
        // Uses the window's decor view as the search root for both ids.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
        PhotoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
