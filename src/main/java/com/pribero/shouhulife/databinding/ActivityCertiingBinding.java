/*
 * Binds the activity_certiing layout into an object with nine final view fields: eight views found
 * by id, plus a content field that is the root itself. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, then call bind. bind checks each looked-up
 * view for null in a fixed order and throws with the missing view's resource name at the first
 * gap. Only when all are present does it build the binding through the private constructor, so a
 * returned object has every field set. The root must be a LinearLayout.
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

public final class ActivityCertiingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btnFocus;

  /**
   * Not found by id: bind sets it to the root view itself, so content and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  /**
   * Private; only bind constructs instances, and it passes the root in both the rootView and
   * content positions.
   */
  private ActivityCertiingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btnFocus, @NonNull LinearLayout content, @NonNull ImageView ivStatus,
      @NonNull TextView title, @NonNull TextView titleRight, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnFocus = btnFocus;
    this.content = content;
    this.ivStatus = ivStatus;
    this.title = title;
    this.titleRight = titleRight;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertiingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertiingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // attaching, when requested, is done separately.
    View root = inflater.inflate(R.layout.activity_certiing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertiingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup; e.g. if iv_status is absent, bt_back and btn_focus are
      // found, content is taken from the root, and id is left at R.id.iv_status.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      TextView btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      // Takes the root directly instead of calling findViewById, so no null check or break
      // applies; the cast throws ClassCastException for a non-LinearLayout root before the
      // remaining lookups run.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content, so both fields refer to one object.
      return new ActivityCertiingBinding((LinearLayout) rootView, btBack, btnFocus, content,
          ivStatus, title, titleRight, tvInfo1, tvInfo2, tvInfo3);
    }
    // Reached only through a break; the resource name of the id still held in id is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
