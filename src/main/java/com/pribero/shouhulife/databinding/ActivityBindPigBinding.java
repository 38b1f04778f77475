/*
 * Binds the views of the activity_bind_pig layout: four EditText fields, an ImageView and two
 * TextView fields. Both inflate methods end in bind, which searches the root's tree for each id in
 * a fixed order. Once all seven are found, bind passes them with the LinearLayout root to the
 * private constructor. The first id that yields null stops the search and is reported in a
 * NullPointerException, so no partly filled instance is ever returned.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityBindPigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alipayCard;

  @NonNull
  public final EditText alipayHomeName;

  @NonNull
  public final EditText alipayIDcard;

  @NonNull
  public final EditText alipayPhonenum;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView updateCompeletTv;

  private ActivityBindPigBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayCard,
      @NonNull EditText alipayHomeName, @NonNull EditText alipayIDcard,
      @NonNull EditText alipayPhonenum, @NonNull ImageView btBack, @NonNull TextView tvTips,
      @NonNull TextView updateCompeletTv) {
    this.rootView = rootView;
    this.alipayCard = alipayCard;
    this.alipayHomeName = alipayHomeName;
    this.alipayIDcard = alipayIDcard;
    this.alipayPhonenum = alipayPhonenum;
    this.btBack = btBack;
    this.tvTips = tvTips;
    this.updateCompeletTv = updateCompeletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent supplies only layout params. Attaching
    // happens in the branch below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_bind_pig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id names exactly the view that failed.
      // With alipay_card and alipay_homeName present but alipay_IDcard absent, bind stops at the
      // third step and reports alipay_IDcard.
      id = R.id.alipay_card;
      EditText alipayCard = rootView.findViewById(id);
      if (alipayCard == null) {
        break missingId;
      }

      id = R.id.alipay_homeName;
      EditText alipayHomeName = rootView.findViewById(id);
      if (alipayHomeName == null) {
        break missingId;
      }

      id = R.id.alipay_IDcard;
      EditText alipayIDcard = rootView.findViewById(id);
      if (alipayIDcard == null) {
        break missingId;
      }

      id = R.id.alipay_phonenum;
      EditText alipayPhonenum = rootView.findViewById(id);
      if (alipayPhonenum == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.update_compelet_tv;
      TextView updateCompeletTv = rootView.findViewById(id);
      if (updateCompeletTv == null) {
        break missingId;
      }

      // Casting the root here means a non-LinearLayout root throws ClassCastException even when
      // every child was found.
      return new ActivityBindPigBinding((LinearLayout) rootView, alipayCard, alipayHomeName,
          alipayIDcard, alipayPhonenum, btBack, tvTips, updateCompeletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
