/*
 * Binds the title_bar layout into one holder: a RelativeLayout root with three TextViews found by
 * the IDs toolbar_left, toolbar_right and toolbar_title. inflate creates the tree, adds it to a
 * parent only on request, and calls bind. bind looks the three views up in a fixed order and
 * builds the holder only after all succeed, so every field is non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView toolbarLeft;

    @NonNull
    public final TextView toolbarRight;

    @NonNull
    public final TextView toolbarTitle;

    private TitleBarBinding(@NonNull final RelativeLayout rootView,
            @NonNull final TextView toolbarLeft, @NonNull final TextView toolbarRight,
            @NonNull final TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            // The order is left, right, title. If toolbar_left and toolbar_title are both missing,
            // id still holds toolbar_left when the block is left, so that is the ID reported.
            id = R.id.toolbar_left;
            final TextView toolbarLeft = rootView.findViewById(id);
            if (toolbarLeft == null) {
                break missingId;
            }

            id = R.id.toolbar_right;
            final TextView toolbarRight = rootView.findViewById(id);
            if (toolbarRight == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            final TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root view is a RelativeLayout.
            return new TitleBarBinding((RelativeLayout) rootView, toolbarLeft, toolbarRight,
                    toolbarTitle);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
