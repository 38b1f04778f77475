/*
 * Binds the popup_game_mining layout, a ConstraintLayout root with eleven required children: two
 * ImageViews, a RecyclerView, six TextViews, a plain View and a ViewFlipper. Both inflate
 * overloads create the views from the resource and pass them to bind, which can also wrap a tree
 * inflated elsewhere. bind looks the children up one at a time in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it throws with the resource name of the first
 * ID that failed. The fields are final and set once, so later code reads them without checking for
 * null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupGameMiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMiningHelp;

  @NonNull
  public final ImageView ivMiningMvp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final ViewFlipper viewfli;

  private PopupGameMiningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMiningHelp, @NonNull ImageView ivMiningMvp,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChongzhi, @NonNull TextView tvCost,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvWin, @NonNull View viewTitle, @NonNull ViewFlipper viewfli) {
    this.rootView = rootView;
    this.ivMiningHelp = ivMiningHelp;
    this.ivMiningMvp = ivMiningMvp;
    this.recyclerView = recyclerView;
    this.tvChongzhi = tvChongzhi;
    this.tvCost = tvCost;
    this.tvInfo = tvInfo;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvWin = tvWin;
    this.viewTitle = viewTitle;
    this.viewfli = viewfli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters. Attaching is
    // handled next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_game_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameMiningBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and a break jumps past the return. A tree missing both
    // tv_cost and tv_win therefore reports only tv_cost, the one checked first.
    missingId: {
      id = R.id.iv_mining_help;
      ImageView ivMiningHelp = rootView.findViewById(id);
      if (ivMiningHelp == null) {
        break missingId;
      }

      id = R.id.iv_mining_mvp;
      ImageView ivMiningMvp = rootView.findViewById(id);
      if (ivMiningMvp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = rootView.findViewById(id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Declared as View, so this lookup accepts whatever view class carries the view_title ID.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewfli;
      ViewFlipper viewfli = rootView.findViewById(id);
      if (viewfli == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top view type throws
      // ClassCastException after all lookups succeed.
      return new PopupGameMiningBinding((ConstraintLayout) rootView, ivMiningHelp, ivMiningMvp,
          recyclerView, tvChongzhi, tvCost, tvInfo, tvTitle1, tvTitle2, tvWin, viewTitle, viewfli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from getResourceName, so it shows the ID's name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
