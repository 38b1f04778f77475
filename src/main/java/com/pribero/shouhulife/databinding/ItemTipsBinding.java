/*
 * Wraps the item_tips layout, a FrameLayout root with one TextView. inflate builds the tree, and
 * bind looks up the TextView or throws.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTips;

  private ItemTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTips) {
    this.rootView = rootView;
    this.itemTips = itemTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds it here, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block: its absence throws right away, with
    // item_tips named in the message.
    TextView itemTips = rootView.findViewById(R.id.item_tips);
    if (itemTips == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_tips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    return new ItemTipsBinding((FrameLayout) rootView, itemTips);
  }
}
