/*
 * Gives typed access to the views of the message_group_send_template_vipshare layout. It follows
 * the same flow as the other bindings here: inflate loads the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind resolves thirteen views by id.
 * Eleven of those ids are shared with the red-packet template binding, and the two tv_contentvip
 * ids are its own. The first lookup that returns null ends the search and produces a
 * NullPointerException carrying that id's resource name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Each instance wraps exactly one inflated tree, and getRoot returns its top-level LinearLayout.
 */
public final class MessageGroupSendTemplateVipshareBinding implements ViewBinding {
  /**
   * The root passed to bind. Every public field below was found by searching under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chattingStatus;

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
  public final TextView tvContentvip;

  @NonNull
  public final TextView tvContentvipTitle;

  /**
   * Only bind calls this constructor. The argument order in bind's return statement must stay
   * aligned with these positional parameters, since several share a type and a swap would not be
   * caught at compile time.
   */
  private MessageGroupSendTemplateVipshareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chattingStatus, @NonNull HandyTextView messageHtvStatus,
      @NonNull LinearLayout messageLayoutStatus, @NonNull Button msgAddBtn,
      @NonNull LinearLayout msgFaildLayout, @NonNull TextView msgNoticTv,
      @NonNull ProgressBar msgProgressBar, @NonNull LinearLayout rightMarginView,
      @NonNull CircularImageView rightMessageIvUserphoto,
      @NonNull LinearLayout rightMessageLayoutContentcontainer,
      @NonNull RelativeLayout rightMessageLayoutLeftcontainer, @NonNull TextView tvContentvip,
      @NonNull TextView tvContentvipTitle) {
    this.rootView = rootView;
    this.chattingStatus = chattingStatus;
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
    this.tvContentvip = tvContentvip;
    this.tvContentvipTitle = tvContentvipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no parent-specific layout parameters are created. The caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static MessageGroupSendTemplateVipshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets the inflater generate matching layout parameters even when
   * attachToParent is false. When it is true, parent must not be null, because addView is called
   * on it.
   */
  @NonNull
  public static MessageGroupSendTemplateVipshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so inflate returns the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.message_group_send_template_vipshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups go in the order written and stop at the first null. For example, with every view
   * present except tv_contentvip_title, all twelve earlier lookups succeed and the exception names
   * tv_contentvip_title.
   */
  @NonNull
  public static MessageGroupSendTemplateVipshareBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    // Success leaves this block through the return. A break leaves it with id naming the view that
    // was not found.
    missingId: {
      id = R.id.chatting_status;
      TextView chattingStatus = rootView.findViewById(id);
      if (chattingStatus == null) {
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

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new MessageGroupSendTemplateVipshareBinding((LinearLayout) rootView, chattingStatus,
          messageHtvStatus, messageLayoutStatus, msgAddBtn, msgFaildLayout, msgNoticTv,
          msgProgressBar, rightMarginView, rightMessageIvUserphoto,
          rightMessageLayoutContentcontainer, rightMessageLayoutLeftcontainer, tvContentvip,
          tvContentvipTitle);
    }
    // The numeric id is converted to its resource name so the error message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
