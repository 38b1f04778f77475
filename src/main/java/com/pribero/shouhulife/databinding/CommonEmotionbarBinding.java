/*
 * Binds common_emotionbar, a LinearLayout root wrapping one GridView under emotionbar_gv_display.
 * bind resolves that view and wraps it together with the root, or throws an exception naming the
 * ID if it is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class CommonEmotionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or listener on the grid; it only holds the reference.
   */
  @NonNull
  public final GridView emotionbarGvDisplay;

  private CommonEmotionbarBinding(@NonNull LinearLayout rootView,
      @NonNull GridView emotionbarGvDisplay) {
    this.rootView = rootView;
    this.emotionbarGvDisplay = emotionbarGvDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmotionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmotionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching. The root is added by
    // hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_emotionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmotionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emotionbar_gv_display;
      GridView emotionbarGvDisplay = (GridView) rootView.findViewById(id);
      if (emotionbarGvDisplay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommonEmotionbarBinding((LinearLayout) rootView, emotionbarGvDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
