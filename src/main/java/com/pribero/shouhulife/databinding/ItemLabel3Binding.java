/*
 * Wraps the item_label3 layout: a FrameLayout root containing one TextView, itemLabel. Both
 * inflate overloads hand the inflated root to bind, which requires item_label and throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemLabel3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemLabel;

  private ItemLabel3Binding(@NonNull FrameLayout rootView, @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabel3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when the flag is true; a null parent
    // with the flag set throws in addView.
    View root = inflater.inflate(R.layout.item_label3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabel3Binding bind(@NonNull View rootView) {
    // The lookup searches the root and its descendants for item_label.
    TextView itemLabel = rootView.findViewById(R.id.item_label);
    if (itemLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to pass.
    return new ItemLabel3Binding((FrameLayout) rootView, itemLabel);
  }
}
