/*
 * Binds the aty_videoshownew layout to three ImageViews, a TextView and a RecyclerView. The
 * inflate methods create the view tree and pass its root to bind. Bind verifies five ids in order
 * and then calls the private constructor. No adapter, layout manager or click handling is set
 * here; the binding only hands out the found views.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyVideoshownewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDianzhan;

    @NonNull
    public final ImageView ivLiwu;

    /**
     * This binding gives it no adapter or layout manager, so the using code must supply both
     * before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvPage2;

    @NonNull
    public final TextView tvDianzhan;

    @NonNull
    public final ImageView videoCall;

    private AtyVideoshownewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDianzhan,
            @NonNull ImageView ivLiwu, @NonNull RecyclerView rvPage2, @NonNull TextView tvDianzhan,
            @NonNull ImageView videoCall) {
        this.rootView = rootView;
        this.ivDianzhan = ivDianzhan;
        this.ivLiwu = ivLiwu;
        this.rvPage2 = rvPage2;
        this.tvDianzhan = tvDianzhan;
        this.videoCall = videoCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyVideoshownewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyVideoshownewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false here so the call returns the inflated root itself; attaching, if
        // requested, is done by hand just below.
        View root = inflater.inflate(R.layout.aty_videoshownew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers rootView and its descendants. For example, with iv_liwu absent and every
     * other id present, the lookups of iv_dianzhan and iv_liwu run, and the exception names
     * iv_liwu.
     */
    @NonNull
    public static AtyVideoshownewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_dianzhan;
            ImageView ivDianzhan = rootView.findViewById(id);
            if (ivDianzhan == null) {
                break missingId;
            }

            id = R.id.iv_liwu;
            ImageView ivLiwu = rootView.findViewById(id);
            if (ivLiwu == null) {
                break missingId;
            }

            id = R.id.rv_page2;
            RecyclerView rvPage2 = rootView.findViewById(id);
            if (rvPage2 == null) {
                break missingId;
            }

            id = R.id.tv_dianzhan;
            TextView tvDianzhan = rootView.findViewById(id);
            if (tvDianzhan == null) {
                break missingId;
            }

            id = R.id.video_call;
            ImageView videoCall = rootView.findViewById(id);
            if (videoCall == null) {
                break missingId;
            }

            // Locals exist only inside the labeled block, so the binding is created and returned
            // here. The cast to ConstraintLayout throws if the root has another type.
            return new AtyVideoshownewBinding((ConstraintLayout) rootView, ivDianzhan, ivLiwu, rvPage2, tvDianzhan,
                    videoCall);
        }
        // Reached only by a break, so id is always the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
