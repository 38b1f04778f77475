/*
 * Binds the item_ranklist layout, whose root is a LinearLayout. bind first takes the root itself
 * as itemRoot, then looks up nine views by id in a fixed order. It stops at the first missing
 * view, so the error names that one. When all nine are present, it passes the root, itemRoot and
 * the nine views to the private constructor, giving a set of references that cannot change. The
 * two inflate overloads only produce the view tree before calling bind.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemRanklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root by a cast rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout ranklistItemNormal;

  @NonNull
  public final RoundedImageView ranklistItemNormalHead;

  @NonNull
  public final TextView ranklistItemNormalName;

  @NonNull
  public final TextView ranklistItemNormalNum;

  @NonNull
  public final TextView ranklistItemNormalToptext;

  @NonNull
  public final TextView ranklistItemNormalType;

  /**
   * Typed FrameLayout, so the view with id ranklist_item_top_head must be a FrameLayout, or bind
   * fails with ClassCastException at that lookup.
   */
  @NonNull
  public final FrameLayout ranklistItemTopHead;

  @NonNull
  public final ImageView ranklistItemTopThreeHead;

  @NonNull
  public final ImageView ranklistItemTopThreeHeadBg;

  @NonNull
  public final ImageView ranklistItemTopThreeTopimage;

  private ItemRanklistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull LinearLayout ranklistItemNormal, @NonNull RoundedImageView ranklistItemNormalHead,
      @NonNull TextView ranklistItemNormalName, @NonNull TextView ranklistItemNormalNum,
      @NonNull TextView ranklistItemNormalToptext, @NonNull TextView ranklistItemNormalType,
      @NonNull FrameLayout ranklistItemTopHead, @NonNull ImageView ranklistItemTopThreeHead,
      @NonNull ImageView ranklistItemTopThreeHeadBg,
      @NonNull ImageView ranklistItemTopThreeTopimage) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ranklistItemNormal = ranklistItemNormal;
    this.ranklistItemNormalHead = ranklistItemNormalHead;
    this.ranklistItemNormalName = ranklistItemNormalName;
    this.ranklistItemNormalNum = ranklistItemNormalNum;
    this.ranklistItemNormalToptext = ranklistItemNormalToptext;
    this.ranklistItemNormalType = ranklistItemNormalType;
    this.ranklistItemTopHead = ranklistItemTopHead;
    this.ranklistItemTopThreeHead = ranklistItemTopThreeHead;
    this.ranklistItemTopThreeHeadBg = ranklistItemTopThreeHeadBg;
    this.ranklistItemTopThreeTopimage = ranklistItemTopThreeTopimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout parameters on the root are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call, so the inflater returns the layout root, which
    // bind needs. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // This cast runs before any id is assigned and outside the null checks, so a root that is
      // not a LinearLayout throws ClassCastException, never the missing-view error.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break always leaves id naming the view that was
      // not found. For example, if ranklist_item_normal_num is absent, the first three lookups
      // pass and the message names ranklist_item_normal_num.
      id = R.id.ranklist_item_normal;
      LinearLayout ranklistItemNormal = rootView.findViewById(id);
      if (ranklistItemNormal == null) {
        break missingId;
      }

      id = R.id.ranklist_item_normal_head;
      RoundedImageView ranklistItemNormalHead = rootView.findViewById(id);
      if (ranklistItemNormalHead == null) {
        break missingId;
      }

      id = R.id.ranklist_item_normal_name;
      TextView ranklistItemNormalName = rootView.findViewById(id);
      if (ranklistItemNormalName == null) {
        break missingId;
      }

      id = R.id.ranklist_item_normal_num;
      TextView ranklistItemNormalNum = rootView.findViewById(id);
      if (ranklistItemNormalNum == null) {
        break missingId;
      }

      id = R.id.ranklist_item_normal_toptext;
      TextView ranklistItemNormalToptext = rootView.findViewById(id);
      if (ranklistItemNormalToptext == null) {
        break missingId;
      }

      id = R.id.ranklist_item_normal_type;
      TextView ranklistItemNormalType = rootView.findViewById(id);
      if (ranklistItemNormalType == null) {
        break missingId;
      }

      id = R.id.ranklist_item_top_head;
      FrameLayout ranklistItemTopHead = rootView.findViewById(id);
      if (ranklistItemTopHead == null) {
        break missingId;
      }

      // The three top_three lookups come last, so when a layout lacks them, any missing normal or
      // top_head view is still reported first.
      id = R.id.ranklist_item_top_three_head;
      ImageView ranklistItemTopThreeHead = rootView.findViewById(id);
      if (ranklistItemTopThreeHead == null) {
        break missingId;
      }

      id = R.id.ranklist_item_top_three_head_bg;
      ImageView ranklistItemTopThreeHeadBg = rootView.findViewById(id);
      if (ranklistItemTopThreeHeadBg == null) {
        break missingId;
      }

      id = R.id.ranklist_item_top_three_topimage;
      ImageView ranklistItemTopThreeTopimage = rootView.findViewById(id);
      if (ranklistItemTopThreeTopimage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share a type, such as the
      // four TextViews and three ImageViews, so a swap among them would still compile but bind the
      // wrong fields.
      return new ItemRanklistBinding((LinearLayout) rootView, itemRoot, ranklistItemNormal,
          ranklistItemNormalHead, ranklistItemNormalName, ranklistItemNormalNum,
          ranklistItemNormalToptext, ranklistItemNormalType, ranklistItemTopHead,
          ranklistItemTopThreeHead, ranklistItemTopThreeHeadBg, ranklistItemTopThreeTopimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
