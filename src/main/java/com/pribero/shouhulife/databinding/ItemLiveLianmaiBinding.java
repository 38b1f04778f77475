/*
 * Wraps the item_live_lianmai layout: a ConstraintLayout root with one RoundedImageView and four
 * TextViews (agree, nick, refuse, yjj), each in a final field. The inflate overloads only create
 * the root and defer to bind. bind resolves all five children by ID and builds the binding once
 * every one is found, so users can read any field without null checks. A missing child stops
 * binding with an exception naming its ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemLiveLianmaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvYjj;

  private ItemLiveLianmaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull TextView tvAgree, @NonNull TextView tvNick,
      @NonNull TextView tvRefuse, @NonNull TextView tvYjj) {
    // Stores the references unchecked; only bind calls this, after its null checks.
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvAgree = tvAgree;
    this.tvNick = tvNick;
    this.tvRefuse = tvRefuse;
    this.tvYjj = tvYjj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent only gates addView below, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_live_lianmai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLianmaiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Order is head_img, tv_agree, tv_nick, tv_refuse, tv_yjj, and id is set before each lookup.
    // Example: if tv_nick is absent, the break leaves id at tv_nick, so the message names it and
    // tv_refuse and tv_yjj are not searched.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_yjj;
      TextView tvYjj = rootView.findViewById(id);
      if (tvYjj == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ItemLiveLianmaiBinding((ConstraintLayout) rootView, headImg, tvAgree, tvNick,
          tvRefuse, tvYjj);
    }
    // The missing numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
