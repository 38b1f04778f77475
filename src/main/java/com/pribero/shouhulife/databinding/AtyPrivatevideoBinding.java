/*
 * Binds the aty_privatevideo layout, rooted at a ConstraintLayout, to typed fields for three of
 * its child views. inflate builds the tree and passes its root to bind. bind finds each view by id
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * A view binding implementation for layout {@code R.layout.aty_privatevideo}.
 * This class is not meant to be instantiated directly.
 */
public final class AtyPrivatevideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private: only bind calls it, once all three views were found.
   */
  private AtyPrivatevideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.flContent = flContent;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPrivatevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPrivatevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only and attached explicitly below, so the returned
    // root is the layout's own; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_privatevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPrivatevideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is bt_back, fl_content, rl_title; a null result breaks to the throw with id naming
    // that view, so a missing fl_content is reported even if rl_title is also absent.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, and only
      // after every lookup passed.
      return new AtyPrivatevideoBinding((ConstraintLayout) rootView, btBack, flContent, rlTitle);
    }
    // Only reached by a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
