package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribero.shouhulife.R;

/**
 * Binds the views and click targets that RegisterSetActivity's @BindView and @OnClick annotations name.
 */
public class RegisterSetActivity_ViewBinding implements Unbinder {
  private RegisterSetActivity target;

  private View registerDataHeadView;

  private View registerDataDoView;

  private View registerDataImgNanView;

  private View registerDataImgNvView;

  private View tvCityView;

  private View registerDataImgNvIvView;

  private View registerDataImgNanIvView;

  private View layoutTopBtnLeftView;

  /**
   * Binds against the activity's decor view, so every id must be somewhere in its window.
   */
  public RegisterSetActivity_ViewBinding(RegisterSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSetActivity_ViewBinding(final RegisterSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_data_head, "field 'img_head' and method 'avaterClick'");
    target.img_head = Utils.castView(view, R.id.register_data_head, "field 'img_head'", RoundedImageView.class);
    registerDataHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_data_do, "field 'tvRegister' and method 'nextClick'");
    target.tvRegister = Utils.castView(view, R.id.register_data_do, "field 'tvRegister'", TextView.class);
    registerDataDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_data_img_nan, "field 'layout_nan' and method 'boyClick'");
    target.layout_nan = Utils.castView(view, R.id.register_data_img_nan, "field 'layout_nan'", TextView.class);
    registerDataImgNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_data_img_nv, "field 'layout_nv' and method 'girlClick'");
    target.layout_nv = Utils.castView(view, R.id.register_data_img_nv, "field 'layout_nv'", TextView.class);
    registerDataImgNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.girlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'cityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick();
      }
    });
    target.nickEdit = Utils.findRequiredViewAsType(source, R.id.register_data_nickname, "field 'nickEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_data_img_nv_iv, "field 'ivNv' and method 'girlClick'");
    target.ivNv = Utils.castView(view, R.id.register_data_img_nv_iv, "field 'ivNv'", ImageView.class);
    registerDataImgNvIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.girlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_data_img_nan_iv, "field 'ivNan' and method 'boyClick'");
    target.ivNan = Utils.castView(view, R.id.register_data_img_nan_iv, "field 'ivNan'", ImageView.class);
    registerDataImgNanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top_btn_left, "method 'backClick'");
    layoutTopBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tvRegister = null;
    target.layout_nan = null;
    target.layout_nv = null;
    target.tvCity = null;
    target.nickEdit = null;
    target.ivNv = null;
    target.ivNan = null;

    registerDataHeadView.setOnClickListener(null);
    registerDataHeadView = null;
    registerDataDoView.setOnClickListener(null);
    registerDataDoView = null;
    registerDataImgNanView.setOnClickListener(null);
    registerDataImgNanView = null;
    registerDataImgNvView.setOnClickListener(null);
    registerDataImgNvView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    registerDataImgNvIvView.setOnClickListener(null);
    registerDataImgNvIvView = null;
    registerDataImgNanIvView.setOnClickListener(null);
    registerDataImgNanIvView = null;
    layoutTopBtnLeftView.setOnClickListener(null);
    layoutTopBtnLeftView = null;
  }
}
