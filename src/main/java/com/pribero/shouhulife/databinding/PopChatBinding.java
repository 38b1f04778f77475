/*
 * Binds the pop_chat layout: a RelativeLayout root with four TextViews, popCancel, popExit,
 * popJubao and popShare. The two inflate methods inflate the layout and call bind, which can also
 * take an already inflated view; bind resolves each child by ID and returns the holder only if all
 * four exist.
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

public final class PopChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popExit;

  @NonNull
  public final TextView popJubao;

  @NonNull
  public final TextView popShare;

  private PopChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popExit, @NonNull TextView popJubao, @NonNull TextView popShare) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popExit = popExit;
    this.popJubao = popJubao;
    this.popShare = popShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; the view is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go pop_cancel, pop_exit, pop_jubao, pop_share; a missing view breaks out with id set
    // to its ID, for example pop_jubao when the first two were found.
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_exit;
      TextView popExit = rootView.findViewById(id);
      if (popExit == null) {
        break missingId;
      }

      id = R.id.pop_jubao;
      TextView popJubao = rootView.findViewById(id);
      if (popJubao == null) {
        break missingId;
      }

      id = R.id.pop_share;
      TextView popShare = rootView.findViewById(id);
      if (popShare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopChatBinding((RelativeLayout) rootView, popCancel, popExit, popJubao, popShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
