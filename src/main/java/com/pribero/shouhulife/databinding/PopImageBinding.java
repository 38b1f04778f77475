/*
 * Binds the pop_image layout: a RelativeLayout root with album, cancel and photograph text views.
 * The inflate methods funnel into bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first one it cannot find. The fields are final, so one binding
 * refers to one view tree for its lifetime.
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

public final class PopImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliverAlbum;

  @NonNull
  public final TextView deliverCancel;

  @NonNull
  public final TextView deliverPhotograph;

  /**
   * Private, so bind is the sole creator and never passes null views.
   */
  private PopImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView deliverAlbum,
      @NonNull TextView deliverCancel, @NonNull TextView deliverPhotograph) {
    this.rootView = rootView;
    this.deliverAlbum = deliverAlbum;
    this.deliverCancel = deliverCancel;
    this.deliverPhotograph = deliverPhotograph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view as the layout root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.deliver_album;
      // findViewById covers rootView and its descendants, so the view need not be a direct child.
      TextView deliverAlbum = rootView.findViewById(id);
      if (deliverAlbum == null) {
        break missingId;
      }

      id = R.id.deliver_cancel;
      TextView deliverCancel = rootView.findViewById(id);
      if (deliverCancel == null) {
        break missingId;
      }

      id = R.id.deliver_photograph;
      TextView deliverPhotograph = rootView.findViewById(id);
      if (deliverPhotograph == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. Throws ClassCastException if the root is not a
      // RelativeLayout.
      return new PopImageBinding((RelativeLayout) rootView, deliverAlbum, deliverCancel,
          deliverPhotograph);
    }
    // If deliver_cancel is absent, id holds R.id.deliver_cancel, and deliver_photograph is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
