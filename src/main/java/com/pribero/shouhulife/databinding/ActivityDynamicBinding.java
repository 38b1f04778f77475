/*
 * Gives typed access to the views of the activity_dynamic layout: a top bar with a title and back
 * image, and a list inside a refresh layout. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the five children by id and builds the instance only when all are
 * present; the object keeps just these references.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout only after the five
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dynamicTopLayout;

  @NonNull
  public final TextView dyudaoDynamicName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView yudaoDynamicTitleBack;

  private ActivityDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dynamicTopLayout, @NonNull TextView dyudaoDynamicName,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView yudaoDynamicTitleBack) {
    this.rootView = rootView;
    this.dynamicTopLayout = dynamicTopLayout;
    this.dyudaoDynamicName = dyudaoDynamicName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.yudaoDynamicTitleBack = yudaoDynamicTitleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the addView below does it on request, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the first view not found. For
    // example, if recyclerView is present but refreshLayout is missing, refreshLayout is reported
    // and yudao_dynamic_title_back is never checked.
    missingId: {
      id = R.id.dynamic_top_layout;
      RelativeLayout dynamicTopLayout = rootView.findViewById(id);
      if (dynamicTopLayout == null) {
        break missingId;
      }

      id = R.id.dyudao_dynamic_name;
      TextView dyudaoDynamicName = rootView.findViewById(id);
      if (dyudaoDynamicName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts to the declared type, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.yudao_dynamic_title_back;
      ImageView yudaoDynamicTitleBack = rootView.findViewById(id);
      if (yudaoDynamicTitleBack == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityDynamicBinding((RelativeLayout) rootView, dynamicTopLayout,
          dyudaoDynamicName, recyclerView, refreshLayout, yudaoDynamicTitleBack);
    }
    // Only a break reaches this line. getResourceName turns the integer id into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
