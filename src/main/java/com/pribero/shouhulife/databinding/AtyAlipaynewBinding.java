/*
 * Gives typed access to the views of the aty_alipaynew layout: a back ImageView, two EditText
 * inputs and a bind TextView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by ID and throws a NullPointerException naming the first one that
 * is absent; if all are present, it builds the instance through the private constructor. getRoot
 * then returns the ConstraintLayout, which callers attach to an activity or container.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class AtyAlipaynewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final TextView tvBind;

  private AtyAlipaynewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText etName, @NonNull EditText etNo, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.etName = etName;
    this.etNo = etNo;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAlipaynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAlipaynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters because inflating with true would return the parent instead of
    // the layout's own root, and bind needs that root; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.aty_alipaynew, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so a true attachToParent requires a non-null
      // parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAlipaynewBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = rootView.findViewById(id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      return new AtyAlipaynewBinding((ConstraintLayout) rootView, btBack, etName, etNo, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
