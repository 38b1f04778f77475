/*
 * Binds the popup_live_admin layout, a ConstraintLayout root with four required TextViews. inflate
 * builds the tree from the resource and, if attachToParent is set, adds it to parent before
 * passing it to bind. bind finds each TextView by ID in a fixed order and returns a binding
 * holding all of them, or throws naming the first one not found.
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

public final class PopupLiveAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvReport;

  private PopupLiveAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdmin,
      @NonNull TextView tvBan, @NonNull TextView tvKickOut, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvAdmin = tvAdmin;
    this.tvBan = tvBan;
    this.tvKickOut = tvKickOut;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout parameters suited to that parent without
    // attaching. Attachment follows only on request.
    View root = inflater.inflate(R.layout.popup_live_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id first, so after a break the throw below can report which
    // lookup failed. For example, a tree without tv_kick_out ends the block before tv_report is
    // searched.
    missingId: {
      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = rootView.findViewById(id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopupLiveAdminBinding((ConstraintLayout) rootView, tvAdmin, tvBan, tvKickOut,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
