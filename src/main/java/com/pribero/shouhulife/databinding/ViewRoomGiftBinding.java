/*
 * Wraps the view_room_gift layout so callers get its child views as typed fields instead of
 * looking each one up. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind finds eight child views by id and stores them, together with the root, in a new
 * instance. A caller that already has the tree can call bind directly. Each instance only holds
 * references to views in the one tree it was given, and getRoot returns that tree's
 * ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewRoomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final RoundedImageView ivRoomHead;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final TextView tvOnick;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvUsernick;

  /**
   * Private, so every instance comes from bind, which only calls this after each of the eight
   * lookups has found a view.
   */
  private ViewRoomGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivGift, @NonNull ImageView ivPrize, @NonNull RoundedImageView ivRoomHead,
      @NonNull LinearLayout llGiftNum, @NonNull TextView tvOnick, @NonNull TextView tvPrize,
      @NonNull TextView tvUsernick) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivGift = ivGift;
    this.ivPrize = ivPrize;
    this.ivRoomHead = ivRoomHead;
    this.llGiftNum = llGiftNum;
    this.tvOnick = tvOnick;
    this.tvPrize = tvPrize;
    this.tvUsernick = tvUsernick;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and the
    // caller has to attach it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first missing view. break leaves the block
    // with id still set to that view's id. For example, if iv_gift is absent, cl_root is found, id
    // becomes R.id.iv_gift, the check fails, and the message names iv_gift.
    missingId: {
      id = R.id.cl_root;
      // findViewById also matches rootView itself, so cl_root may be the root or one of its
      // descendants.
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_room_head;
      RoundedImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.ll_gift_num;
      LinearLayout llGiftNum = rootView.findViewById(id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_onick;
      TextView tvOnick = rootView.findViewById(id);
      if (tvOnick == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_usernick;
      TextView tvUsernick = rootView.findViewById(id);
      if (tvUsernick == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new ViewRoomGiftBinding((ConstraintLayout) rootView, clRoot, ivGift, ivPrize,
          ivRoomHead, llGiftNum, tvOnick, tvPrize, tvUsernick);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
