/*
 * Wraps the pay-type layout and exposes its four child views as typed final fields, so later code
 * reads fields instead of calling findViewById. Both inflate overloads build the view tree and end
 * in bind, and bind also accepts a root inflated elsewhere. bind looks each id up once, in a fixed
 * order, and either returns a filled binding or throws naming the first absent id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoney;

  private ActivityPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView button, @NonNull RecyclerView recyclerView, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.button = button;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false defers
    // attaching, so attaching depends on attachToParent alone.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null or addView throws
      // NullPointerException; the one-argument inflate passes false, so it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four ids are found.
      return new ActivityPayTypeBinding((LinearLayout) rootView, btBack, button, recyclerView,
          tvMoney);
    }
    // id holds the last id assigned before the break; a layout lacking only tv_money gives
    // "Missing required view with ID: <package>:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
