/*
 * Collects typed references to eleven child views of the activity_level layout plus its
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate methods build
 * the tree from R.layout.activity_level and pass it to bind. bind checks the children in a fixed
 * order from bt_back to tv_pre and throws on the first absent one. The fields are final and set
 * once in the private constructor, so a binding cannot exist with a null view.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRecharge;

  /**
   * RoundedImageView comes from the shapeimageview library; the layout must use that class, or a
   * subclass, under iv_head for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed ProgressBar, not TextView; bind assigns the view found under tv_cur to it, so a view of
   * another type under that id fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ProgressBar tvCur;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPre;

  private ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnRecharge,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llTips, @NonNull ProgressBar tvCur,
      @NonNull TextView tvInfo, @NonNull TextView tvLevel, @NonNull TextView tvNext,
      @NonNull TextView tvNick, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnClose = btnClose;
    this.btnRecharge = btnRecharge;
    this.ivHead = ivHead;
    this.llTips = llTips;
    this.tvCur = tvCur;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvNext = tvNext;
    this.tvNick = tvNick;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      ImageView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_cur;
      ProgressBar tvCur = rootView.findViewById(id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type fails with a
      // ClassCastException, and only after every child has been found.
      return new ActivityLevelBinding((LinearLayout) rootView, btBack, btnClose, btnRecharge,
          ivHead, llTips, tvCur, tvInfo, tvLevel, tvNext, tvNick, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
