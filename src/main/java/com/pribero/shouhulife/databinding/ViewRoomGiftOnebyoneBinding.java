/*
 * Binds the view_room_gift_onebyone layout to typed fields, using the same eight ids and field
 * types as the view_room_gift binding. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves each required child by id and stores them, with the root, in a new
 * instance. A caller that already holds a matching tree can call bind without inflating. An
 * instance only keeps references to views in the one tree passed to bind, and getRoot returns its
 * root as a ConstraintLayout.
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

public final class ViewRoomGiftOnebyoneBinding implements ViewBinding {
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
   * Only bind calls this constructor, and only once every lookup has returned a view, so none of
   * the public fields is ever null.
   */
  private ViewRoomGiftOnebyoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivGift, @NonNull ImageView ivPrize,
      @NonNull RoundedImageView ivRoomHead, @NonNull LinearLayout llGiftNum,
      @NonNull TextView tvOnick, @NonNull TextView tvPrize, @NonNull TextView tvUsernick) {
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
  public static ViewRoomGiftOnebyoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create layout params for the root, while false keeps
    // it detached. The addView below attaches it instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_room_gift_onebyone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftOnebyoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when break exits the block, id names the first view
    // that was not found. If ll_gift_num is the first one missing, the four views before it are
    // found and the exception reports ll_gift_num.
    missingId: {
      id = R.id.cl_root;
      // findViewById also compares rootView's own id, so cl_root is satisfied even if it is the
      // root itself.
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

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ViewRoomGiftOnebyoneBinding((ConstraintLayout) rootView, clRoot, ivGift, ivPrize,
          ivRoomHead, llGiftNum, tvOnick, tvPrize, tvUsernick);
    }
    // Builds a readable message from the id that caused the break. getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
