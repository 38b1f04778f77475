/*
 * Binds the activity_main layout, whose root is a ConstraintLayout exposed both through getRoot
 * and through the mainRoot field. bind needs only two lookups, for tv_appname and tv_info_, and
 * throws a NullPointerException naming whichever is missing first.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvInfo;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainRoot, @NonNull TextView tvAppname, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
    this.tvAppname = tvAppname;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // mainRoot is the root view itself, cast rather than looked up, so it never triggers the
      // missing-id path; a root of another type throws a ClassCastException here before any
      // lookup.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      // The field tvInfo is filled from the id tv_info_, trailing underscore included; changing
      // that id in the layout without changing it here breaks the lookup.
      id = R.id.tv_info_;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mainRoot, tvAppname, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
