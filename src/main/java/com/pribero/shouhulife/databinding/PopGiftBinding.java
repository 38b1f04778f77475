/*
 * Binds the pop_gift layout: a FrameLayout root holding an SVGA animation view, a rounded head
 * image, a ViewPager with a LinearLayout of dots, a nickname, three action texts, five numbered
 * texts and one plain View. All access goes through bind, which checks fourteen ids one after
 * another. An instance is created only when every one resolves, so all public fields are non-null.
 * The order of the checks decides which id appears in the exception when several are absent: the
 * earliest in the sequence is reported.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field and its id are both named imageView, but the view is an SVGAImageView, not a plain
   * ImageView.
   */
  @NonNull
  public final SVGAImageView imageView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView songliTopup;

  @NonNull
  public final TextView songliYd;

  @NonNull
  public final TextView songliYes;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  /**
   * Typed as plain View, so any view with the id view is accepted with no type check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the lookup order in bind; reordering one side without the other would assign
   * views to the wrong fields.
   */
  private PopGiftBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView imageView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llDot, @NonNull TextView songliTopup,
      @NonNull TextView songliYd, @NonNull TextView songliYes, @NonNull TextView tvNick,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull View view,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.llDot = llDot;
    this.songliTopup = songliTopup;
    this.songliYd = songliYd;
    this.songliYes = songliYes;
    this.tvNick = tvNick;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent serves only for layout params here. If attachToParent is true, parent must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.pop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById is generic. If a view with this id exists but is not an SVGAImageView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      SVGAImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.songli_topup;
      TextView songliTopup = rootView.findViewById(id);
      if (songliTopup == null) {
        break missingId;
      }

      id = R.id.songli_yd;
      TextView songliYd = rootView.findViewById(id);
      if (songliYd == null) {
        break missingId;
      }

      id = R.id.songli_yes;
      TextView songliYes = rootView.findViewById(id);
      if (songliYes == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigning to View never fails on type, so only absence can stop this step.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the fourteenth and last lookup; passing it is the only way to reach the
      // constructor call.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new PopGiftBinding((FrameLayout) rootView, imageView, ivHead, llDot, songliTopup,
          songliYd, songliYes, tvNick, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, view, viewpager);
    }
    // Example: if tv_num3 and viewpager are both absent, the sequence stops at tv_num3. The
    // message names tv_num3 alone, and viewpager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
