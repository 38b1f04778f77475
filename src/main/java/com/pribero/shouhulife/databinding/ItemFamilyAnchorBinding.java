/*
 * Binds the item_family_anchor layout: a ConstraintLayout root with six children, one
 * RoundedImageView and five TextViews. inflate creates the tree, optionally attaches it, then
 * calls bind. bind resolves the children by id in the order iv_head, tv_jifen, tv_level_f,
 * tv_level_m, tv_nick, tv_time. The constructor stores them as final fields that callers read
 * directly.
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

public final class ItemFamilyAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLevelF;

  @NonNull
  public final TextView tvLevelM;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemFamilyAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvJifen, @NonNull TextView tvLevelF,
      @NonNull TextView tvLevelM, @NonNull TextView tvNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvJifen = tvJifen;
    this.tvLevelF = tvLevelF;
    this.tvLevelM = tvLevelM;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent still supplies LayoutParams for the
    // root. attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_family_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    // Lookups stop at the first null: with tv_level_f and tv_nick both missing, 'id' holds
    // tv_level_f when the block is left, and only that name reaches the exception.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_level_f;
      TextView tvLevelF = rootView.findViewById(id);
      if (tvLevelF == null) {
        break missingId;
      }

      id = R.id.tv_level_m;
      TextView tvLevelM = rootView.findViewById(id);
      if (tvLevelM == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all six lookups, so a root of another type throws
      // ClassCastException only once every child is known to exist.
      return new ItemFamilyAnchorBinding((ConstraintLayout) rootView, ivHead, tvJifen, tvLevelF,
          tvLevelM, tvNick, tvTime);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in "id/tv_time",
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
