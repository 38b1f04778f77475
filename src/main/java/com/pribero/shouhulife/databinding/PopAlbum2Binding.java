/*
 * Binds the pop_album2 layout, a RelativeLayout root with three TextViews: popAlbum, popCamera and
 * popCancel. Inflating through either inflate method, or passing an existing view to bind, ends in
 * bind, which looks up all three by ID and returns the holder only if every one is present.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopAlbum2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popAlbum;

  @NonNull
  public final TextView popCamera;

  @NonNull
  public final TextView popCancel;

  private PopAlbum2Binding(@NonNull RelativeLayout rootView, @NonNull TextView popAlbum,
      @NonNull TextView popCamera, @NonNull TextView popCancel) {
    this.rootView = rootView;
    this.popAlbum = popAlbum;
    this.popCamera = popCamera;
    this.popCancel = popCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but not attached here; the explicit addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_album2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlbum2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order pop_album, pop_camera, pop_cancel; id is updated before each, so on
    // a break it is the first absent ID and later ones are never checked.
    missingId: {
      id = R.id.pop_album;
      TextView popAlbum = rootView.findViewById(id);
      if (popAlbum == null) {
        break missingId;
      }

      id = R.id.pop_camera;
      TextView popCamera = rootView.findViewById(id);
      if (popCamera == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new PopAlbum2Binding((RelativeLayout) rootView, popAlbum, popCamera, popCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
