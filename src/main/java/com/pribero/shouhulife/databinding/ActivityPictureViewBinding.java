/*
 * Binds the picture-view layout, whose root is a FrameLayout, to back and delete images, a text
 * view and a ViewPager. bind checks four ids in order and throws on the first absent one; inflate
 * builds the tree first and funnels into bind. The simpleFragment field is the root itself, not a
 * looked-up child.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;

public final class ActivityPictureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pictureBack;

  @NonNull
  public final ImageView pictureDelete;

  /**
   * Holds the same FrameLayout as rootView, since both are set from the one root cast.
   */
  @NonNull
  public final FrameLayout simpleFragment;

  @NonNull
  public final TextView textview;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPictureViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pictureBack, @NonNull ImageView pictureDelete,
      @NonNull FrameLayout simpleFragment, @NonNull TextView textview,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.pictureBack = pictureBack;
    this.pictureDelete = pictureDelete;
    this.simpleFragment = simpleFragment;
    this.textview = textview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picture_back;
      ImageView pictureBack = rootView.findViewById(id);
      if (pictureBack == null) {
        break missingId;
      }

      id = R.id.picture_delete;
      ImageView pictureDelete = rootView.findViewById(id);
      if (pictureDelete == null) {
        break missingId;
      }

      // Taking the root leaves id at R.id.picture_delete, but the next line reassigns it before
      // any break, so a missing textview is still reported under its own id. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout simpleFragment = (FrameLayout) rootView;

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The ViewPager is looked up last, so a missing viewpager is reported only after the other
      // three ids were found.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPictureViewBinding((FrameLayout) rootView, pictureBack, pictureDelete,
          simpleFragment, textview, viewpager);
    }
    // For a layout lacking textview, the two image lookups pass, id becomes R.id.textview, and
    // that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
