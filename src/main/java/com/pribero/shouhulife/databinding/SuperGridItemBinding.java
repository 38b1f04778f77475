/*
 * Binds the super_grid_item resource, a LinearLayout root with one TextView child, so callers can
 * set that text without a lookup. inflate creates the tree and passes it to bind, which resolves
 * super_item_text and throws, naming it, if it is absent.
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

public final class SuperGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView superItemText;

  private SuperGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView superItemText) {
    this.rootView = rootView;
    this.superItemText = superItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.super_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the root.
      id = R.id.super_item_text;
      TextView superItemText = (TextView) rootView.findViewById(id);
      if (superItemText == null) {
        break missingId;
      }

      return new SuperGridItemBinding((LinearLayout) rootView, superItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
