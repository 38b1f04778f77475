/*
 * Binds the activity_image layout, a FrameLayout with back and delete images and a HomeViewPager,
 * into one object. inflate builds the tree and passes its root to bind. bind finds the three views
 * by id in order and either returns the binding or throws with the name of the first view it could
 * not find.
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
import com.pribero.shouhulife.widget.HomeViewPager;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pictureBack;

  @NonNull
  public final ImageView pictureDelete;

  /**
   * Typed as HomeViewPager, so the view with id viewpager in this layout must be that class, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final HomeViewPager viewpager;

  private ActivityImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView pictureBack,
      @NonNull ImageView pictureDelete, @NonNull HomeViewPager viewpager) {
    this.rootView = rootView;
    this.pictureBack = pictureBack;
    this.pictureDelete = pictureDelete;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes layout params from it even though the inflater does not
    // attach it.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is picture_back, picture_delete, then viewpager; a gap stops the lookups at once.
    missingId: {
      id = R.id.picture_back;
      ImageView pictureBack = (ImageView) rootView.findViewById(id);
      if (pictureBack == null) {
        break missingId;
      }

      id = R.id.picture_delete;
      ImageView pictureDelete = (ImageView) rootView.findViewById(id);
      if (pictureDelete == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HomeViewPager viewpager = (HomeViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Root cast to FrameLayout, matching getRoot's return type.
      return new ActivityImageBinding((FrameLayout) rootView, pictureBack, pictureDelete, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
