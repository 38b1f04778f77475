/*
 * Binds the activity_vip layout. inflate builds the view tree and passes it to bind, which finds
 * seven required views by id in a fixed order and hands them, with the root LinearLayout, to the
 * private constructor. The first missing id ends the lookup with a NullPointerException naming
 * that id, so an instance exists only when all seven were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final LinearLayout llTequan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvVipday;

  /**
   * Stores the references unchanged; it is reached only from bind, after every lookup has
   * succeeded.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull LinearLayout llTequan,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBg, @NonNull TextView tvVipday) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.llTequan = llTequan;
    this.recyclerView = recyclerView;
    this.tvBg = tvBg;
    this.tvVipday = tvVipday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout parameters of the parent's type, while attaching
    // is left to the next step so the inflater returns the new root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Success returns from inside the block; the code after it runs only after a break, with id
    // still naming the view that was not found, for example R.id.tv_vipday if only that one is
    // absent.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ll_tequan;
      LinearLayout llTequan = rootView.findViewById(id);
      if (llTequan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_vipday;
      TextView tvVipday = rootView.findViewById(id);
      if (tvVipday == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, btBack, ivBg, ivBg1, llTequan,
          recyclerView, tvBg, tvVipday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
