/*
 * Holds typed references to the popup_live_user layout's root and its nineteen child views:
 * fifteen TextViews, a close ImageView, a RoundedImageView and two nested ConstraintLayouts.
 * Callers get an instance from inflate, which builds the layout and passes its root to bind, or
 * they call bind directly on a tree they already hold. bind looks up each child by ID once, so
 * later code reads fields instead of searching the tree again. It stops at the first missing ID
 * and throws an exception that names it. The root must be a ConstraintLayout, because bind casts
 * it to one and getRoot returns it as one.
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

/**
 * Instances cannot change after they are built: every field is final and is set only by the
 * private constructor. Only bind calls that constructor, and only after all nineteen lookups have
 * succeeded.
 */
public final class PopupLiveUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAtt;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the shapeimageview RoundedImageView, so the iv_room_head element must be that class
   * or a subclass; anything else makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivRoomHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCfLevel;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSongchu;

  @NonNull
  public final TextView tvZbLevel;

  @NonNull
  public final TextView tvZhuanshi;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PopupLiveUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAtt,
      @NonNull TextView btnChat, @NonNull TextView btnFollow, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLevel, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivRoomHead, @NonNull TextView tvAge, @NonNull TextView tvCfLevel,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvId,
      @NonNull TextView tvLocation, @NonNull TextView tvNick, @NonNull TextView tvSetting,
      @NonNull TextView tvSign, @NonNull TextView tvSongchu, @NonNull TextView tvZbLevel,
      @NonNull TextView tvZhuanshi) {
    this.rootView = rootView;
    this.btnAtt = btnAtt;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.clContent = clContent;
    this.clLevel = clLevel;
    this.ivClose = ivClose;
    this.ivRoomHead = ivRoomHead;
    this.tvAge = tvAge;
    this.tvCfLevel = tvCfLevel;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
    this.tvSetting = tvSetting;
    this.tvSign = tvSign;
    this.tvSongchu = tvSongchu;
    this.tvZbLevel = tvZbLevel;
    this.tvZhuanshi = tvZhuanshi;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent LayoutParams, and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static PopupLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PopupLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater builds LayoutParams for
    // the root from the parent but still returns the inflated root itself. Attaching inside
    // inflate would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.popup_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose top view is a ConstraintLayout. findViewById searches the
   * root and all its descendants, so each ID only has to appear somewhere in that tree.
   */
  @NonNull
  public static PopupLiveUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so it still holds the failed ID when the break happens. For
    // example, if tv_age were absent, the first seven lookups would pass and the error would name
    // tv_age.
    missingId: {
      id = R.id.btn_att;
      TextView btnAtt = rootView.findViewById(id);
      if (btnAtt == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = rootView.findViewById(id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_room_head;
      RoundedImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cf_level;
      TextView tvCfLevel = rootView.findViewById(id);
      if (tvCfLevel == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_songchu;
      TextView tvSongchu = rootView.findViewById(id);
      if (tvSongchu == null) {
        break missingId;
      }

      id = R.id.tv_zb_level;
      TextView tvZbLevel = rootView.findViewById(id);
      if (tvZbLevel == null) {
        break missingId;
      }

      id = R.id.tv_zhuanshi;
      TextView tvZhuanshi = rootView.findViewById(id);
      if (tvZhuanshi == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found a view. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new PopupLiveUserBinding((ConstraintLayout) rootView, btnAtt, btnChat, btnFollow,
          clContent, clLevel, ivClose, ivRoomHead, tvAge, tvCfLevel, tvFans, tvFollow, tvId,
          tvLocation, tvNick, tvSetting, tvSign, tvSongchu, tvZbLevel, tvZhuanshi);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
