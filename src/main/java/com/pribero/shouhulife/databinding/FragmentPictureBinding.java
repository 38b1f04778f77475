/*
 * Wraps the fragment_picture layout, a FrameLayout holding a SubsamplingScaleImageView and a
 * ProgressBar. inflate builds the tree and passes it to bind, which finds both views. If either
 * lookup returns null, bind throws with the missing view's resource name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pribero.shouhulife.R;

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView pictureImage;

  @NonNull
  public final ProgressBar pictureLoading;

  private FragmentPictureBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView pictureImage, @NonNull ProgressBar pictureLoading) {
    this.rootView = rootView;
    this.pictureImage = pictureImage;
    this.pictureLoading = pictureLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image view is looked up before the progress bar, so if both are missing only
    // picture_image is reported.
    missingId: {
      id = R.id.picture_image;
      SubsamplingScaleImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.picture_loading;
      ProgressBar pictureLoading = rootView.findViewById(id);
      if (pictureLoading == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails at this cast.
      return new FragmentPictureBinding((FrameLayout) rootView, pictureImage, pictureLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
