/*
 * Holds typed references to the text_layout view tree: its RelativeLayout root and the TextView
 * with the ID spacal_text. The inflate overloads build the tree, optionally add it to a parent,
 * and end in bind, which returns a holder or throws when spacal_text cannot be found.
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

public final class TextLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView spacalText;

    private TextLayoutBinding(@NonNull final RelativeLayout rootView,
            @NonNull final TextView spacalText) {
        this.rootView = rootView;
        this.spacalText = spacalText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params; root is added by hand below so that bind
        // receives the RelativeLayout itself.
        final View root = inflater.inflate(R.layout.text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        final int id;
        // CHECKSTYLE:OFF
        missingId: {
            id = R.id.spacal_text;
            // findViewById also matches a view of another class by ID, and the assignment to
            // TextView then throws ClassCastException.
            final TextView spacalText = rootView.findViewById(id);
            if (spacalText == null) {
                break missingId;
            }

            // The bound view must be a RelativeLayout for this cast to succeed.
            return new TextLayoutBinding((RelativeLayout) rootView, spacalText);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
