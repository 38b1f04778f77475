/*
 * Binds the dialog_xieyi layout, a FrameLayout root with three TextViews: dialog_content and two
 * labels read from dialog_nagetive and dialog_positive. inflate hands the new tree to bind. bind
 * resolves the three IDs in order and builds the holder only when none is missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogNagetive;

  @NonNull
  public final TextView dialogPositive;

  private DialogXieyiBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogNagetive, @NonNull TextView dialogPositive) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogNagetive = dialogNagetive;
    this.dialogPositive = dialogPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the returned view the FrameLayout root. Attaching afterwards
   * with addView gives the same placement in the tree, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The order here fixes the report: with dialog_content and dialog_positive both missing, the
      // exception names dialog_content.
      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        id = R.id.dialog_content;
        break missingId;
      }

      TextView dialogNagetive = rootView.findViewById(R.id.dialog_nagetive);
      if (dialogNagetive == null) {
        id = R.id.dialog_nagetive;
        break missingId;
      }

      TextView dialogPositive = rootView.findViewById(R.id.dialog_positive);
      if (dialogPositive == null) {
        id = R.id.dialog_positive;
        break missingId;
      }

      // The cast assumes the top element of dialog_xieyi is a FrameLayout; any other root type
      // throws ClassCastException.
      return new DialogXieyiBinding((FrameLayout) rootView, dialogContent, dialogNagetive,
          dialogPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
