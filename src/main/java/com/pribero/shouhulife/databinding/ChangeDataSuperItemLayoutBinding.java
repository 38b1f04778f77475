/*
 * Binds the change_data_super_item_layout view tree: a LinearLayout root holding an ImageView
 * under super_img and a TextView under super_text. inflate creates the tree and delegates to bind,
 * which checks both IDs in that order before calling the private constructor.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ChangeDataSuperItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView superImg;

  @NonNull
  public final TextView superText;

  private ChangeDataSuperItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superImg, @NonNull TextView superText) {
    this.rootView = rootView;
    this.superImg = superImg;
    this.superText = superText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDataSuperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDataSuperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, while attaching is left to addView below.
    // This way the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.change_data_super_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDataSuperItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if the image is missing, the thrown message names
      // super_img and super_text is never searched.
      id = R.id.super_img;
      ImageView superImg = (ImageView) rootView.findViewById(id);
      if (superImg == null) {
        break missingId;
      }

      id = R.id.super_text;
      TextView superText = (TextView) rootView.findViewById(id);
      if (superText == null) {
        break missingId;
      }

      return new ChangeDataSuperItemLayoutBinding((LinearLayout) rootView, superImg, superText);
    }
    // Reached only through break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
