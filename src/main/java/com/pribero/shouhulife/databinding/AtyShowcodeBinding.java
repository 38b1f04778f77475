/*
 * Inflates or wraps the aty_showcode layout and exposes six typed child views. inflate creates the
 * root and passes it to bind, which checks each id in order. bind throws on the first id it cannot
 * find, so a returned binding has every field set. getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyShowcodeBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout's top view must be a ConstraintLayout or
     * bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView btBack;

    public final Button btnSaveImg;

    /**
     * Typed as ConstraintLayout and bound to iv_code, whatever its name suggests; code treating it
     * as an ImageView will not compile.
     */
    public final ConstraintLayout ivCode;

    /**
     * Bound to the id iv_code_ with a trailing underscore, distinct from iv_code above.
     */
    public final ImageView ivCode1;

    public final ImageView ivGone;

    public final TextView tvRight;

    private AtyShowcodeBinding(ConstraintLayout rootView, ImageView btBack, Button btnSaveImg,
            ConstraintLayout ivCode, ImageView ivCode1, ImageView ivGone, TextView tvRight) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btnSaveImg = btnSaveImg;
        this.ivCode = ivCode;
        this.ivCode1 = ivCode1;
        this.ivGone = ivGone;
        this.tvRight = tvRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyShowcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtyShowcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.aty_showcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyShowcodeBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }
            id = R.id.btn_save_img;
            Button btnSaveImg = rootView.findViewById(id);
            if (btnSaveImg == null) {
                break missingId;
            }
            id = R.id.iv_code;
            // The declared type doubles as a cast: an iv_code view that is not a ConstraintLayout
            // throws ClassCastException here instead of reaching the missing-view message.
            ConstraintLayout ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }
            id = R.id.iv_code_;
            ImageView ivCode1 = rootView.findViewById(id);
            if (ivCode1 == null) {
                break missingId;
            }
            id = R.id.iv_gone;
            ImageView ivGone = rootView.findViewById(id);
            if (ivGone == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }
            // Argument order must match the constructor. btBack, ivCode1 and ivGone share the
            // ImageView type, so a swap compiles but binds wrong views.
            return new AtyShowcodeBinding((ConstraintLayout) rootView, btBack, btnSaveImg, ivCode,
                    ivCode1, ivGone, tvRight);
        }
        // id is the one that failed, such as R.id.iv_gone if the first four were found, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
