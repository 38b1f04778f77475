/*
 * Caches the children of R.layout.aty_mate: four images, a tvMate text, a plain View with the ID
 * view, and a ViewFlipper. The inflate overloads produce the tree and pass it to bind, which looks
 * each child up by ID in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first ID it could not find.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * Aty配对变量绑定
 **/
public final class AtyMateBinding implements ViewBinding{
    private final ConstraintLayout rootView;
    /**
     * iv背景
     **/
    public final ImageView ivBackground;
    /**
     * iv关闭
     **/
    public final ImageView ivClose;
    /**
     * iv隐藏
     **/
    public final ImageView ivGone;
    /**
     * iv搜索
     **/
    public final ImageView ivSearch;
    /**
     * tv配对
     **/
    public final TextView tvMate;
    /**
     * 视图
     **/
    public final View view;
    /**
     * Viewfli
     **/
    public final ViewFlipper viewfli;

    private AtyMateBinding(ConstraintLayout rootView, ImageView ivBackground, ImageView ivClose,
            ImageView ivGone, ImageView ivSearch, TextView tvMate, View view, ViewFlipper viewfli) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivGone = ivGone;
        this.ivSearch = ivSearch;
        this.tvMate = tvMate;
        this.view = view;
        this.viewfli = viewfli;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     **/
    public static AtyMateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * 填充布局
     **/
    public static AtyMateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and the optional addView below does the attaching, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.aty_mate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * 绑定
     **/
    public static AtyMateBinding bind(View rootView) {
        // id is updated before each lookup so that, after a break, it identifies the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.iv_background;
            // A null rootView is not checked and throws here.
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_gone;
            ImageView ivGone = rootView.findViewById(id);
            if (ivGone == null) {
                break missingId;
            }
            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.tv_mate;
            TextView tvMate = rootView.findViewById(id);
            if (tvMate == null) {
                break missingId;
            }
            id = R.id.view;
            // Declared as plain View, so whatever class carries this ID is accepted without a
            // cast.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            id = R.id.viewfli;
            // The result is cast to ViewFlipper on assignment, so a view with this ID of another
            // type throws ClassCastException rather than being reported as missing.
            ViewFlipper viewfli = rootView.findViewById(id);
            if (viewfli == null) {
                break missingId;
            }

            // This is reached only after all seven children were found. The root must be a
            // ConstraintLayout or the cast throws.
            return new AtyMateBinding((ConstraintLayout) rootView, ivBackground, ivClose, ivGone,
                    ivSearch, tvMate, view, viewfli);
        }
        // The failure path resolves the last tried ID to its resource name, so the message names
        // that view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
