/*
 * Binds FocusFragment's views and tab clicks for Butter Knife. The constructor looks up each
 * required view in source, stores it on the fragment, and sends taps on the two tabs through
 * debouncing listeners to fensiClick and guanzhuClick. unbind undoes this once by setting the
 * fragment's fields to null and removing the listeners.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  private View fensiView;

  private View guanzhuView;

  public FocusFragment_ViewBinding(final FocusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so the
    // layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.tv_fensi, "field 'tvFensi' and method 'fensiClick'");
    target.tvFensi = Utils.castView(view, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    fensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fensiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanZhu' and method 'guanzhuClick'");
    target.tvGuanZhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanZhu'", TextView.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanzhuClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFensi = null;
    target.tvGuanZhu = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The two tab views are kept only so their listeners can be removed here.
    fensiView.setOnClickListener(null);
    fensiView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
  }
}
