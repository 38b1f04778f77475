/*
 * Binds the item_gift layout: a LinearLayout root holding an ImageView, a nested LinearLayout and
 * two TextViews, each found by ID. inflate builds the tree and passes its root to bind. bind fills
 * the final fields only when all four views exist and throws otherwise, naming the first missing
 * ID.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemBorder;

  @NonNull
  public final TextView songliName;

  @NonNull
  public final TextView songliText;

  /**
   * Private; bind calls it only after each lookup returned a view, so every field is non-null.
   */
  private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemBorder, @NonNull TextView songliName,
      @NonNull TextView songliText) {
    this.rootView = rootView;
    this.image = image;
    this.itemBorder = itemBorder;
    this.songliName = songliName;
    this.songliText = songliText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without LayoutParams from its layout_
   * attributes.
   */
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // Checks stop at the first missing ID.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_border;
      LinearLayout itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.songli_name;
      TextView songliName = rootView.findViewById(id);
      if (songliName == null) {
        break missingId;
      }

      id = R.id.songli_text;
      TextView songliText = rootView.findViewById(id);
      if (songliText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass; a root of another type
      // throws ClassCastException here.
      return new ItemGiftBinding((LinearLayout) rootView, image, itemBorder, songliName,
          songliText);
    }
    // Example: if image is found but item_border is not, the message ends with the name of
    // R.id.item_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
