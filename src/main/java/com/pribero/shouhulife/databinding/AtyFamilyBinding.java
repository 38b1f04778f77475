/*
 * Wraps an inflated R.layout.aty_family view and exposes only its ConstraintLayout root, with no
 * child fields. Both inflate overloads build the view and pass it to bind, which wraps it.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * Aty家族变量绑定
 **/
public final class AtyFamilyBinding implements ViewBinding{
    private final ConstraintLayout rootView;

    private AtyFamilyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     **/
    public static AtyFamilyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * 填充布局
     **/
    public static AtyFamilyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.aty_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * 绑定
     **/
    public static AtyFamilyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a ConstraintLayout fails here with a ClassCastException.
        return new AtyFamilyBinding((ConstraintLayout) rootView);
    }
}
