/*
 * Binds a vertical refresh header that is inflated straight into a caller-supplied parent. That
 * parent then serves as the root. It extends the view set of PullToRefreshHeaderHorizontalBinding
 * with an inner LinearLayout and two TextViews, six views in all. inflate requires a parent, adds
 * the layout's views to it and binds against it. bind resolves the six views in order and throws
 * naming the first absent one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final LinearLayout flInnerLin;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshSubText;

  @NonNull
  public final TextView pullToRefreshText;

  private PullToRefreshHeaderVerticalBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull LinearLayout flInnerLin, @NonNull ImageView pullToRefreshImage,
      @NonNull ProgressBar pullToRefreshProgress, @NonNull TextView pullToRefreshSubText,
      @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.flInnerLin = flInnerLin;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check throws before inflation
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent
    // immediately.
    inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
    // The returned root and the parent are the same container here, so bind searches inside
    // parent.
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ids as the horizontal header are reused here. findViewById returns the first
      // match under rootView, so each id must resolve to the intended view within this parent.
      id = R.id.fl_inner;
      FrameLayout flInner = (FrameLayout) rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.fl_inner_lin;
      LinearLayout flInnerLin = (LinearLayout) rootView.findViewById(id);
      if (flInnerLin == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = (ImageView) rootView.findViewById(id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = (ProgressBar) rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = (TextView) rootView.findViewById(id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = (TextView) rootView.findViewById(id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // All six required views were found. rootView is kept as the caller's parent, uncast.
      return new PullToRefreshHeaderVerticalBinding(rootView, flInner, flInnerLin,
          pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText, pullToRefreshText);
    }
    // The break leaves id at the lookup that failed. Example: a missing pull_to_refresh_sub_text
    // yields that name after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
