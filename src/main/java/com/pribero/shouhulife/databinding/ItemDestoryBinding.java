/*
 * Binds the item_destory layout: a FrameLayout root with one required text view, item_tips.
 * inflate builds the tree, adds it to a parent only when asked, and passes it to bind, which fails
 * with the resource name of item_tips if that view is absent.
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

public final class ItemDestoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTips;

  private ItemDestoryBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTips) {
    this.rootView = rootView;
    this.itemTips = itemTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned root is the FrameLayout itself.
    View root = inflater.inflate(R.layout.item_destory, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because this branch calls addView on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tips;
      TextView itemTips = rootView.findViewById(id);
      if (itemTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemDestoryBinding((FrameLayout) rootView, itemTips);
    }
    // Always names item_tips, the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
