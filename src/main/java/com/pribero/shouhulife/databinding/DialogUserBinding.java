/*
 * Binds the dialog_user layout: a FrameLayout root holding nine TextViews or ImageViews plus a
 * RoundedImageView from the shapeimageview library. Callers either inflate it fresh or pass an
 * existing view to bind. Either way bind walks the ten IDs in declaration order. It returns a
 * holder whose fields are all non-null, or throws with the first ID it could not find. Fields are
 * final and set once in the private constructor.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class DialogUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogChat;

  @NonNull
  public final ImageView dialogDismiss;

  @NonNull
  public final TextView dialogFocus;

  @NonNull
  public final RoundedImageView dialogHead;

  @NonNull
  public final TextView dialogJubao;

  @NonNull
  public final TextView dialogLabels;

  @NonNull
  public final TextView dialogLiwu;

  @NonNull
  public final TextView dialogNick;

  @NonNull
  public final TextView dialogSex;

  @NonNull
  public final TextView dialogTi;

  private DialogUserBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogChat,
      @NonNull ImageView dialogDismiss, @NonNull TextView dialogFocus,
      @NonNull RoundedImageView dialogHead, @NonNull TextView dialogJubao,
      @NonNull TextView dialogLabels, @NonNull TextView dialogLiwu, @NonNull TextView dialogNick,
      @NonNull TextView dialogSex, @NonNull TextView dialogTi) {
    this.rootView = rootView;
    this.dialogChat = dialogChat;
    this.dialogDismiss = dialogDismiss;
    this.dialogFocus = dialogFocus;
    this.dialogHead = dialogHead;
    this.dialogJubao = dialogJubao;
    this.dialogLabels = dialogLabels;
    this.dialogLiwu = dialogLiwu;
    this.dialogNick = dialogNick;
    this.dialogSex = dialogSex;
    this.dialogTi = dialogTi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and attachment happens through addView after
   * inflation, so the returned binding always wraps the dialog's root. attachToParent true with a
   * null parent throws on addView.
   */
  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      TextView dialogChat = rootView.findViewById(R.id.dialog_chat);
      if (dialogChat == null) {
        id = R.id.dialog_chat;
        break missingId;
      }

      // Here dialog_dismiss is read as an ImageView. findViewById takes its type from the
      // assignment, so a view of another class under this ID fails with ClassCastException rather
      // than with the missing-view error.
      ImageView dialogDismiss = rootView.findViewById(R.id.dialog_dismiss);
      if (dialogDismiss == null) {
        id = R.id.dialog_dismiss;
        break missingId;
      }

      TextView dialogFocus = rootView.findViewById(R.id.dialog_focus);
      if (dialogFocus == null) {
        id = R.id.dialog_focus;
        break missingId;
      }

      // RoundedImageView is the library's own view class, so dialog_head in the layout must be
      // that class or a subclass for this assignment to succeed.
      RoundedImageView dialogHead = rootView.findViewById(R.id.dialog_head);
      if (dialogHead == null) {
        id = R.id.dialog_head;
        break missingId;
      }

      TextView dialogJubao = rootView.findViewById(R.id.dialog_jubao);
      if (dialogJubao == null) {
        id = R.id.dialog_jubao;
        break missingId;
      }

      TextView dialogLabels = rootView.findViewById(R.id.dialog_labels);
      if (dialogLabels == null) {
        id = R.id.dialog_labels;
        break missingId;
      }

      TextView dialogLiwu = rootView.findViewById(R.id.dialog_liwu);
      if (dialogLiwu == null) {
        id = R.id.dialog_liwu;
        break missingId;
      }

      TextView dialogNick = rootView.findViewById(R.id.dialog_nick);
      if (dialogNick == null) {
        id = R.id.dialog_nick;
        break missingId;
      }

      TextView dialogSex = rootView.findViewById(R.id.dialog_sex);
      if (dialogSex == null) {
        id = R.id.dialog_sex;
        break missingId;
      }

      TextView dialogTi = rootView.findViewById(R.id.dialog_ti);
      if (dialogTi == null) {
        id = R.id.dialog_ti;
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the FrameLayout cast assumes the
      // layout's top element is a FrameLayout.
      return new DialogUserBinding((FrameLayout) rootView, dialogChat, dialogDismiss, dialogFocus,
          dialogHead, dialogJubao, dialogLabels, dialogLiwu, dialogNick, dialogSex, dialogTi);
    }
    // An ID recorded on the way out becomes its resource name. For example, a missing dialog_liwu
    // yields a message that ends in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
