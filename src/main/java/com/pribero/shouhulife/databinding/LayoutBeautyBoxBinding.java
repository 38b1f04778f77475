/*
 * Binds the layout_beauty_box layout, a ConstraintLayout with an ImageView and a TextView. The
 * inflate overloads create the views and bind resolves beauty_box_img then beauty_box_text,
 * keeping both with the root so callers skip repeated lookups.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * <p>View binding class for xml resource R.layout.layout_beauty_box.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class LayoutBeautyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beautyBoxImg;

  @NonNull
  public final TextView beautyBoxText;

  private LayoutBeautyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beautyBoxImg, @NonNull TextView beautyBoxText) {
    this.rootView = rootView;
    this.beautyBoxImg = beautyBoxImg;
    this.beautyBoxText = beautyBoxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does it on request and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_beauty_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // A missing beauty_box_img breaks out before beauty_box_text is searched, so at most one
    // missing ID is reported per call.
    missingId: {
      id = R.id.beauty_box_img;
      ImageView beautyBoxImg = rootView.findViewById(id);
      if (beautyBoxImg == null) {
        break missingId;
      }

      id = R.id.beauty_box_text;
      TextView beautyBoxText = rootView.findViewById(id);
      if (beautyBoxText == null) {
        break missingId;
      }

      return new LayoutBeautyBoxBinding((ConstraintLayout) rootView, beautyBoxImg, beautyBoxText);
    }
    // If beauty_box_text is absent, id is R.id.beauty_box_text and the message ends in
    // package:id/beauty_box_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
