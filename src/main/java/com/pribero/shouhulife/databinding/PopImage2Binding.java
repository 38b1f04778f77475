/*
 * Binds the pop_image2 layout: a RelativeLayout root with album, cancel and photograph text views.
 * The inflate methods pass the root to bind. bind resolves the three ids in order and throws on
 * the first one that is missing. Apart from the layout it inflates, it matches PopImageBinding and
 * PopImage3Binding.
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

public final class PopImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliverAlbum;

  @NonNull
  public final TextView deliverCancel;

  @NonNull
  public final TextView deliverPhotograph;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private PopImage2Binding(@NonNull RelativeLayout rootView, @NonNull TextView deliverAlbum,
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
  public static PopImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual, so bind always receives the layout's own root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImage2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.deliver_album;
      // The deliver_ ids also appear in pop_deliver. Because the search starts at this rootView,
      // only views inside this layout match.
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

      // Reached once all three lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new PopImage2Binding((RelativeLayout) rootView, deliverAlbum, deliverCancel,
          deliverPhotograph);
    }
    // If only deliver_photograph is absent, id holds R.id.pop_photograph's counterpart,
    // R.id.deliver_photograph, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
