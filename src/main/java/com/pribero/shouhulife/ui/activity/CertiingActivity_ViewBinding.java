/*
 * Connects CertiingActivity's view fields to the views of its layout and routes taps on the focus
 * button and the back button to btnClick and backClick. The constructor looks each view up by id
 * in the source tree and throws if one is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind then nulls every field and may run only
 * once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

/**
 * Binds the views and click targets that CertiingActivity's @BindView and @OnClick annotations name.
 */
public class CertiingActivity_ViewBinding implements Unbinder {
  private CertiingActivity target;

  private View btnFocusView;

  private View btBackView;

  public CertiingActivity_ViewBinding(CertiingActivity target) {
    // With no explicit source, the activity's decor view is searched, so the activity must have
    // set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CertiingActivity_ViewBinding(final CertiingActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    // btn_focus is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_focus, "field 'button' and method 'btnClick'");
    target.button = Utils.castView(view, R.id.btn_focus, "field 'button'", TextView.class);
    btnFocusView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap calls
    // btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CertiingActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.button = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    btnFocusView.setOnClickListener(null);
    btnFocusView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
