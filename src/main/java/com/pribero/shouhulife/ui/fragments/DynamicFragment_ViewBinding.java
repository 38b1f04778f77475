/*
 * Connects DynamicFragment's bound fields and its two title click targets to views in a layout,
 * then releases them. The constructor assigns each required view by id. Both title_right and
 * title_right1 get a DebouncingOnClickListener that calls target.menuClick, and the view
 * references are kept so unbind can remove those listeners. unbind clears the fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.tvDeliver.
   */
  private View titleRightView;

  private View titleRight1View;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.findTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'findTabLayout'", RecyclerView.class);
    // This single view supplies both the tvDeliver field and a menuClick trigger, so the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'tvDeliver' and method 'menuClick'");
    target.tvDeliver = view;
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick();
      }
    });
    target.viewTopLine = Utils.findRequiredViewAsType(source, R.id.viewTopLine, "field 'viewTopLine'", ImageView.class);
    // This second title view is not stored on the target, only in titleRight1View for unbind.
    view = Utils.findRequiredView(source, R.id.title_right1, "method 'menuClick'");
    titleRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.findTabLayout = null;
    target.tvDeliver = null;
    target.viewTopLine = null;

    // Removing the listeners drops their reference to target, because each listener calls
    // target.menuClick.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleRight1View.setOnClickListener(null);
    titleRight1View = null;
  }
}
