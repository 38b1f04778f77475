/*
 * Holds the views of the item_tuya layout: an inflate call builds the tree and hands its root to
 * bind, which looks up the image and the RelativeLayout by ID and keeps them with the LinearLayout
 * root. Callers then use the public fields instead of calling findViewById again.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * <p>View binding class for xml resource R.layout.item_tuya.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class ItemTuyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tuyaItemImage;

  @NonNull
  public final RelativeLayout tuyaItemLayout;

  private ItemTuyaBinding(@NonNull LinearLayout rootView, @NonNull ImageView tuyaItemImage,
      @NonNull RelativeLayout tuyaItemLayout) {
    this.rootView = rootView;
    this.tuyaItemImage = tuyaItemImage;
    this.tuyaItemLayout = tuyaItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attaching is left to
    // addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tuya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found; later
    // IDs are not searched.
    missingId: {
      id = R.id.tuya_item_image;
      ImageView tuyaItemImage = rootView.findViewById(id);
      if (tuyaItemImage == null) {
        break missingId;
      }

      id = R.id.tuya_item_layout;
      RelativeLayout tuyaItemLayout = rootView.findViewById(id);
      if (tuyaItemLayout == null) {
        break missingId;
      }

      return new ItemTuyaBinding((LinearLayout) rootView, tuyaItemImage, tuyaItemLayout);
    }
    // A missing tuya_item_layout, for instance, gives a message ending in
    // package:id/tuya_item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
