/*
 * Gives typed access to the views of the fragment_contact resource: a LinearLayout root holding a
 * ConstraintLayout, a FrameLayout, a RecyclerView and four TextViews. inflate builds the view tree
 * and passes its root to bind. bind looks up seven ids in order and throws on the first one
 * missing, so a returned instance has every field non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view carrying ll_content_msg must be a FrameLayout or a
   * subclass. Any other class fails the cast when bind assigns it.
   */
  @NonNull
  public final FrameLayout llContentMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvGuanzhufensi;

  @NonNull
  public final TextView tvMsg;

  /**
   * Reached only from bind. Four parameters are TextViews, so keeping the argument order in step
   * with bind's call is what keeps each field on its own view.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llContentMsg, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvCall, @NonNull TextView tvClear,
      @NonNull TextView tvGuanzhufensi, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llContentMsg = llContentMsg;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvCall = tvCall;
    this.tvClear = tvClear;
    this.tvGuanzhufensi = tvGuanzhufensi;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view separately means root is always the layout's
    // top view, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Each break exits with id set to the lookup that returned null. For example, a missing
    // tv_clear leaves id equal to R.id.tv_clear, and tv_guanzhufensi and tv_msg are not checked.
    missingId: {
      id = R.id.ll_content_msg;
      FrameLayout llContentMsg = rootView.findViewById(id);
      if (llContentMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_guanzhufensi;
      TextView tvGuanzhufensi = rootView.findViewById(id);
      if (tvGuanzhufensi == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all seven views are found; a different root
      // class throws ClassCastException here.
      return new FragmentContactBinding((LinearLayout) rootView, llContentMsg, recyclerView,
          titleLayout, tvCall, tvClear, tvGuanzhufensi, tvMsg);
    }
    // Converts the id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
