/*
 * Binds the pop_album layout: a RelativeLayout root with three TextViews, popAlbum, popCamera and
 * popCancel. It looks up the same three IDs as PopAlbum2Binding but inflates a different layout
 * resource. Both inflate methods pass the new root to bind, which returns the holder only when all
 * three children exist.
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

public final class PopAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popAlbum;

  @NonNull
  public final TextView popCamera;

  @NonNull
  public final TextView popCancel;

  private PopAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView popAlbum,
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
  public static PopAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent just shapes layout params; attaching is done once
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break skips the constructor and id still holds the ID just
    // searched, for example pop_camera when pop_album was found but pop_camera was not.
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

      return new PopAlbumBinding((RelativeLayout) rootView, popAlbum, popCamera, popCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
