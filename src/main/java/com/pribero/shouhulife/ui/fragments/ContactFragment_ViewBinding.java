/*
 * Connects ContactFragment's fields to views found under source and routes taps on four text views
 * to msgClick, gzfsClick, callClick and clearClick. Those four views are also held here, because
 * unbind nulls the fragment's seven fields before it detaches the listeners. target is cleared at
 * the start of unbind, so a repeated unbind fails with IllegalStateException.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

/**
 * Binds the views and click targets that ContactFragment's @BindView and @OnClick annotations name.
 */
public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * One of four view references kept solely for removing click listeners in unbind.
   */
  private View tvMsgView;

  private View tvGuanzhufensiView;

  private View tvCallView;

  private View tvClearView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMSG' and method 'msgClick'");
    target.tvMSG = Utils.castView(view, R.id.tv_msg, "field 'tvMSG'", TextView.class);
    tvMsgView = view;
    // The debounced listener ignores a tap that arrives before the earlier one's posted re-enable
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhufensi, "field 'tvGZFS' and method 'gzfsClick'");
    target.tvGZFS = Utils.castView(view, R.id.tv_guanzhufensi, "field 'tvGZFS'", TextView.class);
    tvGuanzhufensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gzfsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'callClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clearClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
    // flContent is looked up by the id ll_content_msg and cast to FrameLayout.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.ll_content_msg, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvMSG = null;
    target.tvGZFS = null;
    target.tvCall = null;
    target.tvClear = null;
    target.title_layout = null;
    target.flContent = null;

    // Detaching the listeners lets the views drop their references to the listener objects, which
    // call into the fragment.
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvGuanzhufensiView.setOnClickListener(null);
    tvGuanzhufensiView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
