/*
 * Binds the item_ranklistfrg layout, a ConstraintLayout root with a RoundedImageView and four
 * TextViews. bind resolves ranklist_head, tv_rank_coin, tv_rank_name, tv_rank_num and tv_userid in
 * turn. It stops at the first absent view and throws a NullPointerException that names it. With
 * all five found, it builds the binding through the private constructor. The inflate overloads
 * create the tree and then call bind.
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

public final class ItemRanklistfrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ranklistHead;

  @NonNull
  public final TextView tvRankCoin;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserid;

  /**
   * Four parameters share the TextView type, so the argument order in bind's return statement must
   * match these parameters or the fields get the wrong views.
   */
  private ItemRanklistfrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ranklistHead, @NonNull TextView tvRankCoin,
      @NonNull TextView tvRankName, @NonNull TextView tvRankNum, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ranklistHead = ranklistHead;
    this.tvRankCoin = tvRankCoin;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanklistfrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRanklistfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // ConstraintLayout; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranklistfrg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanklistfrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.ranklist_head;
      RoundedImageView ranklistHead = rootView.findViewById(id);
      if (ranklistHead == null) {
        break missingId;
      }

      id = R.id.tv_rank_coin;
      TextView tvRankCoin = rootView.findViewById(id);
      if (tvRankCoin == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, so every @NonNull field holds
      // a real view.
      return new ItemRanklistfrgBinding((ConstraintLayout) rootView, ranklistHead, tvRankCoin,
          tvRankName, tvRankNum, tvUserid);
    }
    // id still holds the failed lookup's id here; for example, it is tv_rank_name when the first
    // two views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
