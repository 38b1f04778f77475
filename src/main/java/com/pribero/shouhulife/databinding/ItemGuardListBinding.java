/*
 * Wraps the item_guard_list layout: a ConstraintLayout root with one RoundedImageView and three
 * TextViews in final fields. Each inflate path ends in bind, which checks the four IDs in a fixed
 * order and constructs the binding only when every view exists. Otherwise it throws an exception
 * naming the first missing ID.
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

public final class ItemGuardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemShz;

  @NonNull
  public final TextView tvItemNo;

  private ItemGuardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemHead, @NonNull TextView itemId, @NonNull TextView itemShz,
      @NonNull TextView tvItemNo) {
    // Assigns without checks; bind is the only caller and has already rejected nulls.
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemId = itemId;
    this.itemShz = itemShz;
    this.tvItemNo = tvItemNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens only through the addView call
    // below, and a null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.item_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Lookups run head, id, shz, no; the first null breaks out with id set to that lookup, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.item_head;
      RoundedImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_shz;
      TextView itemShz = rootView.findViewById(id);
      if (itemShz == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      TextView tvItemNo = rootView.findViewById(id);
      if (tvItemNo == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ItemGuardListBinding((ConstraintLayout) rootView, itemHead, itemId, itemShz,
          tvItemNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
