/*
 * Connects MateActivity's three view fields and two click targets to its layout, and undoes this
 * on unbind. The one-argument constructor searches the window's decor view. Both click targets
 * call btnClick with the clicked view, so btnClick tells them apart by id.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class MateActivity_ViewBinding implements Unbinder {
  private MateActivity target;

  private View ivBackgroundView;

  private View ivCloseView;

  public MateActivity_ViewBinding(MateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MateActivity_ViewBinding(final MateActivity target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvMate = Utils.findRequiredViewAsType(source, R.id.tv_mate, "field 'tvMate'", TextView.class);
    target.viewFli = Utils.findRequiredViewAsType(source, R.id.viewfli, "field 'viewFli'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.iv_background, "method 'btnClick'");
    ivBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'btnClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MateActivity target = this.target;
    // unbind may run only once: a second call throws because the first set target to null. The
    // fields and listeners are then nulled so the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvMate = null;
    target.viewFli = null;

    ivBackgroundView.setOnClickListener(null);
    ivBackgroundView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
