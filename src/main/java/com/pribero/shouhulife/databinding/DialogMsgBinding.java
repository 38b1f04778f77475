/*
 * Gives typed access to the four child views of R.layout.dialog_msg under its ConstraintLayout
 * root: three TextViews and one ImageView. inflate creates the tree and passes it to bind. bind
 * resolves msg_tvcontent, msg_tvtitle, tv_cancel and tv_ok in that order and builds the binding
 * only if none is missing; otherwise it throws with the resource name of the first missing id.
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

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgTvcontent;

  @NonNull
  public final TextView msgTvtitle;

  /**
   * Typed ImageView although its id is tv_cancel; the view with that id in this layout has to be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgTvcontent,
      @NonNull TextView msgTvtitle, @NonNull ImageView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.msgTvcontent = msgTvcontent;
    this.msgTvtitle = msgTvtitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    // addView with one argument keeps the layout params the inflater generated from parent, since
    // parent was passed to inflate above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.msg_tvcontent;
      TextView msgTvcontent = rootView.findViewById(id);
      if (msgTvcontent == null) {
        break missingId;
      }

      id = R.id.msg_tvtitle;
      TextView msgTvtitle = rootView.findViewById(id);
      if (msgTvtitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findViewById casts its result to the variable's type, so a view of another class here
      // throws ClassCastException instead of returning null.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All four lookups succeeded; only the root cast can still fail at this point.
      return new DialogMsgBinding((ConstraintLayout) rootView, msgTvcontent, msgTvtitle, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
