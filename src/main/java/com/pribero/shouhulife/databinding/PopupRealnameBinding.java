/*
 * Binds the popup_realname layout to its ConstraintLayout root, a Button and an ImageView. inflate
 * creates the tree and passes the root to bind. bind finds each view by ID once and throws with
 * the resource name of the first missing ID, so a returned instance always has both views.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupRealnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the btn_go element must be a Button or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivCancel;

  private PopupRealnameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; it is attached afterwards so that bind works on the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealnameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // btn_go is checked before iv_cancel, so a layout missing both reports btn_go.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top element of the layout is a
      // ConstraintLayout.
      return new PopupRealnameBinding((ConstraintLayout) rootView, btnGo, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
