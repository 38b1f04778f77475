/*
 * Gives typed, null-checked access to the five child views of the item_live_pk_friend layout. Both
 * inflate overloads build the view tree and pass its root to bind, and bind can also be called on
 * its own for a tree inflated elsewhere. bind looks each child up once, in field order, and throws
 * on the first one it cannot find. The private constructor is the only writer of the final fields,
 * so a binding keeps pointing at the same views for its whole life.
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

public final class ItemLivePkFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvWait;

  private ItemLivePkFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull ImageView ivLevel, @NonNull TextView tvNick,
      @NonNull TextView tvPk, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivLevel = ivLevel;
    this.tvNick = tvNick;
    this.tvPk = tvPk;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so a given parent only contributes layout params for the
    // root; attaching happens below with addView, which means passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_live_pk_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block when the view is absent, so
    // after the block id names exactly the view that was missing.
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

      id = R.id.tv_pk;
      TextView tvPk = rootView.findViewById(id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      return new ItemLivePkFriendBinding((ConstraintLayout) rootView, headImg, ivLevel, tvNick,
          tvPk, tvWait);
    }
    // Example: if head_img and iv_level are found but tv_nick is not, id still holds R.id.tv_nick
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
