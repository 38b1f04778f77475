/*
 * Wraps one inflated view_live_pk layout and exposes its child views as final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads load the layout resource and
 * pass its root to bind. bind looks up twenty-one descendants by id, checks that each one is
 * present, and only then calls the private constructor. Because the constructor is private, every
 * instance comes from bind and holds non-null references to views under a single root. Instances
 * share no state, and each call to bind searches the given root afresh.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewLivePkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root it receives to ConstraintLayout,
   * so a root of any other type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPkContent;

  @NonNull
  public final RoundedImageView headLeft1;

  @NonNull
  public final RoundedImageView headLeft2;

  @NonNull
  public final RoundedImageView headLeft3;

  @NonNull
  public final RoundedImageView headRight1;

  @NonNull
  public final RoundedImageView headRight2;

  @NonNull
  public final RoundedImageView headRight3;

  @NonNull
  public final ImageView ivPkFail;

  @NonNull
  public final ImageView ivPkPeace;

  @NonNull
  public final ImageView ivPkTag;

  @NonNull
  public final ImageView ivPkWin;

  /**
   * The two Guideline fields are only held here. Guideline is a ConstraintLayout helper that
   * positions constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvPkDownTime;

  @NonNull
  public final TextView tvPkEnd;

  @NonNull
  public final TextView tvRePK;

  @NonNull
  public final TextView tvRightValue;

  /**
   * viewJixu and viewPkTimebg are typed as plain View, so bind looks them up without a cast and
   * accepts any view class under those ids.
   */
  @NonNull
  public final View viewJixu;

  @NonNull
  public final View viewPkTimebg;

  private ViewLivePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkContent, @NonNull RoundedImageView headLeft1,
      @NonNull RoundedImageView headLeft2, @NonNull RoundedImageView headLeft3,
      @NonNull RoundedImageView headRight1, @NonNull RoundedImageView headRight2,
      @NonNull RoundedImageView headRight3, @NonNull ImageView ivPkFail,
      @NonNull ImageView ivPkPeace, @NonNull ImageView ivPkTag, @NonNull ImageView ivPkWin,
      @NonNull Guideline line, @NonNull Guideline line1, @NonNull SeekBar seekbar,
      @NonNull TextView tvLeftValue, @NonNull TextView tvPkDownTime, @NonNull TextView tvPkEnd,
      @NonNull TextView tvRePK, @NonNull TextView tvRightValue, @NonNull View viewJixu,
      @NonNull View viewPkTimebg) {
    this.rootView = rootView;
    this.clPkContent = clPkContent;
    this.headLeft1 = headLeft1;
    this.headLeft2 = headLeft2;
    this.headLeft3 = headLeft3;
    this.headRight1 = headRight1;
    this.headRight2 = headRight2;
    this.headRight3 = headRight3;
    this.ivPkFail = ivPkFail;
    this.ivPkPeace = ivPkPeace;
    this.ivPkTag = ivPkTag;
    this.ivPkWin = ivPkWin;
    this.line = line;
    this.line1 = line1;
    this.seekbar = seekbar;
    this.tvLeftValue = tvLeftValue;
    this.tvPkDownTime = tvPkDownTime;
    this.tvPkEnd = tvPkEnd;
    this.tvRePK = tvRePK;
    this.tvRightValue = tvRightValue;
    this.viewJixu = viewJixu;
    this.viewPkTimebg = viewPkTimebg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * applied. A container that later adds the root gives it default layout parameters instead.
   */
  @NonNull
  public static ViewLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match the
    // parent type without adding the view. Attachment happens only on the next line, and only when
    // requested.
    View root = inflater.inflate(R.layout.view_live_pk, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findViewById, which searches the root and all its descendants, in a fixed
   * order from cl_pk_content to view_pk_timebg. For example, if head_left2 is absent, id still
   * holds R.id.head_left2 when the block is left. The message then names that id even if later ids
   * are also missing.
   */
  @NonNull
  public static ViewLivePkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, which lets the code after the block know which view
    // was missing. Moving the assignment after findViewById would report the previous id instead.
    missingId: {
      id = R.id.cl_pk_content;
      ConstraintLayout clPkContent = (ConstraintLayout) rootView.findViewById(id);
      if (clPkContent == null) {
        break missingId;
      }

      id = R.id.head_left1;
      RoundedImageView headLeft1 = (RoundedImageView) rootView.findViewById(id);
      if (headLeft1 == null) {
        break missingId;
      }

      id = R.id.head_left2;
      RoundedImageView headLeft2 = (RoundedImageView) rootView.findViewById(id);
      if (headLeft2 == null) {
        break missingId;
      }

      id = R.id.head_left3;
      RoundedImageView headLeft3 = (RoundedImageView) rootView.findViewById(id);
      if (headLeft3 == null) {
        break missingId;
      }

      id = R.id.head_right1;
      RoundedImageView headRight1 = (RoundedImageView) rootView.findViewById(id);
      if (headRight1 == null) {
        break missingId;
      }

      id = R.id.head_right2;
      RoundedImageView headRight2 = (RoundedImageView) rootView.findViewById(id);
      if (headRight2 == null) {
        break missingId;
      }

      id = R.id.head_right3;
      RoundedImageView headRight3 = (RoundedImageView) rootView.findViewById(id);
      if (headRight3 == null) {
        break missingId;
      }

      id = R.id.iv_pk_fail;
      ImageView ivPkFail = (ImageView) rootView.findViewById(id);
      if (ivPkFail == null) {
        break missingId;
      }

      id = R.id.iv_pk_peace;
      ImageView ivPkPeace = (ImageView) rootView.findViewById(id);
      if (ivPkPeace == null) {
        break missingId;
      }

      id = R.id.iv_pk_tag;
      ImageView ivPkTag = (ImageView) rootView.findViewById(id);
      if (ivPkTag == null) {
        break missingId;
      }

      id = R.id.iv_pk_win;
      ImageView ivPkWin = (ImageView) rootView.findViewById(id);
      if (ivPkWin == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = (Guideline) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = (Guideline) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = (TextView) rootView.findViewById(id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_pk_down_time;
      TextView tvPkDownTime = (TextView) rootView.findViewById(id);
      if (tvPkDownTime == null) {
        break missingId;
      }

      id = R.id.tv_pk_end;
      TextView tvPkEnd = (TextView) rootView.findViewById(id);
      if (tvPkEnd == null) {
        break missingId;
      }

      id = R.id.tvRePK;
      TextView tvRePK = (TextView) rootView.findViewById(id);
      if (tvRePK == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = (TextView) rootView.findViewById(id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.view_jixu;
      View viewJixu = rootView.findViewById(id);
      if (viewJixu == null) {
        break missingId;
      }

      id = R.id.view_pk_timebg;
      View viewPkTimebg = rootView.findViewById(id);
      if (viewPkTimebg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. A found view of the wrong class
      // would already have thrown ClassCastException at its own cast.
      return new ViewLivePkBinding((ConstraintLayout) rootView, clPkContent, headLeft1, headLeft2,
          headLeft3, headRight1, headRight2, headRight3, ivPkFail, ivPkPeace, ivPkTag, ivPkWin,
          line, line1, seekbar, tvLeftValue, tvPkDownTime, tvPkEnd, tvRePK, tvRightValue, viewJixu,
          viewPkTimebg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
