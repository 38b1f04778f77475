/*
 * Binds the item_place layout, a RelativeLayout root with two TextViews and an ImageView. bind
 * searches for place_adress, place_name and place_select in that order and stops at the first one
 * missing. If all three are found, it builds a binding around them that cannot change. The inflate
 * overloads only create the tree and pass it on to bind.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView placeAdress;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView placeSelect;

  private ItemPlaceBinding(@NonNull RelativeLayout rootView, @NonNull TextView placeAdress,
      @NonNull TextView placeName, @NonNull ImageView placeSelect) {
    this.rootView = rootView;
    this.placeAdress = placeAdress;
    this.placeName = placeName;
    this.placeSelect = placeSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the next step attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // Lookup order decides which id the error reports: with place_name and place_select both
    // missing, id holds place_name when the block exits.
    missingId: {
      id = R.id.place_adress;
      TextView placeAdress = rootView.findViewById(id);
      if (placeAdress == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = rootView.findViewById(id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_select;
      ImageView placeSelect = rootView.findViewById(id);
      if (placeSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemPlaceBinding((RelativeLayout) rootView, placeAdress, placeName, placeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
