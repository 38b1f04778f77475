/*
 * Butter Knife view binder for GuardedFragment. The constructor looks up each required view by id
 * in the inflated layout and assigns it to the fragment's fields. It also attaches a debounced
 * click listener to tv_chat that calls chatClick. unbind then clears every field and that
 * listener, and may be called only once per binder.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class GuardedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GuardedFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View tvChatView;

  public GuardedFragment_ViewBinding(final GuardedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_nick, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.item_id, "field 'tvId'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.item_other, "field 'tvOther'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.item_day, "field 'tvDay'", TextView.class);
    target.tvAllDay = Utils.findRequiredViewAsType(source, R.id.item_allday, "field 'tvAllDay'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.item_giftcost, "field 'tvGift'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.item_call, "field 'tvCall'", TextView.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    // A single lookup serves both the tvChat field and the chatClick handler, so the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'chatClick'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps opens the chat
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick();
      }
    });
  }

  @Override
  public void unbind() {
    GuardedFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder holds no reference to the fragment afterwards.
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvId = null;
    target.tvOther = null;
    target.tvDay = null;
    target.tvAllDay = null;
    target.tvGift = null;
    target.tvCall = null;
    target.flEmpty = null;
    target.scrollView = null;
    target.tvChat = null;

    // Removing the listener drops the anonymous class, which captured target, from the view.
    tvChatView.setOnClickListener(null);
    tvChatView = null;
  }
}
