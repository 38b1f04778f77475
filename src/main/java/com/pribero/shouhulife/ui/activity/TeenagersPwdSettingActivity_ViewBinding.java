/*
 * Connects TeenagersPwdSettingActivity's two password fields and its back and next buttons to its
 * layout, and disconnects them on unbind. Both buttons are routed through debouncing listeners to
 * the same onClick, which receives the clicked view. The views are kept for unbind, which clears
 * fields and listeners once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class TeenagersPwdSettingActivity_ViewBinding implements Unbinder {
  private TeenagersPwdSettingActivity target;

  private View backView;

  private View nextView;

  public TeenagersPwdSettingActivity_ViewBinding(TeenagersPwdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeenagersPwdSettingActivity_ViewBinding(final TeenagersPwdSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    // The clicked view is passed on so that onClick can tell back from next by id.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeenagersPwdSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPwd1 = null;

    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
