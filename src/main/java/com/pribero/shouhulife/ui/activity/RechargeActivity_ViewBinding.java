/*
 * Connects `RechargeActivity`'s annotated view fields and click methods to the views in a
 * hierarchy, and undoes that on `unbind`. The constructor looks up each id with
 * `findRequiredView`, which fails if the view is missing, and casts it into the matching target
 * field. For clickable ids it installs a `DebouncingOnClickListener` that forwards to the
 * activity's handler. It keeps its own references to the clickable views so `unbind` can detach
 * their listeners after clearing the target's fields.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind`; null marks the bindings as already cleared.
     */
    private RechargeActivity target;

    /**
     * Held here because `unbind` nulls the target's fields before removing listeners, and the
     * recharge button has no target field at all.
     */
    private View goods1ClickView;
    private View goods2ClickView;
    private View goods3ClickView;
    private View goods4ClickView;
    private View rechargeButtonView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;
        View view;
        // The description string names the field and method, and it is only used in the error
        // raised when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_goods1, "field 'tvGoods1' and method 'goods1Click'");
        target.tvGoods1 = Utils.castView(view, R.id.tv_goods1, "field 'tvGoods1'", TextView.class);
        goods1ClickView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling the handler, so a
        // double tap selects the package once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goods1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods2, "field 'tvGoods2' and method 'goods2Click'");
        target.tvGoods2 = Utils.castView(view, R.id.tv_goods2, "field 'tvGoods2'", TextView.class);
        goods2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goods2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods3, "field 'tvGoods3' and method 'goods3Click'");
        target.tvGoods3 = Utils.castView(view, R.id.tv_goods3, "field 'tvGoods3'", TextView.class);
        goods3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goods3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods4, "field 'tvGoods4' and method 'goods4Click'");
        target.tvGoods4 = Utils.castView(view, R.id.tv_goods4, "field 'tvGoods4'", TextView.class);
        goods4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goods4Click();
            }
        });
        // The input field is bound only as a field and gets no listener; `rechargeClick` reads it
        // on demand.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
        // The button is bound for its click method only, so it is neither cast nor stored on the
        // target.
        view = Utils.findRequiredView(source, R.id.button, "method 'rechargeClick'");
        rechargeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rechargeClick();
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second `unbind` call throws, because `target` was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.tvGoods1 = null;
        target.tvGoods2 = null;
        target.tvGoods3 = null;
        target.tvGoods4 = null;
        target.editText = null;

        // Removing the listeners stops these views from calling into the activity once it is
        // released.
        goods1ClickView.setOnClickListener(null);
        goods1ClickView = null;
        goods2ClickView.setOnClickListener(null);
        goods2ClickView = null;
        goods3ClickView.setOnClickListener(null);
        goods3ClickView = null;
        goods4ClickView.setOnClickListener(null);
        goods4ClickView = null;
        rechargeButtonView.setOnClickListener(null);
        rechargeButtonView = null;
    }
}
