/*
 * Holds the tuya_pager_tiem2 view tree: its LinearLayout root, a HorizontialListView with the ID
 * tuya_list2 and an ImageView with the ID tuya_xiangce. Each inflate overload inflates the layout
 * and defers to bind, which returns a holder with both children or throws on the first one it
 * cannot find.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.HorizontialListView;

public final class TuyaPagerTiem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontialListView tuyaList2;

    @NonNull
    public final ImageView tuyaXiangce;

    private TuyaPagerTiem2Binding(@NonNull final LinearLayout rootView,
            @NonNull final HorizontialListView tuyaList2, @NonNull final ImageView tuyaXiangce) {
        this.rootView = rootView;
        this.tuyaList2 = tuyaList2;
        this.tuyaXiangce = tuyaXiangce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuyaPagerTiem2Binding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuyaPagerTiem2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes root the LinearLayout itself; the parent, if any, only shapes
        // its layout params.
        final View root = inflater.inflate(R.layout.tuya_pager_tiem2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuyaPagerTiem2Binding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            // tuya_list2 is looked up first, so it is the one named when both children are
            // missing.
            id = R.id.tuya_list2;
            // A match of a type other than HorizontialListView throws on assignment.
            final HorizontialListView tuyaList2 = rootView.findViewById(id);
            if (tuyaList2 == null) {
                break missingId;
            }

            id = R.id.tuya_xiangce;
            final ImageView tuyaXiangce = rootView.findViewById(id);
            if (tuyaXiangce == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root and throws ClassCastException for any other view.
            return new TuyaPagerTiem2Binding((LinearLayout) rootView, tuyaList2, tuyaXiangce);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
