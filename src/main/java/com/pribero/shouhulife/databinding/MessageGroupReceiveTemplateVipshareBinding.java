/*
 * Binds a message_group_receive_template_vipshare view tree: a LinearLayout root, a
 * CircularImageView, a nested LinearLayout and four TextViews. inflate creates the tree
 * unattached, adds it to the parent itself only when asked, and passes its root to bind; bind
 * resolves the six ids in a fixed order and returns a fully set binding or throws on the first
 * absent one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class MessageGroupReceiveTemplateVipshareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageCoinNum;

  @NonNull
  public final CircularImageView leftMessageIvUserphoto;

  @NonNull
  public final LinearLayout leftMessageLayoutContentcontainer;

  @NonNull
  public final TextView tvBtnVip;

  @NonNull
  public final TextView tvContentvip;

  @NonNull
  public final TextView tvContentvipTitle;

  /**
   * Private and positional: four of the arguments are TextViews, so the order must match the call
   * in bind or text goes to the wrong view without any error.
   */
  private MessageGroupReceiveTemplateVipshareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageCoinNum, @NonNull CircularImageView leftMessageIvUserphoto,
      @NonNull LinearLayout leftMessageLayoutContentcontainer, @NonNull TextView tvBtnVip,
      @NonNull TextView tvContentvip, @NonNull TextView tvContentvipTitle) {
    this.rootView = rootView;
    this.imageCoinNum = imageCoinNum;
    this.leftMessageIvUserphoto = leftMessageIvUserphoto;
    this.leftMessageLayoutContentcontainer = leftMessageLayoutContentcontainer;
    this.tvBtnVip = tvBtnVip;
    this.tvContentvip = tvContentvip;
    this.tvContentvipTitle = tvContentvipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupReceiveTemplateVipshareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the caller owns adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupReceiveTemplateVipshareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the result as the layout root that bind casts; a true
    // flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.message_group_receive_template_vipshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupReceiveTemplateVipshareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup; with tv_contentvip absent, tv_contentvip_title is
    // never checked and the message names tv_contentvip.
    missingId: {
      id = R.id.image_coin_num;
      TextView imageCoinNum = rootView.findViewById(id);
      if (imageCoinNum == null) {
        break missingId;
      }

      id = R.id.left_message_iv_userphoto;
      CircularImageView leftMessageIvUserphoto = rootView.findViewById(id);
      if (leftMessageIvUserphoto == null) {
        break missingId;
      }

      id = R.id.left_message_layout_contentcontainer;
      LinearLayout leftMessageLayoutContentcontainer = rootView.findViewById(id);
      if (leftMessageLayoutContentcontainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_vip;
      TextView tvBtnVip = rootView.findViewById(id);
      if (tvBtnVip == null) {
        break missingId;
      }

      id = R.id.tv_contentvip;
      TextView tvContentvip = rootView.findViewById(id);
      if (tvContentvip == null) {
        break missingId;
      }

      id = R.id.tv_contentvip_title;
      TextView tvContentvipTitle = rootView.findViewById(id);
      if (tvContentvipTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed and throws
      // ClassCastException for any other root.
      return new MessageGroupReceiveTemplateVipshareBinding((LinearLayout) rootView, imageCoinNum,
          leftMessageIvUserphoto, leftMessageLayoutContentcontainer, tvBtnVip, tvContentvip,
          tvContentvipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
