/*
 * Wraps the view tree of R.layout.pop_pay and holds eleven of its child views as typed, non-null
 * fields. Both inflate methods end in bind, and a tree inflated elsewhere can be passed to bind
 * directly. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds, so a caller never gets a half-filled binding. All references are final, so an
 * instance always points at the same views.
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

public final class PopPayBinding implements ViewBinding {
  /**
   * Always the same object that was passed to bind, narrowed to RelativeLayout by the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final TextView popText;

  @NonNull
  public final TextView popText2;

  @NonNull
  public final TextView popWx;

  @NonNull
  public final TextView popYinlian;

  @NonNull
  public final LinearLayout popZfb;

  @NonNull
  public final ImageView popZfbCheck;

  @NonNull
  public final TextView popZfbzz;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only route to an instance, and bind has already rejected every null
   * argument.
   */
  private PopPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull View line, @NonNull ImageView popDismiss, @NonNull TextView popText,
      @NonNull TextView popText2, @NonNull TextView popWx, @NonNull TextView popYinlian,
      @NonNull LinearLayout popZfb, @NonNull ImageView popZfbCheck, @NonNull TextView popZfbzz,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.line = line;
    this.popDismiss = popDismiss;
    this.popText = popText;
    this.popText2 = popText2;
    this.popWx = popWx;
    this.popYinlian = popYinlian;
    this.popZfb = popZfb;
    this.popZfbCheck = popZfbCheck;
    this.popZfbzz = popZfbzz;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root element's layout parameters, so the
    // root has none until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if both
    // pop_text and pop_wx are absent, the search stops at pop_text and only that id is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_dismiss;
      ImageView popDismiss = rootView.findViewById(id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = rootView.findViewById(id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.pop_text2;
      TextView popText2 = rootView.findViewById(id);
      if (popText2 == null) {
        break missingId;
      }

      id = R.id.pop_wx;
      TextView popWx = rootView.findViewById(id);
      if (popWx == null) {
        break missingId;
      }

      id = R.id.pop_yinlian;
      TextView popYinlian = rootView.findViewById(id);
      if (popYinlian == null) {
        break missingId;
      }

      id = R.id.pop_zfb;
      LinearLayout popZfb = rootView.findViewById(id);
      if (popZfb == null) {
        break missingId;
      }

      id = R.id.pop_zfb_check;
      ImageView popZfbCheck = rootView.findViewById(id);
      if (popZfbCheck == null) {
        break missingId;
      }

      id = R.id.pop_zfbzz;
      TextView popZfbzz = rootView.findViewById(id);
      if (popZfbzz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PopPayBinding((RelativeLayout) rootView, btnConfirm, line, popDismiss, popText,
          popText2, popWx, popYinlian, popZfb, popZfbCheck, popZfbzz, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
