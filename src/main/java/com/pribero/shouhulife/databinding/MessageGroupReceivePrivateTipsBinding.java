/*
 * Inflates or binds the message group receive private tips layout, holding its ConstraintLayout
 * root, a RoundedImageView, a HandyTextView and a TextView. inflate creates the hierarchy,
 * optionally attaches it, and defers to bind. bind looks up left_message_iv_userphoto, then
 * message_timestamp_htv_time, then tv_privatetips, and builds the binding only when all three
 * exist. Otherwise it throws naming the first missing ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.HandyTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class MessageGroupReceivePrivateTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from the siyamed shapeimageview library; the binding holds the concrete
   * type, so its methods are available without casting.
   */
  @NonNull
  public final RoundedImageView leftMessageIvUserphoto;

  /**
   * HandyTextView is the app's own widget; callers use it through this field as that type.
   */
  @NonNull
  public final HandyTextView messageTimestampHtvTime;

  @NonNull
  public final TextView tvPrivatetips;

  private MessageGroupReceivePrivateTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView leftMessageIvUserphoto,
      @NonNull HandyTextView messageTimestampHtvTime, @NonNull TextView tvPrivatetips) {
    this.rootView = rootView;
    this.leftMessageIvUserphoto = leftMessageIvUserphoto;
    this.messageTimestampHtvTime = messageTimestampHtvTime;
    this.tvPrivatetips = tvPrivatetips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupReceivePrivateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupReceivePrivateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_group_receive_private_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupReceivePrivateTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.left_message_iv_userphoto;
    // Each lookup's generic result is cast on assignment, so a view with the right ID but another
    // class throws ClassCastException instead of counting as missing.
    RoundedImageView leftMessageIvUserphoto = rootView.findViewById(R.id.left_message_iv_userphoto);
    if (leftMessageIvUserphoto != null) {
      id = R.id.message_timestamp_htv_time;
      HandyTextView messageTimestampHtvTime = rootView.findViewById(R.id.message_timestamp_htv_time);
      if (messageTimestampHtvTime != null) {
        // Example: with the photo and timestamp views found but tv_privatetips absent, id holds
        // tv_privatetips when the chain falls through, and the exception names it.
        id = R.id.tv_privatetips;
        TextView tvPrivatetips = rootView.findViewById(R.id.tv_privatetips);
        if (tvPrivatetips != null) {
          // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
          // the cast.
          return new MessageGroupReceivePrivateTipsBinding((ConstraintLayout) rootView,
              leftMessageIvUserphoto, messageTimestampHtvTime, tvPrivatetips);
        }
      }
    }
    // id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
