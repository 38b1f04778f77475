/*
 * Binds R.layout.pop_sex_bottom_layout, a RelativeLayout root, and holds its two TextViews pop_nan
 * and pop_nv. Both inflate overloads pass the inflated root to bind, which returns a binding only
 * when both views are found.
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

public final class PopSexBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popNan;

  @NonNull
  public final TextView popNv;

  private PopSexBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView popNan,
      @NonNull TextView popNv) {
    this.rootView = rootView;
    this.popNan = popNan;
    this.popNv = popNv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSexBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSexBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_sex_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSexBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // pop_nan is checked before pop_nv, so if both are absent the exception names pop_nan.
    missingId: {
      id = R.id.pop_nan;
      TextView popNan = rootView.findViewById(id);
      if (popNan == null) {
        break missingId;
      }

      id = R.id.pop_nv;
      TextView popNv = rootView.findViewById(id);
      if (popNv == null) {
        break missingId;
      }

      // Only reached with both views present; the cast to RelativeLayout fails for any other root
      // type.
      return new PopSexBottomLayoutBinding((RelativeLayout) rootView, popNan, popNv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
