/*
 * Wraps the pop_lock layout, a RelativeLayout root holding nine text views, each kept in a final
 * field. inflate builds the tree and calls bind. bind looks up all nine ids one after another, in
 * the same order as the constructor parameters, and creates the holder only when every lookup
 * returns a view. A missing view leaves the labeled block early and ends in an exception naming
 * that view's id, so no partly filled holder is returned.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopLockBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView popCancel;

  public final TextView popJubao;

  public final TextView popLahei;

  public final TextView popLock;

  public final TextView popModify;

  public final TextView popOffline;

  public final TextView popRefuse;

  public final TextView popRenzhen;

  public final TextView popShare;

  private PopLockBinding(RelativeLayout rootView, TextView popCancel, TextView popJubao,
      TextView popLahei, TextView popLock, TextView popModify, TextView popOffline,
      TextView popRefuse, TextView popRenzhen, TextView popShare) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popJubao = popJubao;
    this.popLahei = popLahei;
    this.popLock = popLock;
    this.popModify = popModify;
    this.popOffline = popOffline;
    this.popRefuse = popRefuse;
    this.popRenzhen = popRenzhen;
    this.popShare = popShare;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The addView below does the attaching, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.pop_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopLockBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if pop_modify were missing, the four lookups before it pass, then id becomes
    // R.id.pop_modify and the null check breaks out. The four later ids are never searched.
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_jubao;
      TextView popJubao = rootView.findViewById(id);
      if (popJubao == null) {
        break missingId;
      }

      id = R.id.pop_lahei;
      TextView popLahei = rootView.findViewById(id);
      if (popLahei == null) {
        break missingId;
      }

      id = R.id.pop_lock;
      TextView popLock = rootView.findViewById(id);
      if (popLock == null) {
        break missingId;
      }

      id = R.id.pop_modify;
      TextView popModify = rootView.findViewById(id);
      if (popModify == null) {
        break missingId;
      }

      id = R.id.pop_offline;
      TextView popOffline = rootView.findViewById(id);
      if (popOffline == null) {
        break missingId;
      }

      id = R.id.pop_refuse;
      TextView popRefuse = rootView.findViewById(id);
      if (popRefuse == null) {
        break missingId;
      }

      id = R.id.pop_renzhen;
      TextView popRenzhen = rootView.findViewById(id);
      if (popRenzhen == null) {
        break missingId;
      }

      id = R.id.pop_share;
      TextView popShare = rootView.findViewById(id);
      if (popShare == null) {
        break missingId;
      }

      return new PopLockBinding((RelativeLayout) rootView, popCancel, popJubao, popLahei, popLock,
          popModify, popOffline, popRefuse, popRenzhen, popShare);
    }
    // getResourceName turns the int id back into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
