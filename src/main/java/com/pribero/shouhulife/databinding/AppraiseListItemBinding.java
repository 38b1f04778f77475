/*
 * Binds the appraise_list_item layout to a holder with six typed views: four TextViews, a
 * RatingBar and a RoundedImageView. inflate inflates the layout without attaching, adds it to the
 * parent if requested, and passes the root to bind. bind looks up each id in a fixed order, stops
 * at the first one missing, and throws NullPointerException with that id's resource name. A
 * returned instance therefore always has every field non-null, and its root must be a
 * LinearLayout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class AppraiseListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final RatingBar dialogRating;

    @NonNull
    public final RoundedImageView headimg;

    @NonNull
    public final TextView impress1;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final TextView time;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Four parameters
     * are TextViews, so only the argument order in bind decides which view ends up in content,
     * impress1, nickTv and time.
     */
    private AppraiseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull RatingBar dialogRating, @NonNull RoundedImageView headimg, @NonNull TextView impress1,
            @NonNull TextView nickTv, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.dialogRating = dialogRating;
        this.headimg = headimg;
        this.impress1 = impress1;
        this.nickTv = nickTv;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppraiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static AppraiseListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appraise_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppraiseListItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to that lookup, skipping the
        // return and reaching the throw below.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dialog_rating;
            RatingBar dialogRating = (RatingBar) rootView.findViewById(id);
            if (dialogRating == null) {
                break missingId;
            }

            id = R.id.headimg;
            RoundedImageView headimg = (RoundedImageView) rootView.findViewById(id);
            if (headimg == null) {
                break missingId;
            }

            id = R.id.impress_1;
            TextView impress1 = (TextView) rootView.findViewById(id);
            if (impress1 == null) {
                break missingId;
            }

            id = R.id.nick_tv;
            TextView nickTv = (TextView) rootView.findViewById(id);
            if (nickTv == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new AppraiseListItemBinding((LinearLayout) rootView, content, dialogRating, headimg, impress1,
                    nickTv, time);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
