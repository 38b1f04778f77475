/*
 * Connects TeenagersCloseActivity's password field and back button to its layout, and disconnects
 * them on unbind. The back button is routed to backClick through a debouncing listener and kept so
 * that unbind can remove it; unbind works only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class TeenagersCloseActivity_ViewBinding implements Unbinder {
  private TeenagersCloseActivity target;

  private View backView;

  public TeenagersCloseActivity_ViewBinding(TeenagersCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeenagersCloseActivity_ViewBinding(final TeenagersCloseActivity target, View source) {
    this.target = target;

    View view;
    // The password field has no click handler, so only the field is stored.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeenagersCloseActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
