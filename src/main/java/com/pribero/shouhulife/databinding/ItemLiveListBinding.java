/*
 * Wraps the item_live_list layout: a ConstraintLayout root with a RoundedImageView, an ImageView
 * and four TextViews, each in a final field. Each inflate overload produces the root and delegates
 * to bind, which looks up the six children by ID in a fixed order. The private constructor runs
 * only when all six exist, so the fields are never null and never reassigned. When a child is
 * missing, bind throws a NullPointerException naming the first ID that failed.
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

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivPkTag;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  private ItemLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivPkTag,
      @NonNull TextView tvLocation, @NonNull TextView tvNick, @NonNull TextView tvNum,
      @NonNull TextView tvTag) {
    // Assigned once; bind guarantees each argument is non-null before calling.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPkTag = ivPkTag;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the flag drives the addView call instead, and a
    // null parent with the flag true makes that call throw.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Six lookups run from iv_head to tv_tag; the first null exits the block with id still set to
    // that view. Example: if iv_pk_tag is missing, tv_location and later views are never looked
    // up, and the error names iv_pk_tag.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pk_tag;
      // Declared as a plain ImageView, unlike ivHead, so the cast from findViewById needs only an
      // ImageView.
      ImageView ivPkTag = rootView.findViewById(id);
      if (ivPkTag == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItemLiveListBinding((ConstraintLayout) rootView, ivHead, ivPkTag, tvLocation,
          tvNick, tvNum, tvTag);
    }
    // getResourceName supplies the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
