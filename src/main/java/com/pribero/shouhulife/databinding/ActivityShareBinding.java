/*
 * Gives typed access to the views of the activity_share layout under a ConstraintLayout root: a
 * back image, a RecyclerView, five text views, a plain View and a LinearLayout. The inflate
 * overloads produce the tree and route it through bind. bind looks up nine ids in order and only
 * then builds the instance. Any id not found under the root ends the chain with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatActivityBackBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnShare;

  @NonNull
  public final TextView tvGzInfo;

  @NonNull
  public final TextView tvTuiguangtongji;

  @NonNull
  public final TextView tvYqRenshu;

  @NonNull
  public final TextView tvYqZhuanshi;

  /**
   * Held as a plain View, so the element with id view_yq may be any view type without breaking the
   * lookup.
   */
  @NonNull
  public final View viewYq;

  @NonNull
  public final LinearLayout viewYqGz;

  /**
   * Called only once every lookup in bind has returned a view.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatActivityBackBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBtnShare, @NonNull TextView tvGzInfo, @NonNull TextView tvTuiguangtongji,
      @NonNull TextView tvYqRenshu, @NonNull TextView tvYqZhuanshi, @NonNull View viewYq,
      @NonNull LinearLayout viewYqGz) {
    this.rootView = rootView;
    this.chatActivityBackBtn = chatActivityBackBtn;
    this.recyclerView = recyclerView;
    this.tvBtnShare = tvBtnShare;
    this.tvGzInfo = tvGzInfo;
    this.tvTuiguangtongji = tvTuiguangtongji;
    this.tvYqRenshu = tvYqRenshu;
    this.tvYqZhuanshi = tvYqZhuanshi;
    this.viewYq = viewYq;
    this.viewYqGz = viewYqGz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that, after a break, it identifies the view that was
    // missing.
    int id;
    // Breaks skip the return. For instance, if only tv_yq_renshu were absent, five views are
    // found, then the break leaves id at R.id.tv_yq_renshu and the message names it.
    missingId: {
      id = R.id.chat_activity_backBtn;
      ImageView chatActivityBackBtn = rootView.findViewById(id);
      if (chatActivityBackBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn_share;
      TextView tvBtnShare = rootView.findViewById(id);
      if (tvBtnShare == null) {
        break missingId;
      }

      id = R.id.tv_gz_info;
      TextView tvGzInfo = rootView.findViewById(id);
      if (tvGzInfo == null) {
        break missingId;
      }

      id = R.id.tv_tuiguangtongji;
      TextView tvTuiguangtongji = rootView.findViewById(id);
      if (tvTuiguangtongji == null) {
        break missingId;
      }

      id = R.id.tv_yq_renshu;
      TextView tvYqRenshu = rootView.findViewById(id);
      if (tvYqRenshu == null) {
        break missingId;
      }

      id = R.id.tv_yq_zhuanshi;
      TextView tvYqZhuanshi = rootView.findViewById(id);
      if (tvYqZhuanshi == null) {
        break missingId;
      }

      id = R.id.view_yq;
      View viewYq = rootView.findViewById(id);
      if (viewYq == null) {
        break missingId;
      }

      id = R.id.view_yq_gz;
      LinearLayout viewYqGz = rootView.findViewById(id);
      if (viewYqGz == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a ConstraintLayout.
      return new ActivityShareBinding((ConstraintLayout) rootView, chatActivityBackBtn,
          recyclerView, tvBtnShare, tvGzInfo, tvTuiguangtongji, tvYqRenshu, tvYqZhuanshi, viewYq,
          viewYqGz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
