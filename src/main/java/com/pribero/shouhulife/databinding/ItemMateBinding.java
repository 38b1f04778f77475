/*
 * Gives typed access to six child views of the item_mate layout (one RoundedImageView, two
 * ImageViews and three TextViews) alongside the ConstraintLayout root. inflate produces the view
 * tree and passes its root to bind. bind looks up i_head, iv_loca, iv_qiang, tv_id, tv_location
 * and tv_nick in turn and refuses to build a binding if any is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemMateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iHead;

  @NonNull
  public final ImageView ivLoca;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNick;

  private ItemMateBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iHead,
      @NonNull ImageView ivLoca, @NonNull ImageView ivQiang, @NonNull TextView tvId,
      @NonNull TextView tvLocation, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.iHead = iHead;
    this.ivLoca = ivLoca;
    this.ivQiang = ivQiang;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only shapes the root's layout params; attaching is
    // then done by addView on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and stop at the first null, so when several views are missing
    // only the first of them is reported.
    missingId: {
      id = R.id.i_head;
      RoundedImageView iHead = rootView.findViewById(id);
      if (iHead == null) {
        break missingId;
      }

      id = R.id.iv_loca;
      ImageView ivLoca = rootView.findViewById(id);
      if (ivLoca == null) {
        break missingId;
      }

      id = R.id.iv_qiang;
      ImageView ivQiang = rootView.findViewById(id);
      if (ivQiang == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ItemMateBinding((ConstraintLayout) rootView, iHead, ivLoca, ivQiang, tvId,
          tvLocation, tvNick);
    }
    // Example: if iv_qiang is missing, id holds R.id.iv_qiang and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
