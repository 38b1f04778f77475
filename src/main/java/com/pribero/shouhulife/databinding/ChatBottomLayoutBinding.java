/*
 * Binds chat_bottom_layout, a RelativeLayout root with three TextViews found under pop_cancel,
 * pop_copy and pop_delete. The inflate overloads build the tree and forward the root to bind. bind
 * looks up the three children in that order and stops at the first missing one, throwing a
 * NullPointerException that names its resource.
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

public final class ChatBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popCopy;

  @NonNull
  public final TextView popDelete;

  /**
   * Only bind calls this, after every argument has been found non-null. All three views are
   * TextViews, so their order here and in bind's call must match.
   */
  private ChatBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popCopy, @NonNull TextView popDelete) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popCopy = popCopy;
    this.popDelete = popDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pop_cancel is also an ID in chat_select_pictureor_video_layout. findViewById searches only
      // below this root, so each binding gets its own view.
      id = R.id.pop_cancel;
      TextView popCancel = (TextView) rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_copy;
      TextView popCopy = (TextView) rootView.findViewById(id);
      if (popCopy == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      TextView popDelete = (TextView) rootView.findViewById(id);
      if (popDelete == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root class throws ClassCastException
      // instead of the missing-view error.
      return new ChatBottomLayoutBinding((RelativeLayout) rootView, popCancel, popCopy, popDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
