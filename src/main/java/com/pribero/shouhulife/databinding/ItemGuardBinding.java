/*
 * Wraps the item_guard layout: a LinearLayout root holding three TextViews and two
 * RoundedImageViews, each kept in a public final field. Both inflate overloads inflate the layout
 * and hand the root to bind, which finds every child by ID and calls the private constructor only
 * when all five are present. A binding therefore never exists with a null child, and its fields
 * never change after construction.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemGuardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final RoundedImageView itemLeftHead;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final RoundedImageView itemRightHead;

  private ItemGuardBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAge,
      @NonNull TextView itemDay, @NonNull RoundedImageView itemLeftHead,
      @NonNull TextView itemNick, @NonNull RoundedImageView itemRightHead) {
    this.rootView = rootView;
    this.itemAge = itemAge;
    this.itemDay = itemDay;
    this.itemLeftHead = itemLeftHead;
    this.itemNick = itemNick;
    this.itemRightHead = itemRightHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is neither attached nor given layout params built
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and the attach is done by hand below; passing the parent
    // still lets the inflater build layout params that match it. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A null lookup jumps past the constructor to the throw below, with id still holding the ID
    // that failed. Example: item_age is found but item_day is null, so the message names item_day
    // and item_left_head onward are never searched.
    missingId: {
      id = R.id.item_age;
      TextView itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_left_head;
      RoundedImageView itemLeftHead = rootView.findViewById(id);
      if (itemLeftHead == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_right_head;
      RoundedImageView itemRightHead = rootView.findViewById(id);
      if (itemRightHead == null) {
        break missingId;
      }

      return new ItemGuardBinding((LinearLayout) rootView, itemAge, itemDay, itemLeftHead, itemNick,
          itemRightHead);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
