/*
 * Binds the views of the activity_bill_list layout to typed fields. Each inflate method builds the
 * view tree and hands its root to bind. bind looks up twelve child views by id and passes them,
 * with the root, to the private constructor. If a lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so an instance exists only when every view was found.
 * Callers then read the views through the public final fields and the root through getRoot.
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

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind casts the root itself instead of searching for a
   * child, so billRoot and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout billRoot;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView ivZs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvGoneDrTitle;

  @NonNull
  public final TextView tvGoneDyTitle;

  @NonNull
  public final TextView tvGoneYeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYe;

  private ActivityBillListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billRoot,
      @NonNull ImageView btBack, @NonNull ImageView ivZs, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvDr, @NonNull TextView tvDy, @NonNull TextView tvGoneDrTitle,
      @NonNull TextView tvGoneDyTitle, @NonNull TextView tvGoneYeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvYe) {
    this.rootView = rootView;
    this.billRoot = billRoot;
    this.btBack = btBack;
    this.ivZs = ivZs;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvDr = tvDr;
    this.tvDy = tvDy;
    this.tvGoneDrTitle = tvGoneDrTitle;
    this.tvGoneDyTitle = tvGoneDyTitle;
    this.tvGoneYeTitle = tvGoneYeTitle;
    this.tvTitle = tvTitle;
    this.tvYe = tvYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent, and leaves adding it to the explicit step below.
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException before any id is checked.
      LinearLayout billRoot = (LinearLayout) rootView;

      // Lookups run in this fixed order, and each one sets id first. When several views are
      // absent, only the first in this order is reported: with tv_dr and tv_ye both missing, the
      // error names tv_dr.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_zs;
      ImageView ivZs = rootView.findViewById(id);
      if (ivZs == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dr;
      TextView tvDr = rootView.findViewById(id);
      if (tvDr == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextView tvDy = rootView.findViewById(id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_gone_dr_title;
      TextView tvGoneDrTitle = rootView.findViewById(id);
      if (tvGoneDrTitle == null) {
        break missingId;
      }

      id = R.id.tv_gone_dy_title;
      TextView tvGoneDyTitle = rootView.findViewById(id);
      if (tvGoneDyTitle == null) {
        break missingId;
      }

      id = R.id.tv_gone_ye_title;
      TextView tvGoneYeTitle = rootView.findViewById(id);
      if (tvGoneYeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      return new ActivityBillListBinding((LinearLayout) rootView, billRoot, btBack, ivZs,
          recyclerView, refreshLayout, tabLayout, tvDr, tvDy, tvGoneDrTitle, tvGoneDyTitle,
          tvGoneYeTitle, tvTitle, tvYe);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
