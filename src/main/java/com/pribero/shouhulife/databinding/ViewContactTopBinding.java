/*
 * Wraps the view_contact_top layout, whose root is a ConstraintLayout, and exposes its two images,
 * two texts and two plain views as final fields. Inflation always runs through bind, which checks
 * all six IDs in declaration order and throws on the first missing one, naming it.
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

public final class ViewContactTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLikeme;

  @NonNull
  public final ImageView ivThjl;

  @NonNull
  public final TextView tvLikeme;

  @NonNull
  public final TextView tvLikemeInfo;

  /**
   * viewLikeMe and viewThjl are typed as plain View, so any view class placed at these IDs passes
   * the lookup.
   */
  @NonNull
  public final View viewLikeMe;

  @NonNull
  public final View viewThjl;

  private ViewContactTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLikeme,
      @NonNull ImageView ivThjl, @NonNull TextView tvLikeme, @NonNull TextView tvLikemeInfo,
      @NonNull View viewLikeMe, @NonNull View viewThjl) {
    this.rootView = rootView;
    this.ivLikeme = ivLikeme;
    this.ivThjl = ivThjl;
    this.tvLikeme = tvLikeme;
    this.tvLikemeInfo = tvLikemeInfo;
    this.viewLikeMe = viewLikeMe;
    this.viewThjl = viewThjl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies LayoutParams, and attaching happens
    // below so that the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.view_contact_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactTopBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_likeme is absent, the two image lookups pass, id holds R.id.tv_likeme when
    // the block is left, and the message ends in id/tv_likeme.
    missingId: {
      id = R.id.iv_likeme;
      ImageView ivLikeme = rootView.findViewById(id);
      if (ivLikeme == null) {
        break missingId;
      }

      id = R.id.iv_thjl;
      ImageView ivThjl = rootView.findViewById(id);
      if (ivThjl == null) {
        break missingId;
      }

      id = R.id.tv_likeme;
      TextView tvLikeme = rootView.findViewById(id);
      if (tvLikeme == null) {
        break missingId;
      }

      id = R.id.tv_likeme_info;
      TextView tvLikemeInfo = rootView.findViewById(id);
      if (tvLikemeInfo == null) {
        break missingId;
      }

      id = R.id.view_like_me;
      View viewLikeMe = rootView.findViewById(id);
      if (viewLikeMe == null) {
        break missingId;
      }

      id = R.id.view_thjl;
      View viewThjl = rootView.findViewById(id);
      if (viewThjl == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all six
      // children were found.
      return new ViewContactTopBinding((ConstraintLayout) rootView, ivLikeme, ivThjl, tvLikeme,
          tvLikemeInfo, viewLikeMe, viewThjl);
    }
    // The message names only the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
