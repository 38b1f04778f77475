/*
 * Gives typed access to the ConstraintLayout root of layout popup_live_ranking and sixteen views
 * inside it. These are cl_bg and iv_ranking_bg; three numbered RoundedImageView slots, each with a
 * tvHeadN and tvHeadNCost TextView; a RecyclerView; a SmartRefreshLayout; two ranking TextViews;
 * and a bottom LinearLayout. bind resolves all sixteen by id before anything is built, so no
 * binding exists with a view missing. inflate only prepares the tree and defers to bind.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PopupLiveRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id cl_bg. It is distinct from rootView, which is the tree
   * passed to bind and is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivRankingBg;

  /**
   * Slots 1 to 3 share their number with tvHeadN and tvHeadNCost, but the binding does not link
   * them, so callers must keep the numbers matched when filling them.
   */
  @NonNull
  public final RoundedImageView ivRoomHead1;

  @NonNull
  public final RoundedImageView ivRoomHead2;

  @NonNull
  public final RoundedImageView ivRoomHead3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead1Cost;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvHead2Cost;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final TextView tvHead3Cost;

  @NonNull
  public final TextView tvRankingAll;

  @NonNull
  public final TextView tvRankingDay;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * The parameters follow bind's lookup order, which is alphabetical by field name. Eight of them
   * are TextViews, so a misordered argument would still compile and silently bind the wrong view.
   * To add a view, change the field, this list and the call in bind together.
   */
  private PopupLiveRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivRankingBg,
      @NonNull RoundedImageView ivRoomHead1, @NonNull RoundedImageView ivRoomHead2,
      @NonNull RoundedImageView ivRoomHead3, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvHead1,
      @NonNull TextView tvHead1Cost, @NonNull TextView tvHead2, @NonNull TextView tvHead2Cost,
      @NonNull TextView tvHead3, @NonNull TextView tvHead3Cost, @NonNull TextView tvRankingAll,
      @NonNull TextView tvRankingDay, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivRankingBg = ivRankingBg;
    this.ivRoomHead1 = ivRoomHead1;
    this.ivRoomHead2 = ivRoomHead2;
    this.ivRoomHead3 = ivRoomHead3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvHead1 = tvHead1;
    this.tvHead1Cost = tvHead1Cost;
    this.tvHead2 = tvHead2;
    this.tvHead2Cost = tvHead2Cost;
    this.tvHead3 = tvHead3;
    this.tvHead3Cost = tvHead3Cost;
    this.tvRankingAll = tvRankingAll;
    this.tvRankingDay = tvRankingDay;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root's layout_ attributes have no parent to build params from and are
    // dropped.
    View root = inflater.inflate(R.layout.popup_live_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRankingBinding bind(@NonNull View rootView) {
    int id;
    // One absent id aborts the whole bind. Example: a tree lacking only view_bottom passes fifteen
    // checks, then breaks with id set to R.id.view_bottom.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_bg;
      ImageView ivRankingBg = rootView.findViewById(id);
      if (ivRankingBg == null) {
        break missingId;
      }

      id = R.id.iv_room_head1;
      // The assignment casts the result, so these three ids must hold RoundedImageView instances;
      // a plain ImageView here throws ClassCastException.
      RoundedImageView ivRoomHead1 = rootView.findViewById(id);
      if (ivRoomHead1 == null) {
        break missingId;
      }

      id = R.id.iv_room_head2;
      RoundedImageView ivRoomHead2 = rootView.findViewById(id);
      if (ivRoomHead2 == null) {
        break missingId;
      }

      id = R.id.iv_room_head3;
      RoundedImageView ivRoomHead3 = rootView.findViewById(id);
      if (ivRoomHead3 == null) {
        break missingId;
      }

      // findViewById searches only this rootView and its descendants, so other layouts can reuse
      // the names recyclerView and refreshLayout without affecting this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_head1;
      TextView tvHead1 = rootView.findViewById(id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_head1_cost;
      TextView tvHead1Cost = rootView.findViewById(id);
      if (tvHead1Cost == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = rootView.findViewById(id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_head2_cost;
      TextView tvHead2Cost = rootView.findViewById(id);
      if (tvHead2Cost == null) {
        break missingId;
      }

      id = R.id.tv_head3;
      TextView tvHead3 = rootView.findViewById(id);
      if (tvHead3 == null) {
        break missingId;
      }

      id = R.id.tv_head3_cost;
      TextView tvHead3Cost = rootView.findViewById(id);
      if (tvHead3Cost == null) {
        break missingId;
      }

      id = R.id.tv_ranking_all;
      TextView tvRankingAll = rootView.findViewById(id);
      if (tvRankingAll == null) {
        break missingId;
      }

      id = R.id.tv_ranking_day;
      TextView tvRankingDay = rootView.findViewById(id);
      if (tvRankingDay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every reference is non-null at this point, which the @NonNull marks on the fields rely on.
      return new PopupLiveRankingBinding((ConstraintLayout) rootView, clBg, ivRankingBg,
          ivRoomHead1, ivRoomHead2, ivRoomHead3, recyclerView, refreshLayout, tvHead1, tvHead1Cost,
          tvHead2, tvHead2Cost, tvHead3, tvHead3Cost, tvRankingAll, tvRankingDay, viewBottom);
    }
    // This is reached only through a break; id still holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
