/*
 * Binds the message_text layout, whose root is itself the EmoticonsTextView. bind does no id
 * lookup and only casts the view it is given. getRoot and messageEtvMsgtext therefore refer to the
 * same object, and changes made through either one show in the other.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;

public final class MessageTextBinding implements ViewBinding {
  @NonNull
  private final EmoticonsTextView rootView;

  @NonNull
  public final EmoticonsTextView messageEtvMsgtext;

  private MessageTextBinding(@NonNull EmoticonsTextView rootView,
      @NonNull EmoticonsTextView messageEtvMsgtext) {
    this.rootView = rootView;
    this.messageEtvMsgtext = messageEtvMsgtext;
  }

  @Override
  @NonNull
  public EmoticonsTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected with a NullPointerException carrying the message rootView. A root that
   * is not an EmoticonsTextView fails the cast with ClassCastException.
   */
  @NonNull
  public static MessageTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmoticonsTextView messageEtvMsgtext = (EmoticonsTextView) rootView;

    return new MessageTextBinding((EmoticonsTextView) rootView, messageEtvMsgtext);
  }
}
