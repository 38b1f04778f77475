/*
 * Gives typed access to the views of the activity_user_renzhen layout: nine child views, two of
 * them CheckBoxes and two FrameLayouts, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_user_renzhen and passes its root to bind, which can also be called on a tree
 * that already exists. bind finds each child by id in order and throws at the first one that is
 * missing. The private constructor runs only after all nine lookups have succeeded, so none of the
 * final fields is null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * The root must be a LinearLayout, since bind casts to it after every lookup succeeds.
 */
public final class ActivityUserRenzhenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView cancel;

  /**
   * Held as a CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox checkRenzhen;

  @NonNull
  public final CheckBox checkShow;

  /**
   * Held as a FrameLayout, so it can act as a container for its children.
   */
  @NonNull
  public final FrameLayout itemRenzhen;

  @NonNull
  public final FrameLayout itemShow;

  @NonNull
  public final TextView tvNorenzhen;

  @NonNull
  public final TextView tvRenzhen;

  @NonNull
  public final TextView tvShow;

  /**
   * Reached only from bind, once every one of the nine views has been found.
   */
  private ActivityUserRenzhenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView cancel, @NonNull CheckBox checkRenzhen, @NonNull CheckBox checkShow,
      @NonNull FrameLayout itemRenzhen, @NonNull FrameLayout itemShow,
      @NonNull TextView tvNorenzhen, @NonNull TextView tvRenzhen, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancel = cancel;
    this.checkRenzhen = checkRenzhen;
    this.checkShow = checkShow;
    this.itemRenzhen = itemRenzhen;
    this.itemShow = itemShow;
    this.tvNorenzhen = tvNorenzhen;
    this.tvRenzhen = tvRenzhen;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRenzhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRenzhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_renzhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order btn_confirm, cancel, check_renzhen, check_show, item_renzhen,
   * item_show, tv_norenzhen, tv_renzhen, tv_show. For example, if item_show is missing, the first
   * five are found and the exception names item_show; the three text views after it are never
   * checked.
   */
  @NonNull
  public static ActivityUserRenzhenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_renzhen;
      CheckBox checkRenzhen = rootView.findViewById(id);
      if (checkRenzhen == null) {
        break missingId;
      }

      id = R.id.check_show;
      CheckBox checkShow = rootView.findViewById(id);
      if (checkShow == null) {
        break missingId;
      }

      id = R.id.item_renzhen;
      FrameLayout itemRenzhen = rootView.findViewById(id);
      if (itemRenzhen == null) {
        break missingId;
      }

      id = R.id.item_show;
      FrameLayout itemShow = rootView.findViewById(id);
      if (itemShow == null) {
        break missingId;
      }

      id = R.id.tv_norenzhen;
      TextView tvNorenzhen = rootView.findViewById(id);
      if (tvNorenzhen == null) {
        break missingId;
      }

      id = R.id.tv_renzhen;
      TextView tvRenzhen = rootView.findViewById(id);
      if (tvRenzhen == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new ActivityUserRenzhenBinding((LinearLayout) rootView, btnConfirm, cancel,
          checkRenzhen, checkShow, itemRenzhen, itemShow, tvNorenzhen, tvRenzhen, tvShow);
    }
    // getResourceName turns the first missing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
