/*
 * Binds the item_sharebill layout, a LinearLayout root holding a RoundedImageView, item_head, and
 * five TextViews: item_charge, item_date, item_name, item_share and item_userid. Both inflate
 * overloads end in bind, which finds the six views in alphabetical ID order and creates the
 * binding only after every one is found. Otherwise it throws a NullPointerException with the
 * resource name of the first missing ID.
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

public final class ItemSharebillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCharge;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemUserid;

  private ItemSharebillBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCharge,
      @NonNull TextView itemDate, @NonNull RoundedImageView itemHead, @NonNull TextView itemName,
      @NonNull TextView itemShare, @NonNull TextView itemUserid) {
    this.rootView = rootView;
    this.itemCharge = itemCharge;
    this.itemDate = itemDate;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemShare = itemShare;
    this.itemUserid = itemUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharebillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and takes no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharebillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent, while
    // inflate still returns the root itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_sharebill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharebillBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id pointing at the missing view.
    // For example, if item_head is absent, item_charge and item_date are found, the exception
    // names item_head, and item_name onward are skipped.
    missingId: {
      id = R.id.item_charge;
      TextView itemCharge = rootView.findViewById(id);
      if (itemCharge == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_head;
      RoundedImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_userid;
      TextView itemUserid = rootView.findViewById(id);
      if (itemUserid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemSharebillBinding((LinearLayout) rootView, itemCharge, itemDate, itemHead,
          itemName, itemShare, itemUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
