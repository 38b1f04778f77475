/*
 * Gives typed access to the views of the activity_topup layout so callers do not look each one up
 * by hand. inflate builds the layout tree from R.layout.activity_topup and hands its root to bind;
 * bind can also be called directly on a tree that already exists. bind finds seventeen child views
 * by id, stopping at the first one that is missing. Only when all are found does it call the
 * private constructor, which stores them in final fields, so a binding always points at views from
 * a single tree.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * bind casts the root to ConstraintLayout, so this binding only fits a tree whose root view is a
 * ConstraintLayout.
 */
public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuanggao;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView topupBakc;

  @NonNull
  public final RecyclerView topupList;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvZuanshi;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field is ever
   * left null.
   */
  private ActivityTopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuanggao,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView topupBakc,
      @NonNull RecyclerView topupList, @NonNull TextView tvDes, @NonNull TextView tvGoPay,
      @NonNull TextView tvInfo, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvTitle,
      @NonNull TextView tvV1, @NonNull TextView tvV2, @NonNull TextView tvV3, @NonNull TextView tvV4,
      @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.ivGuanggao = ivGuanggao;
    this.rlTitle = rlTitle;
    this.topupBakc = topupBakc;
    this.topupList = topupList;
    this.tvDes = tvDes;
    this.tvGoPay = tvGoPay;
    this.tvInfo = tvInfo;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvTitle = tvTitle;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it can supply layout params for the root,
    // while attaching is left to the next step; if attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The ids are checked in a fixed order,
   * and the first missing one ends the search. For example, if tv_go_pay is absent, the ids up to
   * tv_des are found, the tv_go_pay lookup returns null, and the exception names tv_go_pay; ids
   * after it are never checked.
   */
  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_guanggao;
      ImageView ivGuanggao = rootView.findViewById(id);
      if (ivGuanggao == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.topup_bakc;
      ImageView topupBakc = rootView.findViewById(id);
      if (topupBakc == null) {
        break missingId;
      }

      id = R.id.topup_list;
      RecyclerView topupList = rootView.findViewById(id);
      if (topupList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      TextView tvV1 = rootView.findViewById(id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = rootView.findViewById(id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tv_v3;
      TextView tvV3 = rootView.findViewById(id);
      if (tvV3 == null) {
        break missingId;
      }

      id = R.id.tv_v4;
      TextView tvV4 = rootView.findViewById(id);
      if (tvV4 == null) {
        break missingId;
      }

      id = R.id.tv_zuanshi;
      TextView tvZuanshi = rootView.findViewById(id);
      if (tvZuanshi == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityTopupBinding((ConstraintLayout) rootView, ivGuanggao, rlTitle, topupBakc,
          topupList, tvDes, tvGoPay, tvInfo, tvName1, tvName2, tvName3, tvName4, tvTitle, tvV1, tvV2,
          tvV3, tvV4, tvZuanshi);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows
    // which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
