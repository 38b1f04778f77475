/*
 * Binds the frg_homepage layout, giving typed references to its ConstraintLayout root and nine
 * children, among them a FrameLayout and a LinearLayout alongside image and text views. Either
 * inflate overload produces the tree and defers to bind, which resolves the ids one after another
 * and constructs the binding only when all nine resolve. The first id that resolves to nothing
 * ends the lookups and becomes a NullPointerException naming its resource, so no field of a
 * returned binding is null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class FrgHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicFabu;

  @NonNull
  public final ImageView ivDynamicSend;

  @NonNull
  public final ImageView ivPhb;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final ImageView yudaoSearch;

  private FrgHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDynamicFabu,
      @NonNull ImageView ivDynamicSend, @NonNull ImageView ivPhb, @NonNull ImageView ivSex,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llTabLayout,
      @NonNull TextView tvDynamic, @NonNull TextView tvNear, @NonNull ImageView yudaoSearch) {
    this.rootView = rootView;
    this.ivDynamicFabu = ivDynamicFabu;
    this.ivDynamicSend = ivDynamicSend;
    this.ivPhb = ivPhb;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.llTabLayout = llTabLayout;
    this.tvDynamic = tvDynamic;
    this.tvNear = tvNear;
    this.yudaoSearch = yudaoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; a supplied
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.frg_homepage, parent, false);
    if (attachToParent) {
      // Attaching is a separate step and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomepageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides only the report: with several ids absent, the exception names the earliest
      // here, e.g. iv_dynamic_fabu even if yudao_search is missing too.
      id = R.id.iv_dynamic_fabu;
      ImageView ivDynamicFabu = rootView.findViewById(id);
      if (ivDynamicFabu == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_send;
      ImageView ivDynamicSend = rootView.findViewById(id);
      if (ivDynamicSend == null) {
        break missingId;
      }

      id = R.id.iv_phb;
      ImageView ivPhb = rootView.findViewById(id);
      if (ivPhb == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Must resolve to a FrameLayout; any other class fails the implicit cast with
      // ClassCastException.
      FrameLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.yudao_search;
      ImageView yudaoSearch = rootView.findViewById(id);
      if (yudaoSearch == null) {
        break missingId;
      }

      // The root cast comes after all nine children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FrgHomepageBinding((ConstraintLayout) rootView, ivDynamicFabu, ivDynamicSend,
          ivPhb, ivSex, llContent, llTabLayout, tvDynamic, tvNear, yudaoSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
