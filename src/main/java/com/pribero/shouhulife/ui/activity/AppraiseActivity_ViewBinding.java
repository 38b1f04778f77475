/*
 * Wires AppraiseActivity's eight view fields and its back button to the layout, and clears them
 * again in unbind. The constructor looks each view up by id, casts it to the field's type and
 * keeps the back button so its listener can be removed later. It routes back-button clicks to
 * bakc. unbind nulls every field and the button, so a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.mylibrary.widget.RatingBar;
import com.pribero.shouhulife.R;

public class AppraiseActivity_ViewBinding implements Unbinder {
    private AppraiseActivity target;

    /**
     * Back button view, held only so unbind can detach its click listener.
     */
    private View view7f08026b;

    public AppraiseActivity_ViewBinding(AppraiseActivity target) {
        // Views are searched from the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is missing from the
        // layout or the view has another type.
        target.tvPinJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_pingjianum, "field 'tvPinJiaNum'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id._rating, "field 'ratingBar'", RatingBar.class);
        target.tvPraiser = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvPraiser'", TextView.class);
        target.tvPraiserName = Utils.findRequiredViewAsType(source, R.id.tv_gone_hpl, "field 'tvPraiserName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvHP = Utils.findRequiredViewAsType(source, R.id.tv_label_hp, "field 'tvHP'", TextView.class);
        target.tvYBB = Utils.findRequiredViewAsType(source, R.id.tv_label_ybb, "field 'tvYBB'", TextView.class);
        target.tvCP = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvCP'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleLeft, "method 'bakc'");
        view7f08026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bakc();
            }
        });
    }

    @Override
    public void unbind() {
        AppraiseActivity target = this.target;
        // The first unbind nulls target, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPinJiaNum = null;
        target.ratingBar = null;
        target.tvPraiser = null;
        target.tvPraiserName = null;
        target.recyclerView = null;
        target.tvHP = null;
        target.tvYBB = null;
        target.tvCP = null;

        view7f08026b.setOnClickListener(null);
        view7f08026b = null;
    }
}
