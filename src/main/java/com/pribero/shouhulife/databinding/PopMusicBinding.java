/*
 * Wraps the pop_music layout, the largest binding here: a RelativeLayout root with eighteen
 * required child views. These include an edit field, three image views, five LinearLayout
 * containers, four text views, three RecyclerViews, an XTabLayout and a ViewPager. Callers use one
 * of the two inflate overloads, which hand the new root to bind. bind resolves every child by id
 * in a fixed order and builds the holder only when all eighteen are found. If any lookup returns
 * null, the search stops there and an exception names that id, so no holder is returned with a
 * null field.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;

public final class PopMusicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText edittext;

  public final ImageView ivClear;

  public final ImageView ivMusic;

  public final ImageView ivSingerHead;

  public final LinearLayout pop1;

  public final TextView popCancel;

  public final LinearLayout popLlMusic;

  public final LinearLayout popLlOrder;

  public final LinearLayout popLlSearch;

  public final LinearLayout popLlSinger;

  public final TextView popSearch;

  public final TextView popTitle;

  public final RecyclerView serachList;

  public final RecyclerView singerList;

  public final RecyclerView songList;

  /**
   * Typed as the XTabLayout library view, so the element with id tab_layout must be that class or
   * a subclass, or assigning the generic findViewById result fails with a cast error.
   */
  public final XTabLayout tabLayout;

  public final TextView tvSearch;

  public final ViewPager viewpager;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id. The
   * constructor is private, and inside the class only bind calls it.
   */
  private PopMusicBinding(RelativeLayout rootView, EditText edittext, ImageView ivClear,
      ImageView ivMusic, ImageView ivSingerHead, LinearLayout pop1, TextView popCancel,
      LinearLayout popLlMusic, LinearLayout popLlOrder, LinearLayout popLlSearch,
      LinearLayout popLlSinger, TextView popSearch, TextView popTitle, RecyclerView serachList,
      RecyclerView singerList, RecyclerView songList, XTabLayout tabLayout, TextView tvSearch,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivClear = ivClear;
    this.ivMusic = ivMusic;
    this.ivSingerHead = ivSingerHead;
    this.pop1 = pop1;
    this.popCancel = popCancel;
    this.popLlMusic = popLlMusic;
    this.popLlOrder = popLlOrder;
    this.popLlSearch = popLlSearch;
    this.popLlSinger = popLlSinger;
    this.popSearch = popSearch;
    this.popTitle = popTitle;
    this.serachList = serachList;
    this.singerList = singerList;
    this.songList = songList;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopMusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches inside the inflater. When attachToParent is true the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With eighteen sequential lookups, a failure costs more the later its id falls. If viewpager
   * alone were absent, seventeen views are found before the break, and none of them is kept.
   */
  public static PopMusicBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_singer_head;
      ImageView ivSingerHead = rootView.findViewById(id);
      if (ivSingerHead == null) {
        break missingId;
      }

      id = R.id.pop_1;
      LinearLayout pop1 = rootView.findViewById(id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_ll_music;
      LinearLayout popLlMusic = rootView.findViewById(id);
      if (popLlMusic == null) {
        break missingId;
      }

      id = R.id.pop_ll_order;
      LinearLayout popLlOrder = rootView.findViewById(id);
      if (popLlOrder == null) {
        break missingId;
      }

      id = R.id.pop_ll_search;
      LinearLayout popLlSearch = rootView.findViewById(id);
      if (popLlSearch == null) {
        break missingId;
      }

      id = R.id.pop_ll_singer;
      LinearLayout popLlSinger = rootView.findViewById(id);
      if (popLlSinger == null) {
        break missingId;
      }

      id = R.id.pop_search;
      TextView popSearch = rootView.findViewById(id);
      if (popSearch == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.serachList;
      RecyclerView serachList = rootView.findViewById(id);
      if (serachList == null) {
        break missingId;
      }

      id = R.id.singerList;
      RecyclerView singerList = rootView.findViewById(id);
      if (singerList == null) {
        break missingId;
      }

      id = R.id.songList;
      RecyclerView songList = rootView.findViewById(id);
      if (songList == null) {
        break missingId;
      }

      // The tab view and the pager are looked up independently; bind only finds them and sets up
      // no link between tabs and pages.
      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. All eighteen locals are non-null here,
      // because each null check above would have broken out first.
      return new PopMusicBinding((RelativeLayout) rootView, edittext, ivClear, ivMusic, ivSingerHead,
          pop1, popCancel, popLlMusic, popLlOrder, popLlSearch, popLlSinger, popSearch, popTitle,
          serachList, singerList, songList, tabLayout, tvSearch, viewpager);
    }
    // Reached only by a break; getResourceName turns the int id into the full package, type and
    // entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
