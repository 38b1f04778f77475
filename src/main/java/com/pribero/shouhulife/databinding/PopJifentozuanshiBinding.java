/*
 * Wraps the pop_jifentozuanshi layout, exposing three text views, a RecyclerView and an ImageView
 * under a ConstraintLayout root as typed fields. Inflating goes through bind, which looks each
 * child up by id in turn and builds the holder only once all five are present; otherwise it throws
 * with the name of the first missing id. Nothing in the class holds state beyond these final view
 * references, so one instance matches one inflated tree.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopJifentozuanshiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dialogNagetive;

  public final TextView dialogPositive;

  public final TextView dialogTitle;

  public final RecyclerView recyclerView;

  public final ImageView selectCancel;

  private PopJifentozuanshiBinding(ConstraintLayout rootView, TextView dialogNagetive,
      TextView dialogPositive, TextView dialogTitle, RecyclerView recyclerView,
      ImageView selectCancel) {
    this.rootView = rootView;
    this.dialogNagetive = dialogNagetive;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
    this.selectCancel = selectCancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopJifentozuanshiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopJifentozuanshiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches inside the inflater, so bind receives the layout's own root whether
    // or not it is then added to parent. A true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.pop_jifentozuanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopJifentozuanshiBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. If both dialogTitle and select_cancel were absent, id
    // still holds R.id.dialogTitle at the break, so only that name is reported.
    missingId: {
      id = R.id.dialog_nagetive;
      TextView dialogNagetive = rootView.findViewById(id);
      if (dialogNagetive == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      TextView dialogPositive = rootView.findViewById(id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      ImageView selectCancel = rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new PopJifentozuanshiBinding((ConstraintLayout) rootView, dialogNagetive,
          dialogPositive, dialogTitle, recyclerView, selectCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
