/*
 * Binds the tuya_pop layout, a LinearLayout root holding four ImageViews with the IDs tuya_but1 to
 * tuya_but4 and a HomeViewPager with the ID tuya_pager. inflate creates the tree, adds it to a
 * parent only when asked, and then calls bind. bind looks the five views up in order and
 * constructs the holder only after every lookup returns a view. A failed lookup leaves through the
 * labelled block and throws with that view's resource name.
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
import com.pribero.shouhulife.widget.HomeViewPager;

public final class TuyaPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tuyaBut1;

    @NonNull
    public final ImageView tuyaBut2;

    @NonNull
    public final ImageView tuyaBut3;

    @NonNull
    public final ImageView tuyaBut4;

    @NonNull
    public final HomeViewPager tuyaPager;

    /**
     * Private, so every holder comes from bind with all five references already checked.
     */
    private TuyaPopBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView tuyaBut1, @NonNull final ImageView tuyaBut2,
            @NonNull final ImageView tuyaBut3, @NonNull final ImageView tuyaBut4,
            @NonNull final HomeViewPager tuyaPager) {
        this.rootView = rootView;
        this.tuyaBut1 = tuyaBut1;
        this.tuyaBut2 = tuyaBut2;
        this.tuyaBut3 = tuyaBut3;
        this.tuyaBut4 = tuyaBut4;
        this.tuyaPager = tuyaPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuyaPopBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuyaPopBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating detached and adding afterwards keeps root as the LinearLayout that bind
        // expects.
        final View root = inflater.inflate(R.layout.tuya_pop, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuyaPopBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            // The four buttons are checked in numeric order before the pager; if tuya_but3 and
            // tuya_pager are both absent, the exception names tuya_but3.
            id = R.id.tuya_but1;
            final ImageView tuyaBut1 = rootView.findViewById(id);
            if (tuyaBut1 == null) {
                break missingId;
            }

            id = R.id.tuya_but2;
            final ImageView tuyaBut2 = rootView.findViewById(id);
            if (tuyaBut2 == null) {
                break missingId;
            }

            id = R.id.tuya_but3;
            final ImageView tuyaBut3 = rootView.findViewById(id);
            if (tuyaBut3 == null) {
                break missingId;
            }

            id = R.id.tuya_but4;
            final ImageView tuyaBut4 = rootView.findViewById(id);
            if (tuyaBut4 == null) {
                break missingId;
            }

            id = R.id.tuya_pager;
            // A view with this ID that is not a HomeViewPager throws ClassCastException on
            // assignment instead of leaving null.
            final HomeViewPager tuyaPager = rootView.findViewById(id);
            if (tuyaPager == null) {
                break missingId;
            }

            // The root cast succeeds only when the bound view is a LinearLayout.
            return new TuyaPopBinding((LinearLayout) rootView, tuyaBut1, tuyaBut2, tuyaBut3,
                    tuyaBut4, tuyaPager);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
