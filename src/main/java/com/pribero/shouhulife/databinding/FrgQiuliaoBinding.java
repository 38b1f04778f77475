/*
 * Exposes the frg_qiuliao layout's two TextViews and four plain views under its ConstraintLayout
 * root. Instances come from bind, called either directly or through the inflate methods. bind
 * checks all six IDs before the private constructor runs and throws on the first one that is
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

public final class FrgQiuliaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoneGyzns;

  @NonNull
  public final TextView tvGonePtns;

  /**
   * viewBg, viewGyzns, viewPtns and viewShexiangji are typed only as View, so any widget type
   * under those IDs is accepted, and only View methods can be called without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGyzns;

  @NonNull
  public final View viewPtns;

  @NonNull
  public final View viewShexiangji;

  private FrgQiuliaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGoneGyzns,
      @NonNull TextView tvGonePtns, @NonNull View viewBg, @NonNull View viewGyzns,
      @NonNull View viewPtns, @NonNull View viewShexiangji) {
    this.rootView = rootView;
    this.tvGoneGyzns = tvGoneGyzns;
    this.tvGonePtns = tvGonePtns;
    this.viewBg = viewBg;
    this.viewGyzns = viewGyzns;
    this.viewPtns = viewPtns;
    this.viewShexiangji = viewShexiangji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgQiuliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgQiuliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frg_qiuliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgQiuliaoBinding bind(@NonNull View rootView) {
    int id;
    // The ID tried last stays in id, so when a null result breaks out of this block, the code
    // after it can name that ID.
    missingId: {
      id = R.id.tv_gone_gyzns;
      TextView tvGoneGyzns = rootView.findViewById(id);
      if (tvGoneGyzns == null) {
        break missingId;
      }

      id = R.id.tv_gone_ptns;
      TextView tvGonePtns = rootView.findViewById(id);
      if (tvGonePtns == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_gyzns;
      View viewGyzns = rootView.findViewById(id);
      if (viewGyzns == null) {
        break missingId;
      }

      id = R.id.view_ptns;
      View viewPtns = rootView.findViewById(id);
      if (viewPtns == null) {
        break missingId;
      }

      id = R.id.view_shexiangji;
      View viewShexiangji = rootView.findViewById(id);
      if (viewShexiangji == null) {
        break missingId;
      }

      return new FrgQiuliaoBinding((ConstraintLayout) rootView, tvGoneGyzns, tvGonePtns, viewBg,
          viewGyzns, viewPtns, viewShexiangji);
    }
    // If view_ptns is absent, for example, the resource name passed on ends in id/view_ptns, and
    // the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
