/*
 * Inflates or wraps the table_media_info layout and returns a holder with typed references to its
 * ScrollView root and the TableLayout inside it. Both inflate overloads end in bind, so a holder
 * exists only once the table has been found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class TableMediaInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TableLayout table;

    private TableMediaInfoBinding(@NonNull final ScrollView rootView,
            @NonNull final TableLayout table) {
        this.rootView = rootView;
        this.table = table;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TableMediaInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing no parent means the inflater creates no layout params for the root from its
        // layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableMediaInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the ScrollView itself, not the
        // parent, which is what bind needs.
        final View root = inflater.inflate(R.layout.table_media_info, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableMediaInfoBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        final int id;
        // CHECKSTYLE:OFF
        missingId: {
            id = R.id.table;
            final TableLayout table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ScrollView and throws otherwise.
            return new TableMediaInfoBinding((ScrollView) rootView, table);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
