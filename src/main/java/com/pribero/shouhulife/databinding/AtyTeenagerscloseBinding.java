/*
 * Inflates or wraps the aty_teenagersclose layout and exposes a back image, a password field, a
 * title container and a top view. Each inflate overload hands its root to bind. bind finds all
 * four children by id or throws naming the first absent one, so every field of a returned binding
 * is set.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyTeenagerscloseBinding implements ViewBinding {
    /**
     * Comes from casting bind's argument; the layout's root must be a ConstraintLayout or bind
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView btBack;

    public final EditText etPwd;

    public final RelativeLayout rlTitle;

    /**
     * Plain View type, so any widget with id view_top satisfies the lookup.
     */
    public final View viewTop;

    private AtyTeenagerscloseBinding(ConstraintLayout rootView, ImageView btBack, EditText etPwd,
            RelativeLayout rlTitle, View viewTop) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.etPwd = etPwd;
        this.rlTitle = rlTitle;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyTeenagerscloseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtyTeenagerscloseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.aty_teenagersclose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyTeenagerscloseBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bt_back;
            // Checked in this order: bt_back, et_pwd, rl_title, view_top. When several are
            // missing, only the earliest is reported.
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }
            id = R.id.et_pwd;
            // If the et_pwd view is not an EditText, this assignment throws ClassCastException
            // rather than taking the missing-view path.
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }
            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }
            // Only reached after all four lookups succeed.
            return new AtyTeenagerscloseBinding((ConstraintLayout) rootView, btBack, etPwd,
                    rlTitle, viewTop);
        }
        // id holds the failed lookup's id, for example R.id.rl_title when the first two were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
