/*
 * Holds typed references to a popup layout rooted at a LinearLayout: a RoundedImageView, a
 * RecyclerView and six TextViews. Both inflate overloads end in bind. bind looks up each required
 * view in a fixed order. It either returns a fully populated binding or throws, naming the first
 * view it could not find. Every field is final, so a binding refers only to the view tree it was
 * built from.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class PopuwindowSongliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView songliMuch;

  @NonNull
  public final TextView songliText;

  @NonNull
  public final TextView songliTopup;

  @NonNull
  public final TextView songliYd;

  @NonNull
  public final TextView songliYes;

  @NonNull
  public final TextView tvNick;

  private PopuwindowSongliBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull TextView songliMuch,
      @NonNull TextView songliText, @NonNull TextView songliTopup, @NonNull TextView songliYd,
      @NonNull TextView songliYes, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.songliMuch = songliMuch;
    this.songliText = songliText;
    this.songliTopup = songliTopup;
    this.songliYd = songliYd;
    this.songliYes = songliYes;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowSongliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowSongliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_songli, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added after inflation,
      // which keeps creating and attaching as separate steps.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowSongliBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a lookup returns null, the break leaves id
    // naming exactly that view. Lookups stop at the first missing view, so later ids are never
    // checked.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.songli_much;
      TextView songliMuch = (TextView) rootView.findViewById(id);
      if (songliMuch == null) {
        break missingId;
      }

      id = R.id.songli_text;
      TextView songliText = (TextView) rootView.findViewById(id);
      if (songliText == null) {
        break missingId;
      }

      id = R.id.songli_topup;
      TextView songliTopup = (TextView) rootView.findViewById(id);
      if (songliTopup == null) {
        break missingId;
      }

      id = R.id.songli_yd;
      TextView songliYd = (TextView) rootView.findViewById(id);
      if (songliYd == null) {
        break missingId;
      }

      id = R.id.songli_yes;
      TextView songliYes = (TextView) rootView.findViewById(id);
      if (songliYes == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a different root type throws
      // ClassCastException even after all eight children were found.
      return new PopuwindowSongliBinding((LinearLayout) rootView, ivHead, recyclerView, songliMuch,
          songliText, songliTopup, songliYd, songliYes, tvNick);
    }
    // getResourceName converts the numeric id into its package:type/entry resource name, so the
    // exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
