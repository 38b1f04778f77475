/*
 * Binds the pop_delmsg layout: a RelativeLayout root with three text views, for cancel, changing
 * the chat background and clearing. The inflate paths pass the root to bind. bind checks the three
 * ids in order and builds the binding only if all are found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopDelmsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popChangeChatBg;

  @NonNull
  public final TextView popClear;

  private PopDelmsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popChangeChatBg, @NonNull TextView popClear) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popChangeChatBg = popChangeChatBg;
    this.popClear = popClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDelmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root has no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDelmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because it is dereferenced on the next
    // line.
    View root = inflater.inflate(R.layout.pop_delmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDelmsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pop_cancel;
      // If this view exists but is not a TextView, the assignment throws ClassCastException before
      // the null check runs.
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_change_chat_bg;
      TextView popChangeChatBg = rootView.findViewById(id);
      if (popChangeChatBg == null) {
        break missingId;
      }

      id = R.id.pop_clear;
      TextView popClear = rootView.findViewById(id);
      if (popClear == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast needs a RelativeLayout
      // root.
      return new PopDelmsgBinding((RelativeLayout) rootView, popCancel, popChangeChatBg, popClear);
    }
    // id holds whichever id failed last, for example R.id.pop_clear when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
