/*
 * Binds a message_group_receive_template_private view tree: a LinearLayout root plus eighteen
 * descendant views, including a Button, a ProgressBar, nested LinearLayouts, a RelativeLayout and
 * the custom HandyTextView and RoundedImageView types. inflate builds the tree without letting the
 * inflater attach it and always passes the layout's own root to bind; bind can also wrap a tree
 * inflated elsewhere. bind looks up all eighteen ids in a fixed order and either returns a binding
 * with every field set or throws on the first absent id. The fields are final and set only by the
 * private constructor, so a binding never changes which views it points to.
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

public final class MessageGroupReceiveTemplatePrivateBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chattingStatus;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The view under message_htv_status must be a HandyTextView or subclass; any other class makes
   * the assignment in bind fail with ClassCastException instead of the missing-view error.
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

  @NonNull
  public final TextView msgProgressBarText;

  @NonNull
  public final LinearLayout rightMarginView;

  @NonNull
  public final ImageView rightMessageIvLock;

  /**
   * This and rightMessageIvUserphoto share a type but come from different ids, so swapping their
   * ids in bind would compile and silently swap the images they control.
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
   * Private, so instances only come from bind after every lookup succeeded. Arguments are
   * positional and many neighbours share a type, such as the five TextView parameters, so the call
   * in bind must keep this order or fields would point at the wrong views without any error.
   */
  private MessageGroupReceiveTemplatePrivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chattingStatus, @NonNull ImageView ivPlay,
      @NonNull HandyTextView messageHtvStatus, @NonNull LinearLayout messageLayoutStatus,
      @NonNull Button msgAddBtn, @NonNull LinearLayout msgFaildLayout, @NonNull TextView msgNoticTv,
      @NonNull ProgressBar msgProgressBar, @NonNull TextView msgProgressBarText,
      @NonNull LinearLayout rightMarginView, @NonNull ImageView rightMessageIvLock,
      @NonNull RoundedImageView rightMessageIvPrivate,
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
  public static MessageGroupReceiveTemplatePrivateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root has no container layout params and must be added to a
    // view by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupReceiveTemplatePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root, which bind needs; inflating
    // with true would return the parent instead. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_group_receive_template_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupReceiveTemplatePrivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below with id still set to the lookup that
    // failed; the lookups run in this order, so only the first absent id is reported.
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

      // msg_progress_Bar and msg_progress_Bar_text are separate ids despite the shared prefix, and
      // the layout must contain both.
      id = R.id.msg_progress_Bar;
      ProgressBar msgProgressBar = rootView.findViewById(id);
      if (msgProgressBar == null) {
        break missingId;
      }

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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after all eighteen
      // lookups have already succeeded.
      return new MessageGroupReceiveTemplatePrivateBinding((LinearLayout) rootView, chattingStatus,
          ivPlay, messageHtvStatus, messageLayoutStatus, msgAddBtn, msgFaildLayout, msgNoticTv,
          msgProgressBar, msgProgressBarText, rightMarginView, rightMessageIvLock,
          rightMessageIvPrivate, rightMessageIvUserphoto, rightMessageLayoutContentcontainer,
          rightMessageLayoutLeftcontainer, rightMessageLayoutMessagecontainer,
          rightMessageTvLock, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name; for example, if msg_add_btn is
    // absent, lookups stop there, later ids are never checked, and the message names msg_add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
