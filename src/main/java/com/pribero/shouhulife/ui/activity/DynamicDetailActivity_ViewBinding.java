/*
 * Binds DynamicDetailActivity's refresh layout, list and input field to views found under the
 * given root, and hooks the send and back views to sendClick and backClick through debouncing
 * click listeners. The one-argument constructor uses the window's decor view as that root. unbind
 * clears every field it set and detaches both listeners. A second call to unbind throws
 * IllegalStateException.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * Views kept so that unbind can remove their click listeners.
   */
  private View view7f090491;

  private View view7f09005b;

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, so the layout must
    // contain each of these views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.pop_edit, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pop_send, "method 'sendClick'");
    view7f090491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.editText = null;

    view7f090491.setOnClickListener(null);
    view7f090491 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
