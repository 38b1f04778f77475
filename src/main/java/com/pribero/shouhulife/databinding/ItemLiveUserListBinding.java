/*
 * Exposes the six child views of the item_live_user_list layout as final fields next to its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and
 * forwards the root to bind, or from bind directly on a tree they already have. bind walks
 * head_img, iv_border, iv_user_level, tv_nick, tv_shangmai and tv_share in that order and builds
 * the binding only once all six are found.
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

public final class ItemLiveUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvShangmai;

  @NonNull
  public final TextView tvShare;

  private ItemLiveUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull ImageView ivBorder,
      @NonNull ImageView ivUserLevel, @NonNull TextView tvNick, @NonNull TextView tvShangmai,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivBorder = ivBorder;
    this.ivUserLevel = ivUserLevel;
    this.tvNick = tvNick;
    this.tvShangmai = tvShangmai;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater sees the parent only to create matching
    // layout params. addView runs afterwards only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call; because id is set before each
    // findViewById, it holds the ID of the first missing view when the block is left.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_shangmai;
      TextView tvShangmai = rootView.findViewById(id);
      if (tvShangmai == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemLiveUserListBinding((ConstraintLayout) rootView, headImg, ivBorder, ivUserLevel,
          tvNick, tvShangmai, tvShare);
    }
    // Example: if only tv_shangmai is absent, the first four lookups pass, id is R.id.tv_shangmai
    // at the break, and the exception text ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
