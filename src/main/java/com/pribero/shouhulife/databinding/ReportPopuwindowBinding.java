/*
 * Binds a popup layout rooted at a RelativeLayout with three Buttons. Both inflate overloads end
 * in bind. bind resolves the buttons in order and returns a binding with final references, or
 * throws a NullPointerException naming the first missing button.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ReportPopuwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupReport;

  @NonNull
  public final Button popupSave;

  private ReportPopuwindowBinding(@NonNull RelativeLayout rootView, @NonNull Button popupCancel,
      @NonNull Button popupReport, @NonNull Button popupSave) {
    this.rootView = rootView;
    this.popupCancel = popupCancel;
    this.popupReport = popupReport;
    this.popupSave = popupSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_popuwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopuwindowBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are resolved in the order popup_cancel, popup_report, popup_save. The first one
    // absent ends the block with id still naming it.
    missingId: {
      id = R.id.popup_cancel;
      Button popupCancel = (Button) rootView.findViewById(id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_report;
      Button popupReport = (Button) rootView.findViewById(id);
      if (popupReport == null) {
        break missingId;
      }

      id = R.id.popup_save;
      Button popupSave = (Button) rootView.findViewById(id);
      if (popupSave == null) {
        break missingId;
      }

      // Reached only after all three buttons are found. The root must be a RelativeLayout, or the
      // cast throws.
      return new ReportPopuwindowBinding((RelativeLayout) rootView, popupCancel, popupReport,
          popupSave);
    }
    // Converts the stored id into its resource name so the exception identifies which button was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
