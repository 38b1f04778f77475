/*
 * Binds a pager page layout rooted at a FrameLayout: an empty-state TextView, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind resolves the three views in a fixed
 * order and returns a holder with final references, or throws naming the first view missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RanklistPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ranklistEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RanklistPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView ranklistEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ranklistEmpty = ranklistEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanklistPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanklistPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the following step so bind
    // always gets this layout's own root.
    View root = inflater.inflate(R.layout.ranklist_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanklistPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ranklist_empty, recyclerView, refreshLayout. If several views are
    // absent, only the first in this order appears in the error.
    missingId: {
      id = R.id.ranklist_empty;
      TextView ranklistEmpty = (TextView) rootView.findViewById(id);
      if (ranklistEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast to FrameLayout only after every child is found. A root of another type raises
      // ClassCastException.
      return new RanklistPagerBinding((FrameLayout) rootView, ranklistEmpty, recyclerView,
          refreshLayout);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
