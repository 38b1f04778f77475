/*
 * Binds the popup_anthentication layout, a ConstraintLayout root holding a Button, an EditText and
 * an ImageView. inflate turns the resource into views, optionally attaches them to a parent, then
 * calls bind. bind looks each child up by ID and either returns a binding with all three or throws
 * naming the first absent one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupAnthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  private PopupAnthenticationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etCode, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCode = etCode;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_anthentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the throw below the block, so the constructor runs only when all
    // three lookups succeed. id keeps the failed ID for the message.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout.
      return new PopupAnthenticationBinding((ConstraintLayout) rootView, btnOk, etCode, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
