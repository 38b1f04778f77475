/*
 * Connects CertiActivity's fields and click handling to its layout. The constructor looks up each
 * required view by id, assigns the five view fields, and attaches a debouncing listener that
 * forwards clicks on five views to onViewClicked. The views that get listeners are kept in fields
 * so unbind can detach the listeners and drop every reference; unbind may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class CertiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private CertiActivity target;

  private View viewSelectImg;

  private View viewSelectVideo;

  private View viewGetCode;

  private View viewBack;

  private View viewShenghe;

  public CertiActivity_ViewBinding(CertiActivity target) {
    // Binding to an Activity searches its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CertiActivity_ViewBinding(final CertiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so a
    // renamed id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectImg' and method 'onViewClicked'");
    target.ivSelectImg = Utils.castView(view, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    viewSelectImg = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_video, "field 'ivSelectVideo' and method 'onViewClicked'");
    target.ivSelectVideo = Utils.castView(view, R.id.iv_select_video, "field 'ivSelectVideo'", ImageView.class);
    viewSelectVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only need a typed lookup and get no click listener.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_getcode, "field 'tvCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_back and tv_shenghe are bound for clicks only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenghe, "method 'onViewClicked'");
    viewShenghe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectImg = null;
    target.ivSelectVideo = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // This also clears any listener the activity set on ivSelectVideo after a video was picked,
    // since it is the same view.
    viewSelectImg.setOnClickListener(null);
    viewSelectImg = null;
    viewSelectVideo.setOnClickListener(null);
    viewSelectVideo = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShenghe.setOnClickListener(null);
    viewShenghe = null;
  }
}
