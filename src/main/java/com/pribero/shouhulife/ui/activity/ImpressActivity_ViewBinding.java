/*
 * Wires ImpressActivity's view fields and its bakc handler to views under a root view, and later
 * undoes that wiring. The constructor looks up each required view under source and assigns it to
 * the matching activity field. It also attaches a debouncing click listener on titleLeft that
 * calls bakc. unbind must come after construction and may run only once: it clears the six fields,
 * removes that listener and drops the stored view.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class ImpressActivity_ViewBinding implements Unbinder {
  private ImpressActivity target;

  private View view2131297717;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already contain
   * these views when this runs.
   */
  public ImpressActivity_ViewBinding(ImpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImpressActivity_ViewBinding(final ImpressActivity target, View source) {
    this.target = target;

    View view;
    target.grid = Utils.findRequiredViewAsType(source, R.id.impress_grid, "field 'grid'", GridView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'head'", RoundedImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.dialog_rating, "field 'ratingBar'", RatingBar.class);
    // The description string is what the lookup reports if titleLeft is missing from the layout.
    view = Utils.findRequiredView(source, R.id.titleLeft, "method 'bakc'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bakc();
      }
    });
  }

  @Override
  public void unbind() {
    ImpressActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.content = null;
    target.name = null;
    target.time = null;
    target.head = null;
    target.ratingBar = null;

    // The anonymous listener holds the activity captured in the constructor, so removing it lets
    // that reference go.
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
  }
}
