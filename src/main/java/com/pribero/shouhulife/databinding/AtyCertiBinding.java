/*
 * Gives typed access to the fourteen views of the aty_certi layout. These are a back ImageView,
 * phone and code EditTexts with their LinearLayout rows, three more ImageViews, four TextViews and
 * two plain Views. The inflate overloads create the tree, and bind resolves every ID in a fixed
 * order. If any ID is absent, bind throws a NullPointerException naming that ID; otherwise it
 * builds the binding. After that, the final fields always point at views inside the same root that
 * getRoot returns.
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

public final class AtyCertiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvInfos;

  @NonNull
  public final TextView tvShenghe;

  /**
   * Declared as plain View, so any widget class with the view_gone ID is accepted; callers can
   * only use View methods on it without casting.
   */
  @NonNull
  public final View viewGone;

  @NonNull
  public final View viewGone1;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null by
   * construction.
   */
  private AtyCertiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivGone,
      @NonNull ImageView ivSelectImg, @NonNull ImageView ivSelectVideo,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone, @NonNull TextView tvGetcode,
      @NonNull TextView tvGone, @NonNull TextView tvInfos, @NonNull TextView tvShenghe,
      @NonNull View viewGone, @NonNull View viewGone1) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivGone = ivGone;
    this.ivSelectImg = ivSelectImg;
    this.ivSelectVideo = ivSelectVideo;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvGetcode = tvGetcode;
    this.tvGone = tvGone;
    this.tvInfos = tvInfos;
    this.tvShenghe = tvShenghe;
    this.viewGone = viewGone;
    this.viewGone1 = viewGone1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCertiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCertiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned value as the layout root; parent, if present,
    // still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.aty_certi, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCertiBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      // Lookups run in field order, so the first missing ID in this order is the one reported. For
      // example, if both et_phone and ll_code are absent, et_phone is reported because it is
      // checked earlier.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = rootView.findViewById(id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.iv_select_video;
      ImageView ivSelectVideo = rootView.findViewById(id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_gone;
      TextView tvGone = rootView.findViewById(id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tv_infos;
      TextView tvInfos = rootView.findViewById(id);
      if (tvInfos == null) {
        break missingId;
      }

      id = R.id.tv_shenghe;
      TextView tvShenghe = rootView.findViewById(id);
      if (tvShenghe == null) {
        break missingId;
      }

      id = R.id.view_gone;
      // No cast narrower than View applies here, so this lookup fails only when the ID is absent,
      // never because of the view's class.
      View viewGone = rootView.findViewById(id);
      if (viewGone == null) {
        break missingId;
      }

      id = R.id.view_gone1;
      View viewGone1 = rootView.findViewById(id);
      if (viewGone1 == null) {
        break missingId;
      }

      // The fourteen views are passed positionally, and many share a type, so the order here must
      // match the constructor exactly; a mismatch still compiles but binds the wrong fields.
      return new AtyCertiBinding((ConstraintLayout) rootView, btBack, etCode, etPhone, ivGone,
          ivSelectImg, ivSelectVideo, llCode, llPhone, tvGetcode, tvGone, tvInfos, tvShenghe,
          viewGone, viewGone1);
    }
    // getResourceName turns the saved integer id into its full package:type/name string, for
    // example package:id/view_gone1 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
