/*
 * Binds VipActivity's day text, plan list and privilege container by id under the root view.
 * Clicks on the back button go through a debouncing listener to backClick. The one-argument form
 * uses the window's decor view as root. unbind() clears the fields and the back listener and may
 * run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    /**
     * Kept only so unbind() can detach the listener; no activity field holds this view.
     */
    private View backClickView;

    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        target.tvVipDay = Utils.findRequiredViewAsType(source, R.id.tv_vipday, "field 'tvVipDay'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llTeQuan = Utils.findRequiredViewAsType(source, R.id.ll_tequan, "field 'llTeQuan'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() call hit the check above and throw.
        this.target = null;

        target.tvVipDay = null;
        target.recyclerView = null;
        target.llTeQuan = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
