/*
 * Binds layout_beauty_box_icon, whose whole layout is a single AppCompatImageView. Unlike an ID
 * lookup, bind takes the root itself as the image, so rootView and beautyBoxImg refer to the same
 * view.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * <p>View binding class for xml resource R.layout.layout_beauty_box_icon.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class LayoutBeautyBoxIconBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView beautyBoxImg;

  private LayoutBeautyBoxIconBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView beautyBoxImg) {
    this.rootView = rootView;
    this.beautyBoxImg = beautyBoxImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyBoxIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyBoxIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the view parent-based layout params;
    // addView attaches it when asked, and needs parent non-null then.
    View root = inflater.inflate(R.layout.layout_beauty_box_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyBoxIconBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done; the cast throws ClassCastException if the root is not an
    // AppCompatImageView.
    AppCompatImageView beautyBoxImg = (AppCompatImageView) rootView;


    return new LayoutBeautyBoxIconBinding((AppCompatImageView) rootView, beautyBoxImg);
  }
}
