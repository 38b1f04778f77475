/*
 * Gives typed access to the thirteen views of layout message_group_send_template under a
 * LinearLayout root, sparing callers repeated findViewById calls and casts. Control flows from
 * either inflate overload into bind. bind resolves the ids one after another under the root and
 * passes them to the private constructor only when every one was found. A single absent view
 * aborts the whole binding with a NullPointerException naming that id, so a partly filled binding
 * never exists. The fields are final and assigned once, so the references held by an instance
 * never change.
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

public final class MessageGroupSendTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.chatting_status is also looked up by the receive template binding, so code handling
   * either layout finds this TextView under the same id.
   */
  @NonNull
  public final TextView chattingStatus;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the app's HandyTextView, so the layout must use that class, or a subclass, for
   * message_htv_status. A plain TextView there makes the assignment in bind throw
   * ClassCastException.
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
  public final LinearLayout rightMarginView;

  @NonNull
  public final RoundedImageView rightMessageIvUserphoto;

  @NonNull
  public final LinearLayout rightMessageLayoutContentcontainer;

  @NonNull
  public final RelativeLayout rightMessageLayoutLeftcontainer;

  @NonNull
  public final LinearLayout rightMessageLayoutMessagecontainer;

  /**
   * Takes the root plus thirteen views and stores them unchanged. It is reachable only from bind,
   * so the non-null checks have already run.
   */
  private MessageGroupSendTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chattingStatus, @NonNull ImageView ivBg,
      @NonNull HandyTextView messageHtvStatus, @NonNull LinearLayout messageLayoutStatus,
      @NonNull Button msgAddBtn, @NonNull LinearLayout msgFaildLayout,
      @NonNull TextView msgNoticTv, @NonNull ProgressBar msgProgressBar,
      @NonNull LinearLayout rightMarginView,
      @NonNull RoundedImageView rightMessageIvUserphoto,
      @NonNull LinearLayout rightMessageLayoutContentcontainer,
      @NonNull RelativeLayout rightMessageLayoutLeftcontainer,
      @NonNull LinearLayout rightMessageLayoutMessagecontainer) {
    this.rootView = rootView;
    this.chattingStatus = chattingStatus;
    this.ivBg = ivBg;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupSendTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given parent
    // LayoutParams, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupSendTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root even when
    // parent is given. The parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.message_group_send_template, parent, false);
    if (attachToParent) {
      // This is where a true attachToParent with a null parent fails, with NullPointerException,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupSendTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the assignments below decides which id is reported when several are missing.
    // For example, if both msg_add_btn and tv-free lookups after it fail, the break at msg_add_btn
    // leaves id equal to R.id.msg_add_btn, and later ids are never tried.
    missingId: {
      id = R.id.chatting_status;
      TextView chattingStatus = rootView.findViewById(id);
      if (chattingStatus == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      // The same R.id.msg_progress_Bar, capital B included, is used by the other message
      // templates. Renaming it in this layout alone still compiles, because R keeps the id, but
      // bind then fails here at runtime.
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

      // The cast is the last check: a root that is not a LinearLayout throws ClassCastException
      // even though every child view was found.
      return new MessageGroupSendTemplateBinding((LinearLayout) rootView, chattingStatus, ivBg,
          messageHtvStatus, messageLayoutStatus, msgAddBtn, msgFaildLayout, msgNoticTv,
          msgProgressBar, rightMarginView, rightMessageIvUserphoto,
          rightMessageLayoutContentcontainer, rightMessageLayoutLeftcontainer,
          rightMessageLayoutMessagecontainer);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example one ending in
    // id/msg_add_btn when the button lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
