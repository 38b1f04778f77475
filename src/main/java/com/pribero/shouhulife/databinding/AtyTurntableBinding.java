/*
 * Binds the aty_turntable layout, whose root is a ScrollView, to four typed child references.
 * Inflate creates the tree and hands it to bind, and bind fails fast on the first missing id. The
 * binding adds no adapter, listener or image of its own.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyTurntableBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView idLuckyTurntable;

    @NonNull
    public final ImageView idStartBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewTitle;

    /**
     * Reached only from bind, after all four views were found.
     */
    private AtyTurntableBinding(@NonNull ScrollView rootView, @NonNull ImageView idLuckyTurntable,
            @NonNull ImageView idStartBtn, @NonNull RecyclerView recyclerView, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.idLuckyTurntable = idLuckyTurntable;
        this.idStartBtn = idStartBtn;
        this.recyclerView = recyclerView;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // view the layout root. It still lets a given parent supply LayoutParams.
        View root = inflater.inflate(R.layout.aty_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyTurntableBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.id_lucky_turntable;
            ImageView idLuckyTurntable = rootView.findViewById(id);
            if (idLuckyTurntable == null) {
                break missingId;
            }

            id = R.id.id_start_btn;
            ImageView idStartBtn = rootView.findViewById(id);
            if (idStartBtn == null) {
                break missingId;
            }

            // This id is written in camelCase in the layout, unlike the others, and the field
            // keeps exactly that name.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = rootView.findViewById(id);
            if (viewTitle == null) {
                break missingId;
            }

            // The root must really be a ScrollView, or this cast throws ClassCastException before
            // any binding is returned.
            return new AtyTurntableBinding((ScrollView) rootView, idLuckyTurntable, idStartBtn, recyclerView,
                    viewTitle);
        }
        // Only reached through a break, so id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
