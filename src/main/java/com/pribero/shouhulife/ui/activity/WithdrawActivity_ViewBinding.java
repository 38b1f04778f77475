/*
 * Binds WithdrawActivity's annotated fields to views found by id in a source view, and wires three
 * clickable views to tixianClick, backClick and recordClick. The one-argument constructor uses the
 * activity window's decor view as that source. unbind reverses the work: it nulls every bound
 * field, detaches the click listeners and marks the binding cleared so it cannot be undone twice.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * Held only so unbind can remove the click listener it set on this view.
   */
  private View view2131298335;

  private View view2131296427;

  private View view2131298076;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.withdraw_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.withdraw_name, "field 'tvName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.withdraw_card, "field 'tvCard'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.withdraw_tips, "field 'tvTips'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.withdraw_count, "field 'etCount'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.withdraw_errorcount, "field 'tvError'", TextView.class);
    target.llZhifubao = Utils.findRequiredViewAsType(source, R.id.withdraw_zhifubao, "field 'llZhifubao'", RelativeLayout.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves both the button field and the tixianClick handler, so the same view is
    // cast and then given the listener.
    view = Utils.findRequiredView(source, R.id.update_compelet_tv, "field 'button' and method 'tixianClick'");
    target.button = Utils.castView(view, R.id.update_compelet_tv, "field 'button'", Button.class);
    view2131298335 = view;
    // DebouncingOnClickListener drops a click that comes right after another, which keeps a quick
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianClick();
      }
    });
    target.tvCoinInfo = Utils.findRequiredViewAsType(source, R.id.tv_coin_info, "field 'tvCoinInfo'", TextView.class);
    // This view and the record view have no field; only their listeners are kept through the
    // stored view references.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'backClick'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'recordClick'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvName = null;
    target.tvCard = null;
    target.tvTips = null;
    target.etCount = null;
    target.tvError = null;
    target.llZhifubao = null;
    target.tvCoin = null;
    target.tvMoney = null;
    target.button = null;
    target.tvCoinInfo = null;

    // Removing the listeners stops the views from calling back into the activity after it is
    // released.
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
  }
}
