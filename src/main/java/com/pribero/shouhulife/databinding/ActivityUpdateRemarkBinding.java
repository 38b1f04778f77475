/*
 * Gives typed access to the views of the activity_update_remark layout: four child views under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_update_remark and passes its
 * root to bind, which can also be called on a tree that already exists. bind finds each child by
 * id in order and throws at the first one that is missing. Only when all four are found does it
 * build the binding through the private constructor.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityUpdateRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView remarkActivityBackBtn;

  /**
   * Typed as EditText, so callers can read and change its editable text without a cast.
   */
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkSureBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityUpdateRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView remarkActivityBackBtn, @NonNull EditText remarkEdit,
      @NonNull TextView remarkSureBtn, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.remarkActivityBackBtn = remarkActivityBackBtn;
    this.remarkEdit = remarkEdit;
    this.remarkSureBtn = remarkSureBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order back button, edit field, confirm view, title layout. If the edit
   * field is missing, the search stops there and title_layout is never checked.
   */
  @NonNull
  public static ActivityUpdateRemarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.remark_activity_back_btn;
      ImageView remarkActivityBackBtn = rootView.findViewById(id);
      if (remarkActivityBackBtn == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_sure_btn;
      TextView remarkSureBtn = rootView.findViewById(id);
      if (remarkSureBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUpdateRemarkBinding((LinearLayout) rootView, remarkActivityBackBtn,
          remarkEdit, remarkSureBtn, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
