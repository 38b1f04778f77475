/*
 * Holds typed references to the seven views of the dialog_update layout under a RelativeLayout
 * root, so callers reach its buttons, texts, images and LinearLayout without repeated lookups.
 * inflate creates the view tree and hands it to bind. bind resolves each child by ID in a fixed
 * order and builds the holder only when all of them are present.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogDismiss;

  @NonNull
  public final TextView dialogVersion;

  @NonNull
  public final ImageView ivBtt;

  @NonNull
  public final ImageView ivGonetop;

  @NonNull
  public final LinearLayout llGonecontent;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogConfirm,
      @NonNull TextView dialogContent, @NonNull TextView dialogDismiss,
      @NonNull TextView dialogVersion, @NonNull ImageView ivBtt, @NonNull ImageView ivGonetop,
      @NonNull LinearLayout llGonecontent) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogDismiss = dialogDismiss;
    this.dialogVersion = dialogVersion;
    this.ivBtt = ivBtt;
    this.ivGonetop = ivGonetop;
    this.llGonecontent = llGonecontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets the inflater build layout params from it while still
   * returning the dialog's own root. With attachToParent true the root is added afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported: if both dialog_content and iv_btt are missing,
   * the error names dialog_content, since the search stops at the first null.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      Button dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
      if (dialogConfirm == null) {
        id = R.id.dialog_confirm;
        break missingId;
      }

      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        id = R.id.dialog_content;
        break missingId;
      }

      TextView dialogDismiss = rootView.findViewById(R.id.dialog_dismiss);
      if (dialogDismiss == null) {
        id = R.id.dialog_dismiss;
        break missingId;
      }

      TextView dialogVersion = rootView.findViewById(R.id.dialog_version);
      if (dialogVersion == null) {
        id = R.id.dialog_version;
        break missingId;
      }

      ImageView ivBtt = rootView.findViewById(R.id.iv_btt);
      if (ivBtt == null) {
        id = R.id.iv_btt;
        break missingId;
      }

      ImageView ivGonetop = rootView.findViewById(R.id.iv_gonetop);
      if (ivGonetop == null) {
        id = R.id.iv_gonetop;
        break missingId;
      }

      LinearLayout llGonecontent = rootView.findViewById(R.id.ll_gonecontent);
      if (llGonecontent == null) {
        id = R.id.ll_gonecontent;
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose top view has another type fails
      // with ClassCastException even after every child was found.
      return new DialogUpdateBinding((RelativeLayout) rootView, dialogConfirm, dialogContent,
          dialogDismiss, dialogVersion, ivBtt, ivGonetop, llGonecontent);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
