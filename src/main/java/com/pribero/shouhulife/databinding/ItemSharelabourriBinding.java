/*
 * Wraps the item_sharelabourri layout, exposing its ConstraintLayout root and three child views as
 * typed fields. Both inflate overloads end in bind, which looks up each child by id and throws if
 * one is absent, so a built instance holds no null view.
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

public final class ItemSharelabourriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNick;

  private ItemSharelabourriBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull TextView tvCoin, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvCoin = tvCoin;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharelabourriBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharelabourriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the check below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.item_sharelabourri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharelabourriBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the first missing view's id to the throw
    // below and skips the remaining lookups.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSharelabourriBinding((ConstraintLayout) rootView, headImg, tvCoin, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
