/*
 * Binds the pop_image3 layout: a RelativeLayout root with album, cancel and photograph text views.
 * Both inflate overloads go through bind. bind checks the three ids in order and builds the
 * binding only when all are present. Apart from the layout it inflates, it matches PopImageBinding
 * and PopImage2Binding.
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

public final class PopImage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliverAlbum;

  @NonNull
  public final TextView deliverCancel;

  @NonNull
  public final TextView deliverPhotograph;

  /**
   * Only bind calls this, after each view has been found, so the fields are never null.
   */
  private PopImage3Binding(@NonNull RelativeLayout rootView, @NonNull TextView deliverAlbum,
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
  public static PopImage3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pop_image3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImage3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.deliver_album;
      // A view with this id but of a type other than TextView throws ClassCastException at this
      // assignment.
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

      // The root of pop_image3 must be a RelativeLayout for this cast to pass.
      return new PopImage3Binding((RelativeLayout) rootView, deliverAlbum, deliverCancel,
          deliverPhotograph);
    }
    // Example: with deliver_album missing, id is R.id.deliver_album. The message names it, and the
    // other two views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
