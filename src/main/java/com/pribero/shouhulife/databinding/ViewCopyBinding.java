/*
 * Wraps the view_copy layout, whose root is a LinearLayout, and exposes its cancel and copy
 * TextViews as final fields. Both inflate overloads hand the new root to bind, which requires both
 * IDs and throws naming the first one absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ViewCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCancel;

  @NonNull
  public final TextView viewCopy;

  private ViewCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView viewCancel,
      @NonNull TextView viewCopy) {
    this.rootView = rootView;
    this.viewCancel = viewCancel;
    this.viewCopy = viewCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCopyBinding bind(@NonNull View rootView) {
    int id;
    // view_cancel is looked up before view_copy, so if both are missing the message names
    // view_cancel.
    missingId: {
      id = R.id.view_cancel;
      TextView viewCancel = rootView.findViewById(id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_copy;
      TextView viewCopy = rootView.findViewById(id);
      if (viewCopy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewCopyBinding((LinearLayout) rootView, viewCancel, viewCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
