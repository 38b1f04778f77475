/*
 * Binds the select_gender resource to typed fields for an ImageView, a LinearLayout, a TextView
 * and one WheelView beneath a RelativeLayout root. Instances come from inflate, which inflates the
 * resource and calls bind, or from bind on an existing root. bind resolves four IDs in order and
 * throws if any is missing.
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
import com.pribero.shouhulife.widget.WheelView;

public final class SelectGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the select_cancel view in SelectDateBinding, this one is an ImageView, so the same ID
   * maps to different types in different layouts.
   */
  @NonNull
  public final ImageView selectCancel;

  @NonNull
  public final LinearLayout selectGender;

  @NonNull
  public final TextView selectGenderOk;

  @NonNull
  public final WheelView wheelGender;

  private SelectGenderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectCancel,
      @NonNull LinearLayout selectGender, @NonNull TextView selectGenderOk,
      @NonNull WheelView wheelGender) {
    this.rootView = rootView;
    this.selectCancel = selectCancel;
    this.selectGender = selectGender;
    this.selectGenderOk = selectGenderOk;
    this.wheelGender = wheelGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of this block to the exception below, skipping the constructor.
    missingId: {
      id = R.id.select_cancel;
      ImageView selectCancel = (ImageView) rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_gender;
      LinearLayout selectGender = (LinearLayout) rootView.findViewById(id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.select_gender_ok;
      TextView selectGenderOk = (TextView) rootView.findViewById(id);
      if (selectGenderOk == null) {
        break missingId;
      }

      id = R.id.wheel_gender;
      WheelView wheelGender = (WheelView) rootView.findViewById(id);
      if (wheelGender == null) {
        break missingId;
      }

      return new SelectGenderBinding((RelativeLayout) rootView, selectCancel, selectGender,
          selectGenderOk, wheelGender);
    }
    // For example, a layout lacking wheel_gender passes the first three lookups and then reports
    // wheel_gender. getResourceName gives the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
