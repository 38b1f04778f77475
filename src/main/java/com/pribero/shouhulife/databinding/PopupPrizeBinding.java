/*
 * Binds the popup_prize layout to its ConstraintLayout root, a background ImageView, a
 * RoundedImageView and a TextView. It also exposes the root a second time as the public field
 * rootview. inflate builds the layout and passes the root to bind. bind finds the three child
 * views by ID and throws, naming the first one missing. It takes rootview from the root itself
 * rather than from a lookup.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class PopupPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as RoundedImageView, so iv_prize_head must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPrizeHead;

  /**
   * Holds the same object as the private rootView field and getRoot. It is the cast root, not a
   * separate view found by ID.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView tvPrizeV;

  private PopupPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RoundedImageView ivPrizeHead, @NonNull ConstraintLayout rootview,
      @NonNull TextView tvPrizeV) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPrizeHead = ivPrizeHead;
    this.rootview = rootview;
    this.tvPrizeV = tvPrizeV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's LayoutParams while still
    // returning the root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_prize_head;
      RoundedImageView ivPrizeHead = rootView.findViewById(id);
      if (ivPrizeHead == null) {
        break missingId;
      }

      // There is no lookup or null check here; the root itself is cast. A non-ConstraintLayout
      // root therefore throws ClassCastException at this step, after iv_bg and iv_prize_head are
      // found but before tv_prize_v is checked.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.tv_prize_v;
      TextView tvPrizeV = rootView.findViewById(id);
      if (tvPrizeV == null) {
        break missingId;
      }

      // The first and fourth arguments are the same view, cast twice.
      return new PopupPrizeBinding((ConstraintLayout) rootView, ivBg, ivPrizeHead, rootview,
          tvPrizeV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
