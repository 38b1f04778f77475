/*
 * Binds WithdrawalActivity's nine view fields from the given source view and wires bt_getbind to
 * bindClick and tx_view to tixianClick through debounced listeners. unbind clears all of it and
 * may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.TitleBar;

/**
 * Binds the views and click targets that WithdrawalActivity's @BindView and @OnClick annotations name.
 */
public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View btGetbindView;

  private View txViewView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The search starts at the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Field names and ids differ here, for example titleBar is found under gone_title and etCount
    // under et_zfb_money, so a layout change must keep these ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.gone_title, "field 'titleBar'", TitleBar.class);
    target.cvBindView = Utils.findRequiredViewAsType(source, R.id.cv_bind_view, "field 'cvBindView'", CardView.class);
    target.cvZFBView = Utils.findRequiredViewAsType(source, R.id.cd_zfb_view, "field 'cvZFBView'", CardView.class);
    target.tvAliPayName = Utils.findRequiredViewAsType(source, R.id.tv_zfb_name, "field 'tvAliPayName'", TextView.class);
    target.tvAliPayCode = Utils.findRequiredViewAsType(source, R.id.tv_zfb_code, "field 'tvAliPayCode'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_zfb_money, "field 'etCount'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvTips'", TextView.class);
    target.tvBalanceJewel = Utils.findRequiredViewAsType(source, R.id.tv_balance_jewel, "field 'tvBalanceJewel'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_getbind, "method 'bindClick'");
    btGetbindView = view;
    // The debouncing listener turns rapid repeated taps into a single call, so a double tap
    // reaches bindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_view, "method 'tixianClick'");
    txViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cvBindView = null;
    target.cvZFBView = null;
    target.tvAliPayName = null;
    target.tvAliPayCode = null;
    target.etCount = null;
    target.tvTips = null;
    target.tvBalanceJewel = null;
    target.tvBalanceMoney = null;

    // Removing the listeners needs the saved views, which is why btGetbindView and txViewView are
    // kept as fields.
    btGetbindView.setOnClickListener(null);
    btGetbindView = null;
    txViewView.setOnClickListener(null);
    txViewView = null;
  }
}
