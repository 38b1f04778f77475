/*
 * Binds the views of R.layout.dialog_commitcall, whose root is a FrameLayout, to typed final
 * fields so callers skip repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up five child ids in a fixed order and builds the object only when all of them
 * resolve; otherwise it throws, naming the first id that was absent. Once built, the fields and
 * the root never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class DialogCommitcallBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot; bind casts it to FrameLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final RecyclerView dialogLabellist;

  @NonNull
  public final RoundedImageView headimg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  private DialogCommitcallBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull RecyclerView dialogLabellist, @NonNull RoundedImageView headimg,
      @NonNull TextView tvId, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogLabellist = dialogLabellist;
    this.headimg = headimg;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitcallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the explicit addView below decides attachment;
    // passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_commitcall, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitcallBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_labellist;
      RecyclerView dialogLabellist = rootView.findViewById(id);
      if (dialogLabellist == null) {
        break missingId;
      }

      id = R.id.headimg;
      RoundedImageView headimg = rootView.findViewById(id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the cast assumes the layout's
      // root is a FrameLayout and throws ClassCastException otherwise.
      return new DialogCommitcallBinding((FrameLayout) rootView, dialogCancel, dialogLabellist,
          headimg, tvId, tvNick);
    }
    // getResourceName gives a full name of the form package:id/entry, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
