/*
 * Collects the TextViews tv1, tv2 and tvCancel and the plain View view from layout
 * popup_live_pk_wait under one ConstraintLayout root. bind finds them in that order and passes
 * them to the private constructor, which only stores them. inflate first builds the tree and then
 * calls bind. Every field is final, so a binding describes one view tree for its whole life.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupLivePkWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  private PopupLivePkWaitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLivePkWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLivePkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_pk_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLivePkWaitBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv1 and tv2 are found but tvCancel is absent, the break leaves id equal to
    // R.id.tvCancel, the message below names it, and the views already found are dropped.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      // The target type is only View, so any widget under this id is accepted, and this lookup
      // cannot throw ClassCastException.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new PopupLivePkWaitBinding((ConstraintLayout) rootView, tv1, tv2, tvCancel, view);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message is
    // readable. NullPointerException is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
