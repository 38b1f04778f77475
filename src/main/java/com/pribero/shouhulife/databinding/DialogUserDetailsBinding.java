/*
 * Wraps the dialog_user_details layout, rooted in a ConstraintLayout, in a holder with sixteen
 * typed child references: seven TextViews, seven ImageViews, a RoundedImageView and a plain View.
 * inflate builds the tree and forwards it to bind. bind performs every lookup once, so later code
 * reads fields instead of searching the hierarchy. A missing child stops construction with a
 * NullPointerException that carries the resource name.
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

public final class DialogUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDynamicNick;

  @NonNull
  public final ImageView itemDynamicRenzheng;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGz;

  @NonNull
  public final RoundedImageView ivUserhead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView mineLevel;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userJiage;

  @NonNull
  public final ImageView userVipBk;

  /**
   * viewBg is typed only as View, so bind accepts any view class under view_bg without a cast
   * failure.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView yudaoCity;

  /**
   * The constructor only stores references. bind is its sole caller, so every field has been found
   * before an instance exists.
   */
  private DialogUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDynamicNick, @NonNull ImageView itemDynamicRenzheng,
      @NonNull ImageView ivChat, @NonNull ImageView ivClose, @NonNull ImageView ivGz,
      @NonNull RoundedImageView ivUserhead, @NonNull ImageView ivVideo,
      @NonNull ImageView mineLevel, @NonNull TextView tvGuanzhu, @NonNull TextView tvJubao,
      @NonNull TextView userAge, @NonNull TextView userId, @NonNull TextView userJiage,
      @NonNull ImageView userVipBk, @NonNull View viewBg, @NonNull TextView yudaoCity) {
    this.rootView = rootView;
    this.itemDynamicNick = itemDynamicNick;
    this.itemDynamicRenzheng = itemDynamicRenzheng;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivGz = ivGz;
    this.ivUserhead = ivUserhead;
    this.ivVideo = ivVideo;
    this.mineLevel = mineLevel;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJubao = tvJubao;
    this.userAge = userAge;
    this.userId = userId;
    this.userJiage = userJiage;
    this.userVipBk = userVipBk;
    this.viewBg = viewBg;
    this.yudaoCity = yudaoCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used so the inflater can generate matching layout params, but the view is
   * attached separately with addView. This keeps the return value the inflated ConstraintLayout,
   * which bind casts, rather than the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree under rootView. If an ID appears twice, findViewById
   * returns a single match and the other view is never bound.
   */
  @NonNull
  public static DialogUserDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      TextView itemDynamicNick = rootView.findViewById(R.id.item_dynamic_nick);
      if (itemDynamicNick == null) {
        id = R.id.item_dynamic_nick;
        break missingId;
      }

      ImageView itemDynamicRenzheng = rootView.findViewById(R.id.item_dynamic_renzheng);
      if (itemDynamicRenzheng == null) {
        id = R.id.item_dynamic_renzheng;
        break missingId;
      }

      ImageView ivChat = rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        id = R.id.iv_chat;
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivGz = rootView.findViewById(R.id.iv_gz);
      if (ivGz == null) {
        id = R.id.iv_gz;
        break missingId;
      }

      // ivUserhead must be the shapeimageview RoundedImageView class or a subclass; another class
      // under iv_userhead throws ClassCastException at this assignment.
      RoundedImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
      if (ivUserhead == null) {
        id = R.id.iv_userhead;
        break missingId;
      }

      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        id = R.id.iv_video;
        break missingId;
      }

      ImageView mineLevel = rootView.findViewById(R.id.mine_level);
      if (mineLevel == null) {
        id = R.id.mine_level;
        break missingId;
      }

      TextView tvGuanzhu = rootView.findViewById(R.id.tv_guanzhu);
      if (tvGuanzhu == null) {
        id = R.id.tv_guanzhu;
        break missingId;
      }

      TextView tvJubao = rootView.findViewById(R.id.tv_jubao);
      if (tvJubao == null) {
        id = R.id.tv_jubao;
        break missingId;
      }

      TextView userAge = rootView.findViewById(R.id.user_age);
      if (userAge == null) {
        id = R.id.user_age;
        break missingId;
      }

      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        id = R.id.user_id;
        break missingId;
      }

      TextView userJiage = rootView.findViewById(R.id.user_jiage);
      if (userJiage == null) {
        id = R.id.user_jiage;
        break missingId;
      }

      ImageView userVipBk = rootView.findViewById(R.id.user_vip_bk);
      if (userVipBk == null) {
        id = R.id.user_vip_bk;
        break missingId;
      }

      // Unlike the other lookups, this one applies no narrowing cast, since the target type is
      // View itself.
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      TextView yudaoCity = rootView.findViewById(R.id.yudao_city);
      if (yudaoCity == null) {
        id = R.id.yudao_city;
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the ConstraintLayout cast then requires
      // the layout's top element to be a ConstraintLayout.
      return new DialogUserDetailsBinding((ConstraintLayout) rootView, itemDynamicNick,
          itemDynamicRenzheng, ivChat, ivClose, ivGz, ivUserhead, ivVideo, mineLevel, tvGuanzhu,
          tvJubao, userAge, userId, userJiage, userVipBk, viewBg, yudaoCity);
    }
    // Example: if iv_gz and user_age are both absent, the search stops at iv_gz, so only that ID's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
