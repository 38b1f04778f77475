/*
 * Connects FootPrint's fields to views of its layout and sends taps on four views to one handler,
 * onViewClicked: the two tab labels, the VIP button and the back button. The handler receives the
 * tapped view, so it can tell them apart by id. Each lookup throws at once if the id is missing or
 * the view is of the wrong type. The four clickable views are kept so that unbind can drop their
 * listeners. unbind also nulls every field and throws if called a second time.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click targets that FootPrint's @BindView and @OnClick annotations name.
 */
public class FootPrint_ViewBinding implements Unbinder {
  private FootPrint target;

  private View meLookWhoView;

  private View whoLookMeView;

  private View btnGoVipView;

  private View chatActivityBackBtnView;

  public FootPrint_ViewBinding(FootPrint target) {
    // With no explicit source, the activity's decor view is searched, so its content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FootPrint_ViewBinding(final FootPrint target, View source) {
    this.target = target;

    View view;
    target.llGoVip = Utils.findRequiredViewAsType(source, R.id.ll_go_vip, "field 'llGoVip'", LinearLayout.class);
    // me_look_who is both a field and a click target, so it is found once as a View, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.me_look_who, "field 'meLookWho' and method 'onViewClicked'");
    target.meLookWho = Utils.castView(view, R.id.me_look_who, "field 'meLookWho'", TextView.class);
    meLookWhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which lets the single handler tell the four targets apart.
        target.onViewClicked(p0);
      }
    });
    // meLookWhoV and whoLookMeV are typed as plain View, so any view class with these ids passes
    // the check.
    target.meLookWhoV = Utils.findRequiredViewAsType(source, R.id.me_look_who_v, "field 'meLookWhoV'", View.class);
    view = Utils.findRequiredView(source, R.id.who_look_me, "field 'whoLookMe' and method 'onViewClicked'");
    target.whoLookMe = Utils.castView(view, R.id.who_look_me, "field 'whoLookMe'", TextView.class);
    whoLookMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.whoLookMeV = Utils.findRequiredViewAsType(source, R.id.who_look_me_v, "field 'whoLookMeV'", View.class);
    // The field tvTitle is bound to the id who_look_me2, not to an id of its own name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.who_look_me2, "field 'tvTitle'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // btn_go_vip has no field, only a click; its View is kept just so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_go_vip, "method 'onViewClicked'");
    btnGoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button also goes to onViewClicked rather than a separate method, so that handler
    // must cover its id too.
    view = Utils.findRequiredView(source, R.id.chat_activity_backBtn, "method 'onViewClicked'");
    chatActivityBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FootPrint target = this.target;
    // target doubles as the bound flag; a second unbind throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoVip = null;
    target.meLookWho = null;
    target.meLookWhoV = null;
    target.whoLookMe = null;
    target.whoLookMeV = null;
    target.tvTitle = null;
    target.tvVip = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity from views that may outlive it.
    meLookWhoView.setOnClickListener(null);
    meLookWhoView = null;
    whoLookMeView.setOnClickListener(null);
    whoLookMeView = null;
    btnGoVipView.setOnClickListener(null);
    btnGoVipView = null;
    chatActivityBackBtnView.setOnClickListener(null);
    chatActivityBackBtnView = null;
  }
}
