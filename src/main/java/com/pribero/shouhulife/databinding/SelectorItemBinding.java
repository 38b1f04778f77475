/*
 * Binds the selector_item resource, a LinearLayout root holding a RoundedImageView and a TextView,
 * to typed fields. inflate creates the tree and passes it to bind, which finds both children by ID
 * and throws, naming the first one absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class SelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind requires the img_selector_item element to be a RoundedImageView from the
   * shapeimageview library, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgSelectorItem;

  @NonNull
  public final TextView txtSelectorItemName;

  private SelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgSelectorItem, @NonNull TextView txtSelectorItemName) {
    this.rootView = rootView;
    this.imgSelectorItem = imgSelectorItem;
    this.txtSelectorItemName = txtSelectorItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent may be null. When it is true the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups run in order, and a null from either breaks to the exception, so a binding is
    // never built with a missing child.
    missingId: {
      id = R.id.img_selector_item;
      RoundedImageView imgSelectorItem = (RoundedImageView) rootView.findViewById(id);
      if (imgSelectorItem == null) {
        break missingId;
      }

      id = R.id.txt_selector_item_name;
      TextView txtSelectorItemName = (TextView) rootView.findViewById(id);
      if (txtSelectorItemName == null) {
        break missingId;
      }

      return new SelectorItemBinding((LinearLayout) rootView, imgSelectorItem,
          txtSelectorItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
