/*
 * Binds the activity_mp4_player layout, whose root is a FrameLayout holding an ImageView and a
 * MyJzvdStd player view from this app's widget package. The inflate methods and bind follow the
 * same path as the other bindings: inflate the layout, optionally attach it, then resolve iv_back
 * and jz_video and throw on the first missing id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.CustomJzvd.MyJzvdStd;

public final class ActivityMp4PlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyJzvdStd jzVideo;

  private ActivityMp4PlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull MyJzvdStd jzVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMp4PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMp4PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mp4_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMp4PlayerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The view under jz_video must be a MyJzvdStd or a subclass for this assignment to succeed;
      // another type fails with a ClassCastException rather than the missing-id error.
      MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here, after both children were found.
      return new ActivityMp4PlayerBinding((FrameLayout) rootView, ivBack, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
