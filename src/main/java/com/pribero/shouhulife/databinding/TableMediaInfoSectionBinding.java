/*
 * Inflates or binds the table_media_info_section layout, whose TableRow root holds a single
 * TextView with the ID name, and keeps both in a holder. inflate feeds the new tree to bind. bind
 * returns a holder only when name is present; otherwise it throws with the resource name of the
 * missing ID.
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

public final class TableMediaInfoSectionBinding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView name;

    private TableMediaInfoSectionBinding(@NonNull final TableRow rootView,
            @NonNull final TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static TableMediaInfoSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableMediaInfoSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating detached and adding afterwards means root is always the TableRow, never the
        // parent.
        final View root = inflater.inflate(R.layout.table_media_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableMediaInfoSectionBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        final int id;
        // CHECKSTYLE:OFF
        missingId: {
            // With one required view, id is assigned once and can stay final.
            id = R.id.name;
            final TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The root must itself be a TableRow; the cast throws for any other view.
            return new TableMediaInfoSectionBinding((TableRow) rootView, name);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
