/*
 * Inflates or binds the yudao head layout, holding its LinearLayout root, a YDBanner widget and an
 * ImageView. inflate builds the hierarchy, attaches it only if asked, and defers to bind. bind
 * requires banner and then iv_near, and throws naming the first missing one, so a returned binding
 * has both views.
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

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.YDBanner;

public final class LayoutYudaoheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YDBanner banner;

  @NonNull
  public final ImageView ivNear;

  private LayoutYudaoheadBinding(@NonNull LinearLayout rootView, @NonNull YDBanner banner,
      @NonNull ImageView ivNear) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivNear = ivNear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYudaoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYudaoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_yudaohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYudaoheadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.banner;
    // findViewById's generic return is cast at this assignment, so a view with ID banner that is
    // not a YDBanner throws ClassCastException rather than returning null.
    YDBanner banner = rootView.findViewById(R.id.banner);
    if (banner != null) {
      // Advanced only after the banner is found, so a missing iv_near is reported by its own name.
      id = R.id.iv_near;
      ImageView ivNear = rootView.findViewById(R.id.iv_near);
      if (ivNear != null) {
        // The cast requires the layout's root element to be a LinearLayout.
        return new LayoutYudaoheadBinding((LinearLayout) rootView, banner, ivNear);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
