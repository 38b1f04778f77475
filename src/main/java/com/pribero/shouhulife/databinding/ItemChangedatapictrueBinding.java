/*
 * Holds typed references to the views of the item_changedatapictrue layout: a rounded image, two
 * text views and a delete-style image view under a LinearLayout root. Both inflate methods build
 * the view tree and pass it to bind, which finds each child by ID and throws with the resource
 * name of the first one it cannot find. bind can also be called on its own for a tree inflated
 * elsewhere, for example a list row.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemChangedatapictrueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView deliverActivityUploadImg;

  @NonNull
  public final TextView deliverCerti;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvShenhe;

  private ItemChangedatapictrueBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView deliverActivityUploadImg, @NonNull TextView deliverCerti,
      @NonNull ImageView ivDel, @NonNull TextView tvShenhe) {
    this.rootView = rootView;
    this.deliverActivityUploadImg = deliverActivityUploadImg;
    this.deliverCerti = deliverCerti;
    this.ivDel = ivDel;
    this.tvShenhe = tvShenhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangedatapictrueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangedatapictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent; a given
    // parent only supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_changedatapictrue, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangedatapictrueBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.deliver_activity_upload_img;
      RoundedImageView deliverActivityUploadImg = rootView.findViewById(id);
      if (deliverActivityUploadImg == null) {
        break missingId;
      }

      id = R.id.deliver_certi;
      TextView deliverCerti = rootView.findViewById(id);
      if (deliverCerti == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      TextView tvShenhe = rootView.findViewById(id);
      if (tvShenhe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChangedatapictrueBinding((LinearLayout) rootView, deliverActivityUploadImg,
          deliverCerti, ivDel, tvShenhe);
    }
    // Each step sets id before it searches, so id still names the failed lookup; e.g. if
    // deliver_certi is absent, the message names it and iv_del and tv_shenhe are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
