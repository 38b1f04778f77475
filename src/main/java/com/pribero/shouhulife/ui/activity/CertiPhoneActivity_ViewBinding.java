/*
 * Connects the phone screen's fields and click handlers to its layout. The constructor looks up
 * each view by id, stores it in the activity's fields, and keeps each clickable view so unbind can
 * later detach its listener. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class CertiPhoneActivity_ViewBinding implements Unbinder {
  private CertiPhoneActivity target;

  private View codeClickView;
  private View nextClickView;
  private View backClickView;

  public CertiPhoneActivity_ViewBinding(CertiPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertiPhoneActivity_ViewBinding(final CertiPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.autodyne_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.autodyne_et_code, "field 'etCode'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.autodyne_bt_code, "field 'btCode' and method 'codeClick'");
    target.btCode = Utils.castView(view, R.id.autodyne_bt_code, "field 'btCode'", TextView.class);
    codeClickView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap calls codeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.autodyne_next, "field 'btNext' and method 'nextClick'");
    target.btNext = Utils.castView(view, R.id.autodyne_next, "field 'btNext'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    // The back button has only a handler and no field, so it is kept here solely so that unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CertiPhoneActivity target = this.target;
    // A second call fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btCode = null;
    target.btNext = null;

    // Each listener captures target, so removing them drops those references to the activity.
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
