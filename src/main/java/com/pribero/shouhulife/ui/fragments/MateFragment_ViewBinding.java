/*
 * Looks up the recycler view, refresh layout and SwitchButton in the given source view by id and
 * puts them into the fragment's fields, failing if any is missing or has another type; unbind
 * clears all three fields and drops the fragment reference.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MateFragment_ViewBinding implements Unbinder {
  private MateFragment target;

  public MateFragment_ViewBinding(MateFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.switchButton = Utils
        .findRequiredViewAsType(source, R.id.sb_check, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MateFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.switchButton = null;
  }
}
