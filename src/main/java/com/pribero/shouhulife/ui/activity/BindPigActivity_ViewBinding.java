/*
 * Connects BindPigActivity's four EditText fields and its back and submit buttons to views found
 * under a root view, throwing at bind time if a required view is absent. Clicks pass through
 * DebouncingOnClickListener to backClick and commitClick. unbind reverses every step and may run
 * only once; a second call throws IllegalStateException.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class BindPigActivity_ViewBinding implements Unbinder {
  private BindPigActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View commitView;

  public BindPigActivity_ViewBinding(BindPigActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPigActivity_ViewBinding(final BindPigActivity target, View source) {
    this.target = target;

    View view;
    target.etCard = Utils.findRequiredViewAsType(source, R.id.alipay_card, "field 'etCard'", EditText.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.alipay_IDcard, "field 'tvIDCard'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.alipay_homeName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.alipay_phonenum, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_compelet_tv, "method 'commitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindPigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCard = null;
    target.tvIDCard = null;
    target.etName = null;
    target.etPhone = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
