/*
 * Binds the phone-guide layout: a root LinearLayout holding a back image and five brand-named
 * images, each kept in a public final field. inflate builds the view tree and hands it to bind,
 * and bind also accepts a root made elsewhere. bind resolves every id in a fixed order and fails
 * on the first absent one. The fields do not change after construction.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityPhoneGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself rather than from a child lookup, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout activityPhoneGuide;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView huawei;

  @NonNull
  public final ImageView meizu;

  @NonNull
  public final ImageView oppo;

  @NonNull
  public final ImageView vivo;

  @NonNull
  public final ImageView xiaomi;

  private ActivityPhoneGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPhoneGuide, @NonNull ImageView back,
      @NonNull ImageView huawei, @NonNull ImageView meizu, @NonNull ImageView oppo,
      @NonNull ImageView vivo, @NonNull ImageView xiaomi) {
    this.rootView = rootView;
    this.activityPhoneGuide = activityPhoneGuide;
    this.back = back;
    this.huawei = huawei;
    this.meizu = meizu;
    this.oppo = oppo;
    this.vivo = vivo;
    this.xiaomi = xiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards attaches it as inflate would, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_phone_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id is checked here, so this field can never be named in the missing-view message; a
      // non-LinearLayout root throws ClassCastException before any lookup runs.
      LinearLayout activityPhoneGuide = (LinearLayout) rootView;

      // Each id is stored before its lookup so that after a break id names the view that failed; a
      // new lookup added without this assignment would report the previous id instead.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.huawei;
      ImageView huawei = rootView.findViewById(id);
      if (huawei == null) {
        break missingId;
      }

      id = R.id.meizu;
      ImageView meizu = rootView.findViewById(id);
      if (meizu == null) {
        break missingId;
      }

      id = R.id.oppo;
      ImageView oppo = rootView.findViewById(id);
      if (oppo == null) {
        break missingId;
      }

      id = R.id.vivo;
      ImageView vivo = rootView.findViewById(id);
      if (vivo == null) {
        break missingId;
      }

      id = R.id.xiaomi;
      ImageView xiaomi = rootView.findViewById(id);
      if (xiaomi == null) {
        break missingId;
      }

      return new ActivityPhoneGuideBinding((LinearLayout) rootView, activityPhoneGuide, back,
          huawei, meizu, oppo, vivo, xiaomi);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the exception names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
