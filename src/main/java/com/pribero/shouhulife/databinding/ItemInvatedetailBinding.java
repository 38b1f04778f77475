/*
 * Wraps the item_invatedetail layout: a RelativeLayout root with three TextViews in final fields.
 * Both inflate overloads finish in bind, which requires item_cion, item_money and item_time to be
 * present before constructing the binding. If one is missing, bind throws a NullPointerException
 * that names the first absent ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemInvatedetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCion;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemTime;

  private ItemInvatedetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCion,
      @NonNull TextView itemMoney, @NonNull TextView itemTime) {
    // Fields are set once; bind has already ensured none of the arguments is null.
    this.rootView = rootView;
    this.itemCion = itemCion;
    this.itemMoney = itemMoney;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvatedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached view without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvatedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the layout params; attaching is left to the addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invatedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvatedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Checks run in the order cion, money, time, and id is updated before each so the throw below
    // reports the one that failed first.
    missingId: {
      id = R.id.item_cion;
      TextView itemCion = rootView.findViewById(id);
      if (itemCion == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new ItemInvatedetailBinding((RelativeLayout) rootView, itemCion, itemMoney, itemTime);
    }
    // getResourceName supplies the readable name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
