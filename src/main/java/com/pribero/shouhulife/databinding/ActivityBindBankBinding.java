/*
 * Binds the views of the activity_bind_bank layout: three EditText fields, an ImageView and a
 * TextView. The inflate methods build the tree and call bind. bind finds each view by id in the
 * root's tree and builds the instance only when all five are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alipayBank;

  @NonNull
  public final EditText alipayCard;

  @NonNull
  public final EditText alipayHomeName;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView updateCompeletTv;

  private ActivityBindBankBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayBank,
      @NonNull EditText alipayCard, @NonNull EditText alipayHomeName, @NonNull ImageView btBack,
      @NonNull TextView updateCompeletTv) {
    this.rootView = rootView;
    this.alipayBank = alipayBank;
    this.alipayCard = alipayCard;
    this.alipayHomeName = alipayHomeName;
    this.btBack = btBack;
    this.updateCompeletTv = updateCompeletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Traced case: if alipay_bank is found but alipay_card is not, id is R.id.alipay_card when
      // the break runs, and the message names alipay_card. alipay_homeName and the later ids are
      // never looked up.
      id = R.id.alipay_bank;
      EditText alipayBank = rootView.findViewById(id);
      if (alipayBank == null) {
        break missingId;
      }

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

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.update_compelet_tv;
      TextView updateCompeletTv = rootView.findViewById(id);
      if (updateCompeletTv == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's root must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityBindBankBinding((LinearLayout) rootView, alipayBank, alipayCard,
          alipayHomeName, btBack, updateCompeletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
