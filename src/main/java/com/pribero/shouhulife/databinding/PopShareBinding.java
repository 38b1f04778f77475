/*
 * Binds the pop_share layout. inflate turns the layout resource into a LinearLayout tree, and bind
 * looks up six required child views by ID and keeps them in final fields, so callers reach those
 * views through fields instead of repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view tree inflated elsewhere. getRoot returns the top view for placing
 * in a window or dialog.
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

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFriend;

  @NonNull
  public final TextView itemQq;

  @NonNull
  public final TextView itemWeixin;

  @NonNull
  public final TextView itemZore;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvCancel;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFriend,
      @NonNull TextView itemQq, @NonNull TextView itemWeixin, @NonNull TextView itemZore,
      @NonNull ImageView ivQrcode, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.itemFriend = itemFriend;
    this.itemQq = itemQq;
    this.itemWeixin = itemWeixin;
    this.itemZore = itemZore;
    this.ivQrcode = ivQrcode;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without adding the view. The add happens just below, and only when asked. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves the block, id still
    // holds the first missing view's ID, and the exception message names it through its resource
    // name.
    missingId: {
      id = R.id.item_friend;
      TextView itemFriend = rootView.findViewById(id);
      if (itemFriend == null) {
        break missingId;
      }

      id = R.id.item_qq;
      TextView itemQq = rootView.findViewById(id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_weixin;
      TextView itemWeixin = rootView.findViewById(id);
      if (itemWeixin == null) {
        break missingId;
      }

      id = R.id.item_zore;
      TextView itemZore = rootView.findViewById(id);
      if (itemZore == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopShareBinding((LinearLayout) rootView, itemFriend, itemQq, itemWeixin, itemZore,
          ivQrcode, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
