/*
 * Wraps the item_tuya2 layout, a LinearLayout root holding an ImageView and a RelativeLayout.
 * inflate builds the tree and passes its root to bind, which finds both children by id and throws
 * if either is absent.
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

public final class ItemTuya2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tuyaItemImage;

  /**
   * A RelativeLayout child located by id. It is not the root, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout tuyaItemLayout;

  private ItemTuya2Binding(@NonNull LinearLayout rootView, @NonNull ImageView tuyaItemImage,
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
  public static ItemTuya2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuya2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tuya2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuya2Binding bind(@NonNull View rootView) {
    int id;
    // tuya_item_image is searched first, so if both children are missing the exception names it
    // and tuya_item_layout is never looked up.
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

      return new ItemTuya2Binding((LinearLayout) rootView, tuyaItemImage, tuyaItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
