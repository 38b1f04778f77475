/*
 * Binds the recyclerView and tvTitle fields of PhotoItemActivity and sends taps on bt_back and
 * tv_sure to backClick and sureClick through debouncing listeners. unbind clears the fields and
 * listeners, and may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PhotoItemActivity_ViewBinding implements Unbinder {
  private PhotoItemActivity target;

  /**
   * The back and confirm views are kept only so that unbind can remove their listeners.
   */
  private View btBackView;

  private View tvSureView;

  public PhotoItemActivity_ViewBinding(PhotoItemActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoItemActivity_ViewBinding(final PhotoItemActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoItemActivity target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    // Detaching the listeners drops the views' references to the activity captured by each
    // listener.
    btBackView.setOnClickListener(null);
    btBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
