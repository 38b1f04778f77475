/*
 * Binds the view_live_lianmai layout: a ConstraintLayout root with an inner ConstraintLayout, an
 * ImageView, a Guideline and two TextViews, all found by id. inflate produces the view tree and
 * passes its root to bind. bind looks up the five children in order and throws naming the first id
 * it cannot find. Only after all five are found is the root cast and the binding built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ViewLiveLianmaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLianmai;

  @NonNull
  public final ImageView ivLianMai;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing. Here
   * it is held and required like any other view.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView tvEndPk;

  /**
   * view_linve_voice_lianmai uses the same id name tv_lianmai_dot. Each binding searches only
   * within its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final TextView tvLianmaiDot;

  private ViewLiveLianmaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLianmai, @NonNull ImageView ivLianMai, @NonNull Guideline line1,
      @NonNull TextView tvEndPk, @NonNull TextView tvLianmaiDot) {
    this.rootView = rootView;
    this.clLianmai = clLianmai;
    this.ivLianMai = ivLianMai;
    this.line1 = line1;
    this.tvEndPk = tvEndPk;
    this.tvLianmaiDot = tvLianmaiDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the inflated root as the value
    // bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_live_lianmai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveLianmaiBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name the specific id that returned
    // null.
    int id;
    missingId: {
      id = R.id.cl_lianmai;
      ConstraintLayout clLianmai = rootView.findViewById(id);
      if (clLianmai == null) {
        break missingId;
      }

      id = R.id.iv_lian_mai;
      ImageView ivLianMai = rootView.findViewById(id);
      if (ivLianMai == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_end_pk;
      TextView tvEndPk = rootView.findViewById(id);
      if (tvEndPk == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_dot;
      TextView tvLianmaiDot = rootView.findViewById(id);
      if (tvLianmaiDot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type passes all five
      // lookups and then throws ClassCastException, not the missing-view NullPointerException.
      return new ViewLiveLianmaiBinding((ConstraintLayout) rootView, clLianmai, ivLianMai, line1,
          tvEndPk, tvLianmaiDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
