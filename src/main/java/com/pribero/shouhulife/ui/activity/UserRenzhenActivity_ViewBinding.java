/*
 * Connects UserRenzhenActivity's bound fields and click methods to the views found under a source
 * view. The constructor looks up each id and casts it to the field's type. It gives three views
 * click listeners that call renzhenClick, showClick and confirmClick, and keeps those views so
 * unbind can detach them. unbind nulls every field and listener, and it may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class UserRenzhenActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private UserRenzhenActivity target;

    /**
     * These three views hold the click listeners and are kept only so that unbind can remove them.
     */
    private View view2131296907;
    private View view2131296912;
    private View view2131296391;

    public UserRenzhenActivity_ViewBinding(UserRenzhenActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UserRenzhenActivity_ViewBinding(final UserRenzhenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or of the wrong type, and the quoted
        // text names the field in that error.
        target.tvNoRenzhen = Utils.findRequiredViewAsType(source, R.id.tv_norenzhen, "field 'tvNoRenzhen'", TextView.class);
        // One lookup serves both the field and the click binding, so llRenzhen and the
        // renzhenClick listener share the same view.
        view = Utils.findRequiredView(source, R.id.item_renzhen, "field 'llRenzhen' and method 'renzhenClick'");
        target.llRenzhen = Utils.castView(view, R.id.item_renzhen, "field 'llRenzhen'", FrameLayout.class);
        view2131296907 = view;
        // Butterknife's debouncing listener ignores a click that comes in right after another one,
        // so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.renzhenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_show, "field 'llShow' and method 'showClick'");
        target.llShow = Utils.castView(view, R.id.item_show, "field 'llShow'", FrameLayout.class);
        view2131296912 = view;
        // Clicks on the show row reach showClick, which flips checkShow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showClick();
            }
        });
        target.checkRenzhen = Utils.findRequiredViewAsType(source, R.id.check_renzhen, "field 'checkRenzhen'", CheckBox.class);
        target.checkShow = Utils.findRequiredViewAsType(source, R.id.check_show, "field 'checkShow'", CheckBox.class);
        target.tvRenzhen = Utils.findRequiredViewAsType(source, R.id.tv_renzhen, "field 'tvRenzhen'", TextView.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
        // btn_confirm is bound as a TextView and calls confirmClick, the method that sends the
        // request.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'tvConfirm' and method 'confirmClick'");
        target.tvConfirm = Utils.castView(view, R.id.btn_confirm, "field 'tvConfirm'", TextView.class);
        view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserRenzhenActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so that the activity no longer holds the views after unbinding.
        target.tvNoRenzhen = null;
        target.llRenzhen = null;
        target.llShow = null;
        target.checkRenzhen = null;
        target.checkShow = null;
        target.tvRenzhen = null;
        target.tvShow = null;
        target.tvConfirm = null;

        // Each listener is detached before its reference is dropped, so those views no longer call
        // back into the activity.
        view2131296907.setOnClickListener(null);
        view2131296907 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
    }
}
