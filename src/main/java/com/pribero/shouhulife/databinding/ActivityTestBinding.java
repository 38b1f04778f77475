/*
 * Binds the activity_test layout under a ConstraintLayout root. Its fields hold a frame container,
 * an image view and three custom widgets: LuckyPanView and LivePrizeView from the app, and
 * SVGAImageView from the SVGA player library. inflate creates the tree and calls bind, which finds
 * all five children by id in order and throws on the first one missing. getRoot returns the
 * ConstraintLayout, so callers get that type without a cast.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.LivePrizeView;
import com.pribero.shouhulife.widget.turntable.LuckyPanView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LuckyPanView idLuckypan;

  @NonNull
  public final ImageView idStartBtn;

  /**
   * Despite its name, this field holds an SVGAImageView, and the view with id imageView must be
   * that type or a subclass.
   */
  @NonNull
  public final SVGAImageView imageView;

  @NonNull
  public final LivePrizeView liveprizeView;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LuckyPanView idLuckypan, @NonNull ImageView idStartBtn,
      @NonNull SVGAImageView imageView, @NonNull LivePrizeView liveprizeView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.idLuckypan = idLuckypan;
    this.idStartBtn = idStartBtn;
    this.imageView = imageView;
    this.liveprizeView = liveprizeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; attaching is done afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Each lookup assigns its result to a concrete widget type, so a view of the wrong class
      // throws ClassCastException instead of leaving a null.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.id_luckypan;
      LuckyPanView idLuckypan = rootView.findViewById(id);
      if (idLuckypan == null) {
        break missingId;
      }

      id = R.id.id_start_btn;
      ImageView idStartBtn = rootView.findViewById(id);
      if (idStartBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      SVGAImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.liveprizeView;
      LivePrizeView liveprizeView = rootView.findViewById(id);
      if (liveprizeView == null) {
        break missingId;
      }

      // All five views were found; the root is cast to ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new ActivityTestBinding((ConstraintLayout) rootView, flContent, idLuckypan, idStartBtn,
          imageView, liveprizeView);
    }
    // The exception message carries the resource name of the first missing id, e.g. one ending in
    // liveprizeView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
