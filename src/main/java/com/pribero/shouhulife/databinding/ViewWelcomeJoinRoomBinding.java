/*
 * Binds the view_welcome_join_room layout, which holds an ImageView and a TextView under a
 * ConstraintLayout root. inflate produces the tree from the layout and calls bind on its root.
 * bind looks up both children by id, first iv_level and then tv_nick. It throws on the first one
 * missing and otherwise stores both, with the root, in a new instance.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ViewWelcomeJoinRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvNick;

  /**
   * Private. Instances come only from bind, after both lookups have found a view.
   */
  private ViewWelcomeJoinRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvNick = tvNick;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWelcomeJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWelcomeJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater derive layout params for the root. addView does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_welcome_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWelcomeJoinRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so break leaves it naming the missing view. If iv_level is
    // absent, tv_nick is never looked up and the message names iv_level. If only tv_nick is
    // absent, it names tv_nick.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Requires the tree's root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewWelcomeJoinRoomBinding((ConstraintLayout) rootView, ivLevel, tvNick);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
