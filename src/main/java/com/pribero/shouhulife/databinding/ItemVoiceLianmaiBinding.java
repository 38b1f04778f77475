/*
 * Wraps the item_voice_lianmai layout, a ConstraintLayout with an ImageView, a rounded head image
 * and a nickname TextView. inflate builds the tree and bind checks for iv_jin, iv_lianmai_head and
 * tv_lianmai_nick in turn before storing them with the root; the first absent one ends binding
 * with an exception naming it.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * <p>View binding class for xml resource R.layout.item_voice_lianmai.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class ItemVoiceLianmaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJin;

  @NonNull
  public final RoundedImageView ivLianmaiHead;

  @NonNull
  public final TextView tvLianmaiNick;

  private ItemVoiceLianmaiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJin,
      @NonNull RoundedImageView ivLianmaiHead, @NonNull TextView tvLianmaiNick) {
    this.rootView = rootView;
    this.ivJin = ivJin;
    this.ivLianmaiHead = ivLianmaiHead;
    this.tvLianmaiNick = tvLianmaiNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so only when requested, which is why parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_voice_lianmai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLianmaiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is reassigned before each search so the throw after the block can report which view was
    // absent.
    missingId: {
      id = R.id.iv_jin;
      ImageView ivJin = rootView.findViewById(id);
      if (ivJin == null) {
        break missingId;
      }

      id = R.id.iv_lianmai_head;
      RoundedImageView ivLianmaiHead = rootView.findViewById(id);
      if (ivLianmaiHead == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_nick;
      TextView tvLianmaiNick = rootView.findViewById(id);
      if (tvLianmaiNick == null) {
        break missingId;
      }

      return new ItemVoiceLianmaiBinding((ConstraintLayout) rootView, ivJin, ivLianmaiHead,
          tvLianmaiNick);
    }
    // Example: a layout lacking iv_lianmai_head leaves id at R.id.iv_lianmai_head, and the message
    // ends in package:id/iv_lianmai_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
