/*
 * Gives typed access to the views of the focus_layout resource: a LinearLayout root holding a
 * back-button image, a title text, a top RelativeLayout, a refresh layout and a RecyclerView. Both
 * inflate overloads pass the inflated root to bind. bind finds the five ids in order and throws on
 * the first one that is absent, so a returned object always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FocusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackActivityBackBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView yudaoBlackTitleText;

  @NonNull
  public final RelativeLayout yudaoTopLayout;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FocusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blackActivityBackBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView yudaoBlackTitleText,
      @NonNull RelativeLayout yudaoTopLayout) {
    this.rootView = rootView;
    this.blackActivityBackBtn = blackActivityBackBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.yudaoBlackTitleText = yudaoBlackTitleText;
    this.yudaoTopLayout = yudaoTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root pointing at the layout's own top
    // view, which bind needs to search and cast. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break skips the return below and leaves id naming the view that was not found. For
    // example, if recyclerView is absent, the back button is bound and the last three ids are
    // never checked.
    missingId: {
      id = R.id.black_activity_backBtn;
      ImageView blackActivityBackBtn = rootView.findViewById(id);
      if (blackActivityBackBtn == null) {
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

      id = R.id.yudao_black_title_text;
      TextView yudaoBlackTitleText = rootView.findViewById(id);
      if (yudaoBlackTitleText == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.yudao_top_layout;
      RelativeLayout yudaoTopLayout = rootView.findViewById(id);
      if (yudaoTopLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast throws ClassCastException otherwise, even if all
      // five views were found.
      return new FocusLayoutBinding((LinearLayout) rootView, blackActivityBackBtn, recyclerView,
          refreshLayout, yudaoBlackTitleText, yudaoTopLayout);
    }
    // Reports the id by its resource name in package:type/entry form, so the failing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
