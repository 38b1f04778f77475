/*
 * Inflates or binds the login other layout, holding its RelativeLayout root and two ImageViews,
 * ivQq and ivWeixin. Both inflate overloads hand the inflated root to bind. bind checks iv_qq
 * first and iv_weixin second, and either returns a binding with both views or throws naming the
 * first absent ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class LoginOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeixin;

  private LoginOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivWeixin) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivWeixin = ivWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.iv_qq;
    ImageView ivQq = rootView.findViewById(R.id.iv_qq);
    // A missing iv_qq throws with id still set to iv_qq; a missing iv_weixin throws only after id
    // moves to iv_weixin.
    if (ivQq != null) {
      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(R.id.iv_weixin);
      if (ivWeixin != null) {
        // Both children share the ImageView type, so constructor argument order alone decides
        // which field gets which view; the root must be a RelativeLayout.
        return new LoginOtherBinding((RelativeLayout) rootView, ivQq, ivWeixin);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
