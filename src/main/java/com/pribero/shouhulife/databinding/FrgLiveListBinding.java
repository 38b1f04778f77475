/*
 * Gives typed access to the frg_live_list layout: an ImageView, a RoundedImageView, a RecyclerView
 * and a SmartRefreshLayout under a ConstraintLayout root. Both inflate methods end in bind. bind
 * finds all four children by ID before the private constructor runs, so an instance exists only
 * when every view was found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrgLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoLive;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrgLiveListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoLive,
      @NonNull RoundedImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivGoLive = ivGoLive;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching, so
    // attachToParent set to true needs a non-null parent or that call throws.
    View root = inflater.inflate(R.layout.frg_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLiveListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out of this labeled block with id
    // still naming the absent view, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_go_live;
      ImageView ivGoLive = rootView.findViewById(id);
      if (ivGoLive == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FrgLiveListBinding((ConstraintLayout) rootView, ivGoLive, ivHead, recyclerView,
          refreshLayout);
    }
    // Turns the numeric ID into its full resource name for the exception message; if iv_head is
    // absent, for example, the name ends in id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
