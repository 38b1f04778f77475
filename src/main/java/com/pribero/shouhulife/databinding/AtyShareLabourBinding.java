/*
 * Inflates or wraps the aty_share_labour layout and holds typed references to fifteen of its child
 * views plus the root. The inflate overloads only produce a root view and hand it to bind. bind
 * resolves every child by id in a fixed order and fails fast on the first one absent, so a
 * returned object never carries a null field. The fields are final and public, and callers reach
 * them directly; the object keeps no other state.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyShareLabourBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; a different root type makes bind throw
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView btBack;

    public final TextView btnTixian;

    /**
     * A nested ConstraintLayout, separate from rootView; findViewById reaches it because the
     * search covers all descendants.
     */
    public final ConstraintLayout clTop;

    public final CardView cvContent;

    public final RecyclerView recyclerView;

    public final TextView tvSaixuan;

    public final TextView tvTab1;

    public final TextView tvTab2;

    public final TextView tvTab3;

    public final TextView tvTitle;

    public final TextView tvTixian;

    /**
     * Bound to the id tv_total_ with a trailing underscore, so renaming that id in the layout
     * breaks the lookup in bind.
     */
    public final TextView tvTotal;

    public final TextView tvViewtopTitle;

    /**
     * Typed as plain View, so any widget carrying view_right satisfies the lookup; the same holds
     * for viewTop.
     */
    public final View viewRight;

    public final View viewTop;

    /**
     * Parameters are positional and many share the TextView type, so swapping two of them in the
     * call inside bind still compiles but silently binds the wrong views.
     */
    private AtyShareLabourBinding(ConstraintLayout rootView, ImageView btBack, TextView btnTixian,
            ConstraintLayout clTop, CardView cvContent, RecyclerView recyclerView, TextView tvSaixuan,
            TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTitle, TextView tvTixian,
            TextView tvTotal, TextView tvViewtopTitle, View viewRight, View viewTop) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btnTixian = btnTixian;
        this.clTop = clTop;
        this.cvContent = cvContent;
        this.recyclerView = recyclerView;
        this.tvSaixuan = tvSaixuan;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTitle = tvTitle;
        this.tvTixian = tvTixian;
        this.tvTotal = tvTotal;
        this.tvViewtopTitle = tvViewtopTitle;
        this.viewRight = viewRight;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyShareLabourBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root then gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static AtyShareLabourBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater; passing true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.aty_share_labour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyShareLabourBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The checks run in this order and stop at the first miss. If both tv_tab2 and
            // view_top are absent, the message names only tv_tab2.
            id = R.id.bt_back;
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }
            id = R.id.btn_tixian;
            // The declared type acts as a cast: if the view with this id is not a TextView, the
            // assignment throws ClassCastException rather than breaking to the error path.
            TextView btnTixian = rootView.findViewById(id);
            if (btnTixian == null) {
                break missingId;
            }
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }
            id = R.id.cv_content;
            CardView cvContent = rootView.findViewById(id);
            if (cvContent == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_saixuan;
            TextView tvSaixuan = rootView.findViewById(id);
            if (tvSaixuan == null) {
                break missingId;
            }
            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }
            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }
            id = R.id.tv_tab3;
            TextView tvTab3 = rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_tixian;
            TextView tvTixian = rootView.findViewById(id);
            if (tvTixian == null) {
                break missingId;
            }
            id = R.id.tv_total_;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tv_viewtop_title;
            TextView tvViewtopTitle = rootView.findViewById(id);
            if (tvViewtopTitle == null) {
                break missingId;
            }
            id = R.id.view_right;
            View viewRight = rootView.findViewById(id);
            if (viewRight == null) {
                break missingId;
            }
            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }
            // Reached only after all fifteen lookups succeed, so every field of the new object is
            // non-null.
            return new AtyShareLabourBinding((ConstraintLayout) rootView, btBack, btnTixian,
                    clTop, cvContent, recyclerView, tvSaixuan, tvTab1, tvTab2, tvTab3, tvTitle,
                    tvTixian, tvTotal, tvViewtopTitle, viewRight, viewTop);
        }
        // id holds whichever id failed last, and getResourceName throws its own
        // Resources.NotFoundException if that id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
