/*
 * Binds the item_roomuser layout, a ConstraintLayout root containing one RoundedImageView with ID
 * iv_room_head. It follows the same inflate-then-bind flow as the other bindings in this package:
 * the inflate overloads build the view tree, and bind finds and checks the view before
 * constructing the object.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemRoomuserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRoomHead;

  private ItemRoomuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRoomHead) {
    this.rootView = rootView;
    this.ivRoomHead = ivRoomHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomuserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roomuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomuserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // findViewById searches rootView and its descendants. A null result exits the block and falls
    // through to the throw below.
    missingId: {
      id = R.id.iv_room_head;
      RoundedImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemRoomuserBinding((ConstraintLayout) rootView, ivRoomHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
