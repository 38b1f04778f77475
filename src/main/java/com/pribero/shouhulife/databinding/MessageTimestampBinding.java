/*
 * Binds the message_timestamp layout, whose root is itself the HandyTextView. bind performs no
 * lookup and only checks for null and casts. The single field and getRoot refer to the same
 * object, so text set through either one shows in the other.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.HandyTextView;

public final class MessageTimestampBinding implements ViewBinding {
  @NonNull
  private final HandyTextView rootView;

  @NonNull
  public final HandyTextView messageTimestampHtvTime;

  private MessageTimestampBinding(@NonNull HandyTextView rootView,
      @NonNull HandyTextView messageTimestampHtvTime) {
    this.rootView = rootView;
    this.messageTimestampHtvTime = messageTimestampHtvTime;
  }

  @Override
  @NonNull
  public HandyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static MessageTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException with the message rootView. A root that is not a
   * HandyTextView throws ClassCastException at the cast.
   */
  @NonNull
  public static MessageTimestampBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HandyTextView messageTimestampHtvTime = (HandyTextView) rootView;

    return new MessageTimestampBinding((HandyTextView) rootView, messageTimestampHtvTime);
  }
}
