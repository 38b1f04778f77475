/*
 * Binds the activity_free layout's back image and its SwitchButton into one object whose root is a
 * LinearLayout. inflate creates the tree and delegates to bind, which checks both ids and throws
 * naming the first that is missing.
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
import com.pribero.shouhulife.widget.SwitchButton;

public final class ActivityFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final SwitchButton mineTglSound;

  private ActivityFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull SwitchButton mineTglSound) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.mineTglSound = mineTglSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free, parent, false);
    // Attachment happens here rather than in the inflater call, so a true attachToParent with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // bt_back is checked before mine_tglSound, so if both are absent bt_back is the one named.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.mine_tglSound;
      // The view found under mine_tglSound must be a SwitchButton, or the cast throws
      // ClassCastException.
      SwitchButton mineTglSound = (SwitchButton) rootView.findViewById(id);
      if (mineTglSound == null) {
        break missingId;
      }

      return new ActivityFreeBinding((LinearLayout) rootView, btBack, mineTglSound);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
