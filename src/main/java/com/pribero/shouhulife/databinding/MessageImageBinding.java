/*
 * Binds the message_image layout, whose RelativeLayout root holds one RoundedImageView found by
 * the id message_iv_msgimage. inflate loads the layout detached, optionally adds it to a parent,
 * and delegates to bind. bind throws a NullPointerException naming the id if the image view is
 * absent.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class MessageImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView messageIvMsgimage;

  private MessageImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView messageIvMsgimage) {
    this.rootView = rootView;
    this.messageIvMsgimage = messageIvMsgimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs only one lookup. If the view with that id exists but is not a RoundedImageView, the
   * assignment throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static MessageImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.message_iv_msgimage;
      RoundedImageView messageIvMsgimage = rootView.findViewById(id);
      if (messageIvMsgimage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after the lookup has succeeded.
      return new MessageImageBinding((RelativeLayout) rootView, messageIvMsgimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
