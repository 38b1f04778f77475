/*
 * Binds the select_mydetail_stringpopup resource to typed fields for two LinearLayout containers,
 * an ImageView and a TextView under a RelativeLayout root. inflate turns the resource into a view
 * tree and hands it to bind. bind checks four IDs in order and throws, naming the first one
 * absent.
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

public final class SelectMydetailStringpopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView selectCancel;

  /**
   * Shares the select_gender and select_gender_ok IDs with SelectGenderBinding; both bindings type
   * them as LinearLayout and TextView.
   */
  @NonNull
  public final LinearLayout selectGender;

  @NonNull
  public final TextView selectGenderOk;

  private SelectMydetailStringpopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView selectCancel,
      @NonNull LinearLayout selectGender, @NonNull TextView selectGenderOk) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.selectCancel = selectCancel;
    this.selectGender = selectGender;
    this.selectGenderOk = selectGenderOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMydetailStringpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMydetailStringpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment happens only through addView when requested, and
    // then it needs a non-null parent.
    View root = inflater.inflate(R.layout.select_mydetail_stringpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMydetailStringpopupBinding bind(@NonNull View rootView) {
    // Records the current ID so the error after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout, so a view of another type throws ClassCastException
      // here even when all four children were found.
      return new SelectMydetailStringpopupBinding((RelativeLayout) rootView, llContent,
          selectCancel, selectGender, selectGenderOk);
    }
    // Example: with ll_content missing, the first lookup breaks out at once and the message names
    // ll_content without checking the other three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
