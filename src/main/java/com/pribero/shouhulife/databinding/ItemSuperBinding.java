/*
 * Wraps the item_super layout, a LinearLayout root holding one TextView. inflate creates the tree,
 * and bind pulls out the TextView or throws.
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

public final class ItemSuperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView superItemText;

  private ItemSuperBinding(@NonNull LinearLayout rootView, @NonNull TextView superItemText) {
    this.rootView = rootView;
    this.superItemText = superItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. The root is attached only in the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: a null result throws at once, naming
    // super_item_text.
    TextView superItemText = rootView.findViewById(R.id.super_item_text);
    if (superItemText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.super_item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ItemSuperBinding((LinearLayout) rootView, superItemText);
  }
}
