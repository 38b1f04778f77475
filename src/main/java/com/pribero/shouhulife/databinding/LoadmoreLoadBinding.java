/*
 * Inflates or binds the load-more layout, holding its FrameLayout root, two FrameLayout
 * containers, a LinearLayout container, a ProgressBar and two TextViews. inflate creates the
 * hierarchy, optionally attaches it, and passes the root to bind. bind resolves six IDs in a fixed
 * order and constructs the binding only when all six are present. Nothing here sets visibility or
 * text, so which container is shown at a given time is decided by callers.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class LoadmoreLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * loadMoreLoadEndView, loadMoreLoadFailView and loadMoreLoadingView are three separate
   * containers held side by side under the same FrameLayout root.
   */
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  /**
   * loadingProgress and loadingText are bound independently of loadMoreLoadingView; this class
   * does not check whether they sit inside it.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Several arguments share a type (two FrameLayouts, two TextViews), so their order must match
   * the field assignments below or the views get swapped without a compile error.
   */
  private LoadmoreLoadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadmoreLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadmoreLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loadmore_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadmoreLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named.
    int id = R.id.load_more_load_end_view;
    // Lookup order is end, fail, loading container, progress, loading text, prompt.
    FrameLayout loadMoreLoadEndView = rootView.findViewById(R.id.load_more_load_end_view);
    if (loadMoreLoadEndView != null) {
      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadMoreLoadFailView != null) {
        id = R.id.load_more_loading_view;
        LinearLayout loadMoreLoadingView = rootView.findViewById(R.id.load_more_loading_view);
        if (loadMoreLoadingView != null) {
          id = R.id.loading_progress;
          // Example: with the three containers found and loading_progress missing, id already
          // equals loading_progress, loading_text and tv_prompt are skipped, and the thrown
          // message names loading_progress.
          ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
          if (loadingProgress != null) {
            id = R.id.loading_text;
            TextView loadingText = rootView.findViewById(R.id.loading_text);
            if (loadingText != null) {
              id = R.id.tv_prompt;
              TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
              if (tvPrompt != null) {
                // The root cast requires a FrameLayout as the layout's root element.
                return new LoadmoreLoadBinding((FrameLayout) rootView, loadMoreLoadEndView,
                    loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText,
                    tvPrompt);
              }
            }
          }
        }
      }
    }
    // Only reached after a null lookup; id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
