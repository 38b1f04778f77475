package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Finds FootPrintNew's bound views under a root view, stores them in its fields, and attaches its
 * two click handlers, tv_go_vip to goVipClick and chat_activity_backBtn to backClick. unbind
 * clears those fields and the listeners; a second call throws.
 */
public class FootPrintNew_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private FootPrintNew target;

  private View goVipView;
  private View backView;

  public FootPrintNew_ViewBinding(FootPrintNew target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FootPrintNew_ViewBinding(final FootPrintNew target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view is of the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoVip = Utils.findRequiredViewAsType(source, R.id.ll_no_vip, "field 'llNoVip'", ConstraintLayout.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", ImageView.class);
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", ImageView.class);
    target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'ivHead3'", ImageView.class);
    target.textViewNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'textViewNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_vip, "method 'goVipClick'");
    // Kept so unbind can remove the listener later.
    goVipView = view;
    // The debouncing listener ignores a second click that follows the first too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_activity_backBtn, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    FootPrintNew target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llNoVip = null;
    target.ivHead1 = null;
    target.ivHead2 = null;
    target.ivHead3 = null;
    target.textViewNum = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    goVipView.setOnClickListener(null);
    goVipView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
