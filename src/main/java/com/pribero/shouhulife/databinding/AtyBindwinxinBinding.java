/*
 * Gives typed access to the views of the aty_bindwinxin layout: a back ImageView, a Guideline, a
 * RoundedImageView from the shapeimageview library, a second ImageView and three TextViews. bind
 * checks seven IDs in the order of the fields and builds the binding only when every one resolves.
 * The inflate overloads just produce a root view for bind, and getRoot hands that same
 * ConstraintLayout back to the caller.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class AtyBindwinxinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * A Guideline is a view in the hierarchy, so it is found and kept like the other views, even
   * though it only positions other views inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView ivCode;

  @NonNull
  public final ImageView ivCode1;

  @NonNull
  public final TextView tvBindwx;

  @NonNull
  public final TextView tvWeixingzh;

  @NonNull
  public final TextView tvYzm;

  private AtyBindwinxinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull Guideline guideline, @NonNull RoundedImageView ivCode, @NonNull ImageView ivCode1,
      @NonNull TextView tvBindwx, @NonNull TextView tvWeixingzh, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.guideline = guideline;
    this.ivCode = ivCode;
    this.ivCode1 = ivCode1;
    this.tvBindwx = tvBindwx;
    this.tvWeixingzh = tvWeixingzh;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyBindwinxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyBindwinxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, which is what
    // bind expects; the optional attach step follows.
    View root = inflater.inflate(R.layout.aty_bindwinxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyBindwinxinBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Each assignment from findViewById casts to the declared type, so a view with this ID of
      // another class causes a ClassCastException here rather than a null result.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_code;
      // The layout must declare iv_code as a RoundedImageView or a subclass of it; a plain
      // ImageView with this ID would fail the cast on assignment.
      RoundedImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code1;
      ImageView ivCode1 = rootView.findViewById(id);
      if (ivCode1 == null) {
        break missingId;
      }

      id = R.id.tv_bindwx;
      TextView tvBindwx = rootView.findViewById(id);
      if (tvBindwx == null) {
        break missingId;
      }

      id = R.id.tv_weixingzh;
      TextView tvWeixingzh = rootView.findViewById(id);
      if (tvWeixingzh == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = rootView.findViewById(id);
      if (tvYzm == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and several share the type TextView or
      // ImageView, so swapping two of them would still compile but leave fields pointing at the
      // wrong views.
      return new AtyBindwinxinBinding((ConstraintLayout) rootView, btBack, guideline, ivCode,
          ivCode1, tvBindwx, tvWeixingzh, tvYzm);
    }
    // The id variable is set before each lookup, so after a break it names the failed view. For
    // example, a layout without tv_yzm reports package:id/tv_yzm, even though the six earlier
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
