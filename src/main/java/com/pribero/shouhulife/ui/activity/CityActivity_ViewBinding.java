/*
 * Connects CityActivity's annotated view fields and its two click handlers to the inflated layout,
 * and undoes that later. The constructor looks up each view by id and assigns it to the target's
 * package-visible field. It wraps cityClick and backClick in debouncing click listeners and keeps
 * those views so unbind can detach them. unbind runs once; it clears the fields and listeners so
 * the views no longer refer to the activity.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.SideIndexBar;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View tvCityClickView;

  private View backClickView;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error. The lookups run in order, so the first failure
    // stops the rest.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'textView'", TextView.class);
    target.sideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'sideIndexBar'", SideIndexBar.class);
    // tv_city is looked up once and serves both as the tvCity field and as the click source for
    // cityClick.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'cityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'searchRecycler'", RecyclerView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'rlCity'", RelativeLayout.class);
    // bt_back has no field on the activity; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView = null;
    target.sideIndexBar = null;
    target.tvCity = null;
    target.editText = null;
    target.searchRecycler = null;
    target.rlCity = null;

    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
