/*
 * Binds PresentActivity's views and click handlers. The two title buttons are stored in leftBtn
 * and rightBtn and call leftBtnClick and rightBtnClick, three more views are only assigned to
 * fields, and the back view calls backClick. Every click goes through a debouncing listener.
 * unbind nulls each assigned field, detaches all three listeners, and throws if called again.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PresentActivity_ViewBinding implements Unbinder {
    private PresentActivity target;
    private View view7f0904b0;
    private View view7f0904b1;
    private View view7f0904a0;

    /**
     * Looks views up under the decor view, so the content view must be set first.
     */
    public PresentActivity_ViewBinding(PresentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PresentActivity_ViewBinding(PresentActivity target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the field and the click method for the same id.
        view = Utils.findRequiredView(source, R.id.present_title_leftbtn, "field 'leftBtn' and method 'leftBtnClick'");
        target.leftBtn = Utils.castView(view, R.id.present_title_leftbtn, "field 'leftBtn'", TextView.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.present_title_rightbtn, "field 'rightBtn' and method 'rightBtnClick'");
        target.rightBtn = Utils.castView(view, R.id.present_title_rightbtn, "field 'rightBtn'", TextView.class);
        view7f0904b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightBtnClick();
            }
        });
        // findRequiredViewAsType looks up and casts in one step for views that need no listener; a
        // missing or wrongly typed view throws.
        target.from_text = Utils.findRequiredViewAsType(source, R.id.present_from, "field 'from_text'", TextView.class);
        target.explain = Utils.findRequiredViewAsType(source, R.id.present_explain, "field 'explain'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.present_grid, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.present_bakc, "method 'backClick'");
        view7f0904a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        PresentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the exception above.
        this.target = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.from_text = null;
        target.explain = null;
        target.gridView = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f0904b1.setOnClickListener(null);
        view7f0904b1 = null;
        view7f0904a0.setOnClickListener(null);
        view7f0904a0 = null;
    }
}
