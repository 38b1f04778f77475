/*
 * Binds the view_toast layout, whose FrameLayout root must contain a TextView with id toast_text.
 * inflate creates the tree and hands it to bind. bind looks up the one view and either wraps it
 * with the root or throws with the missing id's name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastText;

  /**
   * Private. bind calls it only after toast_text has been found.
   */
  private ViewToastBinding(@NonNull FrameLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant: the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is left to addView. That means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself, so the root could carry toast_text only if it
    // were a TextView. The FrameLayout cast below rules that out.
    TextView toastText = rootView.findViewById(R.id.toast_text);
    if (toastText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.toast_text)));
    }

    // Throws ClassCastException if the root of the tree is not a FrameLayout.
    return new ViewToastBinding((FrameLayout) rootView, toastText);
  }
}
