/*
 * Gives typed access to the one required child of the activity_destory_info layout, a back image,
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityDestoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  private ActivityDestoryInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack) {
    this.rootView = rootView;
    this.btBack = btBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_destory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestoryInfoBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing view throws at once with its
    // resource name.
    int id = R.id.bt_back;
    ImageView btBack = rootView.findViewById(id);
    if (btBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails here with ClassCastException, after the child lookup
    // has passed.
    return new ActivityDestoryInfoBinding((LinearLayout) rootView, btBack);
  }
}
