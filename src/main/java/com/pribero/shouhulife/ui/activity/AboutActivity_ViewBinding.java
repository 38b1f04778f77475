/*
 * Connects an AboutActivity to its views. The constructor looks up the three labels and the three
 * clickable views, and it stores the clickable views so that unbind can detach their listeners.
 * Each click reaches the matching handler on the activity through a debouncing listener, so rapid
 * repeat taps are dropped.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View btBackView;

  private View tvXieyiView;

  private View tvPrivacyView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the member in that error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'xieyiClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'xieyi2Click'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi2Click();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Target is cleared first, so a second unbind fails here instead of reaching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvInfo = null;
    target.tvUrl = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
