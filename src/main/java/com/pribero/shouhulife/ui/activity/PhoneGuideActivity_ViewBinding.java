/*
 * Connects PhoneGuideActivity's six buttons to its click methods and disconnects them again. The
 * constructor finds each required view in the source view, keeps it in a field and sets a listener
 * that forwards to the matching method. unbind clears the same six fields. Unlike the pay screen's
 * binding it sets no activity fields, since the activity declares no bound views.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PhoneGuideActivity_ViewBinding implements Unbinder {
    private PhoneGuideActivity target;

    private View view2131296347;
    private View view2131298451;
    private View view2131297360;
    private View view2131296789;
    private View view2131297235;
    private View view2131298491;

    /**
     * With only the activity given, views are searched from its window's decor view, so the layout
     * has to be set first.
     */
    public PhoneGuideActivity_ViewBinding(PhoneGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneGuideActivity_ViewBinding(final PhoneGuideActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the method if the id is absent from the
        // layout, rather than returning a null view.
        view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
        view2131296347 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // processed, so taps delivered together call backClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vivo, "method 'vivoClick'");
        view2131298451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vivoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.oppo, "method 'oppoClick'");
        view2131297360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oppoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.huawei, "method 'huaweiClick'");
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.huaweiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.meizu, "method 'meizuClick'");
        view2131297235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.meizuClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaomi, "method 'xiaomiClick'");
        view2131298491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xiaomiClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws. Here target is cleared without keeping a
        // local copy, since nothing below reads it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each stored view loses its listener and its reference, so none of them can call into the
        // activity afterward.
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131298451.setOnClickListener(null);
        view2131298451 = null;
        view2131297360.setOnClickListener(null);
        view2131297360 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131297235.setOnClickListener(null);
        view2131297235 = null;
        view2131298491.setOnClickListener(null);
        view2131298491 = null;
    }
}
