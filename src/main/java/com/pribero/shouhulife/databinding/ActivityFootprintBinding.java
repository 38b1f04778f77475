/*
 * Collects the twelve child views of the activity_footprint layout behind one object. inflate
 * creates the tree, optionally adds it to a parent, then defers to bind. bind searches the root
 * for each id in turn and stops at the first one it cannot find, reporting it by name in a
 * NullPointerException. Otherwise it builds the binding with all twelve references.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFootprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoVip;

  @NonNull
  public final ImageView chatActivityBackBtn;

  /**
   * A constraint guideline held like any other view. It is found by id and cast to Guideline, so
   * the layout's view with that id must be of that type.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llGoVip;

  @NonNull
  public final TextView meLookWho;

  @NonNull
  public final View meLookWhoV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView whoLookMe;

  @NonNull
  public final TextView whoLookMe2;

  @NonNull
  public final View whoLookMeV;

  /**
   * Private, so binding objects are made only by bind, after every reference has been checked for
   * null.
   */
  private ActivityFootprintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoVip,
      @NonNull ImageView chatActivityBackBtn, @NonNull Guideline guideline,
      @NonNull LinearLayout llGoVip, @NonNull TextView meLookWho, @NonNull View meLookWhoV,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvVip, @NonNull TextView whoLookMe, @NonNull TextView whoLookMe2,
      @NonNull View whoLookMeV) {
    this.rootView = rootView;
    this.btnGoVip = btnGoVip;
    this.chatActivityBackBtn = chatActivityBackBtn;
    this.guideline = guideline;
    this.llGoVip = llGoVip;
    this.meLookWho = meLookWho;
    this.meLookWhoV = meLookWhoV;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvVip = tvVip;
    this.whoLookMe = whoLookMe;
    this.whoLookMe2 = whoLookMe2;
    this.whoLookMeV = whoLookMeV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top of the bound tree; every child field lies beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attachment, whose root therefore gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Twelve lookups in fixed order. When several views are missing, only the earliest in this
    // sequence, starting at btn_go_vip, is reported.
    missingId: {
      id = R.id.btn_go_vip;
      Button btnGoVip = (Button) rootView.findViewById(id);
      if (btnGoVip == null) {
        break missingId;
      }

      id = R.id.chat_activity_backBtn;
      ImageView chatActivityBackBtn = (ImageView) rootView.findViewById(id);
      if (chatActivityBackBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_go_vip;
      LinearLayout llGoVip = (LinearLayout) rootView.findViewById(id);
      if (llGoVip == null) {
        break missingId;
      }

      id = R.id.me_look_who;
      TextView meLookWho = (TextView) rootView.findViewById(id);
      if (meLookWho == null) {
        break missingId;
      }

      id = R.id.me_look_who_v;
      // No cast, so any view type with this id passes; only absence stops binding.
      View meLookWhoV = rootView.findViewById(id);
      if (meLookWhoV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.who_look_me;
      TextView whoLookMe = (TextView) rootView.findViewById(id);
      if (whoLookMe == null) {
        break missingId;
      }

      id = R.id.who_look_me2;
      TextView whoLookMe2 = (TextView) rootView.findViewById(id);
      if (whoLookMe2 == null) {
        break missingId;
      }

      id = R.id.who_look_me_v;
      View whoLookMeV = rootView.findViewById(id);
      if (whoLookMeV == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups succeeded. The root must itself be a
      // ConstraintLayout for this cast to hold.
      return new ActivityFootprintBinding((ConstraintLayout) rootView, btnGoVip, chatActivityBackBtn,
          guideline, llGoVip, meLookWho, meLookWhoV, recyclerView, refreshLayout, tvVip, whoLookMe,
          whoLookMe2, whoLookMeV);
    }
    // id still holds the value of the lookup that failed, so the name in the message matches the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
