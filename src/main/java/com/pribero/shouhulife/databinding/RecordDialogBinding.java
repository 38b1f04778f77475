/*
 * Binds a dialog layout rooted at a LinearLayout: an ImageView and two TextViews. Either inflate
 * overload funnels into bind. bind checks each required view in order and returns a binding with
 * final fields, or throws naming the first view it could not find.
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

import com.pribero.shouhulife.R;

public final class RecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordDialogImg;

  @NonNull
  public final TextView recordDialogTimer;

  @NonNull
  public final TextView recordDialogTxt;

  private RecordDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView recordDialogImg,
      @NonNull TextView recordDialogTimer, @NonNull TextView recordDialogTxt) {
    this.rootView = rootView;
    this.recordDialogImg = recordDialogImg;
    this.recordDialogTimer = recordDialogTimer;
    this.recordDialogTxt = recordDialogTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_dialog, parent, false);
    // A true attachToParent needs a non-null parent. The inflated root is added after inflation,
    // not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.record_dialog_img;
      ImageView recordDialogImg = (ImageView) rootView.findViewById(id);
      if (recordDialogImg == null) {
        break missingId;
      }

      id = R.id.record_dialog_timer;
      TextView recordDialogTimer = (TextView) rootView.findViewById(id);
      if (recordDialogTimer == null) {
        break missingId;
      }

      id = R.id.record_dialog_txt;
      TextView recordDialogTxt = (TextView) rootView.findViewById(id);
      if (recordDialogTxt == null) {
        break missingId;
      }

      // The constructor only stores the three found views with the root cast to LinearLayout.
      return new RecordDialogBinding((LinearLayout) rootView, recordDialogImg, recordDialogTimer,
          recordDialogTxt);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
