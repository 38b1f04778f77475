/*
 * Binds a grid cell layout rooted at a RelativeLayout: one ImageView and two TextViews. Either
 * inflate overload delegates to bind. bind verifies the three children in order and returns an
 * immutable holder of them, or throws naming the first one missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PresentGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView presentItemKind;

  @NonNull
  public final TextView presentItemName;

  @NonNull
  public final TextView presentItemNum;

  private PresentGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView presentItemKind, @NonNull TextView presentItemName,
      @NonNull TextView presentItemNum) {
    this.rootView = rootView;
    this.presentItemKind = presentItemKind;
    this.presentItemName = presentItemName;
    this.presentItemNum = presentItemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the view gets parent-appropriate layout
    // params. The caller decides attachment through attachToParent, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.present_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up anywhere below rootView, not only among its direct children. A break
    // here carries the current id to the error path.
    missingId: {
      id = R.id.present_item_kind;
      ImageView presentItemKind = (ImageView) rootView.findViewById(id);
      if (presentItemKind == null) {
        break missingId;
      }

      id = R.id.present_item_name;
      TextView presentItemName = (TextView) rootView.findViewById(id);
      if (presentItemName == null) {
        break missingId;
      }

      id = R.id.present_item_num;
      TextView presentItemNum = (TextView) rootView.findViewById(id);
      if (presentItemNum == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView happens after the child checks, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new PresentGridviewItemBinding((RelativeLayout) rootView, presentItemKind,
          presentItemName, presentItemNum);
    }
    // Only the break path reaches here. The name comes from the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
