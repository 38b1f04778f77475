/*
 * Binds the emty_view_layout layout, a RelativeLayout root with a single ImageView under
 * load_again. It has the same structure as the emty_view_layout1 binding but inflates its own
 * resource. bind resolves load_again once and throws with its resource name when it is absent, so
 * callers of either inflate overload get a non-null loadAgain.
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

public final class EmtyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadAgain;

  private EmtyViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadAgain) {
    this.rootView = rootView;
    this.loadAgain = loadAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params, and the root is attached afterwards through
   * addView. This keeps the returned binding on the RelativeLayout and requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static EmtyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtyViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      ImageView loadAgain = rootView.findViewById(R.id.load_again);
      if (loadAgain == null) {
        id = R.id.load_again;
        break missingId;
      }

      return new EmtyViewLayoutBinding((RelativeLayout) rootView, loadAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
