/*
 * Binds the pop_deliver layout, a RelativeLayout root with five text views whose ids start with
 * deliver_. Inflating goes through bind, which resolves the five views in a fixed order. A binding
 * is returned only when all five are present; otherwise bind throws with the name of the first
 * missing id.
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

public final class PopDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliverAlbum;

  @NonNull
  public final TextView deliverCancel;

  @NonNull
  public final TextView deliverLocalvideo;

  @NonNull
  public final TextView deliverPhotograph;

  @NonNull
  public final TextView deliverVideo;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only references it has
   * checked for null.
   */
  private PopDeliverBinding(@NonNull RelativeLayout rootView, @NonNull TextView deliverAlbum,
      @NonNull TextView deliverCancel, @NonNull TextView deliverLocalvideo,
      @NonNull TextView deliverPhotograph, @NonNull TextView deliverVideo) {
    this.rootView = rootView;
    this.deliverAlbum = deliverAlbum;
    this.deliverCancel = deliverCancel;
    this.deliverLocalvideo = deliverLocalvideo;
    this.deliverPhotograph = deliverPhotograph;
    this.deliverVideo = deliverVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately means bind still
    // receives the layout's own root. With inflate attaching, the returned view would be the
    // parent instead. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeliverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.deliver_album;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // of the layout.
      TextView deliverAlbum = rootView.findViewById(id);
      if (deliverAlbum == null) {
        break missingId;
      }

      id = R.id.deliver_cancel;
      TextView deliverCancel = rootView.findViewById(id);
      if (deliverCancel == null) {
        break missingId;
      }

      id = R.id.deliver_localvideo;
      TextView deliverLocalvideo = rootView.findViewById(id);
      if (deliverLocalvideo == null) {
        break missingId;
      }

      id = R.id.deliver_photograph;
      TextView deliverPhotograph = rootView.findViewById(id);
      if (deliverPhotograph == null) {
        break missingId;
      }

      id = R.id.deliver_video;
      TextView deliverVideo = rootView.findViewById(id);
      if (deliverVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the pop_deliver root is anything other than a RelativeLayout.
      return new PopDeliverBinding((RelativeLayout) rootView, deliverAlbum, deliverCancel,
          deliverLocalvideo, deliverPhotograph, deliverVideo);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
