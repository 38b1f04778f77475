/*
 * Binds R.layout.pop_selectcity and holds seven of its views: a LinearLayout, an ImageView, two
 * TextViews and three WheelView widgets from this program's widget package. The three-argument
 * inflate does the inflating and the one-argument form delegates to it; both then call bind. bind
 * finds each view by id under the given root and builds the object only if none is missing,
 * otherwise it throws with the missing id's name.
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

public final class PopSelectcityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cityAllLayout;

  @NonNull
  public final ImageView cityDialogCacelTv;

  /**
   * Holds the view found under city_wheel_view; findViewById is generic, so if that id belongs to
   * a view that is not a WheelView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelView cityWheelView;

  @NonNull
  public final WheelView countyWheelView;

  @NonNull
  public final TextView dialogAll;

  @NonNull
  public final TextView dialogSureTv;

  @NonNull
  public final WheelView proWheelView;

  private PopSelectcityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cityAllLayout, @NonNull ImageView cityDialogCacelTv,
      @NonNull WheelView cityWheelView, @NonNull WheelView countyWheelView,
      @NonNull TextView dialogAll, @NonNull TextView dialogSureTv,
      @NonNull WheelView proWheelView) {
    this.rootView = rootView;
    this.cityAllLayout = cityAllLayout;
    this.cityDialogCacelTv = cityDialogCacelTv;
    this.cityWheelView = cityWheelView;
    this.countyWheelView = countyWheelView;
    this.dialogAll = dialogAll;
    this.dialogSureTv = dialogSureTv;
    this.proWheelView = proWheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is a separate step so the
    // returned root is always the layout's own.
    View root = inflater.inflate(R.layout.pop_selectcity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectcityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups in field order, each preceded by storing its id; for example, with
      // county_wheel_view and pro_wheel_view both missing, the block breaks at county_wheel_view
      // and only that id is named.
      id = R.id.city_all_layout;
      LinearLayout cityAllLayout = rootView.findViewById(id);
      if (cityAllLayout == null) {
        break missingId;
      }

      // The id is used as declared in the layout resources, including its mixed case.
      id = R.id.city_dialog_cacelTv;
      ImageView cityDialogCacelTv = rootView.findViewById(id);
      if (cityDialogCacelTv == null) {
        break missingId;
      }

      id = R.id.city_wheel_view;
      WheelView cityWheelView = rootView.findViewById(id);
      if (cityWheelView == null) {
        break missingId;
      }

      id = R.id.county_wheel_view;
      WheelView countyWheelView = rootView.findViewById(id);
      if (countyWheelView == null) {
        break missingId;
      }

      id = R.id.dialog_all;
      TextView dialogAll = rootView.findViewById(id);
      if (dialogAll == null) {
        break missingId;
      }

      id = R.id.dialog_sureTv;
      TextView dialogSureTv = rootView.findViewById(id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.pro_wheel_view;
      WheelView proWheelView = rootView.findViewById(id);
      if (proWheelView == null) {
        break missingId;
      }

      // Built only after all seven views were found; the root must be a RelativeLayout for the
      // cast to pass.
      return new PopSelectcityBinding((RelativeLayout) rootView, cityAllLayout, cityDialogCacelTv,
          cityWheelView, countyWheelView, dialogAll, dialogSureTv, proWheelView);
    }
    // Turns the saved id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
