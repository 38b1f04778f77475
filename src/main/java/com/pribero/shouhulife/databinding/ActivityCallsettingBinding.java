/*
 * Binds the views of the activity_callsetting layout into one object that holds typed, non-null
 * references to 22 child views, so callers need no findViewById calls of their own. A caller
 * either inflates the layout through one of the two inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which looks up every id and only then builds the
 * instance through the private constructor. If any id is absent, bind throws instead of returning
 * a partly filled object, so every public field of a returned binding is set. The layout's root
 * must be a LinearLayout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityCallsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callsettingMuchPrivatePhoto;

  @NonNull
  public final LinearLayout callsettingMuchShiping;

  @NonNull
  public final LinearLayout callsettingMuchYuyin;

  @NonNull
  public final EditText callsettingShipingEdit;

  @NonNull
  public final EditText callsettingYuyinEdit;

  @NonNull
  public final ConstraintLayout clWrz;

  @NonNull
  public final LinearLayout llWrz;

  @NonNull
  public final LinearLayout llYrz;

  @NonNull
  public final ImageView privatePhotoJia;

  @NonNull
  public final ImageView privatePhotoJian;

  @NonNull
  public final EditText privatePhotoShipingEdit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvDefultCoin;

  @NonNull
  public final TextView tvGoRenzhen;

  @NonNull
  public final TextView tvGone1;

  @NonNull
  public final TextView tvGone2;

  @NonNull
  public final TextView tvGone3;

  @NonNull
  public final ImageView yuyinJia;

  @NonNull
  public final ImageView yuyinJian;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private ActivityCallsettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callsettingMuchPrivatePhoto,
      @NonNull LinearLayout callsettingMuchShiping, @NonNull LinearLayout callsettingMuchYuyin,
      @NonNull EditText callsettingShipingEdit, @NonNull EditText callsettingYuyinEdit,
      @NonNull ConstraintLayout clWrz, @NonNull LinearLayout llWrz, @NonNull LinearLayout llYrz,
      @NonNull ImageView privatePhotoJia, @NonNull ImageView privatePhotoJian,
      @NonNull EditText privatePhotoShipingEdit, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull ImageView titleBack, @NonNull TextView titleRight,
      @NonNull TextView tvDefultCoin, @NonNull TextView tvGoRenzhen, @NonNull TextView tvGone1,
      @NonNull TextView tvGone2, @NonNull TextView tvGone3, @NonNull ImageView yuyinJia,
      @NonNull ImageView yuyinJian) {
    this.rootView = rootView;
    this.callsettingMuchPrivatePhoto = callsettingMuchPrivatePhoto;
    this.callsettingMuchShiping = callsettingMuchShiping;
    this.callsettingMuchYuyin = callsettingMuchYuyin;
    this.callsettingShipingEdit = callsettingShipingEdit;
    this.callsettingYuyinEdit = callsettingYuyinEdit;
    this.clWrz = clWrz;
    this.llWrz = llWrz;
    this.llYrz = llYrz;
    this.privatePhotoJia = privatePhotoJia;
    this.privatePhotoJian = privatePhotoJian;
    this.privatePhotoShipingEdit = privatePhotoShipingEdit;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.tvDefultCoin = tvDefultCoin;
    this.tvGoRenzhen = tvGoRenzhen;
    this.tvGone1 = tvGone1;
    this.tvGone2 = tvGone2;
    this.tvGone3 = tvGone3;
    this.yuyinJia = yuyinJia;
    this.yuyinJian = yuyinJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, a narrower type than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityCallsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes from the XML are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so the call returns the
    // layout's own root rather than the parent, which is what bind needs; a given parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_callsetting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallsettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The local id is reassigned before every lookup, so after a break it still holds the id
      // that failed; e.g. if only R.id.ll_yrz is absent, the first seven lookups succeed and id is
      // left at R.id.ll_yrz.
      id = R.id.callsetting_much_private_photo;
      LinearLayout callsettingMuchPrivatePhoto = rootView.findViewById(id);
      if (callsettingMuchPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.callsetting_much_shiping;
      LinearLayout callsettingMuchShiping = rootView.findViewById(id);
      if (callsettingMuchShiping == null) {
        break missingId;
      }

      id = R.id.callsetting_much_yuyin;
      LinearLayout callsettingMuchYuyin = rootView.findViewById(id);
      if (callsettingMuchYuyin == null) {
        break missingId;
      }

      id = R.id.callsetting_shiping_edit;
      EditText callsettingShipingEdit = rootView.findViewById(id);
      if (callsettingShipingEdit == null) {
        break missingId;
      }

      id = R.id.callsetting_yuyin_edit;
      EditText callsettingYuyinEdit = rootView.findViewById(id);
      if (callsettingYuyinEdit == null) {
        break missingId;
      }

      id = R.id.cl_wrz;
      ConstraintLayout clWrz = rootView.findViewById(id);
      if (clWrz == null) {
        break missingId;
      }

      id = R.id.ll_wrz;
      LinearLayout llWrz = rootView.findViewById(id);
      if (llWrz == null) {
        break missingId;
      }

      id = R.id.ll_yrz;
      LinearLayout llYrz = rootView.findViewById(id);
      if (llYrz == null) {
        break missingId;
      }

      id = R.id.private_photo_jia;
      ImageView privatePhotoJia = rootView.findViewById(id);
      if (privatePhotoJia == null) {
        break missingId;
      }

      id = R.id.private_photo_jian;
      ImageView privatePhotoJian = rootView.findViewById(id);
      if (privatePhotoJian == null) {
        break missingId;
      }

      id = R.id.private_photo_shiping_edit;
      EditText privatePhotoShipingEdit = rootView.findViewById(id);
      if (privatePhotoShipingEdit == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_defult_coin;
      TextView tvDefultCoin = rootView.findViewById(id);
      if (tvDefultCoin == null) {
        break missingId;
      }

      id = R.id.tv_go_renzhen;
      TextView tvGoRenzhen = rootView.findViewById(id);
      if (tvGoRenzhen == null) {
        break missingId;
      }

      id = R.id.tv_gone1;
      TextView tvGone1 = rootView.findViewById(id);
      if (tvGone1 == null) {
        break missingId;
      }

      id = R.id.tv_gone2;
      TextView tvGone2 = rootView.findViewById(id);
      if (tvGone2 == null) {
        break missingId;
      }

      id = R.id.tv_gone3;
      TextView tvGone3 = rootView.findViewById(id);
      if (tvGone3 == null) {
        break missingId;
      }

      id = R.id.yuyin_jia;
      ImageView yuyinJia = rootView.findViewById(id);
      if (yuyinJia == null) {
        break missingId;
      }

      id = R.id.yuyin_jian;
      ImageView yuyinJian = rootView.findViewById(id);
      if (yuyinJian == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast requires the root to be a LinearLayout,
      // and any other root type throws ClassCastException here rather than the missing-view error.
      return new ActivityCallsettingBinding((LinearLayout) rootView, callsettingMuchPrivatePhoto,
          callsettingMuchShiping, callsettingMuchYuyin, callsettingShipingEdit,
          callsettingYuyinEdit, clWrz, llWrz, llYrz, privatePhotoJia, privatePhotoJian,
          privatePhotoShipingEdit, textView3, textView4, titleBack, titleRight, tvDefultCoin,
          tvGoRenzhen, tvGone1, tvGone2, tvGone3, yuyinJia, yuyinJian);
    }
    // Reached only through a break; turns the failing numeric id into its resource name in
    // package:type/entry form, so the message names the view, e.g. ending in id/ll_yrz.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing required view is reported as a NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
