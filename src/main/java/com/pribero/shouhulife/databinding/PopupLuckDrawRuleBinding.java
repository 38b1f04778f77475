/*
 * Binds the popup_luck_draw_rule layout to its ConstraintLayout root and three TextViews: tvPrize,
 * tvRule and viewpager. inflate builds the layout and delegates to bind. bind finds each view once
 * by ID and throws with the resource name of the first missing one, so code holding an instance
 * can use all three fields without null checks.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupLuckDrawRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as TextView, so the element with ID viewpager must be a TextView or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView viewpager;

  private PopupLuckDrawRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrize,
      @NonNull TextView tvRule, @NonNull TextView viewpager) {
    this.rootView = rootView;
    this.tvPrize = tvPrize;
    this.tvRule = tvRule;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckDrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without being attached to it, so bind receives
    // the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_luck_draw_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckDrawRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checked in the order tv_prize, tv_rule, viewpager. If the layout lacked tv_rule, id would
    // hold R.id.tv_rule when the break happens, and the message would name it.
    missingId: {
      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewpager;
      TextView viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must also be a ConstraintLayout, or
      // the cast throws.
      return new PopupLuckDrawRuleBinding((ConstraintLayout) rootView, tvPrize, tvRule, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
