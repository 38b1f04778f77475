/*
 * Gives typed access to the views of the activity_deposit layout: fifteen required children under
 * a LinearLayout root, most of them TextViews plus a few ImageViews. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by id in a fixed order and builds
 * the instance only if none is missing. The object keeps only these final references.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException once every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositAll;

  @NonNull
  public final TextView depositAll2;

  @NonNull
  public final TextView depositDay2;

  @NonNull
  public final TextView depositMoney2;

  @NonNull
  public final TextView depositMothe2;

  @NonNull
  public final ImageView ivIconMobi;

  @NonNull
  public final ImageView ivIconMobi1;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvIconMobi;

  @NonNull
  public final TextView tvIconMobi1;

  @NonNull
  public final TextView tvIconMobi11;

  @NonNull
  public final TextView tvIconMobi12;

  @NonNull
  public final TextView tvTixian2;

  @NonNull
  public final TextView tvZhangdan;

  /**
   * Parameters follow the same order as the lookups in bind. Many of them share the TextView type,
   * so a reordering would still compile while binding fields to the wrong views.
   */
  private ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView depositAll,
      @NonNull TextView depositAll2, @NonNull TextView depositDay2,
      @NonNull TextView depositMoney2, @NonNull TextView depositMothe2,
      @NonNull ImageView ivIconMobi, @NonNull ImageView ivIconMobi1, @NonNull ImageView titleLeft,
      @NonNull TextView tvChongzhi, @NonNull TextView tvIconMobi, @NonNull TextView tvIconMobi1,
      @NonNull TextView tvIconMobi11, @NonNull TextView tvIconMobi12, @NonNull TextView tvTixian2,
      @NonNull TextView tvZhangdan) {
    this.rootView = rootView;
    this.depositAll = depositAll;
    this.depositAll2 = depositAll2;
    this.depositDay2 = depositDay2;
    this.depositMoney2 = depositMoney2;
    this.depositMothe2 = depositMothe2;
    this.ivIconMobi = ivIconMobi;
    this.ivIconMobi1 = ivIconMobi1;
    this.titleLeft = titleLeft;
    this.tvChongzhi = tvChongzhi;
    this.tvIconMobi = tvIconMobi;
    this.tvIconMobi1 = tvIconMobi1;
    this.tvIconMobi11 = tvIconMobi11;
    this.tvIconMobi12 = tvIconMobi12;
    this.tvTixian2 = tvTixian2;
    this.tvZhangdan = tvZhangdan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller gets an unattached root that it
    // must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does. So a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id of the current step, so after a break it names the failing view.
    // Checks run in the order written, so with both tv_chongzhi and tv_zhangdan absent, only
    // tv_chongzhi is reported.
    missingId: {
      id = R.id.deposit_all;
      // The generic findViewById casts to the declared type, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      TextView depositAll = rootView.findViewById(id);
      if (depositAll == null) {
        break missingId;
      }

      id = R.id.deposit_all2;
      TextView depositAll2 = rootView.findViewById(id);
      if (depositAll2 == null) {
        break missingId;
      }

      id = R.id.deposit_day2;
      TextView depositDay2 = rootView.findViewById(id);
      if (depositDay2 == null) {
        break missingId;
      }

      id = R.id.deposit_money2;
      TextView depositMoney2 = rootView.findViewById(id);
      if (depositMoney2 == null) {
        break missingId;
      }

      id = R.id.deposit_mothe2;
      TextView depositMothe2 = rootView.findViewById(id);
      if (depositMothe2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_mobi;
      ImageView ivIconMobi = rootView.findViewById(id);
      if (ivIconMobi == null) {
        break missingId;
      }

      id = R.id.iv_icon_mobi1;
      ImageView ivIconMobi1 = rootView.findViewById(id);
      if (ivIconMobi1 == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_icon_mobi;
      TextView tvIconMobi = rootView.findViewById(id);
      if (tvIconMobi == null) {
        break missingId;
      }

      id = R.id.tv_icon_mobi1;
      TextView tvIconMobi1 = rootView.findViewById(id);
      if (tvIconMobi1 == null) {
        break missingId;
      }

      id = R.id.tv_icon_mobi11;
      TextView tvIconMobi11 = rootView.findViewById(id);
      if (tvIconMobi11 == null) {
        break missingId;
      }

      id = R.id.tv_icon_mobi12;
      TextView tvIconMobi12 = rootView.findViewById(id);
      if (tvIconMobi12 == null) {
        break missingId;
      }

      id = R.id.tv_tixian2;
      TextView tvTixian2 = rootView.findViewById(id);
      if (tvTixian2 == null) {
        break missingId;
      }

      id = R.id.tv_zhangdan;
      TextView tvZhangdan = rootView.findViewById(id);
      if (tvZhangdan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the root cast happens at this point.
      return new ActivityDepositBinding((LinearLayout) rootView, depositAll, depositAll2,
          depositDay2, depositMoney2, depositMothe2, ivIconMobi, ivIconMobi1, titleLeft,
          tvChongzhi, tvIconMobi, tvIconMobi1, tvIconMobi11, tvIconMobi12, tvTixian2, tvZhangdan);
    }
    // Runs only after a break. getResourceName turns the integer id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
