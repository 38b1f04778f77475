/*
 * Binds the item_bill layout, a ConstraintLayout holding three TextViews named for cost, time and
 * type, into final fields. The inflate overloads build the tree and hand its root to bind. bind
 * looks the three views up by id and throws with the resource name of the first one that is
 * absent.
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

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billCost;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final TextView billType;

  private ItemBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billCost,
      @NonNull TextView billTime, @NonNull TextView billType) {
    this.rootView = rootView;
    this.billCost = billCost;
    this.billTime = billTime;
    this.billType = billType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root; when attachToParent is true,
    // the root is added to parent, which must then not be null.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order matters only for the message: if bill_cost and bill_type were both missing, id
    // would be left at bill_cost and that is the name reported.
    missingId: {
      id = R.id.bill_cost;
      TextView billCost = rootView.findViewById(id);
      if (billCost == null) {
        break missingId;
      }

      id = R.id.bill_time;
      TextView billTime = rootView.findViewById(id);
      if (billTime == null) {
        break missingId;
      }

      id = R.id.bill_type;
      TextView billType = rootView.findViewById(id);
      if (billType == null) {
        break missingId;
      }

      return new ItemBillBinding((ConstraintLayout) rootView, billCost, billTime, billType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
