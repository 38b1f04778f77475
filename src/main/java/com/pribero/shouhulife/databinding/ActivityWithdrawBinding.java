/*
 * Binds R.layout.activity_withdraw into thirteen typed view fields under a LinearLayout root: an
 * ImageView, nine TextViews, a Button, an EditText and a RelativeLayout. inflate produces the view
 * tree, and bind resolves each field by ID in declaration order, constructing the binding only
 * when every lookup succeeds. The root itself gets no ID lookup; bind casts the passed view to
 * LinearLayout and stores it for getRoot. At the first missing ID, binding stops with a
 * NullPointerException naming that resource, so callers never see a partly filled binding.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The exact view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final Button updateCompeletTv;

  @NonNull
  public final TextView withdrawCard;

  @NonNull
  public final EditText withdrawCount;

  @NonNull
  public final TextView withdrawErrorcount;

  @NonNull
  public final TextView withdrawName;

  @NonNull
  public final TextView withdrawTips;

  @NonNull
  public final TextView withdrawType;

  @NonNull
  public final RelativeLayout withdrawZhifubao;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvRecord, @NonNull Button updateCompeletTv, @NonNull TextView withdrawCard,
      @NonNull EditText withdrawCount, @NonNull TextView withdrawErrorcount,
      @NonNull TextView withdrawName, @NonNull TextView withdrawTips, @NonNull TextView withdrawType,
      @NonNull RelativeLayout withdrawZhifubao) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvCoin = tvCoin;
    this.tvCoinInfo = tvCoinInfo;
    this.tvMoney = tvMoney;
    this.tvRecord = tvRecord;
    this.updateCompeletTv = updateCompeletTv;
    this.withdrawCard = withdrawCard;
    this.withdrawCount = withdrawCount;
    this.withdrawErrorcount = withdrawErrorcount;
    this.withdrawName = withdrawName;
    this.withdrawTips = withdrawTips;
    this.withdrawType = withdrawType;
    this.withdrawZhifubao = withdrawZhifubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout root; a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which needs a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_info;
      TextView tvCoinInfo = rootView.findViewById(id);
      if (tvCoinInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.update_compelet_tv;
      // findViewById is generic, so this assignment casts to Button; a view with this ID of
      // another type throws ClassCastException instead of being reported as missing.
      Button updateCompeletTv = rootView.findViewById(id);
      if (updateCompeletTv == null) {
        break missingId;
      }

      id = R.id.withdraw_card;
      TextView withdrawCard = rootView.findViewById(id);
      if (withdrawCard == null) {
        break missingId;
      }

      id = R.id.withdraw_count;
      EditText withdrawCount = rootView.findViewById(id);
      if (withdrawCount == null) {
        break missingId;
      }

      id = R.id.withdraw_errorcount;
      TextView withdrawErrorcount = rootView.findViewById(id);
      if (withdrawErrorcount == null) {
        break missingId;
      }

      id = R.id.withdraw_name;
      TextView withdrawName = rootView.findViewById(id);
      if (withdrawName == null) {
        break missingId;
      }

      id = R.id.withdraw_tips;
      TextView withdrawTips = rootView.findViewById(id);
      if (withdrawTips == null) {
        break missingId;
      }

      id = R.id.withdraw_type;
      TextView withdrawType = rootView.findViewById(id);
      if (withdrawType == null) {
        break missingId;
      }

      id = R.id.withdraw_zhifubao;
      // This is the last lookup: reaching the constructor below requires all twelve child IDs to
      // resolve.
      RelativeLayout withdrawZhifubao = rootView.findViewById(id);
      if (withdrawZhifubao == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is unchecked and happens only here, after every child
      // has been found.
      return new ActivityWithdrawBinding((LinearLayout) rootView, cancel, tvCoin, tvCoinInfo,
          tvMoney, tvRecord, updateCompeletTv, withdrawCard, withdrawCount, withdrawErrorcount,
          withdrawName, withdrawTips, withdrawType, withdrawZhifubao);
    }
    // Only the first missing ID is named; for example, with withdraw_card and withdraw_type both
    // absent, withdraw_card is checked earlier and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
