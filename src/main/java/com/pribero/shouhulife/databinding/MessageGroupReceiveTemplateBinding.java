/*
 * Wraps a message_group_receive_template view tree with typed references to its LinearLayout root
 * and five descendant views. Both inflate overloads end in bind, which resolves each view once so
 * callers read fields instead of searching the tree; bind can also wrap a tree inflated elsewhere.
 * The root must be a LinearLayout and all five ids must be present, or bind throws and no binding
 * is made.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class MessageGroupReceiveTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageCoinNum;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView leftMessageIvUserphoto;

  @NonNull
  public final LinearLayout leftMessageLayoutContentcontainer;

  @NonNull
  public final LinearLayout leftMessageLayoutMessagecontainer;

  private MessageGroupReceiveTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageCoinNum, @NonNull ImageView ivBg,
      @NonNull RoundedImageView leftMessageIvUserphoto,
      @NonNull LinearLayout leftMessageLayoutContentcontainer,
      @NonNull LinearLayout leftMessageLayoutMessagecontainer) {
    this.rootView = rootView;
    this.imageCoinNum = imageCoinNum;
    this.ivBg = ivBg;
    this.leftMessageIvUserphoto = leftMessageIvUserphoto;
    this.leftMessageLayoutContentcontainer = leftMessageLayoutContentcontainer;
    this.leftMessageLayoutMessagecontainer = leftMessageLayoutMessagecontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupReceiveTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached;
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupReceiveTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so it returns the layout's own root rather than the
    // parent, which bind needs; when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_group_receive_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupReceiveTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still holding the failing id, so only the
    // first absent view in lookup order is reported; with both image_coin_num and iv_bg absent,
    // the message names image_coin_num.
    missingId: {
      id = R.id.image_coin_num;
      TextView imageCoinNum = rootView.findViewById(id);
      if (imageCoinNum == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.left_message_iv_userphoto;
      RoundedImageView leftMessageIvUserphoto = rootView.findViewById(id);
      if (leftMessageIvUserphoto == null) {
        break missingId;
      }

      id = R.id.left_message_layout_contentcontainer;
      LinearLayout leftMessageLayoutContentcontainer = rootView.findViewById(id);
      if (leftMessageLayoutContentcontainer == null) {
        break missingId;
      }

      id = R.id.left_message_layout_messagecontainer;
      LinearLayout leftMessageLayoutMessagecontainer = rootView.findViewById(id);
      if (leftMessageLayoutMessagecontainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new MessageGroupReceiveTemplateBinding((LinearLayout) rootView, imageCoinNum, ivBg,
          leftMessageIvUserphoto, leftMessageLayoutContentcontainer,
          leftMessageLayoutMessagecontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
