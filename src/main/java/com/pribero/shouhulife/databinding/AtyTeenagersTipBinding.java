/*
 * Inflates or wraps the aty_teenagers_tip layout, holding two images and four text views under a
 * ConstraintLayout root. inflate produces the root and delegates to bind. bind resolves each id in
 * sequence and either returns a fully populated binding or throws naming the first missing id. The
 * class holds only these final references and no other state.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyTeenagersTipBinding implements ViewBinding {
    /**
     * Set from the view handed to bind after a cast, so a non-ConstraintLayout root throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivIcon;

    /**
     * Bound to R.id.tv1; tv2 likewise binds R.id.tv2. Both are TextView, so their order in the
     * constructor call decides which field gets which view.
     */
    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvNext;

    public final TextView tvWebTip;

    /**
     * Four TextView parameters in a row mean a misordered call still compiles, so keep this order
     * in step with the call in bind.
     */
    private AtyTeenagersTipBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivIcon,
            TextView tv1, TextView tv2, TextView tvNext, TextView tvWebTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvNext = tvNext;
        this.tvWebTip = tvWebTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyTeenagersTipBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root receives no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static AtyTeenagersTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the explicit addView handles that, and a null parent with true
        // throws there.
        View root = inflater.inflate(R.layout.aty_teenagers_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyTeenagersTipBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run top to bottom and the first miss ends them. If iv_close is absent, no
            // later id is checked.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tv_web_tip;
            TextView tvWebTip = rootView.findViewById(id);
            if (tvWebTip == null) {
                break missingId;
            }
            // Reached only when all six views were found, so none of the fields is null.
            return new AtyTeenagersTipBinding((ConstraintLayout) rootView, ivClose, ivIcon, tv1,
                    tv2, tvNext, tvWebTip);
        }
        // id still names the failed lookup; getResourceName converts it to text, or throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
