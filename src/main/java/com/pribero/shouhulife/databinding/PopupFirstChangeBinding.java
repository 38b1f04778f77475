/*
 * Binds the popup_first_change layout, a ConstraintLayout root with an ImageView and a plain View,
 * both found by ID. inflate builds the tree and may add it to a parent before calling bind. bind
 * finds both children in order and throws naming the first missing one, so the returned fields are
 * never null.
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

public final class PopupFirstChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final View viewClick;

  private PopupFirstChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClick,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFirstChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFirstChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. When attachToParent is true, the view is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_first_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFirstChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.view_click;
      // viewClick is typed as View, so any view class with this ID satisfies the lookup; only its
      // absence fails.
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      return new PopupFirstChangeBinding((ConstraintLayout) rootView, ivClick, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
