/*
 * Binds R.layout.dialog_label, whose FrameLayout root holds an ImageView with id dialog_cancel and
 * a RecyclerView with id dialog_labellist; DialogCommitcallBinding looks up these same two ids and
 * types first. Inflation goes through inflate and then bind, and bind can also be used alone on a
 * root that was inflated elsewhere. A returned binding has both fields non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DialogLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  /**
   * Only looked up here; nothing in this class sets an adapter or layout manager on it, so the
   * caller has to.
   */
  @NonNull
  public final RecyclerView dialogLabellist;

  private DialogLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull RecyclerView dialogLabellist) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogLabellist = dialogLabellist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; parent is still passed so the root receives layout
    // params that match it.
    View root = inflater.inflate(R.layout.dialog_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // in the layout.
      ImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_labellist;
      RecyclerView dialogLabellist = rootView.findViewById(id);
      if (dialogLabellist == null) {
        break missingId;
      }

      return new DialogLabelBinding((FrameLayout) rootView, dialogCancel, dialogLabellist);
    }
    // id still holds the value set just before the failing lookup, so this resolves the name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
