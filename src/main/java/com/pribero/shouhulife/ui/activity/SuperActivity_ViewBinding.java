/*
 * Connects SuperActivity's fields and click handlers to views in its layout, and disconnects them
 * again on unbind. The constructor finds each required view by id, stores it in the activity, and
 * routes clicks on the confirm button and the back image through debouncing listeners. The
 * clickable views are kept so that unbind can remove their listeners, and unbind works only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class SuperActivity_ViewBinding implements Unbinder {
  private SuperActivity target;

  private View titleRightView;

  private View leftSlidmenuImgView;

  /**
   * This form uses the window's decor view as the root in which all ids are searched.
   */
  public SuperActivity_ViewBinding(SuperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperActivity_ViewBinding(final SuperActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One view serves both as the button field and as the commitClick target, so it is found once
    // and kept in titleRightView for unbind.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'button' and method 'commitClick'");
    target.button = Utils.castView(view, R.id.title_right, "field 'button'", Button.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
    // The back image has no field in the activity; it is kept only so that its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.left_slidmenu_img, "method 'backClick'");
    leftSlidmenuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuperActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.button = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    leftSlidmenuImgView.setOnClickListener(null);
    leftSlidmenuImgView = null;
  }
}
