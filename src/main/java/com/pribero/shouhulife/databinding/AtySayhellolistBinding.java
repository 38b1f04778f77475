/*
 * Inflates or wraps the aty_sayhellolist layout and exposes its back image, list and refresh
 * container as typed fields on one immutable object. Both inflate overloads end in bind. bind
 * looks up each required child by id under the given root, then either builds the object or throws
 * an exception naming the first absent id. getRoot hands back the same ConstraintLayout that bind
 * received, so the fields and the root always describe one view tree.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AtySayhellolistBinding implements ViewBinding {
    /**
     * Comes from casting the view passed to bind, so a layout whose top view is not a
     * ConstraintLayout makes bind throw ClassCastException instead of returning.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private AtySayhellolistBinding(ConstraintLayout rootView, ImageView ivBack,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); with no parent, the inflater has nothing from
     * which to build layout params for the root.
     */
    public static AtySayhellolistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtySayhellolistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false and adds the view by hand below, so the parent still shapes layout params
        // during inflation. attachToParent true with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.aty_sayhellolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtySayhellolistBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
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
            // Reached only when all three lookups found a view; findViewById searches rootView and
            // all its descendants, so nested children count.
            return new AtySayhellolistBinding((ConstraintLayout) rootView, ivBack, recyclerView,
                    refreshLayout);
        }
        // id still holds the last id tried, for example R.id.recyclerView when ivBack was found
        // but the list was not, and getResourceName turns it into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
