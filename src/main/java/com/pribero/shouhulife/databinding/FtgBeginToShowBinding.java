/*
 * Holds typed references to the views of the ftg_begin_to_show layout, so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds the ten child views by id and passes them, with the root, to the private
 * constructor. bind also accepts a tree that was inflated elsewhere. Every field is final and set
 * once, so a binding always refers to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class FtgBeginToShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatFriend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBeginToShow;

  @NonNull
  public final TextView tvBeginToShowVoice;

  @NonNull
  public final TextView tvMySetting;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FtgBeginToShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeCamera, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatFriend,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBeginToShow,
      @NonNull TextView tvBeginToShowVoice, @NonNull TextView tvMySetting, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChangeCamera = ivChangeCamera;
    this.ivHead = ivHead;
    this.ivWechat = ivWechat;
    this.ivWechatFriend = ivWechatFriend;
    this.recyclerView = recyclerView;
    this.tvBeginToShow = tvBeginToShow;
    this.tvBeginToShowVoice = tvBeginToShowVoice;
    this.tvMySetting = tvMySetting;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtgBeginToShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtgBeginToShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ftg_begin_to_show, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtgBeginToShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so after a break id holds the first view in this order that was
    // not found; for example, if ivBack exists but ivChangeCamera does not, the error names
    // ivChangeCamera's resource.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeCamera;
      ImageView ivChangeCamera = rootView.findViewById(id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      ImageView ivWechatFriend = rootView.findViewById(id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_begin_to_show;
      TextView tvBeginToShow = rootView.findViewById(id);
      if (tvBeginToShow == null) {
        break missingId;
      }

      id = R.id.tv_begin_to_show_voice;
      TextView tvBeginToShowVoice = rootView.findViewById(id);
      if (tvBeginToShowVoice == null) {
        break missingId;
      }

      id = R.id.tv_my_setting;
      TextView tvMySetting = rootView.findViewById(id);
      if (tvMySetting == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FtgBeginToShowBinding((ConstraintLayout) rootView, ivBack, ivChangeCamera, ivHead,
          ivWechat, ivWechatFriend, recyclerView, tvBeginToShow, tvBeginToShowVoice, tvMySetting,
          view);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
