/*
 * Binds the item_dymanic_comment1 layout, a comment row with a LinearLayout root holding an
 * emoticon-capable content text, a nickname, a rounded avatar and a time label. inflate builds the
 * tree, adds it to a parent only on request, and then calls bind. bind looks up the four children
 * in the order content, nickname, head, time. It throws a NullPointerException naming the first
 * one that is absent, so callers either get every field non-null or no binding at all.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemDymanicComment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonsTextView dynamicCommentItemContent;

  @NonNull
  public final TextView dynamicCommentItemNickname;

  @NonNull
  public final RoundedImageView dynamicItemHead;

  @NonNull
  public final TextView dynamicItemTime;

  private ItemDymanicComment1Binding(@NonNull LinearLayout rootView,
      @NonNull EmoticonsTextView dynamicCommentItemContent,
      @NonNull TextView dynamicCommentItemNickname, @NonNull RoundedImageView dynamicItemHead,
      @NonNull TextView dynamicItemTime) {
    this.rootView = rootView;
    this.dynamicCommentItemContent = dynamicCommentItemContent;
    this.dynamicCommentItemNickname = dynamicCommentItemNickname;
    this.dynamicItemHead = dynamicItemHead;
    this.dynamicItemTime = dynamicItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDymanicComment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the row's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDymanicComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the method returns the comment row itself; the parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_dymanic_comment1, parent, false);
    // Passing true with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDymanicComment1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dynamic_comment_item_content;
      // The generic findViewById casts to EmoticonsTextView on assignment, so a view of another
      // class under this ID throws ClassCastException, not the missing-view message.
      EmoticonsTextView dynamicCommentItemContent = rootView.findViewById(id);
      if (dynamicCommentItemContent == null) {
        break missingId;
      }

      id = R.id.dynamic_comment_item_nickname;
      TextView dynamicCommentItemNickname = rootView.findViewById(id);
      if (dynamicCommentItemNickname == null) {
        break missingId;
      }

      id = R.id.dynamic_item_head;
      // The avatar is searched after the content and nickname, so it is reported only if those two
      // were found.
      RoundedImageView dynamicItemHead = rootView.findViewById(id);
      if (dynamicItemHead == null) {
        break missingId;
      }

      id = R.id.dynamic_item_time;
      TextView dynamicItemTime = rootView.findViewById(id);
      if (dynamicItemTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root class throws ClassCastException here.
      return new ItemDymanicComment1Binding((LinearLayout) rootView, dynamicCommentItemContent,
          dynamicCommentItemNickname, dynamicItemHead, dynamicItemTime);
    }
    // id holds the last ID assigned before the break; e.g. if the head and time views are both
    // absent, only dynamic_item_head is named because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
