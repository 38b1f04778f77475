/*
 * Binds the pop_comm layout: a RelativeLayout root with three TextViews, popCancel, popCopy and
 * popDelete. Both inflate methods hand the inflated root to bind, which looks up the three
 * children by ID and either returns the holder or throws naming the first ID it could not find.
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

public final class PopCommBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popCopy;

  @NonNull
  public final TextView popDelete;

  private PopCommBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popCopy, @NonNull TextView popDelete) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popCopy = popCopy;
    this.popDelete = popDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies only layout params; addView then attaches it once
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search in the order pop_cancel, pop_copy, pop_delete, so after a break
    // it is the first absent ID.
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_copy;
      TextView popCopy = rootView.findViewById(id);
      if (popCopy == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      TextView popDelete = rootView.findViewById(id);
      if (popDelete == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a RelativeLayout root.
      return new PopCommBinding((RelativeLayout) rootView, popCancel, popCopy, popDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
