/*
 * Inflates or binds the rv makeup layout, holding its ConstraintLayout root, an ImageView and a
 * TextView. inflate creates the hierarchy without attaching, adds it to parent only on request,
 * and hands the root to bind. bind checks iv_makeup and then tv_makeup before it builds the
 * binding, so no field of a returned instance is null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class LayoutRvMakeupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMakeup;

  @NonNull
  public final TextView tvMakeup;

  private LayoutRvMakeupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMakeup,
      @NonNull TextView tvMakeup) {
    this.rootView = rootView;
    this.ivMakeup = ivMakeup;
    this.tvMakeup = tvMakeup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not parent; attaching is done
    // manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMakeupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.iv_makeup;
    ImageView ivMakeup = rootView.findViewById(R.id.iv_makeup);
    // Lookup order matters for the message: a null iv_makeup throws naming iv_makeup, while a
    // found iv_makeup with a missing tv_makeup throws naming tv_makeup.
    if (ivMakeup != null) {
      id = R.id.tv_makeup;
      TextView tvMakeup = rootView.findViewById(R.id.tv_makeup);
      if (tvMakeup != null) {
        // The root is cast to ConstraintLayout, so the layout must keep that root type.
        return new LayoutRvMakeupBinding((ConstraintLayout) rootView, ivMakeup, tvMakeup);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
