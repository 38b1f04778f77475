/*
 * Binds layout popup_live_received: a RoundedImageView, an ImageView, a project SwitchButton and
 * four TextViews under a ConstraintLayout root. Both inflate paths end in bind, which resolves the
 * seven views in a fixed order and fails fast with the name of the first missing id. When all are
 * found, the constructor stores them, and the binding keeps no state beyond these view references.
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
import com.pribero.shouhulife.widget.SwitchButton;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class PopupLiveReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final SwitchButton switchButtom;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPkDownTime;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Four TextView parameters sit next to each other, so swapped arguments would compile and bind
   * the wrong text field. Keep this order in step with the call in bind.
   */
  private PopupLiveReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iHead, @NonNull ImageView ivLevel,
      @NonNull SwitchButton switchButtom, @NonNull TextView tvAccept, @NonNull TextView tvNick,
      @NonNull TextView tvPkDownTime, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.iHead = iHead;
    this.ivLevel = ivLevel;
    this.switchButtom = switchButtom;
    this.tvAccept = tvAccept;
    this.tvNick = tvNick;
    this.tvPkDownTime = tvPkDownTime;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, and the caller decides where getRoot() is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_live_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order starts at i_head and ends at tv_refuse, and when several ids are missing only
      // the first in this order is reported.
      id = R.id.i_head;
      RoundedImageView iHead = rootView.findViewById(id);
      if (iHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.switch_buttom;
      // The view under switch_buttom must be a com.pribero.shouhulife.widget.SwitchButton; another
      // widget type throws ClassCastException at this assignment.
      SwitchButton switchButtom = rootView.findViewById(id);
      if (switchButtom == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pk_down_time;
      TextView tvPkDownTime = rootView.findViewById(id);
      if (tvPkDownTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout; the cast throws
      // ClassCastException otherwise.
      return new PopupLiveReceivedBinding((ConstraintLayout) rootView, iHead, ivLevel, switchButtom,
          tvAccept, tvNick, tvPkDownTime, tvRefuse);
    }
    // Example: a tree lacking both tv_nick and tv_refuse stops at tv_nick, so the message ends in
    // id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
