/*
 * Gives typed access to the views of the aty_family_anchor layout: a back ImageView, a
 * RecyclerView, a SmartRefreshLayout and four TextViews. bind looks up seven IDs in field order
 * and throws a NullPointerException with the resource name of the first one that is missing. Only
 * when all seven are found does bind call the private constructor. The inflate overloads differ
 * only in whether the new root is added to a parent before bind runs, and getRoot returns that
 * root.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AtyFamilyAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllAnchor;

  @NonNull
  public final TextView tvAnchorShow;

  @NonNull
  public final TextView tvAnchorSign;

  /**
   * Although named as a view, this field is typed TextView, so the element with ID view_top_bg
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView viewTopBg;

  private AtyFamilyAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllAnchor, @NonNull TextView tvAnchorShow, @NonNull TextView tvAnchorSign,
      @NonNull TextView viewTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllAnchor = tvAllAnchor;
    this.tvAnchorShow = tvAnchorShow;
    this.tvAnchorSign = tvAnchorSign;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyFamilyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyFamilyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; the parent, if given, only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.aty_family_anchor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFamilyAnchorBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // Most IDs in this layout are camelCase, such as ivBack and tvAllAnchor, while the last is
      // view_top_bg; each lookup uses the resource name exactly as written.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tvAllAnchor;
      TextView tvAllAnchor = rootView.findViewById(id);
      if (tvAllAnchor == null) {
        break missingId;
      }

      id = R.id.tvAnchorShow;
      TextView tvAnchorShow = rootView.findViewById(id);
      if (tvAnchorShow == null) {
        break missingId;
      }

      id = R.id.tvAnchorSign;
      TextView tvAnchorSign = rootView.findViewById(id);
      if (tvAnchorSign == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // The assignment casts to TextView. A view of another class with this ID therefore throws a
      // ClassCastException here, before any later step runs.
      TextView viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the root is cast to ConstraintLayout. Argument order must
      // match the constructor, where four TextViews sit side by side.
      return new AtyFamilyAnchorBinding((ConstraintLayout) rootView, ivBack, recyclerView,
          refreshLayout, tvAllAnchor, tvAnchorShow, tvAnchorSign, viewTopBg);
    }
    // If, for example, only tvAnchorSign is missing, the six lookups before it succeed, id is
    // R.id.tvAnchorSign at the break, and the message names package:id/tvAnchorSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
