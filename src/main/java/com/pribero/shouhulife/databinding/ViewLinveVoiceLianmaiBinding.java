/*
 * Binds the view_linve_voice_lianmai layout: its ConstraintLayout root, also exposed as the public
 * field clRoot, plus a RoundedImageView, an ImageView, a RecyclerView and five TextViews found by
 * id. inflate creates the view tree and forwards its root to bind. bind casts the root first, then
 * resolves the eight children in a fixed order. It returns a complete binding or throws with the
 * resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewLinveVoiceLianmaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it from a cast of the root, not from a findViewById
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivLianmaiHomeHead;

  @NonNull
  public final ImageView ivZhuboLianmai;

  /**
   * This binding only holds the reference. Nothing here sets an adapter, so whatever the list
   * shows is configured by the code using the binding.
   */
  @NonNull
  public final RecyclerView rlLianmai;

  @NonNull
  public final TextView tvApplyVoice;

  @NonNull
  public final TextView tvLianmaiDot;

  @NonNull
  public final TextView tvLianmaiNick;

  @NonNull
  public final TextView tvZhuboLianmai;

  @NonNull
  public final TextView tvZhuboLk;

  /**
   * Private so that instances come only from bind, once every child lookup has returned non-null.
   * The root is passed twice, as rootView and as clRoot.
   */
  private ViewLinveVoiceLianmaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundedImageView ivLianmaiHomeHead,
      @NonNull ImageView ivZhuboLianmai, @NonNull RecyclerView rlLianmai,
      @NonNull TextView tvApplyVoice, @NonNull TextView tvLianmaiDot,
      @NonNull TextView tvLianmaiNick, @NonNull TextView tvZhuboLianmai,
      @NonNull TextView tvZhuboLk) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLianmaiHomeHead = ivLianmaiHomeHead;
    this.ivZhuboLianmai = ivZhuboLianmai;
    this.rlLianmai = rlLianmai;
    this.tvApplyVoice = tvApplyVoice;
    this.tvLianmaiDot = tvLianmaiDot;
    this.tvLianmaiNick = tvLianmaiNick;
    this.tvZhuboLianmai = tvZhuboLianmai;
    this.tvZhuboLk = tvZhuboLk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinveVoiceLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinveVoiceLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching with addView afterwards keeps the returned value
    // as the inflated root, so bind receives the ConstraintLayout and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_linve_voice_lianmai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinveVoiceLianmaiBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException at once, whereas the other bindings here cast only when constructing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_lianmai_home_head;
      // The generic findViewById casts its result at this assignment. A view with this id whose
      // class is not RoundedImageView throws ClassCastException rather than taking the missing-id
      // path.
      RoundedImageView ivLianmaiHomeHead = rootView.findViewById(id);
      if (ivLianmaiHomeHead == null) {
        break missingId;
      }

      id = R.id.iv_zhubo_lianmai;
      ImageView ivZhuboLianmai = rootView.findViewById(id);
      if (ivZhuboLianmai == null) {
        break missingId;
      }

      id = R.id.rl_lianmai;
      RecyclerView rlLianmai = rootView.findViewById(id);
      if (rlLianmai == null) {
        break missingId;
      }

      id = R.id.tv_apply_voice;
      TextView tvApplyVoice = rootView.findViewById(id);
      if (tvApplyVoice == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_dot;
      TextView tvLianmaiDot = rootView.findViewById(id);
      if (tvLianmaiDot == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_nick;
      TextView tvLianmaiNick = rootView.findViewById(id);
      if (tvLianmaiNick == null) {
        break missingId;
      }

      id = R.id.tv_zhubo_lianmai;
      TextView tvZhuboLianmai = rootView.findViewById(id);
      if (tvZhuboLianmai == null) {
        break missingId;
      }

      id = R.id.tv_zhubo_lk;
      TextView tvZhuboLk = rootView.findViewById(id);
      if (tvZhuboLk == null) {
        break missingId;
      }

      // rootView is cast again and passed along with clRoot, so the two fields end up holding the
      // same reference.
      return new ViewLinveVoiceLianmaiBinding((ConstraintLayout) rootView, clRoot,
          ivLianmaiHomeHead, ivZhuboLianmai, rlLianmai, tvApplyVoice, tvLianmaiDot, tvLianmaiNick,
          tvZhuboLianmai, tvZhuboLk);
    }
    // Reached only through a break. getResourceName expands the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
