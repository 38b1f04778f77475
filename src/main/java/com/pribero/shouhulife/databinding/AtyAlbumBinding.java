/*
 * Binds the aty_album layout, whose root must be a ConstraintLayout, to a holder with three typed
 * children: an ImageView, a FrameLayout and a RelativeLayout. inflate inflates the layout without
 * attaching, adds it to the parent if requested, and passes the root to bind. bind finds each view
 * by id and throws if one is missing, so a returned binding has all fields non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final RelativeLayout rlTitle;

    private AtyAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
            @NonNull FrameLayout flContent, @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.flContent = flContent;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null. The layout is inflated without attaching
     * so that the returned root stays the ConstraintLayout that bind expects.
     */
    @NonNull
    public static AtyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.aty_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyAlbumBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return to the throw below, with id still holding the
        // view that was not found.
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = (ImageView) rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a root of the wrong
            // class shows up here as ClassCastException.
            return new AtyAlbumBinding((ConstraintLayout) rootView, btBack, flContent, rlTitle);
        }
        // Converts the numeric id into its full resource name so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
