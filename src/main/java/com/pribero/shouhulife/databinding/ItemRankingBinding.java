/*
 * Binds the item_ranking layout, a ConstraintLayout root with a RoundedImageView and four
 * TextViews. bind looks up item_head, tv_care, tv_item_id, tv_item_right and tv_number in that
 * order. The first null result ends the search and leads to a NullPointerException naming that id.
 * Only a full set of five reaches the private constructor. Both inflate overloads inflate
 * item_ranking and then call bind.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final TextView tvItemRight;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so bind is the only path that creates a binding, and every argument it passes has
   * already been checked for null.
   */
  private ItemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemHead, @NonNull TextView tvCare, @NonNull TextView tvItemId,
      @NonNull TextView tvItemRight, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.tvCare = tvCare;
    this.tvItemId = tvItemId;
    this.tvItemRight = tvItemRight;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // Example: if only tv_item_right is missing, the first three lookups succeed, id becomes
    // tv_item_right, and that name appears in the thrown message.
    missingId: {
      id = R.id.item_head;
      RoundedImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.tv_care;
      TextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_item_id;
      TextView tvItemId = rootView.findViewById(id);
      if (tvItemId == null) {
        break missingId;
      }

      id = R.id.tv_item_right;
      TextView tvItemRight = rootView.findViewById(id);
      if (tvItemRight == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemRankingBinding((ConstraintLayout) rootView, itemHead, tvCare, tvItemId,
          tvItemRight, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
