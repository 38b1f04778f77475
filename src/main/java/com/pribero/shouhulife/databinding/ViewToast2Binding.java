/*
 * Binds the view_toast2 layout, whose FrameLayout root holds one required TextView. inflate builds
 * the tree and calls bind. bind finds the text view by id and wraps it with the root, or throws if
 * the view is absent.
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

public final class ViewToast2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastText;

  /**
   * Private, so every instance comes from bind with a text view already found.
   */
  private ViewToast2Binding(@NonNull FrameLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToast2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toast2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToast2Binding bind(@NonNull View rootView) {
    // There is only one view to check, so the missing id is known without the labeled-block
    // pattern the multi-view bindings use.
    TextView toastText = rootView.findViewById(R.id.toast_text);
    if (toastText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.toast_text)));
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ViewToast2Binding((FrameLayout) rootView, toastText);
  }
}
