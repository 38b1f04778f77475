/*
 * Binds the activity_guide layout, a FrameLayout with a Button and a ViewPager, to one object.
 * inflate builds the tree and calls bind, which looks up both ids and fails with the first missing
 * name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGoto;

  @NonNull
  public final ViewPager guideViewpager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btnGoto,
      @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView, so bind always receives
    // the layout's own root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btn_goto is checked first, so it is reported when both ids are absent.
    missingId: {
      id = R.id.btn_goto;
      Button btnGoto = (Button) rootView.findViewById(id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.guide_viewpager;
      ViewPager guideViewpager = (ViewPager) rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((FrameLayout) rootView, btnGoto, guideViewpager);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
