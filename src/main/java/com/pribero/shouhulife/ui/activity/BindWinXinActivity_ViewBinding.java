/*
 * Wires the views of a BindWinXinActivity to its fields and click handlers, and later undoes that
 * wiring. The constructor looks up each required view in the source tree and stores the text view
 * and two image views on the target. Clicks on three views are routed to the target's
 * onViewClicked, and those views are kept in fields so unbind can detach their listeners. unbind
 * may run only once: it clears the target's fields and the listeners, and a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class BindWinXinActivity_ViewBinding implements Unbinder {
    private BindWinXinActivity target;

    private View view7f090799;
    private View view7f090081;
    private View view7f09061d;

    /**
     * Uses the activity window's decor view as the root, so the activity's layout must already be
     * set when this runs.
     */
    public BindWinXinActivity_ViewBinding(BindWinXinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindWinXinActivity_ViewBinding(final BindWinXinActivity target, View source) {
        this.target = target;

        View view;
        // The same view is stored in tvYzm and also given a click listener. findRequiredView
        // throws if the id is absent, and its message names this field and method.
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
        view7f090799 = view;
        // All three listeners call the same onViewClicked and pass the clicked view, so the target
        // has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.ivCode1 = Utils.findRequiredViewAsType(source, R.id.iv_code1, "field 'ivCode1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bindwx, "method 'onViewClicked'");
        view7f09061d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local so the field can be nulled before cleanup; a repeated
        // call then hits the null check and throws.
        BindWinXinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYzm = null;
        target.ivCode = null;
        target.ivCode1 = null;

        view7f090799.setOnClickListener(null);
        view7f090799 = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f09061d.setOnClickListener(null);
        view7f09061d = null;
    }
}
