/*
 * Binds the item_callrecord layout: a ConstraintLayout root with a CircularImageView, three
 * TextViews and an ImageView, plus the root again as itemRoot. inflate builds the tree, and bind
 * resolves the five children by id in order, so callers get final typed fields for one row. A
 * missing child ends bind with a NullPointerException naming its resource.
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
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ItemCallrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView itemHead;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemNick;

  /**
   * The same object as rootView; bind assigns the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivTag;

  private ItemCallrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView itemHead, @NonNull TextView itemInfo, @NonNull TextView itemNick,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView itemTime, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemInfo = itemInfo;
    this.itemNick = itemNick;
    this.itemRoot = itemRoot;
    this.itemTime = itemTime;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself; when attachToParent is true, parent must
    // not be null for the addView below.
    View root = inflater.inflate(R.layout.item_callrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallrecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break reports the view that was missing, for example
    // item_time if the first three were found.
    missingId: {
      id = R.id.item_head;
      CircularImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = rootView.findViewById(id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      // Needs no lookup or null check, so id is not changed here; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      return new ItemCallrecordBinding((ConstraintLayout) rootView, itemHead, itemInfo, itemNick,
          itemRoot, itemTime, ivTag);
    }
    // The resource name of the failed id tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
