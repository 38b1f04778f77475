/*
 * Holds typed references to the phone-login layout: two EditText inputs, an ImageView, seven
 * TextViews and two nested LinearLayouts, plus the root. bind walks twelve ids in declaration
 * order, stops at the first one absent from the tree and reports it by resource name; otherwise it
 * builds one immutable instance. Both inflate overloads end in bind, so a binding made either way
 * has every field set.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since both come from the one root cast; only rootView is returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout activityPhoneLogin;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivWeixin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck2;

  @NonNull
  public final TextView loginLogin;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPword;

  @NonNull
  public final TextView registerGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXieyi2;

  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPhoneLogin, @NonNull ImageView checkbox,
      @NonNull TextView ivQq, @NonNull TextView ivWeixin, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheck2, @NonNull TextView loginLogin, @NonNull EditText loginPhone,
      @NonNull EditText loginPword, @NonNull TextView registerGetcode, @NonNull TextView tvLogin,
      @NonNull TextView tvXieyi, @NonNull TextView tvXieyi2) {
    this.rootView = rootView;
    this.activityPhoneLogin = activityPhoneLogin;
    this.checkbox = checkbox;
    this.ivQq = ivQq;
    this.ivWeixin = ivWeixin;
    this.llBottom = llBottom;
    this.llCheck2 = llCheck2;
    this.loginLogin = loginLogin;
    this.loginPhone = loginPhone;
    this.loginPword = loginPword;
    this.registerGetcode = registerGetcode;
    this.tvLogin = tvLogin;
    this.tvXieyi = tvXieyi;
    this.tvXieyi2 = tvXieyi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is detached and gets no layout params from a
   * container; the caller has to attach getRoot itself.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; it is added to only when attachToParent is true,
    // and a null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout activityPhoneLogin = (LinearLayout) rootView;

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      // The lookup result is cast to the declared TextView type; a view of another class under
      // this id throws ClassCastException, which bind does not turn into its missing-view message.
      TextView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      TextView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check2;
      LinearLayout llCheck2 = rootView.findViewById(id);
      if (llCheck2 == null) {
        break missingId;
      }

      id = R.id.login_login;
      TextView loginLogin = rootView.findViewById(id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.login_phone;
      // Both inputs are found as EditText, so each id must belong to an EditText or a subclass of
      // it, or the assignment throws ClassCastException.
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_pword;
      EditText loginPword = rootView.findViewById(id);
      if (loginPword == null) {
        break missingId;
      }

      id = R.id.register_getcode;
      TextView registerGetcode = rootView.findViewById(id);
      if (registerGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = rootView.findViewById(id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null, which is what lets every
      // field be marked NonNull.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, activityPhoneLogin, checkbox,
          ivQq, ivWeixin, llBottom, llCheck2, loginLogin, loginPhone, loginPword, registerGetcode,
          tvLogin, tvXieyi, tvXieyi2);
    }
    // If, for example, ll_bottom is absent, the first three lookups succeed, id then holds
    // R.id.ll_bottom, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
