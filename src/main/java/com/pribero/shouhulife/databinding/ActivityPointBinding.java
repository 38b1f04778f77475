/*
 * Binds the point screen's layout to a back image button and a map view kept in final fields.
 * inflate constructs the tree and passes it to bind, which resolves the two ids in order and
 * throws naming the first missing one. After a successful bind the fields stay set for the life of
 * the object.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.pribero.shouhulife.R;

public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pointBack;

  @NonNull
  public final MapView pointplaceBmapView;

  private ActivityPointBinding(@NonNull LinearLayout rootView, @NonNull ImageButton pointBack,
      @NonNull MapView pointplaceBmapView) {
    this.rootView = rootView;
    this.pointBack = pointBack;
    this.pointplaceBmapView = pointplaceBmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.point_back;
      ImageButton pointBack = rootView.findViewById(id);
      if (pointBack == null) {
        break missingId;
      }

      id = R.id.pointplace_bmapView;
      // The map view is only stored as a reference; bind does no other work on it.
      MapView pointplaceBmapView = rootView.findViewById(id);
      if (pointplaceBmapView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both ids were
      // found.
      return new ActivityPointBinding((LinearLayout) rootView, pointBack, pointplaceBmapView);
    }
    // If point_back is missing, the break comes before pointplace_bmapView is tried, so only the
    // first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
