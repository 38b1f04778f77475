/*
 * Binds the item_game_mining layout, whose ConstraintLayout root must contain one ImageView with
 * ID iv_item. The inflate overloads create the tree and pass it to bind, which throws if that view
 * is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemGameMiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  private ItemGameMiningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. A non-null parent only supplies
    // LayoutParams, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_game_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMiningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, but the labeled block still keeps its ID in id so the throw
      // below can name it.
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise a ClassCastException is raised
      // instead of the missing-ID error.
      return new ItemGameMiningBinding((ConstraintLayout) rootView, ivItem);
    }
    // Reached only when iv_item is absent; getResourceName turns the numeric ID into a readable
    // package:id/iv_item name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
