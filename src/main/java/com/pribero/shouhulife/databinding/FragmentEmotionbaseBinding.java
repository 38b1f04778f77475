/*
 * Wraps the two child views of the fragment_emotionbase layout, a ViewPager and a LinearLayout,
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which looks up both
 * views and throws a NullPointerException naming the first one that is missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;

public final class FragmentEmotionbaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager emotionContainsVp;

  @NonNull
  public final LinearLayout ivImage;

  private FragmentEmotionbaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager emotionContainsVp, @NonNull LinearLayout ivImage) {
    this.rootView = rootView;
    this.emotionContainsVp = emotionContainsVp;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmotionbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmotionbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, so a true attachToParent with a null
    // parent fails inside addView.
    View root = inflater.inflate(R.layout.fragment_emotionbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmotionbaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id set to that view's id. The ViewPager is looked
    // up first, so if both views are missing only its id is reported.
    missingId: {
      id = com.kill.huidan.R.id.emotion_contains_vp;
      ViewPager emotionContainsVp = rootView.findViewById(id);
      if (emotionContainsVp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentEmotionbaseBinding((RelativeLayout) rootView, emotionContainsVp, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
