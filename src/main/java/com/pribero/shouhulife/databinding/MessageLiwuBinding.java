/*
 * Binds the message_liwu layout under a ConstraintLayout root, exposing an ImageView, a
 * HandyTextView, two TextViews and a plain View. inflate loads the layout detached, adds it to the
 * parent only when asked, and hands the root to bind. bind finds the five views in declaration
 * order and stops at the first absent one. It then reports that view's resource name in a
 * NullPointerException.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.HandyTextView;

public final class MessageLiwuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiwuImg;

  @NonNull
  public final HandyTextView messageTimestampHtvTime;

  @NonNull
  public final TextView tvLiwuLeft;

  @NonNull
  public final TextView tvLiwuRight;

  /**
   * Typed as plain View, so any view carrying view_content_liwu satisfies this lookup whatever its
   * class.
   */
  @NonNull
  public final View viewContentLiwu;

  /**
   * Private and positional. tvLiwuLeft and tvLiwuRight share a type, so swapping their order here
   * or in bind would compile but bind them the wrong way round.
   */
  private MessageLiwuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLiwuImg,
      @NonNull HandyTextView messageTimestampHtvTime, @NonNull TextView tvLiwuLeft,
      @NonNull TextView tvLiwuRight, @NonNull View viewContentLiwu) {
    this.rootView = rootView;
    this.ivLiwuImg = ivLiwuImg;
    this.messageTimestampHtvTime = messageTimestampHtvTime;
    this.tvLiwuLeft = tvLiwuLeft;
    this.tvLiwuRight = tvLiwuRight;
    this.viewContentLiwu = viewContentLiwu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLiwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MessageLiwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.message_liwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_liwu_img and message_timestamp_htv_time are found but tv_liwu_left is not,
   * id holds R.id.tv_liwu_left at the break. The last two views are never searched.
   */
  @NonNull
  public static MessageLiwuBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_liwu_img;
      ImageView ivLiwuImg = rootView.findViewById(id);
      if (ivLiwuImg == null) {
        break missingId;
      }

      id = R.id.message_timestamp_htv_time;
      HandyTextView messageTimestampHtvTime = rootView.findViewById(id);
      if (messageTimestampHtvTime == null) {
        break missingId;
      }

      id = R.id.tv_liwu_left;
      TextView tvLiwuLeft = rootView.findViewById(id);
      if (tvLiwuLeft == null) {
        break missingId;
      }

      id = R.id.tv_liwu_right;
      TextView tvLiwuRight = rootView.findViewById(id);
      if (tvLiwuRight == null) {
        break missingId;
      }

      id = R.id.view_content_liwu;
      View viewContentLiwu = rootView.findViewById(id);
      if (viewContentLiwu == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups pass. A root of another
      // type throws ClassCastException here.
      return new MessageLiwuBinding((ConstraintLayout) rootView, ivLiwuImg, messageTimestampHtvTime,
          tvLiwuLeft, tvLiwuRight, viewContentLiwu);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
