/*
 * Binds the activity_near layout: fourteen child views under a LinearLayout root, including two
 * RecyclerView lists, a SmartRefreshLayout, an XTabLayout and three TextView fields. Callers
 * obtain an instance from one of the two inflate methods or from bind on an existing tree, and
 * both inflate methods end in bind. bind resolves the fourteen ids in the declared order and stops
 * at the first miss. A layout change that drops or renames any id therefore fails at bind time
 * with that id's resource name, not later at use.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivShaixuan;

  /**
   * labelList and recyclerView are separate RecyclerView instances, found under the ids labelList
   * and recyclerView.
   */
  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout and tabLayout come from third-party libraries; the layout must declare those
   * exact classes, or subclasses, under refreshLayout and tab_layout for the typed lookups in bind
   * to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * title is a RelativeLayout found under R.id.title; llTitle is a separate LinearLayout found
   * under ll_title.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvQb;

  /**
   * Private; bind passes the fourteen resolved children in field order along with the root.
   */
  private ActivityNearBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivShaixuan,
      @NonNull RecyclerView labelList, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llShaixuan, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XTabLayout tabLayout, @NonNull RelativeLayout title, @NonNull TextView tvNan,
      @NonNull TextView tvNv, @NonNull TextView tvQb) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivDismiss = ivDismiss;
    this.ivShaixuan = ivShaixuan;
    this.labelList = labelList;
    this.llSex = llSex;
    this.llShaixuan = llShaixuan;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvQb = tvQb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root, which bind
    // then casts; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_shaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      id = R.id.labelList;
      RecyclerView labelList = rootView.findViewById(id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = rootView.findViewById(id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tv_qb;
      TextView tvQb = rootView.findViewById(id);
      if (tvQb == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout surfaces as a
      // ClassCastException only once all fourteen children have resolved.
      return new ActivityNearBinding((LinearLayout) rootView, btBack, ivDismiss, ivShaixuan,
          labelList, llSex, llShaixuan, llTitle, recyclerView, refreshLayout, tabLayout, title,
          tvNan, tvNv, tvQb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
