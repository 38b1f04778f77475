/*
 * Collects the fourteen views of the activity_setting layout into final fields, under a
 * LinearLayout root: a back image, a gift image, eleven LinearLayout rows and an about text. Both
 * inflate overloads inflate the layout and end in bind. bind resolves each id in declaration order
 * and builds the instance through the private constructor. The first id that findViewById cannot
 * resolve is turned into its resource name and thrown in a NullPointerException, so a partly
 * filled binding is never returned.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Only bind sets it, from the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView mineIGift;

  @NonNull
  public final LinearLayout mineLlAbout;

  @NonNull
  public final LinearLayout mineLlAnquan;

  @NonNull
  public final LinearLayout mineLlBlack;

  @NonNull
  public final LinearLayout mineLlClearcache;

  @NonNull
  public final LinearLayout mineLlDestory;

  @NonNull
  public final LinearLayout mineLlExit;

  @NonNull
  public final LinearLayout mineLlIcamera;

  @NonNull
  public final LinearLayout mineLlLocation;

  @NonNull
  public final LinearLayout mineLlRefuse;

  @NonNull
  public final LinearLayout mineLlReport;

  @NonNull
  public final LinearLayout mineLlSuggest;

  @NonNull
  public final TextView tvAbout;

  /**
   * Eleven parameters share the LinearLayout type, so swapping two of them at the call in bind
   * would still compile yet bind the wrong rows. Keep the argument order in bind aligned with this
   * parameter list.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView mineIGift, @NonNull LinearLayout mineLlAbout,
      @NonNull LinearLayout mineLlAnquan, @NonNull LinearLayout mineLlBlack,
      @NonNull LinearLayout mineLlClearcache, @NonNull LinearLayout mineLlDestory,
      @NonNull LinearLayout mineLlExit, @NonNull LinearLayout mineLlIcamera,
      @NonNull LinearLayout mineLlLocation, @NonNull LinearLayout mineLlRefuse,
      @NonNull LinearLayout mineLlReport, @NonNull LinearLayout mineLlSuggest,
      @NonNull TextView tvAbout) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.mineIGift = mineIGift;
    this.mineLlAbout = mineLlAbout;
    this.mineLlAnquan = mineLlAnquan;
    this.mineLlBlack = mineLlBlack;
    this.mineLlClearcache = mineLlClearcache;
    this.mineLlDestory = mineLlDestory;
    this.mineLlExit = mineLlExit;
    this.mineLlIcamera = mineLlIcamera;
    this.mineLlLocation = mineLlLocation;
    this.mineLlRefuse = mineLlRefuse;
    this.mineLlReport = mineLlReport;
    this.mineLlSuggest = mineLlSuggest;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens below and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it on the one that failed.
    int id;
    // With fourteen lookups the first absent id wins. If mine_ll_exit and tv_about were both
    // missing, the break at mine_ll_exit fires and only that name reaches the message.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.mine_i_gift;
      ImageView mineIGift = rootView.findViewById(id);
      if (mineIGift == null) {
        break missingId;
      }

      id = R.id.mine_ll_about;
      // Each row is typed as LinearLayout, so the layout must declare these ids on LinearLayout
      // elements or the assignment throws ClassCastException.
      LinearLayout mineLlAbout = rootView.findViewById(id);
      if (mineLlAbout == null) {
        break missingId;
      }

      id = R.id.mine_ll_anquan;
      LinearLayout mineLlAnquan = rootView.findViewById(id);
      if (mineLlAnquan == null) {
        break missingId;
      }

      id = R.id.mine_ll_black;
      LinearLayout mineLlBlack = rootView.findViewById(id);
      if (mineLlBlack == null) {
        break missingId;
      }

      id = R.id.mine_ll_clearcache;
      LinearLayout mineLlClearcache = rootView.findViewById(id);
      if (mineLlClearcache == null) {
        break missingId;
      }

      id = R.id.mine_ll_destory;
      LinearLayout mineLlDestory = rootView.findViewById(id);
      if (mineLlDestory == null) {
        break missingId;
      }

      id = R.id.mine_ll_exit;
      LinearLayout mineLlExit = rootView.findViewById(id);
      if (mineLlExit == null) {
        break missingId;
      }

      id = R.id.mine_ll_icamera;
      LinearLayout mineLlIcamera = rootView.findViewById(id);
      if (mineLlIcamera == null) {
        break missingId;
      }

      id = R.id.mine_ll_location;
      LinearLayout mineLlLocation = rootView.findViewById(id);
      if (mineLlLocation == null) {
        break missingId;
      }

      id = R.id.mine_ll_refuse;
      LinearLayout mineLlRefuse = rootView.findViewById(id);
      if (mineLlRefuse == null) {
        break missingId;
      }

      id = R.id.mine_ll_report;
      LinearLayout mineLlReport = rootView.findViewById(id);
      if (mineLlReport == null) {
        break missingId;
      }

      id = R.id.mine_ll_suggest;
      LinearLayout mineLlSuggest = rootView.findViewById(id);
      if (mineLlSuggest == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btBack, mineIGift, mineLlAbout,
          mineLlAnquan, mineLlBlack, mineLlClearcache, mineLlDestory, mineLlExit, mineLlIcamera,
          mineLlLocation, mineLlRefuse, mineLlReport, mineLlSuggest, tvAbout);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
