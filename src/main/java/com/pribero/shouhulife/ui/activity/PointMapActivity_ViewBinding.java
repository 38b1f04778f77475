/*
 * Wires PointMapActivity's back view to its backClick method through a debouncing click listener,
 * and undoes that in unbind. The listener holds the target, so unbind clears both the listener and
 * the stored view. Calling unbind twice throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PointMapActivity_ViewBinding implements Unbinder {
    private PointMapActivity target;
    private View view7f090468;

    public PointMapActivity_ViewBinding(PointMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PointMapActivity_ViewBinding(PointMapActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.point_back, "method 'backClick'");
        // Kept so unbind can remove the listener from this same view.
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        PointMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
    }
}
