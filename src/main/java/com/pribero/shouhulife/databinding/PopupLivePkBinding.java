/*
 * Wraps the ConstraintLayout root of layout popup_live_pk and its two ImageViews so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on an existing tree. In each case the views are found once, and the final
 * fields stay fixed afterward.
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

public final class PopupLivePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFriendPk;

  @NonNull
  public final ImageView ivRandomPk;

  private PopupLivePkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFriendPk,
      @NonNull ImageView ivRandomPk) {
    this.rootView = rootView;
    this.ivFriendPk = ivFriendPk;
    this.ivRandomPk = ivRandomPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and without parent layout params, so the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the inflated view itself.
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_live_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLivePkBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_friend_pk;
      ImageView ivFriendPk = rootView.findViewById(id);
      if (ivFriendPk == null) {
        break missingId;
      }

      id = R.id.iv_random_pk;
      ImageView ivRandomPk = rootView.findViewById(id);
      if (ivRandomPk == null) {
        break missingId;
      }

      return new PopupLivePkBinding((ConstraintLayout) rootView, ivFriendPk, ivRandomPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
