/*
 * Binds MapActivity to its views with Butter Knife. The one-argument constructor searches the
 * window's decor view, stores chooseplace_bmapView into mMapView as a MapView, and makes a
 * debounced click on toolbar_left call backClick. unbind clears the field and the listener and
 * throws if the binding was already cleared.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pribero.shouhulife.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Holds the toolbar_left view so that unbind can detach the listener set on it.
   */
  private View view2131297732;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.chooseplace_bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'backClick'");
    view2131297732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    view2131297732.setOnClickListener(null);
    view2131297732 = null;
  }
}
