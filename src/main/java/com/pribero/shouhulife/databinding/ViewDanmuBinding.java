/*
 * Wraps the view_danmu layout, whose root is a LinearLayout, and exposes its gift image, two
 * rounded images, the llgone container and three TextViews as final fields. Each inflate overload
 * ends in bind, which requires all seven IDs in declaration order and otherwise throws, naming the
 * first missing one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * ivLeft and ivRight use RoundedImageView here, while the view_empty_mate binding types the same
   * iv_left and iv_right IDs as plain ImageView. Each binding searches only its own root, so the
   * two never collide.
   */
  @NonNull
  public final RoundedImageView ivLeft;

  @NonNull
  public final RoundedImageView ivRight;

  @NonNull
  public final LinearLayout llgone;

  @NonNull
  public final TextView tvCoinInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ViewDanmuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull RoundedImageView ivLeft, @NonNull RoundedImageView ivRight,
      @NonNull LinearLayout llgone, @NonNull TextView tvCoinInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llgone = llgone;
    this.tvCoinInfo = tvCoinInfo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the new root; the parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_danmu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      // A view at iv_gift that is not an ImageView fails the assignment cast before this null
      // check.
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RoundedImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundedImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llgone;
      LinearLayout llgone = rootView.findViewById(id);
      if (llgone == null) {
        break missingId;
      }

      id = R.id.tv_coin_info;
      TextView tvCoinInfo = rootView.findViewById(id);
      if (tvCoinInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children were found; the only remaining failure is a ClassCastException if the
      // root is not a LinearLayout.
      return new ViewDanmuBinding((LinearLayout) rootView, ivGift, ivLeft, ivRight, llgone,
          tvCoinInfo, tvInfo, tvName);
    }
    // The message names the first ID in lookup order that was not found, for example one ending in
    // id/tv_coin_info when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
