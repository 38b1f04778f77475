/*
 * Binds the aty_ranking layout, rooted at a ConstraintLayout, to nineteen typed fields, among them
 * three numbered sets of item_head, tv_user_nick and tv_user_ranking views suffixed 1 to 3. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each view by id in a
 * fixed order and assigns it to a local of the field's type. It throws a NullPointerException
 * naming the first id not found, so an instance exists only when all nineteen views are present.
 * The fields are set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * A view binding implementation for layout {@code R.layout.aty_ranking}.
 * This class is not meant to be instantiated directly.
 */
public final class AtyRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView, so the view under item_head1 must be that class or the assignment in bind
   * throws ClassCastException; the same holds for itemHead2 and itemHead3.
   */
  @NonNull
  public final RoundedImageView itemHead1;

  @NonNull
  public final RoundedImageView itemHead2;

  @NonNull
  public final RoundedImageView itemHead3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRankingDay;

  @NonNull
  public final TextView tvRankingMonth;

  @NonNull
  public final TextView tvRankingWeek;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Typed as plain View, so any view class with id tv_title1_view satisfies it; tvTitle2View and
   * viewBg are typed the same way.
   */
  @NonNull
  public final View tvTitle1View;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View tvTitle2View;

  @NonNull
  public final TextView tvUserNick1;

  @NonNull
  public final TextView tvUserNick2;

  @NonNull
  public final TextView tvUserNick3;

  @NonNull
  public final TextView tvUserRanking1;

  @NonNull
  public final TextView tvUserRanking2;

  @NonNull
  public final TextView tvUserRanking3;

  @NonNull
  public final View viewBg;

  /**
   * Private: only bind creates instances, after all nineteen lookups returned non-null.
   */
  private AtyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemHead1, @NonNull RoundedImageView itemHead2,
      @NonNull RoundedImageView itemHead3, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRankingDay,
      @NonNull TextView tvRankingMonth, @NonNull TextView tvRankingWeek,
      @NonNull TextView tvTitle1, @NonNull View tvTitle1View, @NonNull TextView tvTitle2,
      @NonNull View tvTitle2View, @NonNull TextView tvUserNick1, @NonNull TextView tvUserNick2,
      @NonNull TextView tvUserNick3, @NonNull TextView tvUserRanking1,
      @NonNull TextView tvUserRanking2, @NonNull TextView tvUserRanking3, @NonNull View viewBg) {
    this.rootView = rootView;
    this.itemHead1 = itemHead1;
    this.itemHead2 = itemHead2;
    this.itemHead3 = itemHead3;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvRankingDay = tvRankingDay;
    this.tvRankingMonth = tvRankingMonth;
    this.tvRankingWeek = tvRankingWeek;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1View = tvTitle1View;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2View = tvTitle2View;
    this.tvUserNick1 = tvUserNick1;
    this.tvUserNick2 = tvUserNick2;
    this.tvUserNick3 = tvUserNick3;
    this.tvUserRanking1 = tvUserRanking1;
    this.tvUserRanking2 = tvUserRanking2;
    this.tvUserRanking3 = tvUserRanking3;
    this.viewBg = viewBg;
  }

  /**
   * Returns the ConstraintLayout root, which is the same view bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent, the root's layout_* attributes
   * are not applied.
   */
  @NonNull
  public static AtyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create matching LayoutParams while returning the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.aty_ranking, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing these ids; findViewById searches
   * the root and all descendants and returns the first depth-first match if an id repeats.
   */
  @NonNull
  public static AtyRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits this block past the return and lands on the throw, with id set to the failed
    // lookup. For example, with tv_ranking_week missing, the seven lookups before it succeed, id
    // becomes R.id.tv_ranking_week, and the message names it.
    missingId: {
      id = R.id.item_head1;
      RoundedImageView itemHead1 = rootView.findViewById(id);
      if (itemHead1 == null) {
        break missingId;
      }

      id = R.id.item_head2;
      RoundedImageView itemHead2 = rootView.findViewById(id);
      if (itemHead2 == null) {
        break missingId;
      }

      id = R.id.item_head3;
      RoundedImageView itemHead3 = rootView.findViewById(id);
      if (itemHead3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ranking_day;
      TextView tvRankingDay = rootView.findViewById(id);
      if (tvRankingDay == null) {
        break missingId;
      }

      id = R.id.tv_ranking_month;
      TextView tvRankingMonth = rootView.findViewById(id);
      if (tvRankingMonth == null) {
        break missingId;
      }

      id = R.id.tv_ranking_week;
      TextView tvRankingWeek = rootView.findViewById(id);
      if (tvRankingWeek == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Being a plain View, this lookup can fail only by returning null, never by a cast.
      id = R.id.tv_title1_view;
      View tvTitle1View = rootView.findViewById(id);
      if (tvTitle1View == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title2_view;
      View tvTitle2View = rootView.findViewById(id);
      if (tvTitle2View == null) {
        break missingId;
      }

      id = R.id.tv_user_nick1;
      TextView tvUserNick1 = rootView.findViewById(id);
      if (tvUserNick1 == null) {
        break missingId;
      }

      id = R.id.tv_user_nick2;
      TextView tvUserNick2 = rootView.findViewById(id);
      if (tvUserNick2 == null) {
        break missingId;
      }

      id = R.id.tv_user_nick3;
      TextView tvUserNick3 = rootView.findViewById(id);
      if (tvUserNick3 == null) {
        break missingId;
      }

      id = R.id.tv_user_ranking1;
      TextView tvUserRanking1 = rootView.findViewById(id);
      if (tvUserRanking1 == null) {
        break missingId;
      }

      id = R.id.tv_user_ranking2;
      TextView tvUserRanking2 = rootView.findViewById(id);
      if (tvUserRanking2 == null) {
        break missingId;
      }

      id = R.id.tv_user_ranking3;
      TextView tvUserRanking3 = rootView.findViewById(id);
      if (tvUserRanking3 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException only after every lookup has succeeded.
      return new AtyRankingBinding((ConstraintLayout) rootView, itemHead1, itemHead2, itemHead3,
          ivBack, recyclerView, tvRankingDay, tvRankingMonth, tvRankingWeek, tvTitle1,
          tvTitle1View, tvTitle2, tvTitle2View, tvUserNick1, tvUserNick2, tvUserNick3,
          tvUserRanking1, tvUserRanking2, tvUserRanking3, viewBg);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: …:id/tv_ranking_week".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
