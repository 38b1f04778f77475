/*
 * Wires AlipayNewActivity's two input fields and two buttons to views in its layout, and undoes
 * that wiring in unbind. The constructor looks each view up by id and keeps the buttons so their
 * listeners can be cleared later. unbind nulls every reference, so a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class AlipayNewActivity_ViewBinding implements Unbinder {
    private AlipayNewActivity target;

    private View view7f08003e;

    private View view7f080454;

    public AlipayNewActivity_ViewBinding(AlipayNewActivity target) {
        // With no explicit root, views are searched from the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public AlipayNewActivity_ViewBinding(final AlipayNewActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        view7f08003e = view;
        // The debouncing listener drops repeated clicks that land in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "method 'bindClick'");
        view7f080454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlipayNewActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind twice fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etCard = null;

        view7f08003e.setOnClickListener(null);
        view7f08003e = null;
        view7f080454.setOnClickListener(null);
        view7f080454 = null;
    }
}
