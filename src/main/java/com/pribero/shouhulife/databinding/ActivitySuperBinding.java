/*
 * Binds the activity_super layout: an image view, a list, a button and a relative top bar are
 * found under a LinearLayout root and kept in final fields. inflate creates the tree and passes it
 * to bind, which checks the four views in turn and throws on the first absent one. A returned
 * binding therefore has all four, and getRoot exposes the root for placing on screen.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivitySuperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftSlidmenuImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed Button, so the view with id title_right must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button titleRight;

  /**
   * Only the RelativeLayout container is bound; its children are not held here.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private ActivitySuperBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftSlidmenuImg,
      @NonNull RecyclerView recyclerView, @NonNull Button titleRight,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.leftSlidmenuImg = leftSlidmenuImg;
    this.recyclerView = recyclerView;
    this.titleRight = titleRight;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Checks run in declaration order, so the reported id is the earliest missing one, and later
      // views are not looked up.
      id = R.id.left_slidmenu_img;
      ImageView leftSlidmenuImg = rootView.findViewById(id);
      if (leftSlidmenuImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_right;
      Button titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even
      // though every child was found.
      return new ActivitySuperBinding((LinearLayout) rootView, leftSlidmenuImg, recyclerView,
          titleRight, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the numeric id back to its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
