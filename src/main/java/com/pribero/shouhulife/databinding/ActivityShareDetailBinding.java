/*
 * Wraps an inflated activity_share_detail view tree so its root, back button, list, tab bar and
 * two text views can be reached through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id once and throws as soon as one is absent. A
 * binding therefore only exists with every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;

public final class ActivityShareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billRoot;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvSunJifen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityShareDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billRoot,
      @NonNull ImageView btBack, @NonNull RecyclerView recyclerView, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvSunJifen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.billRoot = billRoot;
    this.btBack = btBack;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvSunJifen = tvSunJifen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root rather than the parent, while a
    // given parent still supplies layout params. Attaching is done by hand below and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // billRoot is the root itself, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout billRoot = (LinearLayout) rootView;

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_sun_jifen;
      TextView tvSunJifen = rootView.findViewById(id);
      if (tvSunJifen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShareDetailBinding((LinearLayout) rootView, billRoot, btBack, recyclerView,
          tabLayout, tvSunJifen, tvTitle);
    }
    // Turns the first missing view's numeric id into its resource name. For example, a tree
    // without bt_back reports that entry, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
