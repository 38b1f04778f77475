/*
 * Wraps the view_vip_page_bottom layout, which must contain a RecyclerView with id recyclerView
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds
 * the list view, throws a NullPointerException naming the id if it is absent, and otherwise
 * returns a binding holding both views.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ViewVipPageBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only source of instances is bind, after the RecyclerView was found.
   */
  private ViewVipPageBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipPageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves layout params unset until the caller adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipPageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. Attaching is done by addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_vip_page_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipPageBottomBinding bind(@NonNull View rootView) {
    // With a single required view, its id is written directly into the error path instead of being
    // tracked in a variable.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }

    // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ViewVipPageBottomBinding((ConstraintLayout) rootView, recyclerView);
  }
}
