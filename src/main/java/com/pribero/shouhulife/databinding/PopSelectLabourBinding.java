/*
 * Binds R.layout.pop_select_labour, a RelativeLayout root with one LinearLayout, one ImageView and
 * three TextViews. Inflation always ends in bind, which looks up the five ids in order and either
 * returns a complete binding or throws a NullPointerException naming the first one it could not
 * find. All fields are final and non-null once built.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopSelectLabourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView selectCancel;

  @NonNull
  public final TextView selectGenderAll;

  @NonNull
  public final TextView selectGenderOk;

  @NonNull
  public final TextView tvTitle;

  private PopSelectLabourBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ImageView selectCancel, @NonNull TextView selectGenderAll,
      @NonNull TextView selectGenderOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.selectCancel = selectCancel;
    this.selectGenderAll = selectGenderAll;
    this.selectGenderOk = selectGenderOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectLabourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectLabourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root itself; with attachToParent
    // true, the parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.pop_select_labour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectLabourBinding bind(@NonNull View rootView) {
    int id;
    // ll_content is checked first and tv_title last; when more than one is absent, the earliest in
    // this order ends the block and is the one reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      ImageView selectCancel = rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_gender_all;
      TextView selectGenderAll = rootView.findViewById(id);
      if (selectGenderAll == null) {
        break missingId;
      }

      id = R.id.select_gender_ok;
      TextView selectGenderOk = rootView.findViewById(id);
      if (selectGenderOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return a view, which is why every field can be marked
      // @NonNull.
      return new PopSelectLabourBinding((RelativeLayout) rootView, llContent, selectCancel,
          selectGenderAll, selectGenderOk, tvTitle);
    }
    // Through the break, id still holds the id whose lookup returned null; its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
