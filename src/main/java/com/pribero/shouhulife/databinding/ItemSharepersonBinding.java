/*
 * Wraps the item_shareperson layout: a ConstraintLayout root plus five children, four TextViews
 * and one RoundedImageView, held as public final fields. inflate builds the view tree and hands
 * its root to bind, while bind on its own can wrap a root inflated elsewhere. Either path yields
 * an instance only when all five ids resolve.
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

public final class ItemSharepersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCoin;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  private ItemSharepersonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCoin,
      @NonNull RoundedImageView itemHead, @NonNull TextView itemId, @NonNull TextView itemName,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemCoin = itemCoin;
    this.itemHead = itemHead;
    this.itemId = itemId;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharepersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's layout params are
    // not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharepersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but parent still shapes the root's layout params.
    // The later addView attaches the root as parent's last child.
    View root = inflater.inflate(R.layout.item_shareperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharepersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_coin, item_head, item_id, item_name, item_time. The first one
    // that returns null breaks out with id still holding its value.
    missingId: {
      id = R.id.item_coin;
      TextView itemCoin = rootView.findViewById(id);
      if (itemCoin == null) {
        break missingId;
      }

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

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, and the root must be a ConstraintLayout or
      // the cast fails.
      return new ItemSharepersonBinding((ConstraintLayout) rootView, itemCoin, itemHead, itemId,
          itemName, itemTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
