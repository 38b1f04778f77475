/*
 * Binds the item_dymanic_comment layout: a LinearLayout comment row holding an emoticon-capable
 * content text, nickname, rounded avatar, time label and a reply-count text. inflate builds the
 * tree, attaches it only when asked, and passes it to bind. bind fetches the five children in
 * field order and stops at the first absent one, throwing a NullPointerException that carries that
 * view's resource name. Every public field is therefore non-null once a binding exists, and the
 * root returned by getRoot is the same view that was passed in.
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

public final class ItemDymanicCommentBinding implements ViewBinding {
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

  @NonNull
  public final TextView dynamicReplayNum;

  private ItemDymanicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonsTextView dynamicCommentItemContent,
      @NonNull TextView dynamicCommentItemNickname, @NonNull RoundedImageView dynamicItemHead,
      @NonNull TextView dynamicItemTime, @NonNull TextView dynamicReplayNum) {
    this.rootView = rootView;
    this.dynamicCommentItemContent = dynamicCommentItemContent;
    this.dynamicCommentItemNickname = dynamicCommentItemNickname;
    this.dynamicItemHead = dynamicItemHead;
    this.dynamicItemTime = dynamicItemTime;
    this.dynamicReplayNum = dynamicReplayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDymanicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDymanicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the row, not the parent; the parent, if any,
    // only shapes layout params.
    View root = inflater.inflate(R.layout.item_dymanic_comment, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDymanicCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dynamic_comment_item_content;
      // The type is checked by the cast on assignment: a view under this ID that is not an
      // EmoticonsTextView throws ClassCastException instead of reaching the null check.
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
      RoundedImageView dynamicItemHead = rootView.findViewById(id);
      if (dynamicItemHead == null) {
        break missingId;
      }

      id = R.id.dynamic_item_time;
      TextView dynamicItemTime = rootView.findViewById(id);
      if (dynamicItemTime == null) {
        break missingId;
      }

      // dynamic_replay_num is checked last, so its absence is reported only when all four earlier
      // views were found.
      id = R.id.dynamic_replay_num;
      TextView dynamicReplayNum = rootView.findViewById(id);
      if (dynamicReplayNum == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException.
      return new ItemDymanicCommentBinding((LinearLayout) rootView, dynamicCommentItemContent,
          dynamicCommentItemNickname, dynamicItemHead, dynamicItemTime, dynamicReplayNum);
    }
    // Reports the first failed lookup only; e.g. with dynamic_item_time and dynamic_replay_num
    // both absent, the message names dynamic_item_time because the search breaks there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
