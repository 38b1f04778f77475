/*
 * Binds the aty_yamilevel layout to typed fields. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up each of the twenty-four required child views by ID and
 * passes them, with the root, to the private constructor. Callers then read views through the
 * final public fields instead of repeating lookups. A missing view makes bind throw before any
 * object exists, so every field of a constructed binding is non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class AtyYamilevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ConstraintLayout clCaifu;

  @NonNull
  public final ImageView ivCaiFuIco;

  @NonNull
  public final ImageView ivCaiFuOrZhuBo;

  /**
   * The element with ID iv_head must be a RoundedImageView from the shapeimageview library or a
   * subclass of it; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLevelUpInfo;

  @NonNull
  public final ImageView ivZhuBoIco;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCa;

  @NonNull
  public final TextView tvCaiFuTitle;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevelCaV;

  @NonNull
  public final TextView tvLevelUpInfo;

  @NonNull
  public final TextView tvLevelUser;

  @NonNull
  public final TextView tvZhuBoTitle;

  @NonNull
  public final TextView tvZhuboUpLevel;

  /**
   * Only bind calls this, and only after every argument has passed its null check. The many
   * TextView parameters share one type, so only their order ties each view to its field: swapping
   * two of them would still compile but would wire the wrong views.
   */
  private AtyYamilevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull ConstraintLayout clCaifu, @NonNull ImageView ivCaiFuIco,
      @NonNull ImageView ivCaiFuOrZhuBo, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLevelUpInfo, @NonNull ImageView ivZhuBoIco,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvCa, @NonNull TextView tvCaiFuTitle,
      @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvLevelCaV,
      @NonNull TextView tvLevelUpInfo, @NonNull TextView tvLevelUser,
      @NonNull TextView tvZhuBoTitle, @NonNull TextView tvZhuboUpLevel) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.clCaifu = clCaifu;
    this.ivCaiFuIco = ivCaiFuIco;
    this.ivCaiFuOrZhuBo = ivCaiFuOrZhuBo;
    this.ivHead = ivHead;
    this.ivLevelUpInfo = ivLevelUpInfo;
    this.ivZhuBoIco = ivZhuBoIco;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCa = tvCa;
    this.tvCaiFuTitle = tvCaiFuTitle;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevelCaV = tvLevelCaV;
    this.tvLevelUpInfo = tvLevelUpInfo;
    this.tvLevelUser = tvLevelUser;
    this.tvZhuBoTitle = tvZhuBoTitle;
    this.tvZhuboUpLevel = tvZhuboUpLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, the top of the view tree that all the fields
    // belong to.
    return rootView;
  }

  @NonNull
  public static AtyYamilevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyYamilevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attachToRoot is always false
    // so the inflater returns the layout root itself rather than the parent. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.aty_yamilevel, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it; a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyYamilevelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is null and break leaves this labelled block,
    // id still names that view. For example, if bt_back is found but cl_caifu is not, the message
    // names cl_caifu and no later IDs are searched.
    missingId: {
      id = R.id.bt_back;
      // findViewById searches rootView and its descendants. A view that has the ID but a different
      // class throws ClassCastException here instead of the missing-view error.
      ImageView btBack = (ImageView) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.cl_caifu;
      ConstraintLayout clCaifu = (ConstraintLayout) rootView.findViewById(id);
      if (clCaifu == null) {
        break missingId;
      }

      id = R.id.ivCaiFuIco;
      ImageView ivCaiFuIco = (ImageView) rootView.findViewById(id);
      if (ivCaiFuIco == null) {
        break missingId;
      }

      id = R.id.ivCaiFuOrZhuBo;
      ImageView ivCaiFuOrZhuBo = (ImageView) rootView.findViewById(id);
      if (ivCaiFuOrZhuBo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level_up_info;
      ImageView ivLevelUpInfo = (ImageView) rootView.findViewById(id);
      if (ivLevelUpInfo == null) {
        break missingId;
      }

      id = R.id.ivZhuBoIco;
      ImageView ivZhuBoIco = (ImageView) rootView.findViewById(id);
      if (ivZhuBoIco == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_ca;
      TextView tvCa = (TextView) rootView.findViewById(id);
      if (tvCa == null) {
        break missingId;
      }

      id = R.id.tvCaiFuTitle;
      TextView tvCaiFuTitle = (TextView) rootView.findViewById(id);
      if (tvCaiFuTitle == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = (TextView) rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = (TextView) rootView.findViewById(id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_ca_v;
      TextView tvLevelCaV = (TextView) rootView.findViewById(id);
      if (tvLevelCaV == null) {
        break missingId;
      }

      id = R.id.tv_level_up_info;
      TextView tvLevelUpInfo = (TextView) rootView.findViewById(id);
      if (tvLevelUpInfo == null) {
        break missingId;
      }

      id = R.id.tv_level_user;
      TextView tvLevelUser = (TextView) rootView.findViewById(id);
      if (tvLevelUser == null) {
        break missingId;
      }

      id = R.id.tvZhuBoTitle;
      TextView tvZhuBoTitle = (TextView) rootView.findViewById(id);
      if (tvZhuBoTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhubo_up_level;
      TextView tvZhuboUpLevel = (TextView) rootView.findViewById(id);
      if (tvZhuboUpLevel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the cast requires the layout root
      // itself to be a ConstraintLayout.
      return new AtyYamilevelBinding((ConstraintLayout) rootView, btBack, clCaifu, ivCaiFuIco,
          ivCaiFuOrZhuBo, ivHead, ivLevelUpInfo, ivZhuBoIco, progressBar, rlTitle, tv1, tv2, tv3,
          tv4, tv5, tv6, tvCa, tvCaiFuTitle, tvLevel1, tvLevel2, tvLevelCaV, tvLevelUpInfo,
          tvLevelUser, tvZhuBoTitle, tvZhuboUpLevel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
