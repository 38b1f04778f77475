/*
 * Binds MP4PlayerActivity to its views with Butter Knife. The one-argument constructor uses the
 * window's decor view as the source, looks up jz_video as a MyJzvdStd, and makes a debounced click
 * on iv_back call close. unbind nulls the player field, detaches the back button listener and
 * throws IllegalStateException on a second call.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.CustomJzvd.MyJzvdStd;

public class MP4PlayerActivity_ViewBinding implements Unbinder {
  private MP4PlayerActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View view2131296944;

  public MP4PlayerActivity_ViewBinding(MP4PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MP4PlayerActivity_ViewBinding(final MP4PlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the layout lacks this id or
    // the view has another type.
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    MP4PlayerActivity target = this.target;
    // target is nulled on the first unbind, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myJzvdStd = null;

    view2131296944.setOnClickListener(null);
    view2131296944 = null;
  }
}
