/*
 * Binds the activity_recharge layout: a back image, a TextView field named button, an EditText and
 * four tv_goods TextViews under a LinearLayout root. Inflation leads to bind, which checks the
 * seven ids in turn and fills the final fields through the private constructor.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Typed as TextView, so the view under this id may be any TextView subclass, Button among them,
   * and callers get only TextView methods.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView tvGoods1;

  @NonNull
  public final TextView tvGoods2;

  @NonNull
  public final TextView tvGoods3;

  @NonNull
  public final TextView tvGoods4;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView button, @NonNull EditText edittext, @NonNull TextView tvGoods1,
      @NonNull TextView tvGoods2, @NonNull TextView tvGoods3, @NonNull TextView tvGoods4) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.button = button;
    this.edittext = edittext;
    this.tvGoods1 = tvGoods1;
    this.tvGoods2 = tvGoods2;
    this.tvGoods3 = tvGoods3;
    this.tvGoods4 = tvGoods4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is added only after inflation so
    // that bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is overwritten before each lookup, so it always holds the id of the last lookup tried.
    // With tv_goods3 missing, id is R.id.tv_goods3 when the block is left, and tv_goods4 is not
    // tried.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.tv_goods1;
      TextView tvGoods1 = rootView.findViewById(id);
      if (tvGoods1 == null) {
        break missingId;
      }

      id = R.id.tv_goods2;
      TextView tvGoods2 = rootView.findViewById(id);
      if (tvGoods2 == null) {
        break missingId;
      }

      id = R.id.tv_goods3;
      TextView tvGoods3 = rootView.findViewById(id);
      if (tvGoods3 == null) {
        break missingId;
      }

      id = R.id.tv_goods4;
      TextView tvGoods4 = rootView.findViewById(id);
      if (tvGoods4 == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, btBack, button, edittext,
          tvGoods1, tvGoods2, tvGoods3, tvGoods4);
    }
    // Only reached through a break, since the block's success path returns; the message then names
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
