/*
 * Binds the item_gift_live layout: a ConstraintLayout root holding two ImageViews, a LinearLayout
 * and three TextViews, each looked up by ID. inflate creates the tree from the layout and hands
 * the root to bind. bind returns an instance holding all six views, or throws naming the first ID
 * it could not find.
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

public final class ItemGiftLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemBorder;

  @NonNull
  public final ImageView ivGoodluck;

  @NonNull
  public final TextView songliName;

  @NonNull
  public final TextView songliText;

  @NonNull
  public final TextView tvGiftnum;

  /**
   * Private; bind calls it only once all six lookups have succeeded.
   */
  private ItemGiftLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemBorder, @NonNull ImageView ivGoodluck,
      @NonNull TextView songliName, @NonNull TextView songliText, @NonNull TextView tvGiftnum) {
    this.rootView = rootView;
    this.image = image;
    this.itemBorder = itemBorder;
    this.ivGoodluck = ivGoodluck;
    this.songliName = songliName;
    this.songliText = songliText;
    this.tvGiftnum = tvGiftnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given LayoutParams from its layout_
   * attributes.
   */
  @NonNull
  public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; parent, if given, only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_gift_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLiveBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting: image, item_border, iv_goodluck, songli_name,
    // songli_text, tv_giftnum. The earliest missing one is the one named.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_border;
      LinearLayout itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.iv_goodluck;
      ImageView ivGoodluck = rootView.findViewById(id);
      if (ivGoodluck == null) {
        break missingId;
      }

      id = R.id.songli_name;
      TextView songliName = rootView.findViewById(id);
      if (songliName == null) {
        break missingId;
      }

      id = R.id.songli_text;
      TextView songliText = rootView.findViewById(id);
      if (songliText == null) {
        break missingId;
      }

      id = R.id.tv_giftnum;
      TextView tvGiftnum = rootView.findViewById(id);
      if (tvGiftnum == null) {
        break missingId;
      }

      // The cast runs after all six checks, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemGiftLiveBinding((ConstraintLayout) rootView, image, itemBorder, ivGoodluck,
          songliName, songliText, tvGiftnum);
    }
    // Example: if the first three views exist but songli_name does not, id holds R.id.songli_name
    // and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
