/*
 * Wraps the views of layout message_group_receive_template_zhiboshare in one object of typed final
 * fields, so callers reach them without their own findViewById calls. Both inflate overloads end
 * in bind. bind looks up seven ids under the root in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class MessageGroupReceiveTemplateZhiboshareBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout, and is handed out only by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, by bind, after a non-null lookup, so holders can read them
   * without null checks.
   */
  @NonNull
  public final TextView chattingStatus;

  @NonNull
  public final TextView imageCoinNum;

  @NonNull
  public final RoundedImageView leftMessageIvUserphoto;

  @NonNull
  public final LinearLayout leftMessageLayoutContentcontainer;

  @NonNull
  public final RoundedImageView leftShareHead;

  @NonNull
  public final ProgressBar msgProgressBar;

  @NonNull
  public final TextView tvContentshare;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found under rootView.
   */
  private MessageGroupReceiveTemplateZhiboshareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chattingStatus, @NonNull TextView imageCoinNum,
      @NonNull RoundedImageView leftMessageIvUserphoto,
      @NonNull LinearLayout leftMessageLayoutContentcontainer,
      @NonNull RoundedImageView leftShareHead, @NonNull ProgressBar msgProgressBar,
      @NonNull TextView tvContentshare) {
    this.rootView = rootView;
    this.chattingStatus = chattingStatus;
    this.imageCoinNum = imageCoinNum;
    this.leftMessageIvUserphoto = leftMessageIvUserphoto;
    this.leftMessageLayoutContentcontainer = leftMessageLayoutContentcontainer;
    this.leftShareHead = leftShareHead;
    this.msgProgressBar = msgProgressBar;
    this.tvContentshare = tvContentshare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupReceiveTemplateZhiboshareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams, and the view
    // is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupReceiveTemplateZhiboshareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and any attaching
    // is done by hand below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.message_group_receive_template_zhiboshare, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupReceiveTemplateZhiboshareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it still holds the id that came back null. For
    // example, if chatting_status is found but image_coin_num is not, the block exits with id
    // equal to R.id.image_coin_num. The label may share its name with the String below because
    // Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.chatting_status;
      // findViewById matches rootView itself as well as any of its descendants.
      TextView chattingStatus = rootView.findViewById(id);
      if (chattingStatus == null) {
        break missingId;
      }

      id = R.id.image_coin_num;
      TextView imageCoinNum = rootView.findViewById(id);
      if (imageCoinNum == null) {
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

      id = R.id.left_share_head;
      RoundedImageView leftShareHead = rootView.findViewById(id);
      if (leftShareHead == null) {
        break missingId;
      }

      id = R.id.msg_progress_Bar;
      ProgressBar msgProgressBar = rootView.findViewById(id);
      if (msgProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_contentshare;
      TextView tvContentshare = rootView.findViewById(id);
      if (tvContentshare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and that is checked
      // only after all seven lookups pass.
      return new MessageGroupReceiveTemplateZhiboshareBinding((LinearLayout) rootView,
          chattingStatus, imageCoinNum, leftMessageIvUserphoto, leftMessageLayoutContentcontainer,
          leftShareHead, msgProgressBar, tvContentshare);
    }
    // getResourceName gives the full package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
