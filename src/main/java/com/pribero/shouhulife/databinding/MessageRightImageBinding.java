/*
 * Binds the message_right_image layout. Its RelativeLayout root holds one PorterShapeImageView
 * under the id message_iv_msgimage. inflate loads the layout detached, optionally attaches it, and
 * delegates to bind. bind either returns a complete binding or throws a NullPointerException
 * naming the missing id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class MessageRightImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PorterShapeImageView messageIvMsgimage;

  private MessageRightImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterShapeImageView messageIvMsgimage) {
    this.rootView = rootView;
    this.messageIvMsgimage = messageIvMsgimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MessageRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so inflate returns the layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.message_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * message_iv_msgimage is also the id MessageImageBinding looks up there as a RoundedImageView.
   * Binding a tree whose view under that id is of another class fails with ClassCastException, not
   * with the missing-view exception.
   */
  @NonNull
  public static MessageRightImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.message_iv_msgimage;
      PorterShapeImageView messageIvMsgimage = rootView.findViewById(id);
      if (messageIvMsgimage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new MessageRightImageBinding((RelativeLayout) rootView, messageIvMsgimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
