/*
 * Holds direct references to the views of the pop_signin layout, whose root is a RelativeLayout.
 * Callers get a binding either from inflate, which builds the view tree from the layout resource,
 * or from bind on a tree that already exists; both routes end in bind. bind checks nine required
 * children in a fixed order and returns a binding only when all are present, so every public field
 * is non-null afterwards.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopSigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoinImg;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popCount;

  @NonNull
  public final TextView popCount1;

  @NonNull
  public final RelativeLayout popMain;

  @NonNull
  public final TextView popText1;

  @NonNull
  public final TextView popText2;

  @NonNull
  public final RecyclerView recyclerView;

  private PopSigninBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoinImg, @NonNull TextView popCancel, @NonNull TextView popCount,
      @NonNull TextView popCount1, @NonNull RelativeLayout popMain, @NonNull TextView popText1,
      @NonNull TextView popText2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCoinImg = ivCoinImg;
    this.popCancel = popCancel;
    this.popCount = popCount;
    this.popCount1 = popCount1;
    this.popMain = popMain;
    this.popText1 = popText1;
    this.popText2 = popText2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done separately below. A
    // null parent therefore works when attachToParent is false, but a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSigninBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw after the block and
    // skips the constructor. Later lookups are not attempted, so only the first missing ID in this
    // order is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coin_img;
      ImageView ivCoinImg = rootView.findViewById(id);
      if (ivCoinImg == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_count;
      TextView popCount = rootView.findViewById(id);
      if (popCount == null) {
        break missingId;
      }

      id = R.id.pop_count1;
      TextView popCount1 = rootView.findViewById(id);
      if (popCount1 == null) {
        break missingId;
      }

      id = R.id.pop_main;
      RelativeLayout popMain = rootView.findViewById(id);
      if (popMain == null) {
        break missingId;
      }

      id = R.id.pop_text1;
      TextView popText1 = rootView.findViewById(id);
      if (popText1 == null) {
        break missingId;
      }

      id = R.id.pop_text2;
      TextView popText2 = rootView.findViewById(id);
      if (popText2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose top view is another type raises
      // ClassCastException here even when every child was found.
      return new PopSigninBinding((RelativeLayout) rootView, ivBg, ivCoinImg, popCancel, popCount,
          popCount1, popMain, popText1, popText2, recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing pop_count view is reported with a name ending in id/pop_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
