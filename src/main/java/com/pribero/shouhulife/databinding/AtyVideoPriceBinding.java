/*
 * Binds the aty_video_price layout to a back image, a title TextView, two EditText fields and four
 * TextViews that sit beside them. The inflate methods create the tree and delegate to bind. Bind
 * checks eight ids in declaration order and builds the binding only when all are present. The
 * class reads and writes no text and attaches no listeners, so any price parsing or limits must
 * live in the code that uses these fields.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyVideoPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final EditText etPhotoPrice;

    @NonNull
    public final EditText etVideoPrice;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView tvPhotoPricePlus;

    @NonNull
    public final TextView tvPhotoPriceReduce;

    @NonNull
    public final TextView tvVideoPricePlus;

    @NonNull
    public final TextView tvVideoPriceReduce;

    /**
     * Fields are final, so a binding always refers to the views found at bind time, even if the
     * layout is later changed at runtime.
     */
    private AtyVideoPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
            @NonNull EditText etPhotoPrice, @NonNull EditText etVideoPrice, @NonNull TextView titleRight,
            @NonNull TextView tvPhotoPricePlus, @NonNull TextView tvPhotoPriceReduce, @NonNull TextView tvVideoPricePlus,
            @NonNull TextView tvVideoPriceReduce) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.etPhotoPrice = etPhotoPrice;
        this.etVideoPrice = etVideoPrice;
        this.titleRight = titleRight;
        this.tvPhotoPricePlus = tvPhotoPricePlus;
        this.tvPhotoPriceReduce = tvPhotoPriceReduce;
        this.tvVideoPricePlus = tvVideoPricePlus;
        this.tvVideoPriceReduce = tvVideoPriceReduce;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is returned unattached and without
     * parent LayoutParams.
     */
    @NonNull
    public static AtyVideoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyVideoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so LayoutParams can be created. Attaching happens below so
        // that the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.aty_video_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup is ordered from bt_back to tv_video_price_reduce. If both et_photo_price and
     * tv_video_price_plus are absent, the exception reports et_photo_price, because it is checked
     * first.
     */
    @NonNull
    public static AtyVideoPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.et_photo_price;
            // findViewById is generic, so the cast to EditText happens at this assignment. A view
            // of another type under this id throws ClassCastException instead of reaching the
            // missing-id path.
            EditText etPhotoPrice = rootView.findViewById(id);
            if (etPhotoPrice == null) {
                break missingId;
            }

            id = R.id.et_video_price;
            EditText etVideoPrice = rootView.findViewById(id);
            if (etVideoPrice == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = rootView.findViewById(id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.tv_photo_price_plus;
            TextView tvPhotoPricePlus = rootView.findViewById(id);
            if (tvPhotoPricePlus == null) {
                break missingId;
            }

            id = R.id.tv_photo_price_reduce;
            TextView tvPhotoPriceReduce = rootView.findViewById(id);
            if (tvPhotoPriceReduce == null) {
                break missingId;
            }

            id = R.id.tv_video_price_plus;
            TextView tvVideoPricePlus = rootView.findViewById(id);
            if (tvVideoPricePlus == null) {
                break missingId;
            }

            id = R.id.tv_video_price_reduce;
            TextView tvVideoPriceReduce = rootView.findViewById(id);
            if (tvVideoPriceReduce == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; a non-ConstraintLayout root fails at the
            // cast.
            return new AtyVideoPriceBinding((ConstraintLayout) rootView, btBack, etPhotoPrice, etVideoPrice,
                    titleRight, tvPhotoPricePlus, tvPhotoPriceReduce, tvVideoPricePlus, tvVideoPriceReduce);
        }
        // The message carries the resource name rather than the raw integer, so the absent view
        // can be told apart in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
