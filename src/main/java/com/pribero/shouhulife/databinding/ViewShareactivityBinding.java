/*
 * Maps the view_shareactivity layout to an object with fourteen typed child references plus its
 * ConstraintLayout root. inflate creates the tree from the layout resource and sends its root to
 * bind. bind looks up each required child by id in a fixed order. It throws as soon as one is
 * missing, and otherwise constructs the instance. Code that already owns a matching tree can call
 * bind directly. An instance holds only references into the tree it was built from.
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

public final class ViewShareactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, this is found by id under the root and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnShareRen;

  @NonNull
  public final TextView tvBtnShareShouyi;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShareGuizhe;

  @NonNull
  public final TextView tvShareK1;

  @NonNull
  public final TextView tvShareK2;

  @NonNull
  public final TextView tvShareV1;

  @NonNull
  public final TextView tvShareV2;

  @NonNull
  public final TextView tvYqxq;

  /**
   * Declared as plain View, so view_content_bg may be any view type in the layout.
   */
  @NonNull
  public final View viewContentBg;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeed. Because of
   * that, each public field refers to a real view.
   */
  private ViewShareactivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2, @NonNull TextView tvBtn,
      @NonNull TextView tvBtnShareRen, @NonNull TextView tvBtnShareShouyi, @NonNull TextView tvInfo,
      @NonNull TextView tvShareGuizhe, @NonNull TextView tvShareK1, @NonNull TextView tvShareK2,
      @NonNull TextView tvShareV1, @NonNull TextView tvShareV2, @NonNull TextView tvYqxq,
      @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.tvBtn = tvBtn;
    this.tvBtnShareRen = tvBtnShareRen;
    this.tvBtnShareShouyi = tvBtnShareShouyi;
    this.tvInfo = tvInfo;
    this.tvShareGuizhe = tvShareGuizhe;
    this.tvShareK1 = tvShareK1;
    this.tvShareK2 = tvShareK2;
    this.tvShareV1 = tvShareV1;
    this.tvShareV2 = tvShareV2;
    this.tvYqxq = tvYqxq;
    this.viewContentBg = viewContentBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container-derived layout params until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by addView below, which means
    // a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.view_shareactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow this order, and the first null ends the block through break, so id identifies
    // exactly that view. For example, with tv_info missing, the six views before it are found, id
    // becomes R.id.tv_info, and the exception names tv_info. Later views are never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The content1 and content2 ids are looked up separately and stored in matching fields, so
      // swapping them in the layout swaps the fields.
      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_share_ren;
      TextView tvBtnShareRen = rootView.findViewById(id);
      if (tvBtnShareRen == null) {
        break missingId;
      }

      id = R.id.tv_btn_share_shouyi;
      TextView tvBtnShareShouyi = rootView.findViewById(id);
      if (tvBtnShareShouyi == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_share_guizhe;
      TextView tvShareGuizhe = rootView.findViewById(id);
      if (tvShareGuizhe == null) {
        break missingId;
      }

      id = R.id.tv_share_k1;
      TextView tvShareK1 = rootView.findViewById(id);
      if (tvShareK1 == null) {
        break missingId;
      }

      id = R.id.tv_share_k2;
      TextView tvShareK2 = rootView.findViewById(id);
      if (tvShareK2 == null) {
        break missingId;
      }

      id = R.id.tv_share_v1;
      TextView tvShareV1 = rootView.findViewById(id);
      if (tvShareV1 == null) {
        break missingId;
      }

      id = R.id.tv_share_v2;
      TextView tvShareV2 = rootView.findViewById(id);
      if (tvShareV2 == null) {
        break missingId;
      }

      id = R.id.tv_yqxq;
      TextView tvYqxq = rootView.findViewById(id);
      if (tvYqxq == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because the cast throws ClassCastException for any
      // other type.
      return new ViewShareactivityBinding((ConstraintLayout) rootView, ivBg, llContent1, llContent2,
          tvBtn, tvBtnShareRen, tvBtnShareShouyi, tvInfo, tvShareGuizhe, tvShareK1, tvShareK2,
          tvShareV1, tvShareV2, tvYqxq, viewContentBg);
    }
    // getResourceName gives the failing id as package:type/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
