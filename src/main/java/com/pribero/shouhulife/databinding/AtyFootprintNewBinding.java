/*
 * Caches the child views of R.layout.aty_footprint_new: a back button, three rounded head images,
 * a nested ConstraintLayout named llNoVip with its tvGoVip text, a look-count text, a list and a
 * refresh layout. Inflating passes the new tree to bind, which looks up each of the nine children
 * by ID in a fixed order and either builds the binding or throws for the first one missing.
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
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Aty新足迹绑定
 **/
public final class AtyFootprintNewBinding implements ViewBinding{
    private final ConstraintLayout rootView;
    /**
     * 聊天活动返回btn
     **/
    public final ImageView chatActivityBackBtn;
    /**
     * iv头部1
     **/
    public final RoundedImageView ivHead1;
    /**
     * iv头部2
     **/
    public final RoundedImageView ivHead2;
    /**
     * iv头部3
     **/
    public final RoundedImageView ivHead3;
    /**
     * 无Vip布局
     **/
    public final ConstraintLayout llNoVip;
    /**
     * 回收器视图
     **/
    public final RecyclerView recyclerView;
    /**
     * 刷新布局
     **/
    public final SmartRefreshLayout refreshLayout;
    /**
     * tv去Vip
     **/
    public final TextView tvGoVip;
    /**
     * tv查看数
     **/
    public final TextView tvLookNum;

    private AtyFootprintNewBinding(ConstraintLayout rootView, ImageView chatActivityBackBtn,
            RoundedImageView ivHead1, RoundedImageView ivHead2, RoundedImageView ivHead3,
            ConstraintLayout llNoVip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView tvGoVip, TextView tvLookNum) {
        this.rootView = rootView;
        this.chatActivityBackBtn = chatActivityBackBtn;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.llNoVip = llNoVip;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvGoVip = tvGoVip;
        this.tvLookNum = tvLookNum;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     **/
    public static AtyFootprintNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * 填充布局
     **/
    public static AtyFootprintNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here, and the manual addView below is used only when attachToParent is
        // true. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.aty_footprint_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * 绑定
     **/
    public static AtyFootprintNewBinding bind(View rootView) {
        // Holds the ID of the latest lookup so the failure path can name the view that was not
        // found.
        int id;
        missingId: {
            // A null rootView is not checked and fails here with a NullPointerException.
            id = R.id.chat_activity_backBtn;
            ImageView chatActivityBackBtn = rootView.findViewById(id);
            if (chatActivityBackBtn == null) {
                break missingId;
            }
            id = R.id.iv_head1;
            RoundedImageView ivHead1 = rootView.findViewById(id);
            if (ivHead1 == null) {
                break missingId;
            }
            id = R.id.iv_head2;
            RoundedImageView ivHead2 = rootView.findViewById(id);
            if (ivHead2 == null) {
                break missingId;
            }
            id = R.id.iv_head3;
            RoundedImageView ivHead3 = rootView.findViewById(id);
            if (ivHead3 == null) {
                break missingId;
            }
            // llNoVip is a nested ConstraintLayout found by ID anywhere under the root, not the
            // root itself. A view with this ID of another type throws ClassCastException when it
            // is assigned.
            id = R.id.ll_no_vip;
            ConstraintLayout llNoVip = rootView.findViewById(id);
            if (llNoVip == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_go_vip;
            TextView tvGoVip = rootView.findViewById(id);
            if (tvGoVip == null) {
                break missingId;
            }
            id = R.id.tv_look_num;
            TextView tvLookNum = rootView.findViewById(id);
            if (tvLookNum == null) {
                // Leaving the block is the only way to reach the error path below. A missing
                // tv_look_num, for example, sets id to R.id.tv_look_num before the break.
                break missingId;
            }

            // All nine lookups succeeded, so every public field is non-null. The root cast fails
            // if the layout's top view is not a ConstraintLayout.
            return new AtyFootprintNewBinding((ConstraintLayout) rootView, chatActivityBackBtn,
                    ivHead1, ivHead2, ivHead3, llNoVip, recyclerView, refreshLayout, tvGoVip,
                    tvLookNum);
        }
        // The numeric ID is resolved to its resource name so the exception message names the
        // missing view. The thrown NullPointerException stops bind without returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
