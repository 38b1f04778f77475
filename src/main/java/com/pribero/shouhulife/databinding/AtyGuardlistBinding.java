/*
 * Caches the children of R.layout.aty_guardlist: a back image, a head image, a list, a tvShouhuzhi
 * text and three views held only as plain View. The inflate overloads build the tree and call
 * bind. bind finds each child by ID in order, stops at the first one missing and names it in a
 * NullPointerException, or otherwise passes all seven to the private constructor.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * Aty守护列表变量绑定
 **/
public final class AtyGuardlistBinding implements ViewBinding{
    private final ConstraintLayout rootView;
    /**
     * iv返回
     **/
    public final ImageView ivBack;
    /**
     * iv头部
     **/
    public final ImageView ivHead;
    /**
     * 回收器视图
     **/
    public final RecyclerView recyclerView;
    /**
     * tv shouhuzhi
     **/
    public final TextView tvShouhuzhi;
    /**
     * 视图头部bg
     **/
    public final View viewHeadBg;
    /**
     * 视图星星
     **/
    public final View viewStar;
    /**
     * 视图顶部背景
     **/
    public final View viewTopbg;

    private AtyGuardlistBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivHead,
            RecyclerView recyclerView, TextView tvShouhuzhi, View viewHeadBg, View viewStar,
            View viewTopbg) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.recyclerView = recyclerView;
        this.tvShouhuzhi = tvShouhuzhi;
        this.viewHeadBg = viewHeadBg;
        this.viewStar = viewStar;
        this.viewTopbg = viewTopbg;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     **/
    public static AtyGuardlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * 填充布局
     **/
    public static AtyGuardlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used during inflation but never attached to automatically. Only a true
        // attachToParent adds the view, and then parent must not be null.
        View root = inflater.inflate(R.layout.aty_guardlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * 绑定
     **/
    public static AtyGuardlistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            // With no null check on rootView, a null argument throws here at the first lookup.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_shouhuzhi;
            TextView tvShouhuzhi = rootView.findViewById(id);
            if (tvShouhuzhi == null) {
                break missingId;
            }
            id = R.id.view_head_bg;
            // Typed as plain View, so any view class with this ID is accepted and no cast can fail
            // for this field or the two that follow.
            View viewHeadBg = rootView.findViewById(id);
            if (viewHeadBg == null) {
                break missingId;
            }
            id = R.id.view_star;
            View viewStar = rootView.findViewById(id);
            if (viewStar == null) {
                break missingId;
            }
            id = R.id.view_topbg;
            View viewTopbg = rootView.findViewById(id);
            if (viewTopbg == null) {
                // Because lookups go in this order, when several views are absent, only the
                // earliest one in this sequence is named in the error.
                break missingId;
            }

            // This is reached only when all seven lookups are non-null. Casting the root to
            // ConstraintLayout throws if the layout's top view is of another type.
            return new AtyGuardlistBinding((ConstraintLayout) rootView, ivBack, ivHead, recyclerView,
                    tvShouhuzhi, viewHeadBg, viewStar, viewTopbg);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
