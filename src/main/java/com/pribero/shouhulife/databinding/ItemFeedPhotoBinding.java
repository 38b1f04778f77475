/*
 * Binds item_feed_photo: a FrameLayout root holding an ImageView (iv_lock) and a RoundedImageView
 * (iv_photo). inflate creates the tree and defers to bind. bind requires both ids and otherwise
 * throws, naming the first absent one; iv_lock is checked before iv_photo.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemFeedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundedImageView ivPhoto;

  private ItemFeedPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLock,
      @NonNull RoundedImageView ivPhoto) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root itself; a non-null parent only supplies
    // LayoutParams, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_feed_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports iv_lock.
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Both children exist; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemFeedPhotoBinding((FrameLayout) rootView, ivLock, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
