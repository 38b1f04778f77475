/*
 * Binds PhotoItemPrivateActivity's views and click handlers to its layout using the ButterKnife
 * Unbinder pattern. The constructor looks up each required view by id and assigns four of them to
 * fields on the target. It attaches a DebouncingOnClickListener to five views, which forward to
 * sendClick, backClick, sureClick, plusClick and minusClick, and keeps those five views in fields.
 * unbind is meant to run once after construction: it nulls the target's fields and detaches the
 * listeners so the views stop referencing the activity.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PhotoItemPrivateActivity_ViewBinding implements Unbinder {
    private PhotoItemPrivateActivity target;

    private View view7f090092;
    private View view7f090081;
    private View view7f09074d;
    private View view7f090313;
    private View view7f090312;

    public PhotoItemPrivateActivity_ViewBinding(PhotoItemPrivateActivity target) {
        // Searches from the window's decor view, so every bound id must exist somewhere in the
        // activity's whole view tree or binding fails.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoItemPrivateActivity_ViewBinding(final PhotoItemPrivateActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_private_photo_coin is cast to EditText, so the layout must declare an EditText there
        // or binding fails with a type error.
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_private_photo_coin, "field 'tvCoin'", EditText.class);
        // btn_private_photo_send is both a field and a click target, so it is found once, cast for
        // the field, and the same View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_private_photo_send, "field 'btnSend' and method 'sendClick'");
        target.btnSend = Utils.castView(view, R.id.btn_private_photo_send, "field 'btnSend'", Button.class);
        view7f090092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendClick();
            }
        });
        // The remaining four views are click targets only; they are not set on the activity and
        // are kept here just so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureClick'");
        view7f09074d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_private_photo_plus, "method 'plusClick'");
        view7f090313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.plusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_private_photo_minus, "method 'minusClick'");
        view7f090312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minusClick();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoItemPrivateActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.tvCoin = null;
        target.btnSend = null;

        // Clearing each listener drops the anonymous class's captured reference to the activity,
        // which would otherwise outlive it through the views.
        view7f090092.setOnClickListener(null);
        view7f090092 = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f09074d.setOnClickListener(null);
        view7f09074d = null;
        view7f090313.setOnClickListener(null);
        view7f090313 = null;
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
    }
}
