/*
 * Looks up each view by id in the source view, stores it in the target activity's fields, and
 * attaches debounced listeners that pass taps on to the activity's click, alipayClick and
 * bankClick methods. The one-argument constructor uses the window decor view as the source, so it
 * must run after the activity's content view is set. unbind undoes the work a single time: it
 * clears the fields and listeners and nulls the target, and a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

/**
 * Binds the views and click targets that WithdrawalActivityInfo's @BindView and @OnClick annotations name.
 */
public class WithdrawalActivityInfo_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private WithdrawalActivityInfo target;

  /**
   * Each of these seven View fields holds a view that was given a click listener, and is kept only
   * so unbind can remove that listener again.
   */
  private View tvAlipayDelView;

  private View tvBankDelView;

  private View tvBillView;

  private View titleLeftView;

  private View tvBtnTixianView;

  private View alipayViewView;

  private View bankViewView;

  public WithdrawalActivityInfo_ViewBinding(WithdrawalActivityInfo target) {
    // The decor view covers the whole window, so ids are searched across the activity's full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivityInfo_ViewBinding(final WithdrawalActivityInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so every id here must exist in the layout the activity shows.
    target.tvAliTitle = Utils.findRequiredViewAsType(source, R.id.tv_alititle, "field 'tvAliTitle'", TextView.class);
    target.tvAliName = Utils.findRequiredViewAsType(source, R.id.tv_aliname, "field 'tvAliName'", TextView.class);
    target.tvAliNo = Utils.findRequiredViewAsType(source, R.id.tv_alino, "field 'tvAliNo'", TextView.class);
    target.ivAliSelect = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'ivAliSelect'", ImageView.class);
    target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_banktitle, "field 'tvBankTitle'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bankno, "field 'tvBankNo'", TextView.class);
    target.ivBankSelect = Utils.findRequiredViewAsType(source, R.id.iv_bank_select, "field 'ivBankSelect'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJiFen'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_tixian_yuan, "field 'tvYuan'", TextView.class);
    // The two delete labels are both a field and a click target, so one lookup serves both: find
    // the view, cast it for the field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_alipay_del, "field 'tvAliDel' and method 'click'");
    target.tvAliDel = Utils.castView(view, R.id.tv_alipay_del, "field 'tvAliDel'", TextView.class);
    tvAlipayDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_alipay_del, tv_bank_del, tv_bill, titleLeft and tv_btn_tixian all go to the same
        // click method, which receives the tapped view as its argument.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_del, "field 'tvBankDel' and method 'click'");
    target.tvBankDel = Utils.castView(view, R.id.tv_bank_del, "field 'tvBankDel'", TextView.class);
    tvBankDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAliEmptTitle = Utils.findRequiredViewAsType(source, R.id.tv_empt_alititle, "field 'tvAliEmptTitle'", TextView.class);
    target.tvAliEmptContent = Utils.findRequiredViewAsType(source, R.id.tv_empt_alicontent, "field 'tvAliEmptContent'", TextView.class);
    target.tvBankEmptTitle = Utils.findRequiredViewAsType(source, R.id.tv_empt_banktitle, "field 'tvBankEmptTitle'", TextView.class);
    target.tvBankEmptContent = Utils.findRequiredViewAsType(source, R.id.tv_empt_bankcontent, "field 'tvBankEmptContent'", TextView.class);
    // tv_bill, titleLeft and tv_btn_tixian have no field in the activity; only a listener is
    // attached to each.
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'click'");
    tvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLeft, "method 'click'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_tixian, "method 'click'");
    tvBtnTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two row views call handlers that take no argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.alipay_view, "method 'alipayClick'");
    alipayViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_view, "method 'bankClick'");
    bankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivityInfo target = this.target;
    // Calling unbind again, once the target has been cleared, throws here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches every later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the inflated views once unbinding
    // is done.
    target.tvAliTitle = null;
    target.tvAliName = null;
    target.tvAliNo = null;
    target.ivAliSelect = null;
    target.tvBankTitle = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.ivBankSelect = null;
    target.etCount = null;
    target.tvJiFen = null;
    target.tvYuan = null;
    target.tvAliDel = null;
    target.tvBankDel = null;
    target.tvAliEmptTitle = null;
    target.tvAliEmptContent = null;
    target.tvBankEmptTitle = null;
    target.tvBankEmptContent = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener holds the target activity.
    tvAlipayDelView.setOnClickListener(null);
    tvAlipayDelView = null;
    tvBankDelView.setOnClickListener(null);
    tvBankDelView = null;
    tvBillView.setOnClickListener(null);
    tvBillView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvBtnTixianView.setOnClickListener(null);
    tvBtnTixianView = null;
    alipayViewView.setOnClickListener(null);
    alipayViewView = null;
    bankViewView.setOnClickListener(null);
    bankViewView = null;
  }
}
