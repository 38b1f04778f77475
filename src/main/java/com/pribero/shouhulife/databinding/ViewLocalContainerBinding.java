/*
 * Binds the view_local_container layout, whose root is itself the VideoGridContainer. No child
 * lookup is needed, and both fields refer to the same object.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.agora.VideoGridContainer;

public final class ViewLocalContainerBinding implements ViewBinding {
  @NonNull
  private final VideoGridContainer rootView;

  /**
   * Same reference as rootView; it is exposed as a public field while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final VideoGridContainer localVideoViewContainer;

  private ViewLocalContainerBinding(@NonNull VideoGridContainer rootView,
      @NonNull VideoGridContainer localVideoViewContainer) {
    this.rootView = rootView;
    this.localVideoViewContainer = localVideoViewContainer;
  }

  @Override
  @NonNull
  public VideoGridContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_local_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocalContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means a layout whose root is another view class fails with
    // ClassCastException. There is no missing-id error path in this binding.
    VideoGridContainer localVideoViewContainer = (VideoGridContainer) rootView;

    return new ViewLocalContainerBinding((VideoGridContainer) rootView,
        localVideoViewContainer);
  }
}
