/*
 * Binds R.layout.dialog_openredpacket, a ConstraintLayout root with six required children: a
 * CircularImageView from the siyamed shapeimageview library, two ImageViews, a LinearLayout and
 * two TextViews. Callers get an instance through inflate, which inflates without attaching and
 * optionally adds the root to a parent, or through bind on an existing root. bind checks head,
 * iv_close, iv_open, llcontent, tvinfo and tvnickname in that order and throws a
 * NullPointerException naming the first absent one, so a returned binding never has a null field.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class DialogOpenredpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the library's CircularImageView type, so the layout's head view must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircularImageView head;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llcontent;

  @NonNull
  public final TextView tvinfo;

  @NonNull
  public final TextView tvnickname;

  /**
   * Private; bind is the only place in this class that constructs an instance.
   */
  private DialogOpenredpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView head, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llcontent, @NonNull TextView tvinfo, @NonNull TextView tvnickname) {
    this.rootView = rootView;
    this.head = head;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.llcontent = llcontent;
    this.tvinfo = tvinfo;
    this.tvnickname = tvnickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_openredpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenredpacketBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // head is the first id tried, so if the layout lacks every child, the error names head.
      id = R.id.head;
      CircularImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.llcontent;
      LinearLayout llcontent = rootView.findViewById(id);
      if (llcontent == null) {
        break missingId;
      }

      id = R.id.tvinfo;
      TextView tvinfo = rootView.findViewById(id);
      if (tvinfo == null) {
        break missingId;
      }

      id = R.id.tvnickname;
      TextView tvnickname = rootView.findViewById(id);
      if (tvnickname == null) {
        break missingId;
      }

      return new DialogOpenredpacketBinding((ConstraintLayout) rootView, head, ivClose, ivOpen,
          llcontent, tvinfo, tvnickname);
    }
    // Reaching this line means a break fired; when every lookup succeeds, the method returns
    // inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
