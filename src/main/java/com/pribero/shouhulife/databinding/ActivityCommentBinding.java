/*
 * Gives typed access to the views of the activity_comment layout so callers need not look each one
 * up by id. Either inflate overload builds the layout and passes its root to bind, which checks
 * that every required child exists and then calls the private constructor. bind can also be called
 * on its own for a view inflated elsewhere. An instance only stores the references it was given.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageView commentLeftSlidmenuImg;

  @NonNull
  public final TextView commentTitleSend;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final RelativeLayout dynamicTopLayout;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText commentEdit,
      @NonNull ImageView commentLeftSlidmenuImg, @NonNull TextView commentTitleSend,
      @NonNull TextView commentTitleText, @NonNull RelativeLayout dynamicTopLayout) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.commentLeftSlidmenuImg = commentLeftSlidmenuImg;
    this.commentTitleSend = commentTitleSend;
    this.commentTitleText = commentTitleText;
    this.dynamicTopLayout = dynamicTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below,
    // and passing true therefore needs a non-null parent. The parent is still handed to the
    // inflater so its layout params can apply to the new root.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was missing.
    // For example, if comment_edit is found but comment_left_slidmenu_img is not, the message
    // names comment_left_slidmenu_img.
    missingId: {
      id = R.id.comment_edit;
      EditText commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_left_slidmenu_img;
      ImageView commentLeftSlidmenuImg = rootView.findViewById(id);
      if (commentLeftSlidmenuImg == null) {
        break missingId;
      }

      id = R.id.comment_title_send;
      TextView commentTitleSend = rootView.findViewById(id);
      if (commentTitleSend == null) {
        break missingId;
      }

      id = R.id.comment_title_text;
      TextView commentTitleText = rootView.findViewById(id);
      if (commentTitleText == null) {
        break missingId;
      }

      id = R.id.dynamic_top_layout;
      RelativeLayout dynamicTopLayout = rootView.findViewById(id);
      if (dynamicTopLayout == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityCommentBinding((RelativeLayout) rootView, commentEdit,
          commentLeftSlidmenuImg, commentTitleSend, commentTitleText, dynamicTopLayout);
    }
    // The resource name puts a readable id into the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
