/*
 * Wraps the item_tab layout, exposing its ConstraintLayout root, a TextView and a plain View. Both
 * inflate overloads hand the root to bind, which requires both children.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTab;

  /**
   * Typed only as View, so subclass-specific methods are not available without a cast.
   */
  @NonNull
  public final View viewXhx;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTab,
      @NonNull View viewXhx) {
    this.rootView = rootView;
    this.itemTab = itemTab;
    this.viewXhx = viewXhx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. Adding happens next, and only on request.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // If item_tab is missing, view_xhx is never looked up and the exception names item_tab.
    missingId: {
      id = R.id.item_tab;
      TextView itemTab = rootView.findViewById(id);
      if (itemTab == null) {
        break missingId;
      }

      id = R.id.view_xhx;
      View viewXhx = rootView.findViewById(id);
      if (viewXhx == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, itemTab, viewXhx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
