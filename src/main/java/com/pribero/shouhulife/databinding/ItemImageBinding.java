/*
 * Wraps the item_image layout: a FrameLayout root around a single RoundedImageView. The inflate
 * overloads inflate the layout and pass the root to bind, which builds the binding only when
 * item_image is found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemImage;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // With one child there is nothing to label-break over, so the ID is checked and reported
    // directly.
    RoundedImageView itemImage = rootView.findViewById(R.id.item_image);
    if (itemImage == null) {
      // The resource name of item_image goes into the NullPointerException message.
      String missingId =
          rootView.getResources().getResourceName(R.id.item_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting fails if the layout root is not a FrameLayout.
    return new ItemImageBinding((FrameLayout) rootView, itemImage);
  }
}
