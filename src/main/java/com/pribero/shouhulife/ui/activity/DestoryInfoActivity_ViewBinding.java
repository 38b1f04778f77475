/*
 * Wires a debounced click on bt_back to DestoryInfoActivity.backClick and keeps that view so
 * unbind can remove the listener. No fields are bound, and calling unbind a second time throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class DestoryInfoActivity_ViewBinding implements Unbinder {
  private DestoryInfoActivity target;

  private View viewBack;

  @UiThread
  public DestoryInfoActivity_ViewBinding(DestoryInfoActivity target) {
    // Searches the window's decor view, so bt_back must be in the activity's layout or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestoryInfoActivity_ViewBinding(final DestoryInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    viewBack = view;
    // The debounced listener drops a second tap that arrives before the first is handled, so
    // backClick runs once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestoryInfoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
