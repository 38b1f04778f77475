/*
 * Wraps the fragment_near layout: three ImageViews, a RelativeLayout, a SmartRefreshLayout and two
 * RecyclerViews under a LinearLayout root. inflate builds the tree, and bind collects the seven
 * child views in a fixed order, throwing with a resource name on the first one missing. Instances
 * come only from bind, so every public field is non-null once a binding exists.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNearBinding implements ViewBinding {
  /**
   * Top of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivPhb;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tablist;

  private FragmentNearBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFocus,
      @NonNull ImageView ivPhb, @NonNull ImageView ivSs, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tablist) {
    this.rootView = rootView;
    this.ivFocus = ivFocus;
    this.ivPhb = ivPhb;
    this.ivSs = ivSs;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tablist = tablist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets the method decide below; when attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so at the break it names the first view found missing;
    // if iv_ss and tablist are both absent, iv_ss is reported.
    missingId: {
      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_phb;
      ImageView ivPhb = rootView.findViewById(id);
      if (ivPhb == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      ImageView ivSs = rootView.findViewById(id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.tablist;
      RecyclerView tablist = rootView.findViewById(id);
      if (tablist == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentNearBinding((LinearLayout) rootView, ivFocus, ivPhb, ivSs, llTitle,
          recyclerView, refreshLayout, tablist);
    }
    // The failing id becomes its resource name, so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
