/*
 * Connects YudaoDynamic's three annotated view fields to views found under a root view, and routes
 * back-button clicks to backClick; unbind releases all of them.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YudaoDynamic_ViewBinding implements Unbinder {
  private YudaoDynamic target;

  private View titleBackView;

  public YudaoDynamic_ViewBinding(YudaoDynamic activity) {
    // With no root given, the activity's window decor view is used, so the whole content is
    // searched.
    this(activity, activity.getWindow().getDecorView());
  }

  public YudaoDynamic_ViewBinding(final YudaoDynamic target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, with the quoted
    // description naming the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.dyudao_dynamic_name, "field 'name'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yudao_dynamic_title_back, "method 'backClick'");
    titleBackView = view;
    // The debouncing listener ignores repeat clicks that arrive too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    YudaoDynamic target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
