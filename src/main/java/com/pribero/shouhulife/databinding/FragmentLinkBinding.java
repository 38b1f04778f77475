/*
 * Wraps the fragment_link layout: two RelativeLayout containers and nine TextViews under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which resolves the eleven child
 * views one after another and passes them all to the private constructor. A binding therefore
 * exists only when every view was found. A missing view stops the lookups at that point and raises
 * a NullPointerException carrying the view's resource name.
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

public final class FragmentLinkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llShare1;

  @NonNull
  public final RelativeLayout llShare2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUrl1;

  @NonNull
  public final TextView tvUrl2;

  @NonNull
  public final TextView tvWc;

  @NonNull
  public final TextView tvZone;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private FragmentLinkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llShare1,
      @NonNull RelativeLayout llShare2, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvFriend, @NonNull TextView tvQq, @NonNull TextView tvRate,
      @NonNull TextView tvUrl1, @NonNull TextView tvUrl2, @NonNull TextView tvWc,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.llShare1 = llShare1;
    this.llShare2 = llShare2;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvRate = tvRate;
    this.tvUrl1 = tvUrl1;
    this.tvUrl2 = tvUrl2;
    this.tvWc = tvWc;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here; the view joins it solely
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written. For example, if both tv_rate and tv_wc are absent, the
    // break at tv_rate ends the block first, so the exception reports tv_rate alone.
    missingId: {
      id = R.id.ll_share1;
      RelativeLayout llShare1 = rootView.findViewById(id);
      if (llShare1 == null) {
        break missingId;
      }

      id = R.id.ll_share2;
      RelativeLayout llShare2 = rootView.findViewById(id);
      if (llShare2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_url1;
      TextView tvUrl1 = rootView.findViewById(id);
      if (tvUrl1 == null) {
        break missingId;
      }

      id = R.id.tv_url2;
      TextView tvUrl2 = rootView.findViewById(id);
      if (tvUrl2 == null) {
        break missingId;
      }

      id = R.id.tv_wc;
      TextView tvWc = rootView.findViewById(id);
      if (tvWc == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new FragmentLinkBinding((LinearLayout) rootView, llShare1, llShare2, tvCode, tvCopy,
          tvFriend, tvQq, tvRate, tvUrl1, tvUrl2, tvWc, tvZone);
    }
    // The message joins a fixed prefix with the resource name, so a missing tv_code shows up by
    // its package-qualified name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
