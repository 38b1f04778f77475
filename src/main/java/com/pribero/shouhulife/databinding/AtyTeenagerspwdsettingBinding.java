/*
 * Inflates or wraps the aty_teenagerspwdsetting layout and exposes two password fields, a back
 * image, a title container, a next label and a top view. inflate creates the root and calls bind.
 * bind resolves each id in order and throws on the first miss. The returned binding holds only
 * final references, all non-null, tied to the root that getRoot returns.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyTeenagerspwdsettingBinding implements ViewBinding {
    /**
     * Cast from bind's argument, so a root that is not a ConstraintLayout makes bind throw
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView btBack;

    public final EditText etPwd;

    /**
     * Bound to et_pwd1, separate from etPwd; both are EditText, so only the ids tell them apart.
     */
    public final EditText etPwd1;

    public final RelativeLayout rlTitle;

    public final TextView tvNext;

    public final View viewTop;

    /**
     * etPwd and etPwd1 share a type, so swapping them in the call inside bind compiles but
     * reverses which field reads which input.
     */
    private AtyTeenagerspwdsettingBinding(ConstraintLayout rootView, ImageView btBack,
            EditText etPwd, EditText etPwd1, RelativeLayout rlTitle, TextView tvNext, View viewTop) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.etPwd = etPwd;
        this.etPwd1 = etPwd1;
        this.rlTitle = rlTitle;
        this.tvNext = tvNext;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyTeenagerspwdsettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtyTeenagerspwdsettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by addView below; true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.aty_teenagerspwdsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyTeenagerspwdsettingBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }
            id = R.id.et_pwd;
            // et_pwd is checked before et_pwd1, so if both are missing the message names et_pwd.
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }
            id = R.id.et_pwd1;
            EditText etPwd1 = rootView.findViewById(id);
            if (etPwd1 == null) {
                break missingId;
            }
            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            id = R.id.tv_next;
            // A tv_next view that is not a TextView throws ClassCastException here instead of
            // producing the missing-view message.
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded.
            return new AtyTeenagerspwdsettingBinding((ConstraintLayout) rootView, btBack, etPwd,
                    etPwd1, rlTitle, tvNext, viewTop);
        }
        // id is the last one tried, for example R.id.view_top if only that view is absent, and
        // getResourceName renders it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
