/*
 * Inflates or binds the login xieyi layout, holding its LinearLayout root and two TextViews,
 * tvXieyi and tvXieyi2. inflate creates the hierarchy, attaches it only on request, and passes it
 * to bind. bind resolves tv_xieyi and then tv_xieyi2 and throws on the first one that is missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class LoginXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXieyi2;

  /**
   * Both parameters are TextViews, so swapping them at a call site compiles and silently exchanges
   * the fields.
   */
  private LoginXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvXieyi,
      @NonNull TextView tvXieyi2) {
    this.rootView = rootView;
    this.tvXieyi = tvXieyi;
    this.tvXieyi2 = tvXieyi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginXieyiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.tv_xieyi;
    TextView tvXieyi = rootView.findViewById(R.id.tv_xieyi);
    // If tv_xieyi is found but tv_xieyi2 is not, id has already moved to tv_xieyi2, so the error
    // names tv_xieyi2.
    if (tvXieyi != null) {
      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = rootView.findViewById(R.id.tv_xieyi2);
      if (tvXieyi2 != null) {
        // The cast assumes the layout root is a LinearLayout.
        return new LoginXieyiBinding((LinearLayout) rootView, tvXieyi, tvXieyi2);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
