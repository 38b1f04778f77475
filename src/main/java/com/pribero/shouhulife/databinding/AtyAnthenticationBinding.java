/*
 * Gives typed access to the views of the aty_anthentication layout: a back ImageView and five
 * TextViews for the family, ID card and people rows. An instance comes only from bind, either
 * directly or through the inflate overloads. Every field is final and set once by the private
 * constructor, so a binding always refers to one fixed view tree. bind checks the six IDs in a
 * fixed order and fails on the first one it cannot find, so a layout that lacks several views
 * reports only the earliest.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyAnthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIdcardEnd;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleEnd;

  private AtyAnthenticationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView tvFamily, @NonNull TextView tvIdcard, @NonNull TextView tvIdcardEnd,
      @NonNull TextView tvPeople, @NonNull TextView tvPeopleEnd) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.tvFamily = tvFamily;
    this.tvIdcard = tvIdcard;
    this.tvIdcardEnd = tvIdcardEnd;
    this.tvPeople = tvPeople;
    this.tvPeopleEnd = tvPeopleEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAnthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAnthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is done separately below, so the value
    // handed to bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.aty_anthentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAnthenticationBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each ID may sit at any depth,
      // not only as a direct child.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcard_end;
      TextView tvIdcardEnd = rootView.findViewById(id);
      if (tvIdcardEnd == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_end;
      TextView tvPeopleEnd = rootView.findViewById(id);
      if (tvPeopleEnd == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded; the cast requires the layout root
      // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new AtyAnthenticationBinding((ConstraintLayout) rootView, btBack, tvFamily, tvIdcard,
          tvIdcardEnd, tvPeople, tvPeopleEnd);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view. For
    // example, if tv_idcard_end is absent, the message ends in the full resource name, in the form
    // package:id/tv_idcard_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
