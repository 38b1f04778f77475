/*
 * Wires LinkFragment's share panel. Two items (ll_share1, ll_share2) are stored in the fragment as
 * RelativeLayouts and made clickable, tvRate is only stored, and six more items (wechat, friend,
 * qq, zone, copy, code) are only made clickable; each tap calls the fragment method of the
 * matching name. Every clicked view is kept in a field here so unbind can detach its listener.
 * unbind then nulls the three fragment fields and can run once only.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

/**
 * Binds the views and click targets that LinkFragment's @BindView and @OnClick annotations name.
 */
public class LinkFragment_ViewBinding implements Unbinder {
  private LinkFragment target;

  /**
   * Eight view fields, one per click target; for the six targets with no fragment field, these are
   * the only references held.
   */
  private View llShare1View;

  private View llShare2View;

  private View llWechatView;

  private View llFriendView;

  private View llQqView;

  private View llZoneView;

  private View llCopyView;

  private View llCodeView;

  public LinkFragment_ViewBinding(final LinkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_share1, "field 'rlItem1' and method 'item1Click'");
    // castView throws if ll_share1 is not a RelativeLayout, and the description string names the
    // field in that message.
    target.rlItem1 = Utils.castView(view, R.id.ll_share1, "field 'rlItem1'", RelativeLayout.class);
    llShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'rlItem2' and method 'item2Click'");
    target.rlItem2 = Utils.castView(view, R.id.ll_share2, "field 'rlItem2'", RelativeLayout.class);
    llShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item2Click();
      }
    });
    // tvRate gets no listener, so unbind only has to null it.
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    // From here on only a method is bound, so the view is not assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'wechatClick'");
    llWechatView = view;
    // Debounced like the others: a tap arriving before the posted re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'friendClick'");
    llFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'qqClick'");
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zone, "method 'zoneClick'");
    llZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "method 'copyClick'");
    llCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'codeClick'");
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
  }

  @Override
  public void unbind() {
    LinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the IllegalStateException check above.
    this.target = null;

    target.rlItem1 = null;
    target.rlItem2 = null;
    target.tvRate = null;

    // All eight listeners are removed, including those on views the fragment never held.
    llShare1View.setOnClickListener(null);
    llShare1View = null;
    llShare2View.setOnClickListener(null);
    llShare2View = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llFriendView.setOnClickListener(null);
    llFriendView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llZoneView.setOnClickListener(null);
    llZoneView = null;
    llCopyView.setOnClickListener(null);
    llCopyView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
  }
}
