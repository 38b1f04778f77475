/*
 * Binds PayTypeActivity to its layout. The constructor looks up the money text and list views and
 * attaches the back and pay button clicks; unbind releases them all. The content view must already
 * be set, since without a source view the lookups start from the window's decor view.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
    private PayTypeActivity target;

    private View view2131296385;
    private View view2131296411;

    public PayTypeActivity_ViewBinding(PayTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        view2131296385 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // processed on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "method 'buttonClick'");
        view2131296411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        PayTypeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131296411.setOnClickListener(null);
        view2131296411 = null;
    }
}
