/*
 * Exposes the view_share_dialog layout's ten required children as typed fields on one object.
 * inflate builds the tree from the layout, then calls bind on its root. bind looks up every child
 * by id, in a fixed order, and builds the instance only when all are present. It can also be
 * called directly on a tree that was already inflated. getRoot returns the root ConstraintLayout
 * that the fields were found under.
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

public final class ViewShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Filled from the view with id iv_wechat_, not iv_wechat, which goes to ivWechat.
   */
  @NonNull
  public final ImageView ivWechat1;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * Filled from the view with id tv_wechat_.
   */
  @NonNull
  public final TextView tvWechat1;

  /**
   * Typed as a plain View, so bind accepts any view class under view_bg.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private. The only path to an instance is bind, after all ten lookups have found a view.
   */
  private ViewShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageView ivQq, @NonNull ImageView ivUrl,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechat1, @NonNull TextView tvQq,
      @NonNull TextView tvWechat, @NonNull TextView tvWechat1, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivQq = ivQq;
    this.ivUrl = ivUrl;
    this.ivWechat = ivWechat;
    this.ivWechat1 = ivWechat1;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.tvWechat1 = tvWechat1;
    this.viewBg = viewBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, and false defers attaching
    // to the addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at that lookup's id, skipping
    // the rest. If iv_qq is missing, iv_close and iv_code are found, and the message names iv_qq.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      // The trailing-underscore ids are separate resources from iv_wechat and tv_wechat, and each
      // pair fills its own field.
      id = R.id.iv_wechat_;
      ImageView ivWechat1 = rootView.findViewById(id);
      if (ivWechat1 == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_;
      TextView tvWechat1 = rootView.findViewById(id);
      if (tvWechat1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the tree's root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewShareDialogBinding((ConstraintLayout) rootView, ivClose, ivCode, ivQq, ivUrl,
          ivWechat, ivWechat1, tvQq, tvWechat, tvWechat1, viewBg);
    }
    // Turns the id of the first missing view into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
