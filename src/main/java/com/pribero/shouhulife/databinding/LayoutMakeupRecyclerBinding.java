/*
 * Inflates or binds the makeup recycler layout and holds its ConstraintLayout root plus the
 * required makeup_recycler_img ImageView. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument inflate inflates, optionally attaches, and returns whatever bind
 * builds once it confirms that the image view exists.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class LayoutMakeupRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView makeupRecyclerImg;

  private LayoutMakeupRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView makeupRecyclerImg) {
    this.rootView = rootView;
    this.makeupRecyclerImg = makeupRecyclerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, so bind searches the layout rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_makeup_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeupRecyclerBinding bind(@NonNull View rootView) {
    ImageView makeupRecyclerImg = rootView.findViewById(R.id.makeup_recycler_img);
    // A missing child becomes a NullPointerException naming the resource, so a layout edit that
    // drops or renames this ID fails at bind time instead of at first use.
    if (makeupRecyclerImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.makeup_recycler_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root element is a ConstraintLayout.
    return new LayoutMakeupRecyclerBinding((ConstraintLayout) rootView, makeupRecyclerImg);
  }
}
