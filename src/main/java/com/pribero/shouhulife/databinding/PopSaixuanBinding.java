/*
 * Binds R.layout.pop_saixuan, a RelativeLayout root with twelve child views: a confirm TextView, a
 * FrameLayout, a LinearLayout, a dismiss ImageView and eight further TextViews. The ids
 * btn_confirm, pop_dismiss and tv_title also appear in PopPayBinding, but every lookup searches
 * only the subtree under the root given to bind, so the same id in another layout is never picked
 * up. Both inflate overloads hand their result to bind, which builds the object only after every
 * lookup succeeds.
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

import com.pribero.shouhulife.R;

public final class PopSaixuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_confirm in this layout must be a TextView or one of
   * its subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout llCity;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvTitle;

  private PopSaixuanBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull FrameLayout llCity, @NonNull LinearLayout llSex, @NonNull ImageView popDismiss,
      @NonNull TextView tvCity, @NonNull TextView tvNan, @NonNull TextView tvNv,
      @NonNull TextView tvQb, @NonNull TextView tvSearch, @NonNull TextView tvSex,
      @NonNull TextView tvSs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llCity = llCity;
    this.llSex = llSex;
    this.popDismiss = popDismiss;
    this.tvCity = tvCity;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvQb = tvQb;
    this.tvSearch = tvSearch;
    this.tvSex = tvSex;
    this.tvSs = tvSs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves the layout parameters from parent when one is given but never
    // attaches; attachToParent controls the addView step alone.
    View root = inflater.inflate(R.layout.pop_saixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaixuanBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups in field order; id is overwritten before each, so for example a layout
    // missing only tv_sex reports tv_sex, while one missing both ll_city and tv_sex reports
    // ll_city.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_city;
      FrameLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.pop_dismiss;
      ImageView popDismiss = rootView.findViewById(id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = rootView.findViewById(id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tv_qb;
      TextView tvQb = rootView.findViewById(id);
      if (tvQb == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only built when all twelve views exist; the RelativeLayout cast fails if the layout's root
      // is another type.
      return new PopSaixuanBinding((RelativeLayout) rootView, btnConfirm, llCity, llSex, popDismiss,
          tvCity, tvNan, tvNv, tvQb, tvSearch, tvSex, tvSs, tvTitle);
    }
    // The id left over from the last lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
