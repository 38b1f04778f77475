/*
 * Wraps the pop_suggest layout, a RelativeLayout root with four required TextViews. inflate
 * creates the views from the resource, adds them to the given parent if asked, then hands the tree
 * to bind. bind finds each child by ID, stops at the first one that is absent and throws, and
 * otherwise stores them all in final public fields.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popBig;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popDelete;

  @NonNull
  public final TextView popFirst;

  private PopSuggestBinding(@NonNull RelativeLayout rootView, @NonNull TextView popBig,
      @NonNull TextView popCancel, @NonNull TextView popDelete, @NonNull TextView popFirst) {
    this.rootView = rootView;
    this.popBig = popBig;
    this.popCancel = popCancel;
    this.popDelete = popDelete;
    this.popFirst = popFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSuggestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it still names the view that was not
    // found, for use in the error message.
    missingId: {
      id = R.id.pop_big;
      TextView popBig = rootView.findViewById(id);
      if (popBig == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      TextView popDelete = rootView.findViewById(id);
      if (popDelete == null) {
        break missingId;
      }

      id = R.id.pop_first;
      TextView popFirst = rootView.findViewById(id);
      if (popFirst == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must itself be a RelativeLayout, or
      // the cast throws.
      return new PopSuggestBinding((RelativeLayout) rootView, popBig, popCancel, popDelete,
          popFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
