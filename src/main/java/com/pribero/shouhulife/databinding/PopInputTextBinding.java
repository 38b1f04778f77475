/*
 * Wraps the pop_input_text layout so code can reach its edit field and three text views as typed
 * fields rather than repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and creates the holder only
 * if every one exists; otherwise it throws, naming the first id not found. The holder keeps final
 * view references and carries no other state.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopInputTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etInput;

  public final TextView tvCancel;

  public final TextView tvOk;

  public final TextView tvTitle;

  private PopInputTextBinding(ConstraintLayout rootView, EditText etInput, TextView tvCancel,
      TextView tvOk, TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout parameters and is left detached.
   */
  public static PopInputTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopInputTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. Attaching happens
    // below, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.pop_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopInputTextBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the root must be a ConstraintLayout or
      // this cast fails.
      return new PopInputTextBinding((ConstraintLayout) rootView, etInput, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
