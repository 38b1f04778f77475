/*
 * Binds LocationActivity's three row layouts, which double as click targets, and its three
 * checkboxes. Each row is found once, cast to RelativeLayout for its field, and given a debouncing
 * listener that calls defaultClick, noshowClick or closeClick. The checkboxes are plain lookups.
 * unbind runs once: it nulls all six fields, removes the three listeners and then forgets the row
 * views.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners.
   */
  private View defaultItemView;

  private View noshowItemView;

  private View closeItemView;

  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    // castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.item_default, "field 'llDefault' and method 'defaultClick'");
    target.llDefault = Utils.castView(view, R.id.item_default, "field 'llDefault'", RelativeLayout.class);
    defaultItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.defaultClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_noshow, "field 'llNoshow' and method 'noshowClick'");
    target.llNoshow = Utils.castView(view, R.id.item_noshow, "field 'llNoshow'", RelativeLayout.class);
    noshowItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noshowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_close, "field 'llClose' and method 'closeClick'");
    target.llClose = Utils.castView(view, R.id.item_close, "field 'llClose'", RelativeLayout.class);
    closeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    // The checkboxes get no handler. Their state is set by the activity's own click methods.
    target.checkDefault = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'checkDefault'", CheckBox.class);
    target.checkNoshow = Utils.findRequiredViewAsType(source, R.id.check_noshow, "field 'checkNoshow'", CheckBox.class);
    target.checkClose = Utils.findRequiredViewAsType(source, R.id.check_close, "field 'checkClose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDefault = null;
    target.llNoshow = null;
    target.llClose = null;
    target.checkDefault = null;
    target.checkNoshow = null;
    target.checkClose = null;

    // The listeners capture the activity, so each is removed before its row reference is dropped.
    defaultItemView.setOnClickListener(null);
    defaultItemView = null;
    noshowItemView.setOnClickListener(null);
    noshowItemView = null;
    closeItemView.setOnClickListener(null);
    closeItemView = null;
  }
}
