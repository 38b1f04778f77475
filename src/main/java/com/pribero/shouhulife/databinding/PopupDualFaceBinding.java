/*
 * Binds the popup_dual_face layout, whose root is a single TextView with no child views to look
 * up, so the binding holds only that root.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupDualFaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupDualFaceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDualFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDualFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_dual_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDualFaceBinding bind(@NonNull View rootView) {
    // Unlike a child lookup, this checks only the argument. A null rootView throws with the
    // message rootView, and a root that is not a TextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupDualFaceBinding((TextView) rootView);
  }
}
