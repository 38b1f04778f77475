/*
 * Gives typed access to the views of an inflated feed header layout rooted at a LinearLayout,
 * through fifteen public final fields. These include a FeedGridView and an EmoticonsTextView, all
 * found by id under the root. inflate produces the root and delegates to bind. bind walks the ids
 * in a fixed order, throws on the first absent one, and otherwise passes every reference to the
 * private constructor. The root itself is kept privately and exposed only through getRoot.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutDynamicheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDynamicAddr;

  @NonNull
  public final RoundedImageView itemDynamicAvater;

  @NonNull
  public final TextView itemDynamicNick;

  /**
   * The lookup casts to FeedGridView, so a view with this id of another type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final FeedGridView itemDynamicPhoto;

  @NonNull
  public final ImageView itemDynamicRenzheng;

  /**
   * The lookup casts to EmoticonsTextView, so a view with this id of another type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final EmoticonsTextView itemDynamicText;

  @NonNull
  public final TextView itemDynamicTime;

  @NonNull
  public final ImageView itemDynamicVideo;

  @NonNull
  public final FrameLayout itemDynamicVideofl;

  @NonNull
  public final ImageView itemDynamicVip;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTvComment;

  @NonNull
  public final TextView itemTvDianzan;

  @NonNull
  public final ImageView mineLevel;

  @NonNull
  public final TextView tvAge;

  /**
   * Stores each reference as given. Non-null values are guaranteed by bind, the only caller.
   */
  private LayoutDynamicheadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDynamicAddr, @NonNull RoundedImageView itemDynamicAvater,
      @NonNull TextView itemDynamicNick, @NonNull FeedGridView itemDynamicPhoto,
      @NonNull ImageView itemDynamicRenzheng, @NonNull EmoticonsTextView itemDynamicText,
      @NonNull TextView itemDynamicTime, @NonNull ImageView itemDynamicVideo,
      @NonNull FrameLayout itemDynamicVideofl, @NonNull ImageView itemDynamicVip,
      @NonNull TextView itemNum, @NonNull TextView itemTvComment, @NonNull TextView itemTvDianzan,
      @NonNull ImageView mineLevel, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.itemDynamicAddr = itemDynamicAddr;
    this.itemDynamicAvater = itemDynamicAvater;
    this.itemDynamicNick = itemDynamicNick;
    this.itemDynamicPhoto = itemDynamicPhoto;
    this.itemDynamicRenzheng = itemDynamicRenzheng;
    this.itemDynamicText = itemDynamicText;
    this.itemDynamicTime = itemDynamicTime;
    this.itemDynamicVideo = itemDynamicVideo;
    this.itemDynamicVideofl = itemDynamicVideofl;
    this.itemDynamicVip = itemDynamicVip;
    this.itemNum = itemNum;
    this.itemTvComment = itemTvComment;
    this.itemTvDianzan = itemTvDianzan;
    this.mineLevel = mineLevel;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root. None of the fifteen public fields refers to it.
    return rootView;
  }

  @NonNull
  public static LayoutDynamicheadBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root's layout_ attributes are not applied
    // until a caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false makes the inflater create parent-typed LayoutParams for the root
    // without attaching it. The call therefore returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_dynamichead, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicheadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block acts as an early exit. Any null result breaks out with id naming that
    // view, so only the first missing view is ever reported.
    missingId: {
      // Lookup order sets which id is reported. For example, if item_dynamic_addr is present but
      // item_dynamic_avater and tv_age are both absent, the error names item_dynamic_avater.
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

      id = R.id.item_dynamic_photo;
      FeedGridView itemDynamicPhoto = rootView.findViewById(id);
      if (itemDynamicPhoto == null) {
        break missingId;
      }

      id = R.id.item_dynamic_renzheng;
      ImageView itemDynamicRenzheng = rootView.findViewById(id);
      if (itemDynamicRenzheng == null) {
        break missingId;
      }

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

      id = R.id.item_dynamic_video;
      ImageView itemDynamicVideo = rootView.findViewById(id);
      if (itemDynamicVideo == null) {
        break missingId;
      }

      id = R.id.item_dynamic_videofl;
      FrameLayout itemDynamicVideofl = rootView.findViewById(id);
      if (itemDynamicVideofl == null) {
        break missingId;
      }

      id = R.id.item_dynamic_vip;
      ImageView itemDynamicVip = rootView.findViewById(id);
      if (itemDynamicVip == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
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

      id = R.id.mine_level;
      ImageView mineLevel = rootView.findViewById(id);
      if (mineLevel == null) {
        break missingId;
      }

      // Last lookup. If tv_age is the only missing id, all fourteen earlier lookups run before the
      // throw names it.
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type with every id
      // present fails with ClassCastException at this point.
      return new LayoutDynamicheadBinding((LinearLayout) rootView, itemDynamicAddr,
          itemDynamicAvater, itemDynamicNick, itemDynamicPhoto, itemDynamicRenzheng,
          itemDynamicText, itemDynamicTime, itemDynamicVideo, itemDynamicVideofl, itemDynamicVip,
          itemNum, itemTvComment, itemTvDianzan, mineLevel, tvAge);
    }
    // Maps the stored integer id to its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
