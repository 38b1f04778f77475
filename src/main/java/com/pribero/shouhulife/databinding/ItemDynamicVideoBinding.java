/*
 * Gives typed access to the views of the item_dynamic_video layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order. Only when all twenty are found does it pass them, with the root,
 * to the private constructor. The resulting object keeps final references and never searches the
 * tree again, so callers read its fields directly. A layout missing any listed id makes bind throw
 * rather than return a partial binding.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemDynamicVideoBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind stores the same object in itemDynamicRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView itemDynamicAddr;

  @NonNull
  public final RoundedImageView itemDynamicAvater;

  @NonNull
  public final TextView itemDynamicNick;

  @NonNull
  public final ImageView itemDynamicPlay;

  @NonNull
  public final ImageView itemDynamicRenzheng;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemDynamicRoot;

  @NonNull
  public final EmoticonsTextView itemDynamicTextVideo;

  @NonNull
  public final TextView itemDynamicTime;

  @NonNull
  public final RoundedImageView itemDynamicVideo;

  @NonNull
  public final RelativeLayout itemDynamicVideofl;

  @NonNull
  public final ImageView itemDynamicVip;

  @NonNull
  public final ImageView itemIvPrivate;

  @NonNull
  public final TextView itemPrivate;

  @NonNull
  public final ImageView itemState;

  @NonNull
  public final TextView itemTvComment;

  @NonNull
  public final TextView itemTvDianzan;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView mineLevel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvShang;

  /**
   * Stores the views exactly as bind found them; bind is the only caller in this class and has
   * already checked each one for null.
   */
  private ItemDynamicVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDelete,
      @NonNull TextView itemDynamicAddr, @NonNull RoundedImageView itemDynamicAvater,
      @NonNull TextView itemDynamicNick, @NonNull ImageView itemDynamicPlay,
      @NonNull ImageView itemDynamicRenzheng, @NonNull LinearLayout itemDynamicRoot,
      @NonNull EmoticonsTextView itemDynamicTextVideo, @NonNull TextView itemDynamicTime,
      @NonNull RoundedImageView itemDynamicVideo, @NonNull RelativeLayout itemDynamicVideofl,
      @NonNull ImageView itemDynamicVip, @NonNull ImageView itemIvPrivate,
      @NonNull TextView itemPrivate, @NonNull ImageView itemState, @NonNull TextView itemTvComment,
      @NonNull TextView itemTvDianzan, @NonNull ImageView ivBg, @NonNull ImageView mineLevel,
      @NonNull TextView tvAge, @NonNull TextView tvShang) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemDynamicAddr = itemDynamicAddr;
    this.itemDynamicAvater = itemDynamicAvater;
    this.itemDynamicNick = itemDynamicNick;
    this.itemDynamicPlay = itemDynamicPlay;
    this.itemDynamicRenzheng = itemDynamicRenzheng;
    this.itemDynamicRoot = itemDynamicRoot;
    this.itemDynamicTextVideo = itemDynamicTextVideo;
    this.itemDynamicTime = itemDynamicTime;
    this.itemDynamicVideo = itemDynamicVideo;
    this.itemDynamicVideofl = itemDynamicVideofl;
    this.itemDynamicVip = itemDynamicVip;
    this.itemIvPrivate = itemIvPrivate;
    this.itemPrivate = itemPrivate;
    this.itemState = itemState;
    this.itemTvComment = itemTvComment;
    this.itemTvDianzan = itemTvDianzan;
    this.ivBg = ivBg;
    this.mineLevel = mineLevel;
    this.tvAge = tvAge;
    this.tvShang = tvShang;
  }

  /**
   * Returns the view that was passed to bind; after the one-argument inflate this view has no
   * parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root rather than the parent, and attaches by
    // hand below; a non-null parent is used only to create the root's LayoutParams. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the lookups behave the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    // Lookups run in declaration order and stop at the first null, so a layout lacking several ids
    // reports only the earliest one in this sequence; for example, with both item_state and tv_age
    // absent, the message names item_state.
    missingId: {
      id = R.id.item_delete;
      // findViewById searches rootView and all of its descendants, so a view with this id counts
      // wherever it sits inside the row.
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_dynamic_addr;
      TextView itemDynamicAddr = rootView.findViewById(id);
      if (itemDynamicAddr == null) {
        break missingId;
      }

      id = R.id.item_dynamic_avater;
      RoundedImageView itemDynamicAvater = rootView.findViewById(id);
      if (itemDynamicAvater == null) {
        break missingId;
      }

      id = R.id.item_dynamic_nick;
      TextView itemDynamicNick = rootView.findViewById(id);
      if (itemDynamicNick == null) {
        break missingId;
      }

      id = R.id.item_dynamic_play;
      ImageView itemDynamicPlay = rootView.findViewById(id);
      if (itemDynamicPlay == null) {
        break missingId;
      }

      id = R.id.item_dynamic_renzheng;
      ImageView itemDynamicRenzheng = rootView.findViewById(id);
      if (itemDynamicRenzheng == null) {
        break missingId;
      }

      // Cast instead of a lookup: a root of any other type fails here with ClassCastException,
      // after the first six lookups have already succeeded.
      LinearLayout itemDynamicRoot = (LinearLayout) rootView;

      id = R.id.item_dynamic_text_video;
      EmoticonsTextView itemDynamicTextVideo = rootView.findViewById(id);
      if (itemDynamicTextVideo == null) {
        break missingId;
      }

      id = R.id.item_dynamic_time;
      TextView itemDynamicTime = rootView.findViewById(id);
      if (itemDynamicTime == null) {
        break missingId;
      }

      id = R.id.item_dynamic_video;
      RoundedImageView itemDynamicVideo = rootView.findViewById(id);
      if (itemDynamicVideo == null) {
        break missingId;
      }

      id = R.id.item_dynamic_videofl;
      RelativeLayout itemDynamicVideofl = rootView.findViewById(id);
      if (itemDynamicVideofl == null) {
        break missingId;
      }

      id = R.id.item_dynamic_vip;
      ImageView itemDynamicVip = rootView.findViewById(id);
      if (itemDynamicVip == null) {
        break missingId;
      }

      id = R.id.item_iv_private;
      ImageView itemIvPrivate = rootView.findViewById(id);
      if (itemIvPrivate == null) {
        break missingId;
      }

      id = R.id.item_private;
      TextView itemPrivate = rootView.findViewById(id);
      if (itemPrivate == null) {
        break missingId;
      }

      id = R.id.item_state;
      ImageView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_tv_comment;
      TextView itemTvComment = rootView.findViewById(id);
      if (itemTvComment == null) {
        break missingId;
      }

      id = R.id.item_tv_dianzan;
      TextView itemTvDianzan = rootView.findViewById(id);
      if (itemTvDianzan == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mine_level;
      ImageView mineLevel = rootView.findViewById(id);
      if (mineLevel == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_shang;
      TextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      // All twenty lookups passed; the root is cast again for the private rootView field, which
      // ends up holding the same object as itemDynamicRoot.
      return new ItemDynamicVideoBinding((LinearLayout) rootView, itemDelete, itemDynamicAddr,
          itemDynamicAvater, itemDynamicNick, itemDynamicPlay, itemDynamicRenzheng, itemDynamicRoot,
          itemDynamicTextVideo, itemDynamicTime, itemDynamicVideo, itemDynamicVideofl,
          itemDynamicVip, itemIvPrivate, itemPrivate, itemState, itemTvComment, itemTvDianzan,
          ivBg, mineLevel, tvAge, tvShang);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv_shang gives a
    // message ending in "id/tv_shang".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the view this field would hold is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
