/*
 * Gives typed access to the views of the activity_update_nickname layout, with a LinearLayout as
 * its root. inflate builds the tree from R.layout.activity_update_nickname and hands its root to
 * bind; bind can also be called on a tree that already exists. bind finds seven child views by id
 * in order and throws at the first one that is missing. When all seven are found, the private
 * constructor stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nickActivityBackBtn;

  /**
   * Declared as a TextView, so without a cast callers get only TextView methods on this view.
   */
  @NonNull
  public final TextView nickEdit;

  @NonNull
  public final TextView nickSureBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView yudaoTitleText;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nickActivityBackBtn, @NonNull TextView nickEdit,
      @NonNull TextView nickSureBtn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvNext,
      @NonNull TextView yudaoTitleText) {
    this.rootView = rootView;
    this.nickActivityBackBtn = nickActivityBackBtn;
    this.nickEdit = nickEdit;
    this.nickSureBtn = nickSureBtn;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
    this.yudaoTitleText = yudaoTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which id the exception names. For example, if recycler_view and tv_next
   * were both missing, only recyclerView would be reported, because the search stops there.
   */
  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nick_activity_back_btn;
      ImageView nickActivityBackBtn = rootView.findViewById(id);
      if (nickActivityBackBtn == null) {
        break missingId;
      }

      id = R.id.nick_edit;
      TextView nickEdit = rootView.findViewById(id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.nick_sure_btn;
      TextView nickSureBtn = rootView.findViewById(id);
      if (nickSureBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.yudao_title_text;
      TextView yudaoTitleText = rootView.findViewById(id);
      if (yudaoTitleText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout, even when every
      // child id was found.
      return new ActivityUpdateNicknameBinding((LinearLayout) rootView, nickActivityBackBtn,
          nickEdit, nickSureBtn, recyclerView, titleLayout, tvNext, yudaoTitleText);
    }
    // The message gives the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
