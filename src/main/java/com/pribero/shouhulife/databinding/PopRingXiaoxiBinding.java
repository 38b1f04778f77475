/*
 * Binds R.layout.pop_ring_xiaoxi: a LinearLayout root holding four numbered Buttons and a cancel
 * Button. The two inflate overloads and bind share one path into bind, which finds each view by
 * id, stops at the first one that is absent, and reports it in a NullPointerException. An instance
 * exists only when all five buttons were found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopRingXiaoxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ring11;

  @NonNull
  public final Button ring12;

  @NonNull
  public final Button ring13;

  @NonNull
  public final Button ring14;

  @NonNull
  public final Button ring1Cancel;

  private PopRingXiaoxiBinding(@NonNull LinearLayout rootView, @NonNull Button ring11,
      @NonNull Button ring12, @NonNull Button ring13, @NonNull Button ring14,
      @NonNull Button ring1Cancel) {
    this.rootView = rootView;
    this.ring11 = ring11;
    this.ring12 = ring12;
    this.ring13 = ring13;
    this.ring14 = ring14;
    this.ring1Cancel = ring1Cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRingXiaoxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRingXiaoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attachment, when asked
    // for, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_ring_xiaoxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRingXiaoxiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ring1_1 to ring1_cancel; because id is updated before each one, the label's
    // exit point always knows which view is missing.
    missingId: {
      id = R.id.ring1_1;
      Button ring11 = rootView.findViewById(id);
      if (ring11 == null) {
        break missingId;
      }

      id = R.id.ring1_2;
      Button ring12 = rootView.findViewById(id);
      if (ring12 == null) {
        break missingId;
      }

      id = R.id.ring1_3;
      Button ring13 = rootView.findViewById(id);
      if (ring13 == null) {
        break missingId;
      }

      id = R.id.ring1_4;
      Button ring14 = rootView.findViewById(id);
      if (ring14 == null) {
        break missingId;
      }

      id = R.id.ring1_cancel;
      Button ring1Cancel = rootView.findViewById(id);
      if (ring1Cancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which getRoot then returns without a further cast.
      return new PopRingXiaoxiBinding((LinearLayout) rootView, ring11, ring12, ring13, ring14,
          ring1Cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message ends with the full package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
