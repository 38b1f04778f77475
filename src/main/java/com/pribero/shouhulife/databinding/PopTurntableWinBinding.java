/*
 * Binds the pop_turntable_win layout, a ConstraintLayout root with one Button, one ImageView and
 * three TextViews. Both inflate overloads build the tree from the resource and end in bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks the five children in a fixed order and
 * throws on the first one absent, so a returned binding never has a null field.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopTurntableWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivWinJp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWinJp;

  private PopTurntableWinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView ivWinJp, @NonNull TextView tvLevel, @NonNull TextView tvMoney,
      @NonNull TextView tvWinJp) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivWinJp = ivWinJp;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvWinJp = tvWinJp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTurntableWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTurntableWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters, since attaching is done by the next lines.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_turntable_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTurntableWinBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the throw, with id left at the ID that
    // failed. For example, a tree lacking tv_money stops at that step, and tv_win_jp is never
    // looked up.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_win_jp;
      ImageView ivWinJp = rootView.findViewById(id);
      if (ivWinJp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_win_jp;
      TextView tvWinJp = rootView.findViewById(id);
      if (tvWinJp == null) {
        break missingId;
      }

      return new PopTurntableWinBinding((ConstraintLayout) rootView, btnGo, ivWinJp, tvLevel,
          tvMoney, tvWinJp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
