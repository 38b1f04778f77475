/*
 * Binds RedPacketSend's two input fields, two text views and two buttons by resource id, and
 * clears them all again on unbind. The one-argument constructor binds against the activity's decor
 * view. Each button's DebouncingOnClickListener forwards the click to backClick or onViewClicked.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class RedPacketSend_ViewBinding implements Unbinder {
  private RedPacketSend target;

  /**
   * Holds the bt_back view so unbind can remove the click listener set on it.
   */
  private View view2131296385;

  private View view2131296406;

  public RedPacketSend_ViewBinding(RedPacketSend target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketSend_ViewBinding(final RedPacketSend target, View source) {
    this.target = target;

    View view;
    target.sendmsg = Utils.findRequiredViewAsType(source, R.id.sendmsg, "field 'sendmsg'", EditText.class);
    target.sendcoin = Utils.findRequiredViewAsType(source, R.id.sendcoin, "field 'sendcoin'", EditText.class);
    target.tvyucoin = Utils.findRequiredViewAsType(source, R.id.tvyucoin, "field 'tvyucoin'", TextView.class);
    target.tvyubalance = Utils.findRequiredViewAsType(source, R.id.tvyubalance, "field 'tvyubalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendpacket, "method 'onViewClicked'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketSend target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendmsg = null;
    target.sendcoin = null;
    target.tvyucoin = null;
    target.tvyubalance = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
