/*
 * Collects six child views of the activity_certi_phone layout (two text inputs, a button, an image
 * and two text views) into final fields of one binding object. Both inflate overloads funnel into
 * bind, which resolves each id under the given root. It calls the private constructor only after
 * all six views are found; otherwise it throws with the missing view's resource name. The layout's
 * root must be a LinearLayout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityCertiPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autodyneBtCode;

  @NonNull
  public final EditText autodyneEtCode;

  @NonNull
  public final EditText autodyneEtPhone;

  @NonNull
  public final Button autodyneNext;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields need no
   * checks of their own.
   */
  private ActivityCertiPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autodyneBtCode, @NonNull EditText autodyneEtCode,
      @NonNull EditText autodyneEtPhone, @NonNull Button autodyneNext, @NonNull ImageView btBack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.autodyneBtCode = autodyneBtCode;
    this.autodyneEtCode = autodyneEtCode;
    this.autodyneEtPhone = autodyneEtPhone;
    this.autodyneNext = autodyneNext;
    this.btBack = btBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertiPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertiPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_certi_phone, parent, false);
    // attachToParent true with a null parent fails inside addView, so callers that want attaching
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertiPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view; e.g. if autodyne_next is
      // missing, the three earlier lookups succeed and id keeps R.id.autodyne_next for the
      // message.
      id = R.id.autodyne_bt_code;
      TextView autodyneBtCode = rootView.findViewById(id);
      if (autodyneBtCode == null) {
        break missingId;
      }

      id = R.id.autodyne_et_code;
      EditText autodyneEtCode = rootView.findViewById(id);
      if (autodyneEtCode == null) {
        break missingId;
      }

      id = R.id.autodyne_et_phone;
      EditText autodyneEtPhone = rootView.findViewById(id);
      if (autodyneEtPhone == null) {
        break missingId;
      }

      id = R.id.autodyne_next;
      Button autodyneNext = rootView.findViewById(id);
      if (autodyneNext == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six references are known non-null here; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCertiPhoneBinding((LinearLayout) rootView, autodyneBtCode, autodyneEtCode,
          autodyneEtPhone, autodyneNext, btBack, title);
    }
    // Only a break leads here; the resource name of the id that failed is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
