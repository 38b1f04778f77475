/*
 * Wraps a table_media_info_row1 view tree, a TableRow holding TextViews with the IDs name and
 * value, and exposes them as final fields. inflate builds the tree and hands it to bind, which
 * checks both views before a holder is made, so callers can set text on either field without null
 * checks.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class TableMediaInfoRow1Binding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    private TableMediaInfoRow1Binding(@NonNull final TableRow rootView,
            @NonNull final TextView name, @NonNull final TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static TableMediaInfoRow1Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableMediaInfoRow1Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so root stays the
        // row rather than becoming the parent.
        final View root = inflater.inflate(R.layout.table_media_info_row1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableMediaInfoRow1Binding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            // Lookups run name, then value. id keeps the ID of the first failed lookup, so with
            // both views absent the message names name.
            id = R.id.name;
            final TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            final TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // A root that is not a TableRow makes this cast throw ClassCastException.
            return new TableMediaInfoRow1Binding((TableRow) rootView, name, value);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
