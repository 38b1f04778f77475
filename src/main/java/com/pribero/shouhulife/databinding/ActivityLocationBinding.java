/*
 * Binds the activity_location layout: a LinearLayout root, an ImageView, three CheckBox views and
 * three RelativeLayout rows, each held in a final public field. Inflation through either inflate
 * method ends in bind, which resolves the seven children by id in field order and throws a
 * NullPointerException naming the first id it cannot find. No click handling or link between rows
 * and check boxes is set up here; callers reach each view through its field.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final CheckBox checkClose;

  @NonNull
  public final CheckBox checkDefault;

  @NonNull
  public final CheckBox checkNoshow;

  @NonNull
  public final RelativeLayout itemClose;

  @NonNull
  public final RelativeLayout itemDefault;

  @NonNull
  public final RelativeLayout itemNoshow;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull CheckBox checkClose, @NonNull CheckBox checkDefault, @NonNull CheckBox checkNoshow,
      @NonNull RelativeLayout itemClose, @NonNull RelativeLayout itemDefault,
      @NonNull RelativeLayout itemNoshow) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.checkClose = checkClose;
    this.checkDefault = checkDefault;
    this.checkNoshow = checkNoshow;
    this.itemClose = itemClose;
    this.itemDefault = itemDefault;
    this.itemNoshow = itemNoshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.check_close;
      CheckBox checkClose = rootView.findViewById(id);
      if (checkClose == null) {
        break missingId;
      }

      id = R.id.check_default;
      CheckBox checkDefault = rootView.findViewById(id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.check_noshow;
      CheckBox checkNoshow = rootView.findViewById(id);
      if (checkNoshow == null) {
        break missingId;
      }

      id = R.id.item_close;
      RelativeLayout itemClose = rootView.findViewById(id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_default;
      RelativeLayout itemDefault = rootView.findViewById(id);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.item_noshow;
      RelativeLayout itemNoshow = rootView.findViewById(id);
      if (itemNoshow == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the root must itself be a LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, btBack, checkClose, checkDefault,
          checkNoshow, itemClose, itemDefault, itemNoshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
