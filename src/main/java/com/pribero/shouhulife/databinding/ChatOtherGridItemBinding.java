/*
 * Binds chat_other_grid_item, a ConstraintLayout root holding one ImageView under the ID
 * grid_text. bind either looks that view up and builds the binding, or throws an exception naming
 * the missing ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ChatOtherGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridText;

  private ChatOtherGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gridText) {
    this.rootView = rootView;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOtherGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it, while the inflater
    // still returns the root itself. addView attaches the view only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_other_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_text;
      // The element with ID grid_text must be an ImageView or a subclass; any other class fails
      // this cast with ClassCastException.
      ImageView gridText = (ImageView) rootView.findViewById(id);
      if (gridText == null) {
        break missingId;
      }

      return new ChatOtherGridItemBinding((ConstraintLayout) rootView, gridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
