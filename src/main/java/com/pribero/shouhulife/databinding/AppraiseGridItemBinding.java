/*
 * Binds the appraise_grid_item layout, whose root must be a LinearLayout, to a typed holder for
 * its single grid_text TextView. inflate builds the view tree and passes its root to bind. bind
 * looks up grid_text and throws NullPointerException naming the id if it is absent, so a returned
 * instance always has both fields set.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AppraiseGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gridText;

    private AppraiseGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gridText) {
        this.rootView = rootView;
        this.gridText = gridText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppraiseGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppraiseGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the call returns the layout's own root. The parent only
        // lends layout params, and addView below attaches the root when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.appraise_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppraiseGridItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grid_text;
            TextView gridText = (TextView) rootView.findViewById(id);
            if (gridText == null) {
                break missingId;
            }

            return new AppraiseGridItemBinding((LinearLayout) rootView, gridText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
