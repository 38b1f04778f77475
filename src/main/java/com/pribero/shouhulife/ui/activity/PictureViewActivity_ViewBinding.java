/*
 * Connects PictureViewActivity to its layout. It finds the delete and back views under a root
 * view, stores the delete view in the activity's ivDetele field, and routes clicks on the two
 * views to deleteClick and backClick. Both found views are kept in fields so that unbind can later
 * detach their listeners. unbind may run once; after it, the target and views are cleared.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PictureViewActivity_ViewBinding implements Unbinder {
    private PictureViewActivity target;
    private View view7f09045f;
    private View view7f09045e;

    /**
     * Uses the window decor view as the root, so the activity's content view must already be set
     * before this runs, or the required lookups fail.
     */
    public PictureViewActivity_ViewBinding(PictureViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PictureViewActivity_ViewBinding(PictureViewActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent, and this description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.picture_delete, "field 'ivDetele' and method 'deleteClick'");
        target.ivDetele = Utils.castView(view, R.id.picture_delete, "field 'ivDetele'", ImageView.class);
        view7f09045f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.picture_back, "method 'backClick'");
        view7f09045e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        PictureViewActivity target = this.target;
        // A second unbind call fails here rather than going on to touch the already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivDetele = null;
        view7f09045f.setOnClickListener(null);
        view7f09045f = null;
        view7f09045e.setOnClickListener(null);
        view7f09045e = null;
    }
}
