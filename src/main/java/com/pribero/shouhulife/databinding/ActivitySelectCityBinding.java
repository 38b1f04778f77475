/*
 * Exposes the views of the activity_select_city layout under a LinearLayout root: a ListView, a
 * SelectionView from the am.widget.selectionview library and an ImageButton. The inflate overloads
 * feed the new tree to bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.pribero.shouhulife.databinding;

import am.widget.selectionview.SelectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout activitySelectCity;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SelectionView selectionSvSelection;

  @NonNull
  public final ImageButton titleBack;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectCity, @NonNull ListView listview,
      @NonNull SelectionView selectionSvSelection, @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.activitySelectCity = activitySelectCity;
    this.listview = listview;
    this.selectionSvSelection = selectionSvSelection;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check. No break comes before the first assignment
      // to id, which Java's definite-assignment rule requires for the read after the block.
      LinearLayout activitySelectCity = (LinearLayout) rootView;

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.selection_sv_selection;
      SelectionView selectionSvSelection = rootView.findViewById(id);
      if (selectionSvSelection == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      return new ActivitySelectCityBinding((LinearLayout) rootView, activitySelectCity, listview,
          selectionSvSelection, titleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
