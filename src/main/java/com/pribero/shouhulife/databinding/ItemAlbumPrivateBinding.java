/*
 * Binds the item_album_private layout: a ConstraintLayout root with three ImageViews,
 * itemIvPrivate, ivAlbum and ivDelete. Callers either inflate it or bind an existing tree, and get
 * final fields that stay tied to that tree. bind checks the three ids in order and builds the
 * binding only once all are found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemAlbumPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvPrivate;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivDelete;

  private ItemAlbumPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvPrivate, @NonNull ImageView ivAlbum, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.itemIvPrivate = itemIvPrivate;
    this.ivAlbum = ivAlbum;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_album_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPrivateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id tracks the current lookup; for example, if ivAlbum is missing, the break leaves id on
    // iv_album and the message names that resource.
    missingId: {
      id = R.id.item_iv_private;
      ImageView itemIvPrivate = rootView.findViewById(id);
      if (itemIvPrivate == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAlbumPrivateBinding((ConstraintLayout) rootView, itemIvPrivate, ivAlbum,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
