/*
 * Holds four views of the activity_goddess layout, whose root is a RelativeLayout: two images and
 * two nested RelativeLayouts. inflate builds the tree and passes it to bind. bind finds each view
 * by id in turn, returning the binding only when all four exist and otherwise throwing with the
 * name of the first missing id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityGoddessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout but;

  @NonNull
  public final ImageView goddessH;

  @NonNull
  public final RelativeLayout title;

  private ActivityGoddessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout but, @NonNull ImageView goddessH, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.but = but;
    this.goddessH = goddessH;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoddessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the container; the tree
    // is attached only through addView below.
    View root = inflater.inflate(R.layout.activity_goddess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoddessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is back, but, goddess_h, title; the first of these not found is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.but;
      RelativeLayout but = (RelativeLayout) rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.goddess_h;
      ImageView goddessH = (ImageView) rootView.findViewById(id);
      if (goddessH == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element has that type.
      return new ActivityGoddessBinding((RelativeLayout) rootView, back, but, goddessH, title);
    }
    // Converts the failed id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
