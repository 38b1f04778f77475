/*
 * Binds the view_rankhead layout and exposes fifteen required children as three parallel sets
 * numbered 1 to 3. Each set has an ImageView head, coin, id and name TextViews, and a background
 * View. inflate creates the root and passes it to bind, which searches for each id in turn and
 * builds the binding only when all are found. Fields are grouped by kind rather than by number, so
 * the views for one set are spread across the field list; callers choose a set by its suffix.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ViewRankheadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The suffix 1, 2 or 3 pairs each ImageView with the tvCoin, tvId, tvName and viewBg fields of
   * the same number. The binding does not link these views; only the shared number groups them.
   */
  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvId3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Plain View fields, so their lookups skip any cast and accept whatever view class carries
   * view_bg1, view_bg2 or view_bg3.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  /**
   * Stores the sixteen references unchanged. bind is the only caller, so each argument has already
   * passed a null check.
   */
  private ViewRankheadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull ImageView ivHead3, @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2, @NonNull TextView tvCoin3, @NonNull TextView tvId1,
      @NonNull TextView tvId2, @NonNull TextView tvId3, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewBg3) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvId3 = tvId3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below attaches when requested and throws
    // NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.view_rankhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankheadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go by kind, then by number: all three heads first, then coins, ids, names and
    // backgrounds. For example, if tv_id2 and tv_name1 are both absent, tv_id2 is checked first
    // and is the one named in the message.
    missingId: {
      id = R.id.iv_head1;
      ImageView ivHead1 = (ImageView) rootView.findViewById(id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = (ImageView) rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      ImageView ivHead3 = (ImageView) rootView.findViewById(id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = (TextView) rootView.findViewById(id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = (TextView) rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = (TextView) rootView.findViewById(id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_id1;
      TextView tvId1 = (TextView) rootView.findViewById(id);
      if (tvId1 == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = (TextView) rootView.findViewById(id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_id3;
      TextView tvId3 = (TextView) rootView.findViewById(id);
      if (tvId3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = (TextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = rootView.findViewById(id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_bg3;
      View viewBg3 = rootView.findViewById(id);
      if (viewBg3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast to ConstraintLayout is the
      // last step that can fail.
      return new ViewRankheadBinding((ConstraintLayout) rootView, ivHead1, ivHead2, ivHead3,
          tvCoin1, tvCoin2, tvCoin3, tvId1, tvId2, tvId3, tvName1, tvName2, tvName3, viewBg1,
          viewBg2, viewBg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
