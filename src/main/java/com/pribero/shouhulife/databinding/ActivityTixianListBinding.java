/*
 * Binds the activity_tixian_list layout, which has a RelativeLayout root and seventeen child views
 * held in final fields. These are a back button, two text views and a frame named item_weixin,
 * plus two parallel groups. The bank group has a root frame, an add row, a delete icon and three
 * text views. The zfb group has the same parts plus an ll_zfb container. inflate builds the tree
 * and passes it to bind, which looks up every child by id in a fixed order and throws on the first
 * one missing. As a result, each field of a returned binding is non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityTixianListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind requires the layout's top element to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final LinearLayout itemBankAdd;

  @NonNull
  public final ImageView itemBankDelete;

  /**
   * Container frame for the bank group; the bank add row, delete icon and texts are bound
   * separately, not through this field.
   */
  @NonNull
  public final FrameLayout itemBankRoot;

  @NonNull
  public final TextView itemBankTypename;

  @NonNull
  public final TextView itemBankUsercard;

  /**
   * Field and id are both spelled item_bnak_username, and the lookup succeeds only while the
   * layout id matches that spelling exactly.
   */
  @NonNull
  public final TextView itemBnakUsername;

  /**
   * Only the frame is bound; no views inside it get fields of their own.
   */
  @NonNull
  public final FrameLayout itemWeixin;

  @NonNull
  public final FrameLayout itemZfb;

  @NonNull
  public final LinearLayout itemZfbAdd;

  @NonNull
  public final ImageView itemZfbDelete;

  @NonNull
  public final TextView itemZfbTypename;

  @NonNull
  public final TextView itemZfbUsercard;

  @NonNull
  public final TextView itemZfbUsername;

  /**
   * LinearLayout container with id ll_zfb, distinct from the itemZfb frame above.
   */
  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  /**
   * Eighteen parameters, many of the same type, are passed by position from bind. Swapping two
   * TextView or FrameLayout arguments would still compile but would wire the wrong view to a
   * field, so the order must match the call in bind.
   */
  private ActivityTixianListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull LinearLayout itemBankAdd, @NonNull ImageView itemBankDelete,
      @NonNull FrameLayout itemBankRoot, @NonNull TextView itemBankTypename,
      @NonNull TextView itemBankUsercard, @NonNull TextView itemBnakUsername,
      @NonNull FrameLayout itemWeixin, @NonNull FrameLayout itemZfb,
      @NonNull LinearLayout itemZfbAdd, @NonNull ImageView itemZfbDelete,
      @NonNull TextView itemZfbTypename, @NonNull TextView itemZfbUsercard,
      @NonNull TextView itemZfbUsername, @NonNull LinearLayout llZfb, @NonNull TextView tvEdit,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.itemBankAdd = itemBankAdd;
    this.itemBankDelete = itemBankDelete;
    this.itemBankRoot = itemBankRoot;
    this.itemBankTypename = itemBankTypename;
    this.itemBankUsercard = itemBankUsercard;
    this.itemBnakUsername = itemBnakUsername;
    this.itemWeixin = itemWeixin;
    this.itemZfb = itemZfb;
    this.itemZfbAdd = itemZfbAdd;
    this.itemZfbDelete = itemZfbDelete;
    this.itemZfbTypename = itemZfbTypename;
    this.itemZfbUsercard = itemZfbUsercard;
    this.itemZfbUsername = itemZfbUsername;
    this.llZfb = llZfb;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back, while the parent, if given,
    // supplies layout params. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tixian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Seventeen lookups follow, each setting id first so a failure reports the right view.
      // findViewById searches all descendants of the root, so nesting depth does not matter.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.item_bank_add;
      LinearLayout itemBankAdd = rootView.findViewById(id);
      if (itemBankAdd == null) {
        break missingId;
      }

      id = R.id.item_bank_delete;
      ImageView itemBankDelete = rootView.findViewById(id);
      if (itemBankDelete == null) {
        break missingId;
      }

      id = R.id.item_bank_root;
      FrameLayout itemBankRoot = rootView.findViewById(id);
      if (itemBankRoot == null) {
        break missingId;
      }

      id = R.id.item_bank_typename;
      TextView itemBankTypename = rootView.findViewById(id);
      if (itemBankTypename == null) {
        break missingId;
      }

      id = R.id.item_bank_usercard;
      TextView itemBankUsercard = rootView.findViewById(id);
      if (itemBankUsercard == null) {
        break missingId;
      }

      // The delete icon and type text come before this username view for the bank group, and the
      // zfb group follows the same order, so the first missing one in this sequence is the one
      // reported.
      id = R.id.item_bnak_username;
      TextView itemBnakUsername = rootView.findViewById(id);
      if (itemBnakUsername == null) {
        break missingId;
      }

      id = R.id.item_weixin;
      FrameLayout itemWeixin = rootView.findViewById(id);
      if (itemWeixin == null) {
        break missingId;
      }

      id = R.id.item_zfb;
      FrameLayout itemZfb = rootView.findViewById(id);
      if (itemZfb == null) {
        break missingId;
      }

      id = R.id.item_zfb_add;
      LinearLayout itemZfbAdd = rootView.findViewById(id);
      if (itemZfbAdd == null) {
        break missingId;
      }

      id = R.id.item_zfb_delete;
      ImageView itemZfbDelete = rootView.findViewById(id);
      if (itemZfbDelete == null) {
        break missingId;
      }

      id = R.id.item_zfb_typename;
      TextView itemZfbTypename = rootView.findViewById(id);
      if (itemZfbTypename == null) {
        break missingId;
      }

      id = R.id.item_zfb_usercard;
      TextView itemZfbUsercard = rootView.findViewById(id);
      if (itemZfbUsercard == null) {
        break missingId;
      }

      id = R.id.item_zfb_username;
      TextView itemZfbUsername = rootView.findViewById(id);
      if (itemZfbUsername == null) {
        break missingId;
      }

      // ll_zfb is checked after the whole zfb item group and before the two trailing text views.
      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new ActivityTixianListBinding((RelativeLayout) rootView, btBack, itemBankAdd,
          itemBankDelete, itemBankRoot, itemBankTypename, itemBankUsercard, itemBnakUsername,
          itemWeixin, itemZfb, itemZfbAdd, itemZfbDelete, itemZfbTypename, itemZfbUsercard,
          itemZfbUsername, llZfb, tvEdit, tvInfo);
    }
    // Resolves the first missing id to its resource name. For example, a layout without tv_info
    // throws only after the other sixteen lookups succeed, and its message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
