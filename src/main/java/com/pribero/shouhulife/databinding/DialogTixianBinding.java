/*
 * Binds the dialog_tixian layout, whose root is a FrameLayout, to a holder that exposes its one
 * confirm Button. Both inflate overloads end in bind, which looks the button up by ID and fails at
 * once with the ID's resource name if it is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DialogTixianBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogConfirm;

  private DialogTixianBinding(@NonNull FrameLayout rootView, @NonNull Button dialogConfirm) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, and the view is attached by hand, because inflating
   * with attach set would return the parent rather than the layout's own root that bind needs. So
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTixianBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      Button dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
      if (dialogConfirm == null) {
        id = R.id.dialog_confirm;
        break missingId;
      }

      return new DialogTixianBinding((FrameLayout) rootView, dialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
