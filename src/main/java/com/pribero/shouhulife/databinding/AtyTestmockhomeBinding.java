/*
 * Inflates or wraps the aty_testmockhome layout, whose binding holds only the ConstraintLayout
 * root and looks up no children. inflate passes the inflated root to bind, which checks it and
 * wraps it.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyTestmockhomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private AtyTestmockhomeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyTestmockhomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtyTestmockhomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.aty_testmockhome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyTestmockhomeBinding bind(View rootView) {
        // With no child lookups, this is the only check bind makes before wrapping.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new AtyTestmockhomeBinding((ConstraintLayout) rootView);
    }
}
