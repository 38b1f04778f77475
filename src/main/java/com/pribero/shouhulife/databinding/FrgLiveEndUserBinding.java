/*
 * Binds the frg_live_end_user layout to typed fields for its ConstraintLayout root, a
 * RoundedImageView and five TextViews. Control runs from inflate, which builds the tree and
 * attaches it to the parent only when asked, into bind. bind resolves the six ids in a fixed order
 * and either returns a fully filled binding or throws a NullPointerException naming the first
 * missing id.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class FrgLiveEndUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported RoundedImageView, so the view under iv_head must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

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

  private FrgLiveEndUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tv1, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvmoney, @NonNull TextView tvpeople) {
    this.rootView = rootView;
    this.ivHead = ivHead;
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
  public static FrgLiveEndUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLiveEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; a non-null parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.frg_live_end_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLiveEndUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      // Reached only when all six lookups succeed, so every constructor argument is non-null.
      return new FrgLiveEndUserBinding((ConstraintLayout) rootView, ivHead, tv1, tvShare, tvTime,
          tvmoney, tvpeople);
    }
    // id still holds the value set before the failing lookup, e.g. R.id.tvmoney if tvmoney is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
