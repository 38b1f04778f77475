/*
 * Wraps the toolbar layout, a RelativeLayout root holding an ImageView with the ID title_back and
 * a TextView with the ID tv_title. Both inflate overloads hand the new tree to bind. bind returns
 * a holder only when both views exist; otherwise it throws, naming the first one absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView tvTitle;

    private ToolbarBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ImageView titleBack, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.titleBack = titleBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that root is the RelativeLayout, not the parent, when bind
        // receives it.
        final View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            // title_back is checked first, so it is the one reported when both views are absent.
            id = R.id.title_back;
            // A view with this ID that is not an ImageView makes this assignment throw
            // ClassCastException.
            final ImageView titleBack = rootView.findViewById(id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast succeeds only for a RelativeLayout.
            return new ToolbarBinding((RelativeLayout) rootView, titleBack, tvTitle);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
