/*
 * Binds layout_beauty_control_recycler, a ConstraintLayout holding one ImageView and one TextView.
 * inflate produces the view tree and bind finds control_recycler_img then control_recycler_text,
 * storing both with the root in final fields; a missing ID ends the call with NullPointerException
 * instead of a holder.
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
 * <p>View binding class for xml resource R.layout.layout_beauty_control_recycler.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class LayoutBeautyControlRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView controlRecyclerImg;

  @NonNull
  public final TextView controlRecyclerText;

  private LayoutBeautyControlRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView controlRecyclerImg, @NonNull TextView controlRecyclerText) {
    this.rootView = rootView;
    this.controlRecyclerImg = controlRecyclerImg;
    this.controlRecyclerText = controlRecyclerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // addView then attaches it only when attachToParent is true, at which point parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_beauty_control_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // The block is left by break on the first null lookup, carrying id to the error message below.
    missingId: {
      id = R.id.control_recycler_img;
      ImageView controlRecyclerImg = rootView.findViewById(id);
      if (controlRecyclerImg == null) {
        break missingId;
      }

      id = R.id.control_recycler_text;
      TextView controlRecyclerText = rootView.findViewById(id);
      if (controlRecyclerText == null) {
        break missingId;
      }

      // Both views are non-null here; the remaining failure is a ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutBeautyControlRecyclerBinding((ConstraintLayout) rootView, controlRecyclerImg,
          controlRecyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
