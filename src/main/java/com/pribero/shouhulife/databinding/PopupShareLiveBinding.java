/*
 * Binds the popup_share_live layout to its ConstraintLayout root, five ImageViews and one plain
 * View. inflate builds the layout and passes its root to bind. bind looks up the six IDs in a
 * fixed order and throws on the first one missing, with that ID's resource name, so callers either
 * get every field set or an exception.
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

public final class PopupShareLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Bound to the ID iv_wechat_, not iv_wechat1. If that ID is renamed in the layout, the lookup in
   * bind has to change with it.
   */
  @NonNull
  public final ImageView ivWechat1;

  /**
   * Typed as plain View, so the view_bg element can be any view class without causing a cast
   * failure.
   */
  @NonNull
  public final View viewBg;

  private PopupShareLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFriend, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechat1, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFriend = ivFriend;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWechat1 = ivWechat1;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's LayoutParams without attaching it, so bind gets the inflated
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_share_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order is iv_close, iv_friend, iv_qq, iv_wechat, iv_wechat_, view_bg. If only view_bg
    // were missing, the first five lookups would pass and the message would name view_bg.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = rootView.findViewById(id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_;
      ImageView ivWechat1 = rootView.findViewById(id);
      if (ivWechat1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all six lookups have found views. The cast still requires the top
      // element to be a ConstraintLayout.
      return new PopupShareLiveBinding((ConstraintLayout) rootView, ivClose, ivFriend, ivQq,
          ivWechat, ivWechat1, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
