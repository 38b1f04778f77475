/*
 * Binds the view_mining_info layout, holding its ConstraintLayout root and one required
 * MarqueeTextView found under the id tv_user1.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.MarqueeTextView;

public final class ViewMiningInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MarqueeTextView from the app's widget package. The view with id tv_user1 must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvUser1;

  private ViewMiningInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView tvUser1) {
    this.rootView = rootView;
    this.tvUser1 = tvUser1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; a caller that adds it to a container later must set any layout
    // parameters it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mining_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiningInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With only one lookup, any failure in this block names tv_user1 in the thrown
    // NullPointerException.
    missingId: {
      id = R.id.tv_user1;
      MarqueeTextView tvUser1 = (MarqueeTextView) rootView.findViewById(id);
      if (tvUser1 == null) {
        break missingId;
      }

      return new ViewMiningInfoBinding((ConstraintLayout) rootView, tvUser1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
