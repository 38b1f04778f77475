/*
 * Gives typed access to the views of R.layout.activity_web. inflate creates the tree and hands its
 * root to bind. bind finds five required children by ID, among them a ProgressBar and a WebView,
 * and wraps them with the LinearLayout root. A returned binding therefore has every field
 * non-null; a missing child ends binding with a NullPointerException instead.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progres;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final WebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progres,
      @NonNull TextView tvRight, @NonNull ImageView webBack, @NonNull TextView webTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progres = progres;
    this.tvRight = tvRight;
    this.webBack = webBack;
    this.webTitle = webTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while still
    // returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate never reaches this line, since it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progres;
      ProgressBar progres = rootView.findViewById(id);
      if (progres == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageView webBack = rootView.findViewById(id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked and runs only after all five lookups succeed, so a
      // wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityWebBinding((LinearLayout) rootView, progres, tvRight, webBack, webTitle,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
