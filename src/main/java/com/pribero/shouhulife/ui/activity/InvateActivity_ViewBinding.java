/*
 * Connects InvateActivity's tvLink, tvImage and viewPager fields to views found under a root view.
 * Clicks on bt_back go to backClick through a debouncing listener. unbind reverses this once: it
 * nulls the three fields, detaches the listener and forgets the stored button view. Calling it
 * again throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class InvateActivity_ViewBinding implements Unbinder {
  private InvateActivity target;

  private View view2131296385;

  public InvateActivity_ViewBinding(InvateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvateActivity_ViewBinding(final InvateActivity target, View source) {
    this.target = target;

    View view;
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // One lookup supplies the click target. The description string is what the lookup reports if
    // bt_back is absent.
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
    InvateActivity target = this.target;
    // A repeat call finds target already null and fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLink = null;
    target.tvImage = null;
    target.viewPager = null;

    // The listener captured the activity, so detaching it lets the activity be released after
    // unbinding.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
