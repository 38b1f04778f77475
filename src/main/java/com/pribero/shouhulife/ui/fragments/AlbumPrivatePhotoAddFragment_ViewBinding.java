/*
 * Finds AlbumPrivatePhotoAddFragment's recyclerView under the given root view and stores it in the
 * fragment. unbind nulls that field and then target, so only the first unbind succeeds and later
 * ones throw IllegalStateException.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

/**
 * Binds the views and click targets that AlbumPrivatePhotoAddFragment's @BindView and @OnClick annotations name.
 */
public class AlbumPrivatePhotoAddFragment_ViewBinding implements Unbinder {
  private AlbumPrivatePhotoAddFragment target;

  public AlbumPrivatePhotoAddFragment_ViewBinding(AlbumPrivatePhotoAddFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when R.id.recyclerView is missing or of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumPrivatePhotoAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
