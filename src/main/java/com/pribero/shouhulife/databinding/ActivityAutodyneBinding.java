/*
 * Gives typed, non-null references to the eight child views of the activity_autodyne layout, whose
 * root here is a RelativeLayout rather than a LinearLayout. The inflate overloads create the
 * layout and hand its root to bind. bind resolves each id in order and builds the instance only if
 * all are found; otherwise it throws with the first missing id's resource name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityAutodyneBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so bind's cast requires that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button autodyneBtCode;

  @NonNull
  public final EditText autodyneEtCode;

  @NonNull
  public final EditText autodyneEtPhone;

  @NonNull
  public final LinearLayout autodyneFl;

  @NonNull
  public final Button autodyneSubmit;

  @NonNull
  public final ImageView btBack;

  /**
   * Typed as RoundedImageView from the com.github.siyamed.shapeimageview library, so the view with
   * id img must be that class.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView text1;

  private ActivityAutodyneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button autodyneBtCode, @NonNull EditText autodyneEtCode,
      @NonNull EditText autodyneEtPhone, @NonNull LinearLayout autodyneFl,
      @NonNull Button autodyneSubmit, @NonNull ImageView btBack, @NonNull RoundedImageView img,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.autodyneBtCode = autodyneBtCode;
    this.autodyneEtCode = autodyneEtCode;
    this.autodyneEtPhone = autodyneEtPhone;
    this.autodyneFl = autodyneFl;
    this.autodyneSubmit = autodyneSubmit;
    this.btBack = btBack;
    this.img = img;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutodyneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutodyneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching is the separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_autodyne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutodyneBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // Each failed lookup breaks out with id still set to it. For example, if autodyne_fl is
    // absent, the error names it and autodyne_submit onward are never searched.
    missingId: {
      id = R.id.autodyne_bt_code;
      Button autodyneBtCode = rootView.findViewById(id);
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

      id = R.id.autodyne_fl;
      LinearLayout autodyneFl = rootView.findViewById(id);
      if (autodyneFl == null) {
        break missingId;
      }

      id = R.id.autodyne_submit;
      Button autodyneSubmit = rootView.findViewById(id);
      if (autodyneSubmit == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all eight views exist; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ActivityAutodyneBinding((RelativeLayout) rootView, autodyneBtCode, autodyneEtCode,
          autodyneEtPhone, autodyneFl, autodyneSubmit, btBack, img, text1);
    }
    // A resource name such as com.pribero.shouhulife:id/text1 lets the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
