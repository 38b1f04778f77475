/*
 * Inflates or binds the makeup recycler MP layout and holds its ConstraintLayout root with an
 * indicator ImageView and a title TextView. Both inflate overloads funnel into bind. bind looks
 * the two children up in a fixed order and throws on the first one it cannot find, so a returned
 * binding always has both fields set.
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

public final class LayoutMakeupRecyclerMpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMpIndicator;

  @NonNull
  public final TextView tvMpTitle;

  private LayoutMakeupRecyclerMpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMpIndicator, @NonNull TextView tvMpTitle) {
    this.rootView = rootView;
    this.ivMpIndicator = ivMpIndicator;
    this.tvMpTitle = tvMpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeupRecyclerMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeupRecyclerMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the layout root for bind; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_makeup_recycler_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeupRecyclerMpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.iv_mp_indicator;
    ImageView ivMpIndicator = rootView.findViewById(R.id.iv_mp_indicator);
    // If iv_mp_indicator is missing, id still holds that ID. If the indicator is found but
    // tv_mp_title is missing, id has already moved to tv_mp_title, so the error names the title.
    if (ivMpIndicator != null) {
      id = R.id.tv_mp_title;
      TextView tvMpTitle = rootView.findViewById(R.id.tv_mp_title);
      if (tvMpTitle != null) {
        // The cast assumes the layout root is a ConstraintLayout; a different root type throws
        // ClassCastException.
        return new LayoutMakeupRecyclerMpBinding((ConstraintLayout) rootView, ivMpIndicator, tvMpTitle);
      }
    }
    // Reached only after a lookup returned null, with id naming the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
