/*
 * Wraps the activity_certi_status layout in a binding that exposes eleven child views (two images,
 * four RelativeLayout containers and five text views) as final, non-null fields. Callers get an
 * instance from inflate, which inflates and then delegates, or from bind, given a root they
 * inflated themselves. bind resolves the ids in a fixed order and constructs the binding only once
 * all are found. On the first absent view it throws a NullPointerException naming that view's
 * resource, so no partial binding exists. The root is typed and cast as a LinearLayout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityCertiStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView ivRzStatus;

  /**
   * Held as RelativeLayout; bind assigns the findViewById result to that type, so a view of
   * another class under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout llBeatyRz;

  @NonNull
  public final RelativeLayout llBeatyRzed;

  @NonNull
  public final RelativeLayout llNormalRz;

  @NonNull
  public final RelativeLayout llNormalRzed;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBeatyInfo;

  @NonNull
  public final TextView tvInfoRz;

  @NonNull
  public final TextView tvNormalInfo;

  @NonNull
  public final TextView tvRzStatus;

  /**
   * Private; bind is the only caller and passes the root plus the eleven views it has already
   * checked.
   */
  private ActivityCertiStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView ivRzStatus, @NonNull RelativeLayout llBeatyRz,
      @NonNull RelativeLayout llBeatyRzed, @NonNull RelativeLayout llNormalRz,
      @NonNull RelativeLayout llNormalRzed, @NonNull TextView title, @NonNull TextView tvBeatyInfo,
      @NonNull TextView tvInfoRz, @NonNull TextView tvNormalInfo, @NonNull TextView tvRzStatus) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivRzStatus = ivRzStatus;
    this.llBeatyRz = llBeatyRz;
    this.llBeatyRzed = llBeatyRzed;
    this.llNormalRz = llNormalRz;
    this.llNormalRzed = llNormalRzed;
    this.title = title;
    this.tvBeatyInfo = tvBeatyInfo;
    this.tvInfoRz = tvInfoRz;
    this.tvNormalInfo = tvNormalInfo;
    this.tvRzStatus = tvRzStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, typed more narrowly than ViewBinding
    // requires.
    return rootView;
  }

  @NonNull
  public static ActivityCertiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent; a non-null
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_certi_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertiStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first absent view;
      // e.g. if ll_normal_rz is missing, bt_back through ll_beaty_rzed are found and id stays
      // R.id.ll_normal_rz.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_rz_status;
      ImageView ivRzStatus = rootView.findViewById(id);
      if (ivRzStatus == null) {
        break missingId;
      }

      id = R.id.ll_beaty_rz;
      RelativeLayout llBeatyRz = rootView.findViewById(id);
      if (llBeatyRz == null) {
        break missingId;
      }

      id = R.id.ll_beaty_rzed;
      RelativeLayout llBeatyRzed = rootView.findViewById(id);
      if (llBeatyRzed == null) {
        break missingId;
      }

      id = R.id.ll_normal_rz;
      RelativeLayout llNormalRz = rootView.findViewById(id);
      if (llNormalRz == null) {
        break missingId;
      }

      id = R.id.ll_normal_rzed;
      RelativeLayout llNormalRzed = rootView.findViewById(id);
      if (llNormalRzed == null) {
        break missingId;
      }

      // Looked up by R.id.title, the same id name used by the other bindings; the search covers
      // only views under this root.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_beaty_info;
      TextView tvBeatyInfo = rootView.findViewById(id);
      if (tvBeatyInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_rz;
      TextView tvInfoRz = rootView.findViewById(id);
      if (tvInfoRz == null) {
        break missingId;
      }

      id = R.id.tv_normal_info;
      TextView tvNormalInfo = rootView.findViewById(id);
      if (tvNormalInfo == null) {
        break missingId;
      }

      id = R.id.tv_rz_status;
      TextView tvRzStatus = rootView.findViewById(id);
      if (tvRzStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast needs a LinearLayout and
      // throws ClassCastException for any other root type.
      return new ActivityCertiStatusBinding((LinearLayout) rootView, btBack, ivRzStatus, llBeatyRz,
          llBeatyRzed, llNormalRz, llNormalRzed, title, tvBeatyInfo, tvInfoRz, tvNormalInfo,
          tvRzStatus);
    }
    // Only a break leads here; getResourceName converts the failing id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
