/*
 * Inflates or wraps the aty_sharevip layout, exposing a content frame and a back image. inflate
 * feeds its root into bind, which checks both ids before building the immutable binding. If either
 * id is absent, bind throws with that id's name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtySharevipBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; any root type other than ConstraintLayout makes bind throw
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout flContent;

    public final ImageView ivBack;

    private AtySharevipBinding(ConstraintLayout rootView, FrameLayout flContent, ImageView ivBack) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivBack = ivBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtySharevipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtySharevipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below, and true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.aty_sharevip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtySharevipBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // fl_content is checked before iv_back, so when both are missing the message names
            // fl_content.
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            // Only reached when both lookups succeed, so neither field is ever null.
            return new AtySharevipBinding((ConstraintLayout) rootView, flContent, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
