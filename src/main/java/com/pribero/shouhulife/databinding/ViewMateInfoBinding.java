/*
 * Binds the view_mate_info layout. bind looks up four TextViews by id under a ConstraintLayout
 * root, in the order tv_1, tv_2, tv_user1, tv_user2. It builds the binding only if all four are
 * present and otherwise throws with the first missing id.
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

public final class ViewMateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tv1 and tv2 are bound from the ids tv_1 and tv_2, which have an underscore before the digit.
   * tvUser1 and tvUser2 come from tv_user1 and tv_user2, which have none.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  private ViewMateInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvUser1, @NonNull TextView tvUser2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the root gets the parent's
    // layout parameters but is attached only by the addView below.
    View root = inflater.inflate(R.layout.view_mate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMateInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_user1;
      TextView tvUser1 = (TextView) rootView.findViewById(id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user2;
      TextView tvUser2 = (TextView) rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a
      // ConstraintLayout still fails with ClassCastException even when it holds every id.
      return new ViewMateInfoBinding((ConstraintLayout) rootView, tv1, tv2, tvUser1, tvUser2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
