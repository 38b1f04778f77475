/*
 * Gives typed access to the views of the activity_private_photo_item layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and hand it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up eight views by id and passes them to the
 * private constructor. The fields are final, so one instance describes the single tree it was
 * bound to.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityPrivatePhotoItemBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, typed as the LinearLayout that bind cast it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btnPrivatePhotoSend;

  @NonNull
  public final ImageView ivPrivatePhotoMinus;

  @NonNull
  public final ImageView ivPrivatePhotoPlus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText tvPrivatePhotoCoin;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityPrivatePhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull Button btnPrivatePhotoSend, @NonNull ImageView ivPrivatePhotoMinus,
      @NonNull ImageView ivPrivatePhotoPlus, @NonNull RecyclerView recyclerView,
      @NonNull EditText tvPrivatePhotoCoin, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnPrivatePhotoSend = btnPrivatePhotoSend;
    this.ivPrivatePhotoMinus = ivPrivatePhotoMinus;
    this.ivPrivatePhotoPlus = ivPrivatePhotoPlus;
    this.recyclerView = recyclerView;
    this.tvPrivatePhotoCoin = tvPrivatePhotoCoin;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can make layout params for the root, and
    // attaching happens below. With attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_private_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePhotoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step stores id before its lookup, so at a break id names the view that failed. If only
    // tv_sure is missing, six lookups pass, id is R.id.tv_sure, and tv_title is never looked up.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_private_photo_send;
      Button btnPrivatePhotoSend = rootView.findViewById(id);
      if (btnPrivatePhotoSend == null) {
        break missingId;
      }

      id = R.id.iv_private_photo_minus;
      ImageView ivPrivatePhotoMinus = rootView.findViewById(id);
      if (ivPrivatePhotoMinus == null) {
        break missingId;
      }

      id = R.id.iv_private_photo_plus;
      ImageView ivPrivatePhotoPlus = rootView.findViewById(id);
      if (ivPrivatePhotoPlus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_private_photo_coin;
      EditText tvPrivatePhotoCoin = rootView.findViewById(id);
      if (tvPrivatePhotoCoin == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when every id is found, a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityPrivatePhotoItemBinding((LinearLayout) rootView, btBack, btnPrivatePhotoSend,
          ivPrivatePhotoMinus, ivPrivatePhotoPlus, recyclerView, tvPrivatePhotoCoin, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
