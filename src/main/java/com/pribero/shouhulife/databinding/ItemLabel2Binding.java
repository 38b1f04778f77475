/*
 * Wraps the item_label2 layout: a FrameLayout root with one TextView, itemLabel. inflate produces
 * the root and passes it to bind, which finds item_label and builds the binding only when that
 * view exists.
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

public final class ItemLabel2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemLabel;

  private ItemLabel2Binding(@NonNull FrameLayout rootView, @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater stays false; attachToParent decides only whether addView
    // runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabel2Binding bind(@NonNull View rootView) {
    // A null result means the layout has no item_label, and the exception below names it.
    TextView itemLabel = rootView.findViewById(R.id.item_label);
    if (itemLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not a FrameLayout.
    return new ItemLabel2Binding((FrameLayout) rootView, itemLabel);
  }
}
