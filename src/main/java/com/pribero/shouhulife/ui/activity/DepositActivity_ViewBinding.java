/*
 * Connects DepositActivity to its layout. The constructor looks up six TextViews by id, stores
 * them in the activity's fields and attaches debounced click listeners that call backClick,
 * tixian2Click, billClick and topupClick. The clicked views are kept in fields so unbind can
 * detach their listeners and drop its references to the activity. unbind may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private DepositActivity target;

  private View viewZhangdan;

  private View viewTitleLeft;

  private View viewTixian2;

  private View viewChongzhi;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view isn't a TextView; the quoted
    // text names the field in that error.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.deposit_all, "field 'tvAll'", TextView.class);
    target.tvAll2 = Utils.findRequiredViewAsType(source, R.id.deposit_all2, "field 'tvAll2'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.deposit_day2, "field 'tvDay2'", TextView.class);
    target.tvMonth2 = Utils.findRequiredViewAsType(source, R.id.deposit_mothe2, "field 'tvMonth2'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.deposit_money2, "field 'tvMoney2'", TextView.class);
    View view;
    // tv_zhangdan is both a bound field and a click target. It is fetched once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_zhangdan, "field 'tvDetail' and method 'billClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_zhangdan, "field 'tvDetail'", TextView.class);
    viewZhangdan = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a double tap can't run billClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.billClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'backClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian2, "method 'tixian2Click'");
    viewTixian2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixian2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'topupClick'");
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvAll2 = null;
    target.tvDay2 = null;
    target.tvMonth2 = null;
    target.tvMoney2 = null;
    target.tvDetail = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from keeping
    // it alive through the views.
    viewZhangdan.setOnClickListener(null);
    viewZhangdan = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTixian2.setOnClickListener(null);
    viewTixian2 = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
  }
}
