/*
 * Binds chat_select_pictureor_video_layout: a RelativeLayout root with three TextViews under
 * pop_cancel, pop_img and pop_video. Either inflate overload inflates the layout and passes its
 * root to bind. bind fetches the three views in that order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ChatSelectPictureorVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popImg;

  @NonNull
  public final TextView popVideo;

  /**
   * All three view parameters are TextViews, so only argument order keeps popImg and popVideo from
   * being swapped; bind passes them in field order.
   */
  private ChatSelectPictureorVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popCancel, @NonNull TextView popImg, @NonNull TextView popVideo) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popImg = popImg;
    this.popVideo = popVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSelectPictureorVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSelectPictureorVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_select_pictureor_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSelectPictureorVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pop_cancel ID also appears in chat_bottom_layout, but the search is limited to this
      // root's subtree, so the two layouts never cross.
      id = R.id.pop_cancel;
      TextView popCancel = (TextView) rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_img;
      TextView popImg = (TextView) rootView.findViewById(id);
      if (popImg == null) {
        break missingId;
      }

      id = R.id.pop_video;
      TextView popVideo = (TextView) rootView.findViewById(id);
      if (popVideo == null) {
        break missingId;
      }

      return new ChatSelectPictureorVideoLayoutBinding((RelativeLayout) rootView, popCancel, popImg,
          popVideo);
    }
    // Reached only after a break, so id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
