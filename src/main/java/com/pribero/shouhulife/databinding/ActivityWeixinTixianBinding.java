/*
 * Binds R.layout.activity_weixin_tixian into ten typed view fields under a LinearLayout root: an
 * ImageView, a FrameLayout, six TextViews, a Button and an EditText. inflate creates the view tree
 * and hands the root to bind. bind resolves the required IDs in a fixed order and builds the
 * binding only after every one is found. A screen then reads and updates the views through the
 * fields and installs the layout through getRoot. Any missing ID ends binding with a
 * NullPointerException carrying that ID's resource name, so no field of a returned instance is
 * null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityWeixinTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final FrameLayout itemWeixin;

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
  public final EditText withdrawCount;

  @NonNull
  public final TextView withdrawErrorcount;

  @NonNull
  public final TextView withdrawTips;

  private ActivityWeixinTixianBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull FrameLayout itemWeixin, @NonNull TextView tvCoin, @NonNull TextView tvCoinInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvRecord, @NonNull Button updateCompeletTv,
      @NonNull EditText withdrawCount, @NonNull TextView withdrawErrorcount,
      @NonNull TextView withdrawTips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.itemWeixin = itemWeixin;
    this.tvCoin = tvCoin;
    this.tvCoinInfo = tvCoinInfo;
    this.tvMoney = tvMoney;
    this.tvRecord = tvRecord;
    this.updateCompeletTv = updateCompeletTv;
    this.withdrawCount = withdrawCount;
    this.withdrawErrorcount = withdrawErrorcount;
    this.withdrawTips = withdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching, if asked for, follows
    // separately.
    View root = inflater.inflate(R.layout.activity_weixin_tixian, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinTixianBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.item_weixin;
      // The generic findViewById casts to the declared type, so a view with this ID that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout itemWeixin = rootView.findViewById(id);
      if (itemWeixin == null) {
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
      Button updateCompeletTv = rootView.findViewById(id);
      if (updateCompeletTv == null) {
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

      id = R.id.withdraw_tips;
      TextView withdrawTips = rootView.findViewById(id);
      if (withdrawTips == null) {
        break missingId;
      }

      return new ActivityWeixinTixianBinding((LinearLayout) rootView, cancel, itemWeixin, tvCoin,
          tvCoinInfo, tvMoney, tvRecord, updateCompeletTv, withdrawCount, withdrawErrorcount,
          withdrawTips);
    }
    // getResourceName gives the ID in package:type/name form, so a missing withdraw_tips yields a
    // message ending in id/withdraw_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
