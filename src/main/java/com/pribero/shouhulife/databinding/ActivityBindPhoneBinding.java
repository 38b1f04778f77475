/*
 * Binds the views of the activity_bind_phone layout: two ImageView fields, a Button and two
 * EditText fields. inflate creates the view tree and delegates to bind, which checks each id in
 * turn. bind either builds the instance with all five views and the LinearLayout root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivRcd;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull Button btnCommit, @NonNull EditText etIdcard, @NonNull EditText etName,
      @NonNull ImageView ivRcd) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnCommit = btnCommit;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivRcd = ivRcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent serves only for layout params, and the flag below
    // decides whether addView is called.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: bt_back is checked first, so a layout lacking both
      // bt_back and iv_rcd reports bt_back.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_rcd;
      ImageView ivRcd = rootView.findViewById(id);
      if (ivRcd == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, btBack, btnCommit, etIdcard,
          etName, ivRcd);
    }
    // Runs only after a break, with id holding the failed lookup; the name comes from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
