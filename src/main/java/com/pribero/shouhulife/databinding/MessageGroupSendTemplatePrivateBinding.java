/*
 * Binds the eighteen views of layout message_group_send_template_private under a LinearLayout root
 * to public final fields. It shares most ids with MessageGroupSendTemplateBinding but looks up
 * iv_play in place of iv_bg and adds five more: msg_progress_Bar_text, right_message_iv_lock,
 * right_message_iv_private, right_message_tv_lock and tv_status. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves every id in a fixed order and calls the
 * private constructor only when none is missing. The first missing id stops the lookups and is
 * reported in a NullPointerException, so callers either get a complete binding or none.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class MessageGroupSendTemplatePrivateBinding implements ViewBinding {
  /**
   * The root is returned by getRoot as LinearLayout, matching the cast bind applies before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * After construction every public field is non-null, because bind breaks out before calling the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final TextView chattingStatus;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Must be a HandyTextView, or a subclass, in the layout. Another TextView type at
   * message_htv_status makes bind throw ClassCastException rather than the missing-view exception.
   */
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

  /**
   * msg_progress_Bar_text is a separate id from msg_progress_Bar, so both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextView msgProgressBarText;

  @NonNull
  public final LinearLayout rightMarginView;

  @NonNull
  public final ImageView rightMessageIvLock;

  /**
   * rightMessageIvPrivate and rightMessageIvUserphoto are both RoundedImageView but come from
   * different ids, so swapping their ids in the layout would bind them the wrong way round without
   * any error.
   */
  @NonNull
  public final RoundedImageView rightMessageIvPrivate;

  @NonNull
  public final RoundedImageView rightMessageIvUserphoto;

  @NonNull
  public final LinearLayout rightMessageLayoutContentcontainer;

  @NonNull
  public final RelativeLayout rightMessageLayoutLeftcontainer;

  @NonNull
  public final LinearLayout rightMessageLayoutMessagecontainer;

  @NonNull
  public final TextView rightMessageTvLock;

  @NonNull
  public final TextView tvStatus;

  /**
   * Nineteen parameters in the same order as bind passes them, the root first. Adding a view means
   * changing the field list, this signature, the assignments and the call in bind together.
   */
  private MessageGroupSendTemplatePrivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chattingStatus, @NonNull ImageView ivPlay,
      @NonNull HandyTextView messageHtvStatus, @NonNull LinearLayout messageLayoutStatus,
      @NonNull Button msgAddBtn, @NonNull LinearLayout msgFaildLayout,
      @NonNull TextView msgNoticTv, @NonNull ProgressBar msgProgressBar,
      @NonNull TextView msgProgressBarText, @NonNull LinearLayout rightMarginView,
      @NonNull ImageView rightMessageIvLock, @NonNull RoundedImageView rightMessageIvPrivate,
      @NonNull RoundedImageView rightMessageIvUserphoto,
      @NonNull LinearLayout rightMessageLayoutContentcontainer,
      @NonNull RelativeLayout rightMessageLayoutLeftcontainer,
      @NonNull LinearLayout rightMessageLayoutMessagecontainer,
      @NonNull TextView rightMessageTvLock, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.chattingStatus = chattingStatus;
    this.ivPlay = ivPlay;
    this.messageHtvStatus = messageHtvStatus;
    this.messageLayoutStatus = messageLayoutStatus;
    this.msgAddBtn = msgAddBtn;
    this.msgFaildLayout = msgFaildLayout;
    this.msgNoticTv = msgNoticTv;
    this.msgProgressBar = msgProgressBar;
    this.msgProgressBarText = msgProgressBarText;
    this.rightMarginView = rightMarginView;
    this.rightMessageIvLock = rightMessageIvLock;
    this.rightMessageIvPrivate = rightMessageIvPrivate;
    this.rightMessageIvUserphoto = rightMessageIvUserphoto;
    this.rightMessageLayoutContentcontainer = rightMessageLayoutContentcontainer;
    this.rightMessageLayoutLeftcontainer = rightMessageLayoutLeftcontainer;
    this.rightMessageLayoutMessagecontainer = rightMessageLayoutMessagecontainer;
    this.rightMessageTvLock = rightMessageTvLock;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupSendTemplatePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupSendTemplatePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root. Attaching happens
    // separately, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.message_group_send_template_private, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupSendTemplatePrivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id on the failing view. For
    // example, if all ids through right_message_iv_lock are found but right_message_iv_private is
    // not, id ends as R.id.right_message_iv_private, and the five later lookups are skipped.
    missingId: {
      id = R.id.chatting_status;
      TextView chattingStatus = rootView.findViewById(id);
      if (chattingStatus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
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

      // Looked up right after msg_progress_Bar, so if both are missing, the error names
      // msg_progress_Bar.
      id = R.id.msg_progress_Bar_text;
      TextView msgProgressBarText = rootView.findViewById(id);
      if (msgProgressBarText == null) {
        break missingId;
      }

      id = R.id.right_margin_view;
      LinearLayout rightMarginView = rootView.findViewById(id);
      if (rightMarginView == null) {
        break missingId;
      }

      id = R.id.right_message_iv_lock;
      ImageView rightMessageIvLock = rootView.findViewById(id);
      if (rightMessageIvLock == null) {
        break missingId;
      }

      id = R.id.right_message_iv_private;
      RoundedImageView rightMessageIvPrivate = rootView.findViewById(id);
      if (rightMessageIvPrivate == null) {
        break missingId;
      }

      id = R.id.right_message_iv_userphoto;
      RoundedImageView rightMessageIvUserphoto = rootView.findViewById(id);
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

      id = R.id.right_message_tv_lock;
      TextView rightMessageTvLock = rootView.findViewById(id);
      if (rightMessageTvLock == null) {
        break missingId;
      }

      // tv_status is the last lookup, so it is reported only when all seventeen earlier views were
      // found.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eighteen lookups succeed. A root of another
      // class throws ClassCastException here, not the missing-view exception.
      return new MessageGroupSendTemplatePrivateBinding((LinearLayout) rootView, chattingStatus,
          ivPlay, messageHtvStatus, messageLayoutStatus, msgAddBtn, msgFaildLayout, msgNoticTv,
          msgProgressBar, msgProgressBarText, rightMarginView, rightMessageIvLock,
          rightMessageIvPrivate, rightMessageIvUserphoto, rightMessageLayoutContentcontainer,
          rightMessageLayoutLeftcontainer, rightMessageLayoutMessagecontainer, rightMessageTvLock,
          tvStatus);
    }
    // getResourceName returns the package:type/entry form of id. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view. Fixing that one and rebinding may reveal
    // the next missing id in order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
