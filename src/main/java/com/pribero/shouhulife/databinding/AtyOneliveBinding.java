/*
 * Binds the aty_onelive layout to typed fields, one of which is a nested ShootVideoLayoutBinding
 * built from the view found under beauty_view. bind looks each child up by id in order; clRoot is
 * not looked up but is the root itself cast to ConstraintLayout, so clRoot and getRoot() return
 * the same object. The first id not found stops bind with a NullPointerException naming it.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * A view binding implementation for layout {@code R.layout.aty_onelive}.
 * This class is not meant to be instantiated directly.
 */
public final class AtyOneliveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ShootVideoLayoutBinding.bind on the beauty_view view, not that view
   * itself.
   */
  @NonNull
  public final ShootVideoLayoutBinding beautyView;

  /**
   * Same object as rootView; it is filled from the root, not from a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cview;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout remoteVideo;

  /**
   * Private: bind calls it only after the nested binding was made and the other four lookups
   * succeeded.
   */
  private AtyOneliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShootVideoLayoutBinding beautyView, @NonNull ConstraintLayout clRoot,
      @NonNull CardView cview, @NonNull FrameLayout flContent, @NonNull ImageView ivBg,
      @NonNull FrameLayout remoteVideo) {
    this.rootView = rootView;
    this.beautyView = beautyView;
    this.clRoot = clRoot;
    this.cview = cview;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.remoteVideo = remoteVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyOneliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyOneliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_onelive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyOneliveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.beauty_view;
      View beautyView = rootView.findViewById(id);
      if (beautyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing
      // cview, fl_content, iv_bg or remote_video.
      ShootVideoLayoutBinding binding_beautyView = ShootVideoLayoutBinding.bind(beautyView);

      // No id is assigned because nothing is looked up; a root of another type fails this cast
      // with ClassCastException before cview is searched for.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cview;
      CardView cview = rootView.findViewById(id);
      if (cview == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.remote_video;
      FrameLayout remoteVideo = rootView.findViewById(id);
      if (remoteVideo == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, cast twice.
      return new AtyOneliveBinding((ConstraintLayout) rootView, binding_beautyView, clRoot, cview,
          flContent, ivBg, remoteVideo);
    }
    // id is whichever lookup returned null, so the error names beauty_view, cview, fl_content,
    // iv_bg or remote_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
