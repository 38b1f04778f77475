/*
 * Binds the activity_invate layout, a LinearLayout with a back image, two TextViews and a
 * ViewPager, into one object. inflate builds the tree and hands the root to bind. bind looks each
 * of the four views up by id and throws a NullPointerException with the resource name of the first
 * one missing, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;

public final class ActivityInvateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final ViewPager viewpager;

  private ActivityInvateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView tvImage, @NonNull TextView tvLink, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.tvImage = tvImage;
    this.tvLink = tvLink;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: a detached root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The root joins it solely through addView, which
    // a null parent with attachToParent true cannot do.
    View root = inflater.inflate(R.layout.activity_invate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // bt_back, tv_image, tv_link and viewpager are tried in that order, and the first miss ends
    // the block.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = (TextView) rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityInvateBinding((LinearLayout) rootView, btBack, tvImage, tvLink, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
