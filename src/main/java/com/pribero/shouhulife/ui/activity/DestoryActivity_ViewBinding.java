/*
 * Binds DestoryActivity's tvInfo, recyclerView and etOther fields from its view tree and wires
 * debounced clicks on tv_info, bt_back and tv_submit to infoClick, backClick and submitClick. The
 * three clicked views are kept so unbind can remove their listeners and null every bound field.
 * Calling unbind twice throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class DestoryActivity_ViewBinding implements Unbinder {
  private DestoryActivity target;

  private View viewInfo;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public DestoryActivity_ViewBinding(DestoryActivity target) {
    // Searches the window's decor view, so every id must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestoryActivity_ViewBinding(final DestoryActivity target, View source) {
    this.target = target;

    View view;
    // tv_info is fetched once as a View because it is both the tvInfo field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'infoClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClick();
      }
    });
    // Required lookups throw if the id is missing or has the wrong type, so a layout without these
    // views fails at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestoryActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.recyclerView = null;
    target.etOther = null;

    // Detaching the listeners releases the anonymous listeners that reference the activity.
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
