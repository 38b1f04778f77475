/*
 * Binds views and click handlers for DynamicVideoDetailActivity. The constructor looks up each
 * required view under the source view, assigns it to the activity's fields and connects clickable
 * views to their handler methods. Views that carry handlers are kept in fields so that unbind can
 * remove their listeners. unbind clears everything it set and may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.CustomJzvd.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicVideoDetailActivity_ViewBinding implements Unbinder {
  private DynamicVideoDetailActivity target;

  private View guanzhuView;

  private View sendView;

  private View zanView;

  private View backView;

  private View shareView;

  private View showPlView;

  private View plListGoneView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public DynamicVideoDetailActivity_ViewBinding(DynamicVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicVideoDetailActivity_ViewBinding(final DynamicVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_dynamic_avater, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanZhu' and method 'guanzhuClick'");
    target.tvGuanZhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanZhu'", TextView.class);
    guanzhuView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls guanzhuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanzhuClick();
      }
    });
    target.tvPingLun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPingLun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_send, "field 'tvSend' and method 'sendClick'");
    target.tvSend = Utils.castView(view, R.id.pop_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianzhan, "field 'textViewdz' and method 'zanClick'");
    target.textViewdz = Utils.castView(view, R.id.tv_dianzhan, "field 'textViewdz'", TextView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanClick();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    target.clPingLun = Utils.findRequiredViewAsType(source, R.id.cl_pinglun, "field 'clPingLun'", ConstraintLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.pop_edit, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The next four views only carry click handlers, so they are kept for unbind and not assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'shareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_pl, "method 'pinglunClick'");
    showPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinglunClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pl_list_gone, "method 'pinglunGoneClick'");
    plListGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinglunGoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicVideoDetailActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNick = null;
    target.tvGuanZhu = null;
    target.tvPingLun = null;
    target.tvSend = null;
    target.textViewdz = null;
    target.tvContent = null;
    target.myJzvdStd = null;
    target.clPingLun = null;
    target.editText = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    showPlView.setOnClickListener(null);
    showPlView = null;
    plListGoneView.setOnClickListener(null);
    plListGoneView = null;
  }
}
