/*
 * Binds the activity_rank layout, whose LinearLayout root holds a FrameLayout, a
 * FixedIndicatorView, a ViewPager, a RelativeLayout, four TextViews and an image back button.
 * Views are either created by inflate or supplied to bind. In both cases bind performs nine id
 * lookups in a fixed order and builds the binding only when none comes back null. The private
 * constructor sets each field once.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the LinearLayout the bound tree starts from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FixedIndicatorView indicator;

  @NonNull
  public final TextView rankDay;

  @NonNull
  public final ImageView rankListBackbtn;

  @NonNull
  public final TextView rankTotle;

  @NonNull
  public final TextView rankWeek;

  @NonNull
  public final TextView rankYear;

  @NonNull
  public final RelativeLayout recordFragmentTopLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, with all nine views already checked for null.
   */
  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FixedIndicatorView indicator, @NonNull TextView rankDay,
      @NonNull ImageView rankListBackbtn, @NonNull TextView rankTotle, @NonNull TextView rankWeek,
      @NonNull TextView rankYear, @NonNull RelativeLayout recordFragmentTopLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.indicator = indicator;
    this.rankDay = rankDay;
    this.rankListBackbtn = rankListBackbtn;
    this.rankTotle = rankTotle;
    this.rankWeek = rankWeek;
    this.rankYear = rankYear;
    this.recordFragmentTopLayout = recordFragmentTopLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and applied by hand afterwards, because inflating with attach true
    // would return the parent rather than the new root that bind needs. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookup order decides which id the error names. If both rank_week and viewpager were missing,
    // id would be R.id.rank_week at the break, because the search stops before viewpager is tried.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.indicator;
      FixedIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rank_day;
      TextView rankDay = rootView.findViewById(id);
      if (rankDay == null) {
        break missingId;
      }

      id = R.id.rank_list_backbtn;
      ImageView rankListBackbtn = rootView.findViewById(id);
      if (rankListBackbtn == null) {
        break missingId;
      }

      id = R.id.rank_totle;
      TextView rankTotle = rootView.findViewById(id);
      if (rankTotle == null) {
        break missingId;
      }

      id = R.id.rank_week;
      TextView rankWeek = rootView.findViewById(id);
      if (rankWeek == null) {
        break missingId;
      }

      id = R.id.rank_year;
      TextView rankYear = rootView.findViewById(id);
      if (rankYear == null) {
        break missingId;
      }

      id = R.id.record_fragment_top_layout;
      RelativeLayout recordFragmentTopLayout = rootView.findViewById(id);
      if (recordFragmentTopLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a tree with another root type throws
      // ClassCastException here.
      return new ActivityRankBinding((LinearLayout) rootView, flContent, indicator, rankDay,
          rankListBackbtn, rankTotle, rankWeek, rankYear, recordFragmentTopLayout, viewpager);
    }
    // Reports the failing view by resource name. getResourceName itself throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
