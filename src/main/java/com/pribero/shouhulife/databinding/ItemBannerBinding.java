/*
 * Binds the item_banner layout, whose root is a single RoundedImageView exposed both as the root
 * and as itemImage.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final RoundedImageView itemImage;

  private ItemBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, because the view is used
    // directly without a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a banner layout with another root type throws
    // ClassCastException here.
    RoundedImageView roundedImageView = (RoundedImageView) rootView;

    return new ItemBannerBinding((RoundedImageView) rootView, roundedImageView);
  }
}
