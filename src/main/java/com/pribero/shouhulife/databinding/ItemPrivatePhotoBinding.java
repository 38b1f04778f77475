/*
 * Binds the item_private_photo layout, a ConstraintLayout root holding a RoundedImageView and a
 * plain ImageView. Either inflate overload produces the tree and hands it to bind. bind resolves
 * item_imageview and then item_iv_private, and returns a binding only when both exist; otherwise
 * it throws naming the missing one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemPrivatePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so bind assigns the found view to that type; if a view with this id
   * has another type, bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemImageview;

  @NonNull
  public final ImageView itemIvPrivate;

  private ItemPrivatePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemImageview, @NonNull ImageView itemIvPrivate) {
    this.rootView = rootView;
    this.itemImageview = itemImageview;
    this.itemIvPrivate = itemIvPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given; the view joins the parent only in
    // the step below.
    View root = inflater.inflate(R.layout.item_private_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.item_imageview;
      RoundedImageView itemImageview = rootView.findViewById(id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_iv_private;
      ImageView itemIvPrivate = rootView.findViewById(id);
      if (itemIvPrivate == null) {
        break missingId;
      }

      return new ItemPrivatePhotoBinding((ConstraintLayout) rootView, itemImageview, itemIvPrivate);
    }
    // Resolves the id that triggered the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
