/*
 * Binds the ten views of the activity_sendredpacket layout under a ConstraintLayout root into
 * final fields: a back image, a send button, a top image, an amount row, two EditText inputs, a
 * title bar and three text views. inflate builds the tree and delegates to bind. bind may also be
 * used on a tree inflated elsewhere, as long as its root is a ConstraintLayout. A missing id
 * aborts the chain and surfaces as a NullPointerException carrying that id's resource name.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivitySendredpacketBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btnSendpacket;

  @NonNull
  public final ImageView imgtop;

  @NonNull
  public final LinearLayout llamount;

  @NonNull
  public final EditText sendcoin;

  @NonNull
  public final EditText sendmsg;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvyubalance;

  @NonNull
  public final TextView tvyucoin;

  @NonNull
  public final TextView tvyucoinunit;

  /**
   * Every argument is a view that bind has already checked to be non-null.
   */
  private ActivitySendredpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull Button btnSendpacket, @NonNull ImageView imgtop,
      @NonNull LinearLayout llamount, @NonNull EditText sendcoin, @NonNull EditText sendmsg,
      @NonNull RelativeLayout titlebar, @NonNull TextView tvyubalance, @NonNull TextView tvyucoin,
      @NonNull TextView tvyucoinunit) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnSendpacket = btnSendpacket;
    this.imgtop = imgtop;
    this.llamount = llamount;
    this.sendcoin = sendcoin;
    this.sendmsg = sendmsg;
    this.titlebar = titlebar;
    this.tvyubalance = tvyubalance;
    this.tvyucoin = tvyucoin;
    this.tvyucoinunit = tvyucoinunit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_sendredpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendredpacketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, so on a break id names the failed view.
    // Lookups follow field order, so with tvyucoin and tvyucoinunit both absent, tvyucoin is the
    // one named.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_sendpacket;
      Button btnSendpacket = rootView.findViewById(id);
      if (btnSendpacket == null) {
        break missingId;
      }

      id = R.id.imgtop;
      ImageView imgtop = rootView.findViewById(id);
      if (imgtop == null) {
        break missingId;
      }

      id = R.id.llamount;
      LinearLayout llamount = rootView.findViewById(id);
      if (llamount == null) {
        break missingId;
      }

      id = R.id.sendcoin;
      // sendcoin and sendmsg must be EditText or a subclass in the layout, or the typed assignment
      // throws ClassCastException.
      EditText sendcoin = rootView.findViewById(id);
      if (sendcoin == null) {
        break missingId;
      }

      id = R.id.sendmsg;
      EditText sendmsg = rootView.findViewById(id);
      if (sendmsg == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvyubalance;
      TextView tvyubalance = rootView.findViewById(id);
      if (tvyubalance == null) {
        break missingId;
      }

      id = R.id.tvyucoin;
      TextView tvyucoin = rootView.findViewById(id);
      if (tvyucoin == null) {
        break missingId;
      }

      id = R.id.tvyucoinunit;
      TextView tvyucoinunit = rootView.findViewById(id);
      if (tvyucoinunit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout, even after all lookups succeed.
      return new ActivitySendredpacketBinding((ConstraintLayout) rootView, btBack, btnSendpacket,
          imgtop, llamount, sendcoin, sendmsg, titlebar, tvyubalance, tvyucoin, tvyucoinunit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
