/*
 * Connects WalletActivity to its layout. The constructor stores the two balance labels and the
 * title bar in the activity and wires debounced clicks on tv_recharge and tv_withdrawal to
 * rechargeClick and withdrawalClick; unbind clears those fields and listeners.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.TitleBar;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View view2131298075;

    private View view2131298191;

    public WalletActivity_ViewBinding(WalletActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvBalanceJewel = Utils.findRequiredViewAsType(source, R.id.tv_balance_jewel, "field 'tvBalanceJewel'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.gone_title, "field 'titleBar'", TitleBar.class);
        // These two views are only click targets, so they are held in this object's fields rather
        // than the activity's, for unbind to detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'rechargeClick'");
        view2131298075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rechargeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'withdrawalClick'");
        view2131298191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdrawalClick();
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
        target.tvBalanceJewel = null;
        target.titleBar = null;

        view2131298075.setOnClickListener(null);
        view2131298075 = null;
        view2131298191.setOnClickListener(null);
        view2131298191 = null;
    }
}
