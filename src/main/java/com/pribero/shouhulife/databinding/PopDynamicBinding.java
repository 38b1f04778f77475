/*
 * Binds the pop_dynamic layout, a LinearLayout root with five menu text views: all, boy, girl,
 * mine and today. Both inflate overloads funnel into bind. bind fetches each menu view by id in
 * declaration order and throws on the first one it cannot find. Fields are public and final, so
 * callers reach the views directly and cannot reassign them.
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

public final class PopDynamicBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the RelativeLayout roots of the other pop layouts, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuAll;

  @NonNull
  public final TextView menuBoy;

  @NonNull
  public final TextView menuGirl;

  @NonNull
  public final TextView menuMine;

  @NonNull
  public final TextView menuToday;

  private PopDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView menuAll,
      @NonNull TextView menuBoy, @NonNull TextView menuGirl, @NonNull TextView menuMine,
      @NonNull TextView menuToday) {
    this.rootView = rootView;
    this.menuAll = menuAll;
    this.menuBoy = menuBoy;
    this.menuGirl = menuGirl;
    this.menuMine = menuMine;
    this.menuToday = menuToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. attachToParent then decides whether
    // addView is called, and it must be false when parent is null.
    View root = inflater.inflate(R.layout.pop_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDynamicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.menu_all;
      // findViewById looks through rootView and its descendants; a null result means no view in
      // the tree has this id.
      TextView menuAll = rootView.findViewById(id);
      if (menuAll == null) {
        break missingId;
      }

      id = R.id.menu_boy;
      TextView menuBoy = rootView.findViewById(id);
      if (menuBoy == null) {
        break missingId;
      }

      id = R.id.menu_girl;
      TextView menuGirl = rootView.findViewById(id);
      if (menuGirl == null) {
        break missingId;
      }

      id = R.id.menu_mine;
      TextView menuMine = rootView.findViewById(id);
      if (menuMine == null) {
        break missingId;
      }

      id = R.id.menu_today;
      TextView menuToday = rootView.findViewById(id);
      if (menuToday == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the pop_dynamic root is not a LinearLayout.
      return new PopDynamicBinding((LinearLayout) rootView, menuAll, menuBoy, menuGirl, menuMine,
          menuToday);
    }
    // Example: with menu_all and menu_boy present and menu_girl absent, id is R.id.menu_girl here.
    // The message names menu_girl, and menu_mine and menu_today are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
