/*
 * Binds the place_layout_tv layout: a LinearLayout root holding one TextView, palceNameTv. Both
 * inflate methods route through bind, which finds the TextView by ID and fails with that view's
 * resource name if it is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PlaceLayoutTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView palceNameTv;

  private PlaceLayoutTvBinding(@NonNull LinearLayout rootView, @NonNull TextView palceNameTv) {
    this.rootView = rootView;
    this.palceNameTv = palceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.place_layout_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceLayoutTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id always holds palce_name_tv when the break is taken, so the message
    // below names that view.
    missingId: {
      id = R.id.palce_name_tv;
      TextView palceNameTv = rootView.findViewById(id);
      if (palceNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new PlaceLayoutTvBinding((LinearLayout) rootView, palceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
