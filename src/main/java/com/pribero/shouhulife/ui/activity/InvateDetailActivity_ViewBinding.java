/*
 * Binds InvateDetailActivity's title text and recycler view from a root view and sends debounced
 * bt_back clicks to backClick. Both fields must be set before onCreate uses tvTitle and
 * recyclerView. unbind undoes the wiring once and throws on a repeat call.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class InvateDetailActivity_ViewBinding implements Unbinder {
  private InvateDetailActivity target;

  private View view2131296385;

  public InvateDetailActivity_ViewBinding(InvateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvateDetailActivity_ViewBinding(final InvateDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvateDetailActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // The listener captured the activity, so removing it releases that reference.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
