/*
 * Binds the pop_bindphone layout: a RelativeLayout root with an ImageView named button, a
 * LinearLayout popMain and two TextViews, tvBack and tvContent. Both inflate methods end in bind,
 * which looks each child up by ID and returns the holder only when all four are present; the
 * fields are final, so a holder keeps the views it was built with.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopBindphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout popMain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  private PopBindphoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView button,
      @NonNull LinearLayout popMain, @NonNull TextView tvBack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.button = button;
    this.popMain = popMain;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only sets layout params; addView below attaches it once and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked as button, pop_main, tv_back, tv_content; the first one absent ends the
    // block with id set to it, for example tv_back if button and pop_main were found.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pop_main;
      LinearLayout popMain = rootView.findViewById(id);
      if (popMain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast throws ClassCastException.
      return new PopBindphoneBinding((RelativeLayout) rootView, button, popMain, tvBack,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
