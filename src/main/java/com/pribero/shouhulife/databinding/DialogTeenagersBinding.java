/*
 * Binds R.layout.dialog_teenagers, a ConstraintLayout root holding a TextView btn_go, ImageViews
 * iv_close and iv_top, and a LinearLayout ll_content. inflate builds the tree and always routes
 * through bind. bind checks those four ids in order and throws a NullPointerException naming the
 * first that is absent. DialogTeenagersNewBinding looks up iv_close, iv_top and ll_content as
 * well, in its own layout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DialogTeenagersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView despite its btn_ prefix; since Button extends TextView, either class in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  private DialogTeenagersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_teenagers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagersBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      // R.id.iv_close is one app-wide constant used by other layouts too; the lookup searches only
      // within rootView, so it cannot return another dialog's view.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new DialogTeenagersBinding((ConstraintLayout) rootView, btnGo, ivClose, ivTop,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
