/*
 * Wraps the pop_lahei2 layout, three text views under a RelativeLayout root, as final typed
 * fields. Both inflate overloads end in bind, which finds the three children by id. It builds the
 * holder only if all exist, and otherwise throws with the resource name of the first one missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopLahei2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView popCancel;

  public final TextView popJubao;

  public final TextView popLahei;

  private PopLahei2Binding(RelativeLayout rootView, TextView popCancel, TextView popJubao,
      TextView popLahei) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popJubao = popJubao;
    this.popLahei = popLahei;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopLahei2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopLahei2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root. With attachToParent
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.pop_lahei2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopLahei2Binding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_jubao;
      TextView popJubao = rootView.findViewById(id);
      if (popJubao == null) {
        break missingId;
      }

      id = R.id.pop_lahei;
      TextView popLahei = rootView.findViewById(id);
      if (popLahei == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new PopLahei2Binding((RelativeLayout) rootView, popCancel, popJubao, popLahei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
