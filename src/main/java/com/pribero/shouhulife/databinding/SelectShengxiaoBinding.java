/*
 * Binds the select_shengxiao resource to typed fields for two TextViews, a LinearLayout and one
 * WheelView under a RelativeLayout root. Callers go through inflate, which inflates and then calls
 * bind, or call bind on a tree they already have. bind looks up four IDs in a fixed order and
 * stops at the first missing one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.WheelView;

public final class SelectShengxiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogSureTv;

  /**
   * Here select_cancel is a TextView, whereas SelectGenderBinding casts the same ID to ImageView,
   * so each binding's cast must match its own layout.
   */
  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final LinearLayout selectShengxiao;

  @NonNull
  public final WheelView wheelShengxiao;

  private SelectShengxiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogSureTv, @NonNull TextView selectCancel,
      @NonNull LinearLayout selectShengxiao, @NonNull WheelView wheelShengxiao) {
    this.rootView = rootView;
    this.dialogSureTv = dialogSureTv;
    this.selectCancel = selectCancel;
    this.selectShengxiao = selectShengxiao;
    this.wheelShengxiao = wheelShengxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectShengxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectShengxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. addView below is the sole attach
    // path and needs the parent non-null.
    View root = inflater.inflate(R.layout.select_shengxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectShengxiaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID, dialog_sureTv, mixes snake_case and camel case, and the constant must match it
      // exactly.
      id = R.id.dialog_sureTv;
      TextView dialogSureTv = (TextView) rootView.findViewById(id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = (TextView) rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_shengxiao;
      LinearLayout selectShengxiao = (LinearLayout) rootView.findViewById(id);
      if (selectShengxiao == null) {
        break missingId;
      }

      id = R.id.wheel_shengxiao;
      WheelView wheelShengxiao = (WheelView) rootView.findViewById(id);
      if (wheelShengxiao == null) {
        break missingId;
      }

      return new SelectShengxiaoBinding((RelativeLayout) rootView, dialogSureTv, selectCancel,
          selectShengxiao, wheelShengxiao);
    }
    // If wheel_shengxiao were absent, the three earlier views would resolve and the message would
    // name wheel_shengxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
