/*
 * Wraps the item_jftzs layout: a ConstraintLayout root holding one TextView, tvItem. inflate
 * creates the view tree and passes its root to bind, which builds the binding only when tv_item is
 * found.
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

public final class ItemJftzsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemJftzsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJftzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJftzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent only controls the addView call below, and parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_jftzs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJftzsBinding bind(@NonNull View rootView) {
    // With a single child, the ID is checked directly and reported in the same branch.
    TextView tvItem = rootView.findViewById(R.id.tv_item);
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout at the top of the layout.
    return new ItemJftzsBinding((ConstraintLayout) rootView, tvItem);
  }
}
