/*
 * Binds the item_tixian layout, a LinearLayout root, to seven children: four TextViews, a plain
 * View, an ImageView and a FrameLayout. Callers go through inflate, which creates the tree, or
 * call bind on a tree they already have. bind searches for each id in turn and builds the instance
 * only when all seven are found; otherwise it throws, naming the first missing one.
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

public final class ItemTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView itemCheck;

  /**
   * itemRoot is a FrameLayout child found by id under the LinearLayout root, and is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final TextView itemTypename;

  @NonNull
  public final TextView itemUsercard;

  @NonNull
  public final TextView itemUsername;

  private ItemTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAdd,
      @NonNull View itemBg, @NonNull ImageView itemCheck, @NonNull FrameLayout itemRoot,
      @NonNull TextView itemTypename, @NonNull TextView itemUsercard,
      @NonNull TextView itemUsername) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemBg = itemBg;
    this.itemCheck = itemCheck;
    this.itemRoot = itemRoot;
    this.itemTypename = itemTypename;
    this.itemUsercard = itemUsercard;
    this.itemUsername = itemUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. Attaching is done separately below
    // and requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order, from item_add to item_username, and each assigns
    // id first. So if item_check is missing, item_add and item_bg were already found, the last
    // four are skipped, and the message names item_check.
    missingId: {
      id = R.id.item_add;
      TextView itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_bg;
      View itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_check;
      ImageView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_root;
      FrameLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.item_typename;
      TextView itemTypename = rootView.findViewById(id);
      if (itemTypename == null) {
        break missingId;
      }

      id = R.id.item_usercard;
      TextView itemUsercard = rootView.findViewById(id);
      if (itemUsercard == null) {
        break missingId;
      }

      id = R.id.item_username;
      TextView itemUsername = rootView.findViewById(id);
      if (itemUsername == null) {
        break missingId;
      }

      // All seven children exist at this point, and the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemTixianBinding((LinearLayout) rootView, itemAdd, itemBg, itemCheck, itemRoot,
          itemTypename, itemUsercard, itemUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
