/*
 * Connects DynamicFragmentNew's three bound view fields to views in a layout and releases them.
 * The constructor looks up each required view by id and assigns it, and unbind clears those
 * fields. Calling unbind twice throws IllegalStateException.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragmentNew_ViewBinding implements Unbinder {
  private DynamicFragmentNew target;

  @UiThread
  public DynamicFragmentNew_ViewBinding(DynamicFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, and its message
    // names the field in quotes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewTopLine = Utils.findRequiredViewAsType(source, R.id.viewTopLine, "field 'viewTopLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicFragmentNew target = this.target;
    // After the first unbind, target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.viewTopLine = null;
  }
}
