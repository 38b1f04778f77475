/*
 * Binds the item_videoshownew layout: inflate builds the ConstraintLayout tree and bind looks up
 * the avatar, nickname text, emoticon text and JzvdStd player in that order, storing all four in
 * final fields. Any one missing aborts binding with a NullPointerException, so the layout must
 * keep every ID listed in bind.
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

import cn.jzvd.JzvdStd;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * <p>View binding class for xml resource R.layout.item_videoshownew.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class ItemVideoshownewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemDynamicAvater;

  @NonNull
  public final TextView itemDynamicNick;

  @NonNull
  public final EmoticonsTextView itemDynamicText;

  @NonNull
  public final JzvdStd videoplayer;

  private ItemVideoshownewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemDynamicAvater, @NonNull TextView itemDynamicNick,
      @NonNull EmoticonsTextView itemDynamicText, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.itemDynamicAvater = itemDynamicAvater;
    this.itemDynamicNick = itemDynamicNick;
    this.itemDynamicText = itemDynamicText;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoshownewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoshownewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the separate addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_videoshownew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoshownewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in field order and stop at the first miss: if item_dynamic_nick is absent,
    // item_dynamic_text and videoplayer are never searched and the error names item_dynamic_nick.
    missingId: {
      id = R.id.item_dynamic_avater;
      RoundedImageView itemDynamicAvater = rootView.findViewById(id);
      if (itemDynamicAvater == null) {
        break missingId;
      }

      id = R.id.item_dynamic_nick;
      TextView itemDynamicNick = rootView.findViewById(id);
      if (itemDynamicNick == null) {
        break missingId;
      }

      id = R.id.item_dynamic_text;
      EmoticonsTextView itemDynamicText = rootView.findViewById(id);
      if (itemDynamicText == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The result is assigned to JzvdStd without a check, so a different view type under this ID
      // fails with ClassCastException here.
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // All four views are non-null at this point, matching the @NonNull fields; only the root
      // cast can still fail.
      return new ItemVideoshownewBinding((ConstraintLayout) rootView, itemDynamicAvater,
          itemDynamicNick, itemDynamicText, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
