/*
 * Binds a popup layout whose root is a ConstraintLayout holding one SVGAImageView, so callers get
 * typed view references without repeated lookups. Both inflate overloads end in bind, which checks
 * for the required view and builds the binding.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupSvagPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SVGAImageView imageViewsvga;

  private PopupSvagPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SVGAImageView imageViewsvga) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageViewsvga = imageViewsvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSvagPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSvagPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.popup_svag_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSvagPlayBinding bind(@NonNull View rootView) {
    // The root itself becomes clRoot without a lookup, so bind throws ClassCastException if the
    // view passed in is not a ConstraintLayout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.imageViewsvga;
      SVGAImageView imageViewsvga = (SVGAImageView) rootView.findViewById(id);
      if (imageViewsvga == null) {
        break missingId;
      }

      return new PopupSvagPlayBinding((ConstraintLayout) rootView, clRoot, imageViewsvga);
    }
    // Reached only through the break: id still holds the failed lookup's id, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
