/*
 * Finds tv_title for MyUserDynamicActivity and sends bt_back clicks through a debouncing listener
 * to backClick. The one-argument constructor searches the window's decor view. unbind clears the
 * field and the listener, and throws if called a second time because target is already null.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class MyUserDynamicActivity_ViewBinding implements Unbinder {
  private MyUserDynamicActivity target;

  private View btBackView;

  public MyUserDynamicActivity_ViewBinding(MyUserDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyUserDynamicActivity_ViewBinding(final MyUserDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    // btBackView is kept only so unbind can remove its listener.
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyUserDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
