/*
 * Binds the item_deliver_pictrue layout, whose RelativeLayout root must contain a RoundedImageView
 * with ID deliver_activity_upload_img. inflate creates the tree, optionally adds it to a parent,
 * and hands it to bind. bind checks for the one child and throws with its resource name if it is
 * absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemDeliverPictrueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView deliverActivityUploadImg;

  private ItemDeliverPictrueBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView deliverActivityUploadImg) {
    this.rootView = rootView;
    this.deliverActivityUploadImg = deliverActivityUploadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back standalone with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the item root even when a parent is given.
    View root = inflater.inflate(R.layout.item_deliver_pictrue, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverPictrueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliver_activity_upload_img;
      RoundedImageView deliverActivityUploadImg = rootView.findViewById(id);
      if (deliverActivityUploadImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemDeliverPictrueBinding((RelativeLayout) rootView, deliverActivityUploadImg);
    }
    // Only one lookup exists, so id here is always deliver_activity_upload_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
