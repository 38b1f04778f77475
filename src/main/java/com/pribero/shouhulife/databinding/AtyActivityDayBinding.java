/*
 * Binds the aty_activity_day layout, whose root must be a ScrollView, to a holder of eight typed
 * children: two ImageViews, four TextViews and two ConstraintLayout containers. inflate inflates
 * the layout without attaching, adds it to the parent only when asked, and hands the root to bind.
 * bind finds each child by id, casts it to its declared class, and throws NullPointerException
 * naming the first absent id, so a returned binding never has a null field.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyActivityDayBinding implements ViewBinding {
    /**
     * Top of the layout tree. It is cast in bind after all lookups succeed, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvLw1;

    @NonNull
    public final TextView tvLw2;

    @NonNull
    public final TextView tvTh1;

    @NonNull
    public final TextView tvTh2;

    @NonNull
    public final ConstraintLayout view1;

    @NonNull
    public final ConstraintLayout view2;

    /**
     * Argument order matters: four TextView parameters and two ConstraintLayout parameters share
     * types, so swapped arguments in bind would still compile but fill the wrong fields.
     */
    private AtyActivityDayBinding(@NonNull ScrollView rootView, @NonNull ImageView iv1, @NonNull ImageView ivBack,
            @NonNull TextView tvLw1, @NonNull TextView tvLw2, @NonNull TextView tvTh1, @NonNull TextView tvTh2,
            @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.ivBack = ivBack;
        this.tvLw1 = tvLw1;
        this.tvLw2 = tvLw2;
        this.tvTh1 = tvTh1;
        this.tvTh2 = tvTh2;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyActivityDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyActivityDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params, while
        // inflate still returns the ScrollView root that bind needs. addView then attaches the
        // root if requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.aty_activity_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds the required ids, including one inflated elsewhere, because
     * findViewById searches rootView and all its descendants.
     */
    @NonNull
    public static AtyActivityDayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the listed order, and the first missing one exits the block with id still
        // set to it, so the error names that view; for example, it names iv1 if both iv1 and
        // tv_th2 are absent.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_lw1;
            TextView tvLw1 = (TextView) rootView.findViewById(id);
            if (tvLw1 == null) {
                break missingId;
            }

            id = R.id.tv_lw2;
            TextView tvLw2 = (TextView) rootView.findViewById(id);
            if (tvLw2 == null) {
                break missingId;
            }

            id = R.id.tv_th1;
            TextView tvTh1 = (TextView) rootView.findViewById(id);
            if (tvTh1 == null) {
                break missingId;
            }

            id = R.id.tv_th2;
            TextView tvTh2 = (TextView) rootView.findViewById(id);
            if (tvTh2 == null) {
                break missingId;
            }

            id = R.id.view1;
            ConstraintLayout view1 = (ConstraintLayout) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ConstraintLayout view2 = (ConstraintLayout) rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new AtyActivityDayBinding((ScrollView) rootView, iv1, ivBack, tvLw1, tvLw2, tvTh1, tvTh2, view1,
                    view2);
        }
        // getResourceName gives the full package, type and entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
