/*
 * Ties ModifyUserActivity's name box and photo grid to its layout. It routes title_back clicks to
 * backClick and button clicks to buttonClick, each through a debouncing listener that ignores
 * quick repeated taps. The one-argument constructor uses the window's decor view as the search
 * root.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class ModifyUserActivity_ViewBinding implements Unbinder {
  private ModifyUserActivity target;

  private View titleBackView;

  private View buttonView;

  public ModifyUserActivity_ViewBinding(ModifyUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserActivity_ViewBinding(final ModifyUserActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.nick_edit, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'backClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'buttonClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserActivity target = this.target;
    // A second call throws because the first one nulled target. The lines after this drop every
    // reference so the views no longer hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
