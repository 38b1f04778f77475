/*
 * Binds the activity_system layout, keeping its LinearLayout root, back button, one text view and
 * a list in final fields. inflate builds the tree and hands it to bind, which looks each child up
 * by id in a fixed order. The first absent child raises an exception naming it, so a returned
 * binding never holds null views.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivitySystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Bound as a TextView, so the view with id record_fragment_lajitong_img must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView recordFragmentLajitongImg;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView recordFragmentLajitongImg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.recordFragmentLajitongImg = recordFragmentLajitongImg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Order decides which id is reported when several views are missing: bt_back first, then the
      // text view, then the list.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.record_fragment_lajitong_img;
      TextView recordFragmentLajitongImg = rootView.findViewById(id);
      if (recordFragmentLajitongImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new ActivitySystemBinding((LinearLayout) rootView, btBack, recordFragmentLajitongImg,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the int id to its resource name so the exception names the missing view rather than
    // a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
