/*
 * Binds the select_date resource, whose root is a RelativeLayout, to typed fields for two
 * TextViews, a LinearLayout and three WheelView fields named for year, month and date. inflate
 * creates the tree and delegates to bind, which resolves six IDs in order and throws on the first
 * missing one. The constructor only stores what bind found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.WheelView;

public final class SelectDateBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to RelativeLayout, so the view passed to bind must
   * be a RelativeLayout or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectConfirmDate;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final WheelView wheelDate;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private SelectDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView selectCancel,
      @NonNull TextView selectConfirmDate, @NonNull LinearLayout selectDate,
      @NonNull WheelView wheelDate, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.selectCancel = selectCancel;
    this.selectConfirmDate = selectConfirmDate;
    this.selectDate = selectDate;
    this.wheelDate = wheelDate;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same outcome as attaching during
    // inflation. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.select_cancel;
      TextView selectCancel = (TextView) rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_confirm_date;
      TextView selectConfirmDate = (TextView) rootView.findViewById(id);
      if (selectConfirmDate == null) {
        break missingId;
      }

      id = R.id.select_date;
      LinearLayout selectDate = (LinearLayout) rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      WheelView wheelDate = (WheelView) rootView.findViewById(id);
      if (wheelDate == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = (WheelView) rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = (WheelView) rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      return new SelectDateBinding((RelativeLayout) rootView, selectCancel, selectConfirmDate,
          selectDate, wheelDate, wheelMonth, wheelYear);
    }
    // If select_date were absent, the two TextViews would already be resolved and the three
    // WheelView lookups would be skipped. The message would name select_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
