/*
 * Binds the view_live_prize layout by finding four required children by id under a
 * ConstraintLayout root and holding them as final fields. inflate delegates to bind, which either
 * returns a complete binding or throws on the first missing id.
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

public final class ViewLivePrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl is a ConstraintLayout found by id inside the root. It is a separate object from rootView
   * unless the root itself carries that id, since findViewById also matches the view it is called
   * on.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvNick;

  private ViewLivePrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvCost, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivHead = ivHead;
    this.tvCost = tvCost;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and the check below does the attaching. A
    // true flag with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_live_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order cl, iv_head, tv_cost, tv_nick, and only the first missing one is
    // named. For example, with both tv_cost and tv_nick absent, the message names tv_cost.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      return new ViewLivePrizeBinding((ConstraintLayout) rootView, cl, ivHead, tvCost, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
