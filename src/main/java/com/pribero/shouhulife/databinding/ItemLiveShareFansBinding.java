/*
 * Binds the item_live_share_fans layout to four typed child views and its ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind checks head_img, iv_level, tv_nick and
 * tv_share in that order and reports the first one absent as a NullPointerException rather than
 * returning a partly filled binding.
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

public final class ItemLiveShareFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvShare;

  private ItemLiveShareFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull ImageView ivLevel, @NonNull TextView tvNick,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivLevel = ivLevel;
    this.tvNick = tvNick;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShareFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShareFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params made for that parent,
    // and the addView below attaches it only on request; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_share_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShareFansBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever break fires leaves it holding the
    // resource ID that findViewById failed to find.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemLiveShareFansBinding((ConstraintLayout) rootView, headImg, ivLevel, tvNick,
          tvShare);
    }
    // getResourceName turns the int ID into a readable name such as package:id/tv_share for the
    // message; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
