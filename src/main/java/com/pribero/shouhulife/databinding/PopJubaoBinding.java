/*
 * Wraps the pop_jubao layout, a RelativeLayout root with a cancel text view and five numbered text
 * views, each exposed as a final typed field. The inflate overloads create the tree and defer to
 * bind. bind fetches all six children by id, stops at the first one absent, and either returns the
 * holder or throws with that view's resource name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopJubaoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView popCancel;

  public final TextView popJubao1;

  public final TextView popJubao2;

  public final TextView popJubao3;

  public final TextView popJubao4;

  public final TextView popJubao5;

  private PopJubaoBinding(RelativeLayout rootView, TextView popCancel, TextView popJubao1,
      TextView popJubao2, TextView popJubao3, TextView popJubao4, TextView popJubao5) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popJubao1 = popJubao1;
    this.popJubao2 = popJubao2;
    this.popJubao3 = popJubao3;
    this.popJubao4 = popJubao4;
    this.popJubao5 = popJubao5;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopJubaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopJubaoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root handed to bind is always the
    // layout's own. Attaching stays a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopJubaoBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: with pop_jubao_3 absent, the first three lookups succeed, then id is set to
    // R.id.pop_jubao_3 and its lookup returns null. The break then jumps past the constructor to
    // the message code with that id.
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_jubao_1;
      TextView popJubao1 = rootView.findViewById(id);
      if (popJubao1 == null) {
        break missingId;
      }

      id = R.id.pop_jubao_2;
      TextView popJubao2 = rootView.findViewById(id);
      if (popJubao2 == null) {
        break missingId;
      }

      id = R.id.pop_jubao_3;
      TextView popJubao3 = rootView.findViewById(id);
      if (popJubao3 == null) {
        break missingId;
      }

      id = R.id.pop_jubao_4;
      TextView popJubao4 = rootView.findViewById(id);
      if (popJubao4 == null) {
        break missingId;
      }

      id = R.id.pop_jubao_5;
      TextView popJubao5 = rootView.findViewById(id);
      if (popJubao5 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new PopJubaoBinding((RelativeLayout) rootView, popCancel, popJubao1, popJubao2,
          popJubao3, popJubao4, popJubao5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
