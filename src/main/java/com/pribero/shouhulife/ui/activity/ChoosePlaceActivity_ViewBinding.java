/*
 * Binds ChoosePlaceActivity's map, lists, search box, title and right toolbar text to its fields,
 * and routes clicks on the right and left toolbar items to sendClick and backClick through
 * debouncing listeners. unbind clears those fields, removes both listeners and throws if it is
 * called a second time.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pribero.shouhulife.R;

public class ChoosePlaceActivity_ViewBinding implements Unbinder {
  private ChoosePlaceActivity target;

  private View tvRightView;
  private View backView;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this constructor
   * runs.
   */
  public ChoosePlaceActivity_ViewBinding(ChoosePlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePlaceActivity_ViewBinding(final ChoosePlaceActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.chooseplace_bmapView, "field 'mMapView'", MapView.class);
    // The right toolbar view is both a field and a click target, so one lookup serves both; a
    // missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'tvRight' and method 'sendClick'");
    target.tvRight = Utils.castView(view, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The left toolbar item gets only a click handler, and backView is the only reference kept so
    // that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'backClick'");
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
    ChoosePlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any later call fail instead of touching the
    // activity again.
    this.target = null;

    target.mMapView = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.editText = null;
    target.searchList = null;
    target.llMap = null;
    target.tvTitle = null;


    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
