/*
 * Hooks the back view of AlbumPrivatePhotoActivity to backClick through a debouncing click
 * listener. It keeps that view so unbind can detach the listener.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class AlbumPrivatePhotoActivity_ViewBinding implements Unbinder {
  private AlbumPrivatePhotoActivity target;

  private View btBackView;

  public AlbumPrivatePhotoActivity_ViewBinding(AlbumPrivatePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumPrivatePhotoActivity_ViewBinding(final AlbumPrivatePhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumPrivatePhotoActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call. The stored back view
    // then loses its listener and its reference, so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
