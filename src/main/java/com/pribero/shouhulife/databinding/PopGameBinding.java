/*
 * Binds the pop_game layout: a RelativeLayout root with a dismiss image, left and right images,
 * and one text view. The inflate methods hand the inflated root to bind. bind resolves the four
 * views by id in order and throws a NullPointerException naming the first one that is absent.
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

public final class PopGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the id pop_dismiss with the date layout. Lookups are scoped to each binding's own root,
   * so the two do not collide.
   */
  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final ImageView popLeft;

  @NonNull
  public final ImageView popRight;

  @NonNull
  public final TextView popText2;

  private PopGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popDismiss,
      @NonNull ImageView popLeft, @NonNull ImageView popRight, @NonNull TextView popText2) {
    this.rootView = rootView;
    this.popDismiss = popDismiss;
    this.popLeft = popLeft;
    this.popRight = popRight;
    this.popText2 = popText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent together with attachToParent true throws at addView, because the attach step
    // is done by hand.
    View root = inflater.inflate(R.layout.pop_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pop_dismiss;
      ImageView popDismiss = rootView.findViewById(id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.pop_left;
      ImageView popLeft = rootView.findViewById(id);
      if (popLeft == null) {
        break missingId;
      }

      id = R.id.pop_right;
      ImageView popRight = rootView.findViewById(id);
      if (popRight == null) {
        break missingId;
      }

      id = R.id.pop_text2;
      TextView popText2 = rootView.findViewById(id);
      if (popText2 == null) {
        break missingId;
      }

      // Reached only when all four views were found. Needs a RelativeLayout root, or the cast
      // throws.
      return new PopGameBinding((RelativeLayout) rootView, popDismiss, popLeft, popRight, popText2);
    }
    // For example, if pop_left is missing, id holds R.id.pop_left. The message names it, and
    // pop_right and pop_text2 are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
