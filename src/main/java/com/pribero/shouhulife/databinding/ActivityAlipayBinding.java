/*
 * Gives typed, non-null references to the 23 child views of the activity_alipay layout, plus its
 * LinearLayout root. Every instance is created through bind: the inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root on. bind resolves each id in turn
 * inside that tree and passes the results by position to the private constructor. If a view is
 * missing, it stops at the first one and throws a NullPointerException naming it. Holding the
 * instance keeps the views reachable without repeated findViewById searches.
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

/**
 * The constructor is private and only bind calls it, after its null checks. So every field of an
 * instance is non-null and belongs to the same inflated tree.
 */
public final class ActivityAlipayBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is the class bind expects. findViewById's result is cast on
   * assignment, so a layout view of another class under the same id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText alipayAuthcode;

  @NonNull
  public final EditText alipayCard;

  @NonNull
  public final TextView alipayGetcode;

  @NonNull
  public final EditText alipayHomeName;

  @NonNull
  public final LinearLayout alipayLlAccount;

  @NonNull
  public final LinearLayout alipayLlUsername;

  @NonNull
  public final LinearLayout alipayLlWeixincode;

  @NonNull
  public final EditText alipayPhone;

  @NonNull
  public final TextView alipayPhoneT;

  @NonNull
  public final TextView alipayTvCodeinfo;

  @NonNull
  public final LinearLayout alipayWeixin;

  @NonNull
  public final ImageView alipayWeixincheck;

  @NonNull
  public final Button alipayWeixincodeimage;

  @NonNull
  public final LinearLayout alipayZfb;

  @NonNull
  public final ImageView alipayZfbcheck;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvGoneName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView updateCompeletTv;

  @NonNull
  public final TextView withdrawCard;

  @NonNull
  public final TextView withdrawName;

  @NonNull
  public final TextView withdrawType;

  @NonNull
  public final RelativeLayout withdrawTypeinfo;

  /**
   * Parameters are positional and many share a type (nine TextViews, five LinearLayouts, four
   * EditTexts). Swapping two of the same type, here or in bind's call, still compiles but binds
   * views to the wrong fields.
   */
  private ActivityAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayAuthcode,
      @NonNull EditText alipayCard, @NonNull TextView alipayGetcode,
      @NonNull EditText alipayHomeName, @NonNull LinearLayout alipayLlAccount,
      @NonNull LinearLayout alipayLlUsername, @NonNull LinearLayout alipayLlWeixincode,
      @NonNull EditText alipayPhone, @NonNull TextView alipayPhoneT,
      @NonNull TextView alipayTvCodeinfo, @NonNull LinearLayout alipayWeixin,
      @NonNull ImageView alipayWeixincheck, @NonNull Button alipayWeixincodeimage,
      @NonNull LinearLayout alipayZfb, @NonNull ImageView alipayZfbcheck, @NonNull ImageView btBack,
      @NonNull TextView tvGoneName, @NonNull TextView tvTips, @NonNull TextView updateCompeletTv,
      @NonNull TextView withdrawCard, @NonNull TextView withdrawName, @NonNull TextView withdrawType,
      @NonNull RelativeLayout withdrawTypeinfo) {
    this.rootView = rootView;
    this.alipayAuthcode = alipayAuthcode;
    this.alipayCard = alipayCard;
    this.alipayGetcode = alipayGetcode;
    this.alipayHomeName = alipayHomeName;
    this.alipayLlAccount = alipayLlAccount;
    this.alipayLlUsername = alipayLlUsername;
    this.alipayLlWeixincode = alipayLlWeixincode;
    this.alipayPhone = alipayPhone;
    this.alipayPhoneT = alipayPhoneT;
    this.alipayTvCodeinfo = alipayTvCodeinfo;
    this.alipayWeixin = alipayWeixin;
    this.alipayWeixincheck = alipayWeixincheck;
    this.alipayWeixincodeimage = alipayWeixincodeimage;
    this.alipayZfb = alipayZfb;
    this.alipayZfbcheck = alipayZfbcheck;
    this.btBack = btBack;
    this.tvGoneName = tvGoneName;
    this.tvTips = tvTips;
    this.updateCompeletTv = updateCompeletTv;
    this.withdrawCard = withdrawCard;
    this.withdrawName = withdrawName;
    this.withdrawType = withdrawType;
    this.withdrawTypeinfo = withdrawTypeinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_alipay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // Lookups run in field order and the first null breaks out. If alipay_card and tv_tips were
    // both absent, the message would name only alipay_card, and the later ids would not be
    // searched.
    missingId: {
      id = R.id.alipay_authcode;
      EditText alipayAuthcode = rootView.findViewById(id);
      if (alipayAuthcode == null) {
        break missingId;
      }

      id = R.id.alipay_card;
      EditText alipayCard = rootView.findViewById(id);
      if (alipayCard == null) {
        break missingId;
      }

      id = R.id.alipay_getcode;
      TextView alipayGetcode = rootView.findViewById(id);
      if (alipayGetcode == null) {
        break missingId;
      }

      id = R.id.alipay_homeName;
      EditText alipayHomeName = rootView.findViewById(id);
      if (alipayHomeName == null) {
        break missingId;
      }

      id = R.id.alipay_ll_account;
      LinearLayout alipayLlAccount = rootView.findViewById(id);
      if (alipayLlAccount == null) {
        break missingId;
      }

      id = R.id.alipay_ll_username;
      LinearLayout alipayLlUsername = rootView.findViewById(id);
      if (alipayLlUsername == null) {
        break missingId;
      }

      id = R.id.alipay_ll_weixincode;
      LinearLayout alipayLlWeixincode = rootView.findViewById(id);
      if (alipayLlWeixincode == null) {
        break missingId;
      }

      id = R.id.alipay_phone;
      EditText alipayPhone = rootView.findViewById(id);
      if (alipayPhone == null) {
        break missingId;
      }

      id = R.id.alipay_phone_t;
      TextView alipayPhoneT = rootView.findViewById(id);
      if (alipayPhoneT == null) {
        break missingId;
      }

      id = R.id.alipay_tv_codeinfo;
      TextView alipayTvCodeinfo = rootView.findViewById(id);
      if (alipayTvCodeinfo == null) {
        break missingId;
      }

      id = R.id.alipay_weixin;
      LinearLayout alipayWeixin = rootView.findViewById(id);
      if (alipayWeixin == null) {
        break missingId;
      }

      id = R.id.alipay_weixincheck;
      ImageView alipayWeixincheck = rootView.findViewById(id);
      if (alipayWeixincheck == null) {
        break missingId;
      }

      // This id must resolve to a Button or a subclass of it, unlike the two check views, which
      // are ImageViews.
      id = R.id.alipay_weixincodeimage;
      Button alipayWeixincodeimage = rootView.findViewById(id);
      if (alipayWeixincodeimage == null) {
        break missingId;
      }

      id = R.id.alipay_zfb;
      LinearLayout alipayZfb = rootView.findViewById(id);
      if (alipayZfb == null) {
        break missingId;
      }

      id = R.id.alipay_zfbcheck;
      ImageView alipayZfbcheck = rootView.findViewById(id);
      if (alipayZfbcheck == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so ids also used in other layouts
      // resolve to this layout's view.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_gone_name;
      TextView tvGoneName = rootView.findViewById(id);
      if (tvGoneName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.update_compelet_tv;
      TextView updateCompeletTv = rootView.findViewById(id);
      if (updateCompeletTv == null) {
        break missingId;
      }

      id = R.id.withdraw_card;
      TextView withdrawCard = rootView.findViewById(id);
      if (withdrawCard == null) {
        break missingId;
      }

      id = R.id.withdraw_name;
      TextView withdrawName = rootView.findViewById(id);
      if (withdrawName == null) {
        break missingId;
      }

      id = R.id.withdraw_type;
      TextView withdrawType = rootView.findViewById(id);
      if (withdrawType == null) {
        break missingId;
      }

      id = R.id.withdraw_typeinfo;
      RelativeLayout withdrawTypeinfo = rootView.findViewById(id);
      if (withdrawTypeinfo == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityAlipayBinding((LinearLayout) rootView, alipayAuthcode, alipayCard,
          alipayGetcode, alipayHomeName, alipayLlAccount, alipayLlUsername, alipayLlWeixincode,
          alipayPhone, alipayPhoneT, alipayTvCodeinfo, alipayWeixin, alipayWeixincheck,
          alipayWeixincodeimage, alipayZfb, alipayZfbcheck, btBack, tvGoneName, tvTips,
          updateCompeletTv, withdrawCard, withdrawName, withdrawType, withdrawTypeinfo);
    }
    // id still holds the failing lookup's value, so the resource name points to that view, for
    // example com.pribero.shouhulife:id/alipay_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is "Missing required view with ID: "
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
