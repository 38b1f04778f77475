/*
 * Binds the item_changedatapictrue_private layout: a LinearLayout root holding one rounded image,
 * two text views and one image view, each exposed as a final public field. inflate builds the tree
 * without attaching it, adds it to the parent only on request, and then calls bind. bind looks the
 * four children up in a fixed order and throws a NullPointerException that names the resource of
 * the first one it cannot find, so a half-built binding is never returned.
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

public final class ItemChangedatapictruePrivateBinding implements ViewBinding {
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

  private ItemChangedatapictruePrivateBinding(@NonNull LinearLayout rootView,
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
  public static ItemChangedatapictruePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangedatapictruePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; passing false keeps the
    // return value the inflated root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_changedatapictrue_private, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangedatapictruePrivateBinding bind(@NonNull View rootView) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemChangedatapictruePrivateBinding((LinearLayout) rootView,
          deliverActivityUploadImg, deliverCerti, ivDel, tvShenhe);
    }
    // getResourceName turns the failed numeric ID back into its package:type/name form for the
    // message; e.g. a missing iv_del is reported as that name while tv_shenhe is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
