/*
 * Binds the views of the activity_call_record layout: an ImageView, a RelativeLayout, a
 * RecyclerView, a SmartRefreshLayout, two TextView fields and a plain View. inflate builds the
 * tree and calls bind, which finds each of the seven ids in the LinearLayout root's tree in a
 * fixed order. bind then passes them to the private constructor. If any id yields null, bind stops
 * there and throws a NullPointerException naming that id, so no instance is built with a missing
 * view.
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

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout recordFragmentTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLefttitle;

  @NonNull
  public final TextView tvRighttitle;

  /**
   * Typed as View, so the layout may use any View subclass at v_newcall without breaking bind.
   */
  @NonNull
  public final View vNewcall;

  private ActivityCallRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout recordFragmentTopLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLefttitle,
      @NonNull TextView tvRighttitle, @NonNull View vNewcall) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recordFragmentTopLayout = recordFragmentTopLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvLefttitle = tvLefttitle;
    this.tvRighttitle = tvRighttitle;
    this.vNewcall = vNewcall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while leaving
    // attaching to the branch below. That branch requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before searching, so at a break it names the view that failed. With
      // iv_back present and record_fragment_top_layout absent, the message names
      // record_fragment_top_layout, and the remaining five ids are never searched.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.record_fragment_top_layout;
      RelativeLayout recordFragmentTopLayout = rootView.findViewById(id);
      if (recordFragmentTopLayout == null) {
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

      id = R.id.tv_lefttitle;
      TextView tvLefttitle = rootView.findViewById(id);
      if (tvLefttitle == null) {
        break missingId;
      }

      id = R.id.tv_righttitle;
      TextView tvRighttitle = rootView.findViewById(id);
      if (tvRighttitle == null) {
        break missingId;
      }

      id = R.id.v_newcall;
      View vNewcall = rootView.findViewById(id);
      if (vNewcall == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityCallRecordBinding((LinearLayout) rootView, ivBack,
          recordFragmentTopLayout, recyclerView, refreshLayout, tvLefttitle, tvRighttitle,
          vNewcall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
