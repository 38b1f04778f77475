/*
 * Holds the views of the activity_map layout: a LinearLayout root, a MapView from the map library
 * and an ImageView. Both inflate methods feed the inflated tree to bind, which finds the map view
 * before the image view and reports the first absent id in a NullPointerException.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.pribero.shouhulife.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this reference and calls nothing on it, so any lifecycle handling of
   * the map falls to the code that owns the binding.
   */
  @NonNull
  public final MapView chooseplaceBmapView;

  @NonNull
  public final ImageView toolbarLeft;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull MapView chooseplaceBmapView, @NonNull ImageView toolbarLeft) {
    this.rootView = rootView;
    this.chooseplaceBmapView = chooseplaceBmapView;
    this.toolbarLeft = toolbarLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException,
    // so callers that attach must pass a container.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.chooseplace_bmapView;
      MapView chooseplaceBmapView = rootView.findViewById(id);
      if (chooseplaceBmapView == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, chooseplaceBmapView, toolbarLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
