/*
 * Gives typed, non-null references to the views of the activity_about layout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up the six child views in a
 * fixed order and builds the instance only if all of them exist; otherwise it throws with the
 * first absent id. getRoot returns the top LinearLayout so the caller can display or attach it.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyi;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView tvInfo, @NonNull TextView tvPrivacy, @NonNull TextView tvUrl,
      @NonNull TextView tvVersion, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.tvInfo = tvInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvUrl = tvUrl;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, btBack, tvInfo, tvPrivacy, tvUrl,
          tvVersion, tvXieyi);
    }
    // Turns the int id into a readable name such as com.pribero.shouhulife:id/tv_url, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
