/*
 * Inflates or binds the map layout, holding its LinearLayout root, an ImageView bound to bmapView
 * and a TextView bound to place_describletion_tv. Both inflate overloads end in bind. bind checks
 * the two IDs in order and either builds a binding with both views or throws naming the first
 * missing one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bmapView is typed as a plain ImageView, so callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView bmapView;

  @NonNull
  public final TextView placeDescribletionTv;

  private MapLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bmapView,
      @NonNull TextView placeDescribletionTv) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.placeDescribletionTv = placeDescribletionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives bind the layout root rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.bmapView;
    // A view with this ID that is not an ImageView throws ClassCastException on assignment instead
    // of yielding null.
    ImageView bmapView = rootView.findViewById(R.id.bmapView);
    if (bmapView != null) {
      // Moved forward only after bmapView is found, so a missing place_describletion_tv is
      // reported under its own name.
      id = R.id.place_describletion_tv;
      TextView placeDescribletionTv = rootView.findViewById(R.id.place_describletion_tv);
      if (placeDescribletionTv != null) {
        // Requires a LinearLayout as the layout's root element.
        return new MapLayoutBinding((LinearLayout) rootView, bmapView, placeDescribletionTv);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
