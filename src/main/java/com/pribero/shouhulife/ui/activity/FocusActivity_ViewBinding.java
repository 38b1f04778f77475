/*
 * Connects FocusActivity's title, recyclerView and refreshLayout fields to views found by id under
 * a source view, which is the window's decor view by default. Clicks on the back button are routed
 * to backClick. unbind reverses this once: it nulls the fields and detaches the click listener,
 * and a second call throws IllegalStateException.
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

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back button.
   */
  private View view7f090076;

  public FocusActivity_ViewBinding(FocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.yudao_black_title_text, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.black_activity_backBtn, "method 'backClick'");
    view7f090076 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a burst of taps runs backClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    FocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail the check above.
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
