/*
 * Holds typed references to thirteen child views of the item_near2 layout (five TextViews, one
 * RoundedImageView and seven ImageViews) along with the ConstraintLayout root. inflate builds the
 * view tree and hands its root to bind, which can also be applied to a tree inflated elsewhere.
 * bind resolves each child with one findViewById call, in the same order as the fields are
 * declared. It returns a binding only when none is missing, so every field is non-null once
 * construction finishes.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemNear2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final RoundedImageView itemAvater;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOnline;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDazhaohu;

  @NonNull
  public final ImageView ivGoCall;

  @NonNull
  public final ImageView ivLeveF;

  @NonNull
  public final ImageView ivLeveM;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZhenren;

  /**
   * Private so instances only come from bind, which has already checked every argument. The
   * parameter order must match the argument order in bind's constructor call, since several
   * neighbours share the type ImageView or TextView and a swap would still compile.
   */
  private ItemNear2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAge,
      @NonNull RoundedImageView itemAvater, @NonNull TextView itemLabel, @NonNull TextView itemName,
      @NonNull TextView itemOnline, @NonNull TextView itemTime, @NonNull ImageView ivBg,
      @NonNull ImageView ivDazhaohu, @NonNull ImageView ivGoCall, @NonNull ImageView ivLeveF,
      @NonNull ImageView ivLeveM, @NonNull ImageView ivVip, @NonNull ImageView ivZhenren) {
    this.rootView = rootView;
    this.itemAge = itemAge;
    this.itemAvater = itemAvater;
    this.itemLabel = itemLabel;
    this.itemName = itemName;
    this.itemOnline = itemOnline;
    this.itemTime = itemTime;
    this.ivBg = ivBg;
    this.ivDazhaohu = ivDazhaohu;
    this.ivGoCall = ivGoCall;
    this.ivLeveF = ivLeveF;
    this.ivLeveM = ivLeveM;
    this.ivVip = ivVip;
    this.ivZhenren = ivZhenren;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNear2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params, so the root's layout_ attributes
    // from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNear2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the parent only supplies layout params; addView
    // below attaches on request, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_near2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNear2Binding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share this labeled block; each sets id before searching, so any break
    // leaves id on the view that was not found.
    missingId: {
      id = R.id.item_age;
      TextView itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_avater;
      RoundedImageView itemAvater = rootView.findViewById(id);
      if (itemAvater == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_online;
      TextView itemOnline = rootView.findViewById(id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_dazhaohu;
      ImageView ivDazhaohu = rootView.findViewById(id);
      if (ivDazhaohu == null) {
        break missingId;
      }

      id = R.id.iv_go_call;
      ImageView ivGoCall = rootView.findViewById(id);
      if (ivGoCall == null) {
        break missingId;
      }

      id = R.id.iv_leve_f;
      ImageView ivLeveF = rootView.findViewById(id);
      if (ivLeveF == null) {
        break missingId;
      }

      id = R.id.iv_leve_m;
      ImageView ivLeveM = rootView.findViewById(id);
      if (ivLeveM == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_zhenren;
      ImageView ivZhenren = rootView.findViewById(id);
      if (ivZhenren == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the cast needs the layout's root element
      // to be a ConstraintLayout.
      return new ItemNear2Binding((ConstraintLayout) rootView, itemAge, itemAvater, itemLabel,
          itemName, itemOnline, itemTime, ivBg, ivDazhaohu, ivGoCall, ivLeveF, ivLeveM, ivVip,
          ivZhenren);
    }
    // Example: with the first eight views present but iv_go_call absent, the chain breaks at the
    // ninth lookup and the message ends with the resource name of R.id.iv_go_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
