/*
 * Binds the tip screen's views to the activity: it stores the info and next text views on the
 * activity, and it sends clicks on the next text, close icon and web tip views to the activity's
 * myClick. The constructor does all the wiring. unbind must then run exactly once to drop the
 * activity reference and detach the three listeners.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class TeenagersTipActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings have been cleared.
   */
  private TeenagersTipActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners; only tv_next
   * also has an activity field.
   */
  private View tvNextView;

  private View ivCloseView;

  private View tvWebTipView;

  public TeenagersTipActivity_ViewBinding(TeenagersTipActivity target) {
    // Uses the window's decor view as the root, so every view in the content hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TeenagersTipActivity_ViewBinding(final TeenagersTipActivity target, View source) {
    this.target = target;

    View view;
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvInfo'", TextView.class);
    // Throws if the id is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'myClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener collapses rapid repeat taps before they reach myClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'myClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web_tip, "method 'myClick'");
    tvWebTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeenagersTipActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvWebTipView.setOnClickListener(null);
    tvWebTipView = null;
  }
}
