/*
 * Gives typed access to the views of the pop_date layout: a RelativeLayout root holding a
 * DatePicker, a confirm text, a dismiss image and three more text views. Both inflate methods end
 * in bind. bind looks up every view by id and throws if any is absent, so a returned binding holds
 * no null references. All fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopDateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final TextView popText;

  @NonNull
  public final TextView popText2;

  @NonNull
  public final TextView tvTitle;

  private PopDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull DatePicker datepicker, @NonNull ImageView popDismiss, @NonNull TextView popText,
      @NonNull TextView popText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.datepicker = datepicker;
    this.popDismiss = popDismiss;
    this.popText = popText;
    this.popText2 = popText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root, and attaching is done
    // by hand below. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.pop_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.pop_dismiss;
      ImageView popDismiss = rootView.findViewById(id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = rootView.findViewById(id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.pop_text2;
      TextView popText2 = rootView.findViewById(id);
      if (popText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopDateBinding((RelativeLayout) rootView, btnConfirm, datepicker, popDismiss,
          popText, popText2, tvTitle);
    }
    // Example: if btn_confirm and datepicker are found but pop_dismiss is not, id still holds
    // R.id.pop_dismiss. The message therefore names that view, and the three lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
