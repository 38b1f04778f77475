/*
 * Wraps the pop_label layout, whose LinearLayout root holds an ImageView, a RecyclerView, a nested
 * LinearLayout and three text views, all exposed as final fields. Inflation passes the new root to
 * bind, which resolves the six children by id in declared order. It returns the holder only when
 * none is missing; the first null ends the search and becomes an exception naming that id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivDismiss;

  public final RecyclerView labelList;

  public final LinearLayout llSex;

  public final TextView tvNan;

  public final TextView tvNv;

  public final TextView tvQb;

  private PopLabelBinding(LinearLayout rootView, ImageView ivDismiss, RecyclerView labelList,
      LinearLayout llSex, TextView tvNan, TextView tvNv, TextView tvQb) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.labelList = labelList;
    this.llSex = llSex;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvQb = tvQb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation. A true attachToParent
    // adds the root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopLabelBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so whichever lookup fails first leaves its own
    // id behind. With tv_nv missing, the message names tv_nv even if tv_qb is missing too.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new PopLabelBinding((LinearLayout) rootView, ivDismiss, labelList, llSex, tvNan, tvNv,
          tvQb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
