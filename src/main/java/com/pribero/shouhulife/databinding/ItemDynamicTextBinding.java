/*
 * Binds the item_dynamic_text layout, a feed entry whose LinearLayout root holds eighteen further
 * views: avatar, nickname, age, VIP and level icons, emoticon text, photo grid, address, time,
 * like and comment counters, delete and background images, and several labels. inflate creates the
 * tree unattached, adds it to a parent only on request, and passes it to bind. bind resolves the
 * children in a fixed order, stops at the first absent one and throws with its resource name, so a
 * binding never exists with a null field. The root is exposed twice, through getRoot and as
 * itemDynamicRoot, and both refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.FeedGridView;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private; inflate also ends in bind.
 */
public final class ItemDynamicTextBinding implements ViewBinding {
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

  /**
   * A FeedGridView rather than a plain view, so callers can use its own methods without casting.
   */
  @NonNull
  public final FeedGridView itemDynamicPhoto;

  @NonNull
  public final ImageView itemDynamicRenzheng;

  /**
   * Not found by ID: it is the root LinearLayout itself, set in bind.
   */
  @NonNull
  public final LinearLayout itemDynamicRoot;

  @NonNull
  public final EmoticonsTextView itemDynamicText;

  @NonNull
  public final TextView itemDynamicTime;

  @NonNull
  public final ImageView itemDynamicVip;

  @NonNull
  public final TextView itemPrivate;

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

  @NonNull
  public final TextView tvShangSun;

  /**
   * Stores the references exactly as bind passes them; the root and itemDynamicRoot arguments are
   * the same object.
   */
  private ItemDynamicTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDelete,
      @NonNull TextView itemDynamicAddr, @NonNull RoundedImageView itemDynamicAvater,
      @NonNull TextView itemDynamicNick, @NonNull FeedGridView itemDynamicPhoto,
      @NonNull ImageView itemDynamicRenzheng, @NonNull LinearLayout itemDynamicRoot,
      @NonNull EmoticonsTextView itemDynamicText, @NonNull TextView itemDynamicTime,
      @NonNull ImageView itemDynamicVip, @NonNull TextView itemPrivate,
      @NonNull TextView itemTvComment, @NonNull TextView itemTvDianzan, @NonNull ImageView ivBg,
      @NonNull ImageView mineLevel, @NonNull TextView tvAge, @NonNull TextView tvShang,
      @NonNull TextView tvShangSun) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemDynamicAddr = itemDynamicAddr;
    this.itemDynamicAvater = itemDynamicAvater;
    this.itemDynamicNick = itemDynamicNick;
    this.itemDynamicPhoto = itemDynamicPhoto;
    this.itemDynamicRenzheng = itemDynamicRenzheng;
    this.itemDynamicRoot = itemDynamicRoot;
    this.itemDynamicText = itemDynamicText;
    this.itemDynamicTime = itemDynamicTime;
    this.itemDynamicVip = itemDynamicVip;
    this.itemPrivate = itemPrivate;
    this.itemTvComment = itemTvComment;
    this.itemTvDianzan = itemTvDianzan;
    this.ivBg = ivBg;
    this.mineLevel = mineLevel;
    this.tvAge = tvAge;
    this.tvShang = tvShang;
    this.tvShangSun = tvShangSun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the entry has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the entry root even when a parent is given; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_dynamic_text, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order; the first null ends the search, and nothing is searched after
      // it.
      id = R.id.item_delete;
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
      // Cast to RoundedImageView on assignment, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView itemDynamicAvater = rootView.findViewById(id);
      if (itemDynamicAvater == null) {
        break missingId;
      }

      id = R.id.item_dynamic_nick;
      TextView itemDynamicNick = rootView.findViewById(id);
      if (itemDynamicNick == null) {
        break missingId;
      }

      id = R.id.item_dynamic_photo;
      // Same cast rule for the photo grid: the view under item_dynamic_photo must be a
      // FeedGridView.
      FeedGridView itemDynamicPhoto = rootView.findViewById(id);
      if (itemDynamicPhoto == null) {
        break missingId;
      }

      id = R.id.item_dynamic_renzheng;
      ImageView itemDynamicRenzheng = rootView.findViewById(id);
      if (itemDynamicRenzheng == null) {
        break missingId;
      }

      // No lookup and no id change here; the root is reused directly, and this cast throws
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout itemDynamicRoot = (LinearLayout) rootView;

      // Because id was last set to item_dynamic_renzheng, the next assignment is needed before
      // this search, or a failure would report the wrong name.
      id = R.id.item_dynamic_text;
      EmoticonsTextView itemDynamicText = rootView.findViewById(id);
      if (itemDynamicText == null) {
        break missingId;
      }

      id = R.id.item_dynamic_time;
      TextView itemDynamicTime = rootView.findViewById(id);
      if (itemDynamicTime == null) {
        break missingId;
      }

      id = R.id.item_dynamic_vip;
      ImageView itemDynamicVip = rootView.findViewById(id);
      if (itemDynamicVip == null) {
        break missingId;
      }

      id = R.id.item_private;
      TextView itemPrivate = rootView.findViewById(id);
      if (itemPrivate == null) {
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

      // Checked last: tv_shang_sun is reported only when all seventeen earlier lookups succeeded.
      id = R.id.tv_shang_sun;
      TextView tvShangSun = rootView.findViewById(id);
      if (tvShangSun == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as itemDynamicRoot; the cast repeats
      // the one done for itemDynamicRoot.
      return new ItemDynamicTextBinding((LinearLayout) rootView, itemDelete, itemDynamicAddr,
          itemDynamicAvater, itemDynamicNick, itemDynamicPhoto, itemDynamicRenzheng, itemDynamicRoot,
          itemDynamicText, itemDynamicTime, itemDynamicVip, itemPrivate, itemTvComment,
          itemTvDianzan, ivBg, mineLevel, tvAge, tvShang, tvShangSun);
    }
    // id names the lookup that failed; e.g. if item_dynamic_nick and iv_bg are both absent, only
    // item_dynamic_nick is reported, since the search breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
