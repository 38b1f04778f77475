/*
 * Binds R.layout.pop_ring_laidian, a LinearLayout root with five Button children: four numbered
 * ones and a cancel button. Callers inflate through either overload or pass an existing tree to
 * bind. bind must find all five ids before it builds the object, and its fields are final, so the
 * binding keeps the same five buttons for its whole life.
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

public final class PopRingLaidianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ring21;

  @NonNull
  public final Button ring22;

  @NonNull
  public final Button ring23;

  @NonNull
  public final Button ring24;

  @NonNull
  public final Button ring2Cancel;

  private PopRingLaidianBinding(@NonNull LinearLayout rootView, @NonNull Button ring21,
      @NonNull Button ring22, @NonNull Button ring23, @NonNull Button ring24,
      @NonNull Button ring2Cancel) {
    this.rootView = rootView;
    this.ring21 = ring21;
    this.ring22 = ring22;
    this.ring23 = ring23;
    this.ring24 = ring24;
    this.ring2Cancel = ring2Cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRingLaidianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRingLaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // the layout itself. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_ring_laidian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRingLaidianBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so if ring2_2 and ring2_4 are both missing, the loop
    // of checks breaks at ring2_2 and that id alone reaches the message.
    missingId: {
      id = R.id.ring2_1;
      Button ring21 = rootView.findViewById(id);
      if (ring21 == null) {
        break missingId;
      }

      id = R.id.ring2_2;
      Button ring22 = rootView.findViewById(id);
      if (ring22 == null) {
        break missingId;
      }

      id = R.id.ring2_3;
      Button ring23 = rootView.findViewById(id);
      if (ring23 == null) {
        break missingId;
      }

      id = R.id.ring2_4;
      Button ring24 = rootView.findViewById(id);
      if (ring24 == null) {
        break missingId;
      }

      id = R.id.ring2_cancel;
      Button ring2Cancel = rootView.findViewById(id);
      if (ring2Cancel == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout; any other root
      // type throws ClassCastException here.
      return new PopRingLaidianBinding((LinearLayout) rootView, ring21, ring22, ring23, ring24,
          ring2Cancel);
    }
    // Only reached through a break, when id holds the missing view's id; the thrown
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
