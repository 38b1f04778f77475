/*
 * Butter Knife view binder for HomePageFragment. It binds three views as fields that also take
 * clicks, and four views that only take clicks. Each view gets a debounced listener that calls the
 * matching fragment method. iv_dynamic_fabu and iv_dynamic_send both call dynamicFBClick. unbind
 * clears the fields and all seven listeners, and fails if it is called twice.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomePageFragment target;

  /**
   * This and the six view fields below are kept only so unbind can detach each listener.
   */
  private View sexIconView;

  private View dynamicTabView;

  private View nearTabView;

  private View searchView;

  private View phbView;

  private View dynamicFabuView;

  private View dynamicSendView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the inflated layout, so every bound id must
    // exist in frg_homepage.
    view = Utils.findRequiredView(source, R.id.iv_sex, "field 'ivSex' and method 'sexClick'");
    target.ivSex = Utils.castView(view, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    sexIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'dynamicClick'");
    target.tvDynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    dynamicTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'nearClick'");
    target.tvNear = Utils.castView(view, R.id.tv_near, "field 'tvNear'", TextView.class);
    nearTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearClick();
      }
    });
    // This view is bound only for its click, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.yudao_search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phb, "method 'phbClick'");
    phbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_fabu, "method 'dynamicFBClick'");
    dynamicFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicFBClick();
      }
    });
    // A second button calls the same handler as iv_dynamic_fabu.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_send, "method 'dynamicFBClick'");
    dynamicSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicFBClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSex = null;
    target.tvDynamic = null;
    target.tvNear = null;

    // Removing the listeners drops the anonymous classes, which captured target, from the views.
    sexIconView.setOnClickListener(null);
    sexIconView = null;
    dynamicTabView.setOnClickListener(null);
    dynamicTabView = null;
    nearTabView.setOnClickListener(null);
    nearTabView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    phbView.setOnClickListener(null);
    phbView = null;
    dynamicFabuView.setOnClickListener(null);
    dynamicFabuView = null;
    dynamicSendView.setOnClickListener(null);
    dynamicSendView = null;
  }
}
