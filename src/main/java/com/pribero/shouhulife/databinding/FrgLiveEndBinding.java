/*
 * Binds the frg_live_end layout to typed fields for its ConstraintLayout root, one ImageView and
 * five TextViews. inflate creates the tree without attaching it, attaches it only on request and
 * passes it to bind. bind finds the six ids in order and constructs the binding only if none is
 * missing; otherwise it throws a NullPointerException carrying the absent id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class FrgLiveEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvmoney;

  @NonNull
  public final TextView tvpeople;

  private FrgLiveEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tv1, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvmoney, @NonNull TextView tvpeople) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvmoney = tvmoney;
    this.tvpeople = tvpeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root neither receives container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLiveEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also tests rootView's own id, so the id would match the root as well as any
      // descendant.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = rootView.findViewById(id);
      if (tvmoney == null) {
        break missingId;
      }

      id = R.id.tvpeople;
      TextView tvpeople = rootView.findViewById(id);
      if (tvpeople == null) {
        break missingId;
      }

      // Reached only when all six ids resolve; the root is cast last.
      return new FrgLiveEndBinding((ConstraintLayout) rootView, ivClose, tv1, tvShare, tvTime,
          tvmoney, tvpeople);
    }
    // id names the failed lookup, e.g. tv_time when iv_close, tv1 and tv_share were found but
    // tv_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
