/*
 * Gives typed access to the views of the find_grid_layout resource: a LinearLayout root holding a
 * refresh layout, a RecyclerView and many text and image views. Callers get an instance from an
 * inflate overload or by passing an already inflated view to bind. Both paths end in bind, which
 * looks up each required id and then builds the object through the private constructor. If any id
 * is not found, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FindGridLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot. It is the same view handed to
   * bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view whose id bind looks up for it, for example ivVipGoTop
   * from R.id.iv_vip_go_top. recyclerView, refreshLayout and viewTopLine come from ids spelled
   * exactly like the field.
   */
  @NonNull
  public final FrameLayout ffRoot;

  @NonNull
  public final ImageView ivHomepagePhb;

  @NonNull
  public final ImageView ivPhb;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSaixuan;

  @NonNull
  public final ImageView ivVipGoTop;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLiveNew;

  @NonNull
  public final TextView tvLiveTuijian;

  @NonNull
  public final TextView tvLogininfo;

  @NonNull
  public final TextView tvMate;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final LinearLayout viewCity;

  @NonNull
  public final ImageView viewTopLine;

  @NonNull
  public final TextView yudaoFocus;

  @NonNull
  public final TextView yudaoFujin;

  @NonNull
  public final ImageView yudaoSaixuan;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null. Many
   * parameters share a type, such as the fifteen TextViews, so swapping two arguments here or in
   * bind still compiles but binds the wrong views. The order must stay the same in both places.
   */
  private FindGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ffRoot,
      @NonNull ImageView ivHomepagePhb, @NonNull ImageView ivPhb, @NonNull ImageView ivRanking,
      @NonNull ImageView ivSaixuan, @NonNull ImageView ivVipGoTop, @NonNull LinearLayout llFind,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAll, @NonNull TextView tvCity,
      @NonNull TextView tvFree, @NonNull TextView tvHot, @NonNull TextView tvLiveNew,
      @NonNull TextView tvLiveTuijian, @NonNull TextView tvLogininfo, @NonNull TextView tvMate,
      @NonNull TextView tvNew, @NonNull TextView tvSearch, @NonNull TextView tvTuijian,
      @NonNull LinearLayout viewCity, @NonNull ImageView viewTopLine, @NonNull TextView yudaoFocus,
      @NonNull TextView yudaoFujin, @NonNull ImageView yudaoSaixuan) {
    this.rootView = rootView;
    this.ffRoot = ffRoot;
    this.ivHomepagePhb = ivHomepagePhb;
    this.ivPhb = ivPhb;
    this.ivRanking = ivRanking;
    this.ivSaixuan = ivSaixuan;
    this.ivVipGoTop = ivVipGoTop;
    this.llFind = llFind;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
    this.tvFree = tvFree;
    this.tvHot = tvHot;
    this.tvLiveNew = tvLiveNew;
    this.tvLiveTuijian = tvLiveTuijian;
    this.tvLogininfo = tvLogininfo;
    this.tvMate = tvMate;
    this.tvNew = tvNew;
    this.tvSearch = tvSearch;
    this.tvTuijian = tvTuijian;
    this.viewCity = viewCity;
    this.viewTopLine = viewTopLine;
    this.yudaoFocus = yudaoFocus;
    this.yudaoFujin = yudaoFujin;
    this.yudaoSaixuan = yudaoSaixuan;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to one;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FindGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params matching the parent's type
    // from the root's layout attributes, while still returning the root itself. With true, inflate
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.find_grid_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. bind
    // searches only the root's subtree, so attaching before binding does not change which views it
    // finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break jumps past the rest of this block with id still holding the id that failed. The
    // block's only normal exit is the return at its end, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.ff_root;
      // findViewById checks rootView itself and then its descendants, so the id may sit at any
      // depth. If an id appears more than once, the first match in traversal order is bound.
      FrameLayout ffRoot = rootView.findViewById(id);
      if (ffRoot == null) {
        break missingId;
      }

      // Example: if ff_root is found but iv_homepage_phb is not, id is R.id.iv_homepage_phb at the
      // break, and none of the later ids are checked.
      id = R.id.iv_homepage_phb;
      ImageView ivHomepagePhb = rootView.findViewById(id);
      if (ivHomepagePhb == null) {
        break missingId;
      }

      id = R.id.iv_phb;
      ImageView ivPhb = rootView.findViewById(id);
      if (ivPhb == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_saixuan;
      ImageView ivSaixuan = rootView.findViewById(id);
      if (ivSaixuan == null) {
        break missingId;
      }

      id = R.id.iv_vip_go_top;
      ImageView ivVipGoTop = rootView.findViewById(id);
      if (ivVipGoTop == null) {
        break missingId;
      }

      id = R.id.ll_find;
      LinearLayout llFind = rootView.findViewById(id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_live_new;
      TextView tvLiveNew = rootView.findViewById(id);
      if (tvLiveNew == null) {
        break missingId;
      }

      id = R.id.tv_live_tuijian;
      TextView tvLiveTuijian = rootView.findViewById(id);
      if (tvLiveTuijian == null) {
        break missingId;
      }

      id = R.id.tv_logininfo;
      TextView tvLogininfo = rootView.findViewById(id);
      if (tvLogininfo == null) {
        break missingId;
      }

      id = R.id.tv_mate;
      TextView tvMate = rootView.findViewById(id);
      if (tvMate == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.view_city;
      LinearLayout viewCity = rootView.findViewById(id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      ImageView viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.yudao_focus;
      TextView yudaoFocus = rootView.findViewById(id);
      if (yudaoFocus == null) {
        break missingId;
      }

      id = R.id.yudao_fujin;
      TextView yudaoFujin = rootView.findViewById(id);
      if (yudaoFujin == null) {
        break missingId;
      }

      id = R.id.yudao_saixuan;
      ImageView yudaoSaixuan = rootView.findViewById(id);
      if (yudaoSaixuan == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of any other class therefore throws
      // ClassCastException even when every id is present.
      return new FindGridLayoutBinding((LinearLayout) rootView, ffRoot, ivHomepagePhb, ivPhb,
          ivRanking, ivSaixuan, ivVipGoTop, llFind, llTop, recyclerView, refreshLayout, tvAll,
          tvCity, tvFree, tvHot, tvLiveNew, tvLiveTuijian, tvLogininfo, tvMate, tvNew, tvSearch,
          tvTuijian, viewCity, viewTopLine, yudaoFocus, yudaoFujin, yudaoSaixuan);
    }
    // getResourceName turns the int id into text of the form package:type/entry, so the message
    // reads like "Missing required view with ID: <package>:id/tv_search" rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never hands out an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
