/*
 * Binds R.layout.dialog_sh, a FrameLayout root with seven required children: three TextViews, two
 * Buttons, a RoundedImageView from the siyamed shapeimageview library and a nested FrameLayout
 * with id ll_sh. Both inflate overloads inflate the layout without attaching, add it to the parent
 * on request and pass it to bind. bind looks up the children in alphabetical order of id and
 * constructs the binding only when every one resolves. The first missing id ends the lookup and
 * becomes the text of the NullPointerException.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class DialogShBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogNick;

  @NonNull
  public final Button dialogShCancel;

  @NonNull
  public final TextView dialogShContent;

  @NonNull
  public final RoundedImageView dialogShHead;

  @NonNull
  public final TextView dialogShInfo;

  @NonNull
  public final Button dialogShSure;

  /**
   * Typed FrameLayout; the view with id ll_sh must be one. findViewById checks the view it is
   * called on before its children, so this is the root itself only if the root carries that id.
   */
  @NonNull
  public final FrameLayout llSh;

  private DialogShBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogNick,
      @NonNull Button dialogShCancel, @NonNull TextView dialogShContent,
      @NonNull RoundedImageView dialogShHead, @NonNull TextView dialogShInfo,
      @NonNull Button dialogShSure, @NonNull FrameLayout llSh) {
    this.rootView = rootView;
    this.dialogNick = dialogNick;
    this.dialogShCancel = dialogShCancel;
    this.dialogShContent = dialogShContent;
    this.dialogShHead = dialogShHead;
    this.dialogShInfo = dialogShInfo;
    this.dialogShSure = dialogShSure;
    this.llSh = llSh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.dialog_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_nick;
      TextView dialogNick = rootView.findViewById(id);
      if (dialogNick == null) {
        break missingId;
      }

      id = R.id.dialog_sh_cancel;
      // Buttons come from the same findViewById call; the assignment throws ClassCastException if
      // the view with this id is not a Button.
      Button dialogShCancel = rootView.findViewById(id);
      if (dialogShCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sh_content;
      TextView dialogShContent = rootView.findViewById(id);
      if (dialogShContent == null) {
        break missingId;
      }

      id = R.id.dialog_sh_head;
      RoundedImageView dialogShHead = rootView.findViewById(id);
      if (dialogShHead == null) {
        break missingId;
      }

      id = R.id.dialog_sh_info;
      TextView dialogShInfo = rootView.findViewById(id);
      if (dialogShInfo == null) {
        break missingId;
      }

      id = R.id.dialog_sh_sure;
      Button dialogShSure = rootView.findViewById(id);
      if (dialogShSure == null) {
        break missingId;
      }

      id = R.id.ll_sh;
      FrameLayout llSh = rootView.findViewById(id);
      if (llSh == null) {
        break missingId;
      }

      // Every lookup succeeded; the remaining risk is the cast, which requires the layout's root
      // to be a FrameLayout.
      return new DialogShBinding((FrameLayout) rootView, dialogNick, dialogShCancel, dialogShContent,
          dialogShHead, dialogShInfo, dialogShSure, llSh);
    }
    // The message carries the full resource name, e.g. ending in id/dialog_sh_info when that view
    // is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
