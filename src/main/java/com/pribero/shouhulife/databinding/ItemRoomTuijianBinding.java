/*
 * Binds the item_room_tuijian layout: a ConstraintLayout root with a RoundedImageView,
 * iv_room_head, and a TextView, tv_room_num. Inflation and binding are split so that a view
 * inflated elsewhere can be passed to bind directly, and both inflate methods end there too. bind
 * returns only when both views are found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemRoomTuijianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRoomHead;

  @NonNull
  public final TextView tvRoomNum;

  private ItemRoomTuijianBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRoomHead, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivRoomHead = ivRoomHead;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, while false keeps the returned value
    // as the new root. The root is added to parent only on request.
    View root = inflater.inflate(R.layout.item_room_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTuijianBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // iv_room_head is checked before tv_room_num, so if both are missing the exception names
    // iv_room_head.
    missingId: {
      id = R.id.iv_room_head;
      RoundedImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRoomTuijianBinding((ConstraintLayout) rootView, ivRoomHead, tvRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
