/*
 * Binds the pop_bind layout: a LinearLayout root with an EditText, popEdit, and a TextView,
 * popSend. Either inflate method passes the inflated root to bind, which checks pop_edit and then
 * pop_send and builds the holder only if both are found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText popEdit;

  @NonNull
  public final TextView popSend;

  private PopBindBinding(@NonNull LinearLayout rootView, @NonNull EditText popEdit,
      @NonNull TextView popSend) {
    this.rootView = rootView;
    this.popEdit = popEdit;
    this.popSend = popSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, using parent only for layout params, then added below when
    // asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters for the error: if both views are missing, id is pop_edit when the break
    // happens, so only pop_edit is reported.
    missingId: {
      id = R.id.pop_edit;
      EditText popEdit = rootView.findViewById(id);
      if (popEdit == null) {
        break missingId;
      }

      id = R.id.pop_send;
      TextView popSend = rootView.findViewById(id);
      if (popSend == null) {
        break missingId;
      }

      return new PopBindBinding((LinearLayout) rootView, popEdit, popSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
