/*
 * Inflates or binds the select-city head layout, exposing a LinearLayout root and nine TextViews
 * bound to city_hot_1 through city_hot_9 in matching order. Both inflate overloads pass the root
 * to bind. bind resolves the nine IDs one after another, each nested inside the previous success,
 * and builds the binding only when all nine exist. Any gap stops the chain and reports the first
 * missing ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class LayoutSelectcityHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cityHot1 to cityHot9 correspond one to one with city_hot_1 to city_hot_9, and the constructor
   * takes them in that same order.
   */
  @NonNull
  public final TextView cityHot1;

  @NonNull
  public final TextView cityHot2;

  @NonNull
  public final TextView cityHot3;

  @NonNull
  public final TextView cityHot4;

  @NonNull
  public final TextView cityHot5;

  @NonNull
  public final TextView cityHot6;

  @NonNull
  public final TextView cityHot7;

  @NonNull
  public final TextView cityHot8;

  @NonNull
  public final TextView cityHot9;

  /**
   * The nine TextViews are positional arguments of one type, so swapping two in a call compiles
   * silently and mislabels the fields.
   */
  private LayoutSelectcityHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView cityHot1,
      @NonNull TextView cityHot2, @NonNull TextView cityHot3, @NonNull TextView cityHot4,
      @NonNull TextView cityHot5, @NonNull TextView cityHot6, @NonNull TextView cityHot7,
      @NonNull TextView cityHot8, @NonNull TextView cityHot9) {
    this.rootView = rootView;
    this.cityHot1 = cityHot1;
    this.cityHot2 = cityHot2;
    this.cityHot3 = cityHot3;
    this.cityHot4 = cityHot4;
    this.cityHot5 = cityHot5;
    this.cityHot6 = cityHot6;
    this.cityHot7 = cityHot7;
    this.cityHot8 = cityHot8;
    this.cityHot9 = cityHot9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectcityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectcityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout root itself for bind; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selectcity_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectcityHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.city_hot_1;
    // Example: if city_hot_1 through city_hot_6 are found but city_hot_7 is missing, id was last
    // set to city_hot_7, the nesting falls through, city_hot_8 and city_hot_9 are never looked up,
    // and the exception names city_hot_7.
    TextView cityHot1 = rootView.findViewById(R.id.city_hot_1);
    if (cityHot1 != null) {
      id = R.id.city_hot_2;
      TextView cityHot2 = rootView.findViewById(R.id.city_hot_2);
      if (cityHot2 != null) {
        id = R.id.city_hot_3;
        TextView cityHot3 = rootView.findViewById(R.id.city_hot_3);
        if (cityHot3 != null) {
          id = R.id.city_hot_4;
          TextView cityHot4 = rootView.findViewById(R.id.city_hot_4);
          if (cityHot4 != null) {
            id = R.id.city_hot_5;
            TextView cityHot5 = rootView.findViewById(R.id.city_hot_5);
            if (cityHot5 != null) {
              id = R.id.city_hot_6;
              TextView cityHot6 = rootView.findViewById(R.id.city_hot_6);
              if (cityHot6 != null) {
                id = R.id.city_hot_7;
                TextView cityHot7 = rootView.findViewById(R.id.city_hot_7);
                if (cityHot7 != null) {
                  id = R.id.city_hot_8;
                  TextView cityHot8 = rootView.findViewById(R.id.city_hot_8);
                  if (cityHot8 != null) {
                    id = R.id.city_hot_9;
                    TextView cityHot9 = rootView.findViewById(R.id.city_hot_9);
                    if (cityHot9 != null) {
                      // Reached only when all nine lookups succeeded; the root must be a
                      // LinearLayout for the cast to hold.
                      return new LayoutSelectcityHeadBinding((LinearLayout) rootView, cityHot1,
                          cityHot2, cityHot3, cityHot4, cityHot5, cityHot6, cityHot7, cityHot8,
                          cityHot9);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id here is always the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
