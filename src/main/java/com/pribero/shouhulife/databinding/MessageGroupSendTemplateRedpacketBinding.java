/*
 * Gives typed access to the views of the message_group_send_template_redpacket layout, so callers
 * need no id lookups of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind can also be called on a tree inflated elsewhere. It finds sixteen views by id and
 * fails with a NullPointerException naming the first one it cannot find. Every reference is final
 * and set once by the private constructor, so each inflated tree needs its own binding.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.HandyTextView;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the LinearLayout that bind was given.
 */
public final class MessageGroupSendTemplateRedpacketBinding implements ViewBinding {
  /**
   * This is the layout root exactly as passed to bind. The other fields are views found by id
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chattingStatus;

  @NonNull
  public final ImageView ivMinRedpacket;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final HandyTextView messageHtvStatus;

  @NonNull
  public final LinearLayout messageLayoutStatus;

  @NonNull
  public final Button msgAddBtn;

  @NonNull
  public final LinearLayout msgFaildLayout;

  @NonNull
  public final TextView msgNoticTv;

  @NonNull
  public final ProgressBar msgProgressBar;

  @NonNull
  public final LinearLayout rightMarginView;

  @NonNull
  public final CircularImageView rightMessageIvUserphoto;

  @NonNull
  public final LinearLayout rightMessageLayoutContentcontainer;

  @NonNull
  public final RelativeLayout rightMessageLayoutLeftcontainer;

  @NonNull
  public final LinearLayout rightMessageLayoutMessagecontainer;

  @NonNull
  public final TextView tvRedpacketcontent;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view. Parameters are positional and six share the LinearLayout type. Reordering
   * them here without matching bind's return statement would still compile but would attach the
   * wrong views to the fields.
   */
  private MessageGroupSendTemplateRedpacketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chattingStatus, @NonNull ImageView ivMinRedpacket, @NonNull LinearLayout ll,
      @NonNull HandyTextView messageHtvStatus, @NonNull LinearLayout messageLayoutStatus,
      @NonNull Button msgAddBtn, @NonNull LinearLayout msgFaildLayout,
      @NonNull TextView msgNoticTv, @NonNull ProgressBar msgProgressBar,
      @NonNull LinearLayout rightMarginView, @NonNull CircularImageView rightMessageIvUserphoto,
      @NonNull LinearLayout rightMessageLayoutContentcontainer,
      @NonNull RelativeLayout rightMessageLayoutLeftcontainer,
      @NonNull LinearLayout rightMessageLayoutMessagecontainer,
      @NonNull TextView tvRedpacketcontent, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.chattingStatus = chattingStatus;
    this.ivMinRedpacket = ivMinRedpacket;
    this.ll = ll;
    this.messageHtvStatus = messageHtvStatus;
    this.messageLayoutStatus = messageLayoutStatus;
    this.msgAddBtn = msgAddBtn;
    this.msgFaildLayout = msgFaildLayout;
    this.msgNoticTv = msgNoticTv;
    this.msgProgressBar = msgProgressBar;
    this.rightMarginView = rightMarginView;
    this.rightMessageIvUserphoto = rightMessageIvUserphoto;
    this.rightMessageLayoutContentcontainer = rightMessageLayoutContentcontainer;
    this.rightMessageLayoutLeftcontainer = rightMessageLayoutLeftcontainer;
    this.rightMessageLayoutMessagecontainer = rightMessageLayoutMessagecontainer;
    this.tvRedpacketcontent = tvRedpacketcontent;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container. The caller must
   * add getRoot() to a parent itself.
   */
  @NonNull
  public static MessageGroupSendTemplateRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters suited to that parent's type.
   * Passing true for attachToParent requires a non-null parent, because addView is then called on
   * it.
   */
  @NonNull
  public static MessageGroupSendTemplateRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching. LayoutInflater.inflate returns the parent, not the
    // layout root, when it attaches itself, and bind needs the layout root.
    View root = inflater.inflate(R.layout.message_group_send_template_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order. For example, if chatting_status is found but
   * iv_min_redpacket is not, the break skips the constructor call with id still equal to
   * R.id.iv_min_redpacket. The exception then names that entry, and later views are never
   * searched.
   */
  @NonNull
  public static MessageGroupSendTemplateRedpacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    // The labeled block is left either by the return on success or by a break on the first missing
    // view. Only the break path reaches the exception after the block.
    missingId: {
      id = R.id.chatting_status;
      TextView chattingStatus = rootView.findViewById(id);
      if (chattingStatus == null) {
        break missingId;
      }

      id = R.id.iv_min_redpacket;
      ImageView ivMinRedpacket = rootView.findViewById(id);
      if (ivMinRedpacket == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.message_htv_status;
      HandyTextView messageHtvStatus = rootView.findViewById(id);
      if (messageHtvStatus == null) {
        break missingId;
      }

      id = R.id.message_layout_status;
      LinearLayout messageLayoutStatus = rootView.findViewById(id);
      if (messageLayoutStatus == null) {
        break missingId;
      }

      id = R.id.msg_add_btn;
      Button msgAddBtn = rootView.findViewById(id);
      if (msgAddBtn == null) {
        break missingId;
      }

      id = R.id.msg_faild_layout;
      LinearLayout msgFaildLayout = rootView.findViewById(id);
      if (msgFaildLayout == null) {
        break missingId;
      }

      id = R.id.msg_notic_tv;
      TextView msgNoticTv = rootView.findViewById(id);
      if (msgNoticTv == null) {
        break missingId;
      }

      id = R.id.msg_progress_Bar;
      ProgressBar msgProgressBar = rootView.findViewById(id);
      if (msgProgressBar == null) {
        break missingId;
      }

      id = R.id.right_margin_view;
      LinearLayout rightMarginView = rootView.findViewById(id);
      if (rightMarginView == null) {
        break missingId;
      }

      id = R.id.right_message_iv_userphoto;
      CircularImageView rightMessageIvUserphoto = rootView.findViewById(id);
      if (rightMessageIvUserphoto == null) {
        break missingId;
      }

      id = R.id.right_message_layout_contentcontainer;
      LinearLayout rightMessageLayoutContentcontainer = rootView.findViewById(id);
      if (rightMessageLayoutContentcontainer == null) {
        break missingId;
      }

      id = R.id.right_message_layout_leftcontainer;
      RelativeLayout rightMessageLayoutLeftcontainer = rootView.findViewById(id);
      if (rightMessageLayoutLeftcontainer == null) {
        break missingId;
      }

      id = R.id.right_message_layout_messagecontainer;
      LinearLayout rightMessageLayoutMessagecontainer = rootView.findViewById(id);
      if (rightMessageLayoutMessagecontainer == null) {
        break missingId;
      }

      id = R.id.tv_redpacketcontent;
      TextView tvRedpacketcontent = rootView.findViewById(id);
      if (tvRedpacketcontent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all sixteen lookups have passed. A root of
      // another type therefore fails here with a ClassCastException, not with the missing-view
      // message.
      return new MessageGroupSendTemplateRedpacketBinding((LinearLayout) rootView, chattingStatus,
          ivMinRedpacket, ll, messageHtvStatus, messageLayoutStatus, msgAddBtn, msgFaildLayout,
          msgNoticTv, msgProgressBar, rightMarginView, rightMessageIvUserphoto,
          rightMessageLayoutContentcontainer, rightMessageLayoutLeftcontainer,
          rightMessageLayoutMessagecontainer, tvRedpacketcontent, tvStatus);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. One absent view makes the whole bind call fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
