/*
 * Routes clicks on PrivateVideoActivity's bt_back view to backClick through a debouncing listener,
 * and keeps that view so unbind can remove the listener. unbind throws if the bindings were
 * already cleared.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PrivateVideoActivity_ViewBinding implements Unbinder {
    private PrivateVideoActivity target;
    private View view7f090081;

    /**
     * The decor view serves as the lookup root, so the activity's layout must be set before
     * binding.
     */
    public PrivateVideoActivity_ViewBinding(PrivateVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivateVideoActivity_ViewBinding(PrivateVideoActivity target, View source) {
        this.target = target;
        View view;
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
        PrivateVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
