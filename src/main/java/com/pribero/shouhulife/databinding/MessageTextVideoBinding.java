/*
 * Binds the message_text_video layout, a ConstraintLayout root holding a Button and an
 * EmoticonsTextView. inflate loads the layout without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up btn_join first and message_etv_msgtext
 * second. At the first one missing, it throws a NullPointerException that names it.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;

public final class MessageTextVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final EmoticonsTextView messageEtvMsgtext;

  private MessageTextVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJoin,
      @NonNull EmoticonsTextView messageEtvMsgtext) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.messageEtvMsgtext = messageEtvMsgtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static MessageTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the inflater returns the layout root instead of the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.message_text_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btn_join is absent, the break leaves id equal to R.id.btn_join, and
   * message_etv_msgtext is never searched.
   */
  @NonNull
  public static MessageTextVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.message_etv_msgtext;
      EmoticonsTextView messageEtvMsgtext = rootView.findViewById(id);
      if (messageEtvMsgtext == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new MessageTextVideoBinding((ConstraintLayout) rootView, btnJoin, messageEtvMsgtext);
    }
    // The numeric id becomes its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
