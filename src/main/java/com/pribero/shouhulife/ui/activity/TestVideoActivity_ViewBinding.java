/*
 * Binds the video test screen's local preview FrameLayout and remote RelativeLayout, found by id,
 * onto the activity. unbind nulls both fields and throws if called a second time. No listeners are
 * set, so unbinding only drops references.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class TestVideoActivity_ViewBinding implements Unbinder {
  private TestVideoActivity target;

  public TestVideoActivity_ViewBinding(TestVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestVideoActivity_ViewBinding(TestVideoActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, and the message names the field.
    target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.local_video, "field 'mLocalContainer'", FrameLayout.class);
    target.mRemoteViewFl = Utils.findRequiredViewAsType(source, R.id.remote_video, "field 'mRemoteViewFl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TestVideoActivity target = this.target;
    // The target is cleared before the fields, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocalContainer = null;
    target.mRemoteViewFl = null;
  }
}
