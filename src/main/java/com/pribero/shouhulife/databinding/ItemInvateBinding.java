/*
 * Wraps the item_invate layout: a LinearLayout root with a RoundedImageView and four TextViews,
 * each exposed as a final field. Callers go through inflate or bind; inflate only produces the
 * root view and delegates to bind. bind looks each child up by ID in turn and calls the private
 * constructor once all five are found, so no field is ever null. A missing child ends in a
 * NullPointerException naming its ID.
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

public final class ItemInvateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemAvater;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemNo;

  private ItemInvateBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView itemAvater,
      @NonNull TextView itemCount, @NonNull TextView itemMoney, @NonNull TextView itemNick,
      @NonNull TextView itemNo) {
    this.rootView = rootView;
    this.itemAvater = itemAvater;
    this.itemCount = itemCount;
    this.itemMoney = itemMoney;
    this.itemNick = itemNick;
    this.itemNo = itemNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is not placed in any container and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the attach can follow the attachToParent flag below; with the
    // flag true and parent null, addView throws.
    View root = inflater.inflate(R.layout.item_invate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Lookups go avater, count, money, nick, no. A null result breaks to the throw with id naming
    // the view that failed. Example: if item_money is absent, the error names item_money and
    // item_nick and item_no are not looked up.
    missingId: {
      id = R.id.item_avater;
      RoundedImageView itemAvater = rootView.findViewById(id);
      if (itemAvater == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = rootView.findViewById(id);
      if (itemNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemInvateBinding((LinearLayout) rootView, itemAvater, itemCount, itemMoney,
          itemNick, itemNo);
    }
    // The numeric ID is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
