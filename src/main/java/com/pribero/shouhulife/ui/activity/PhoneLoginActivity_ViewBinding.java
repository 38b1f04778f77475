/*
 * Connects the phone-login screen's views to fields of PhoneLoginActivity and sends their taps to
 * its handler methods; unbind undoes both. The one-argument constructor searches the activity's
 * window, and the two-argument one looks each view up by id in a fixed order. Utils throws if a
 * required view is absent or of the wrong type, so the layout must hold every id used here. Each
 * view that gets a listener is also kept in a private field so that unbind can detach it. unbind
 * may run only once.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings have been cleared.
   */
  private PhoneLoginActivity target;

  /**
   * These private View fields keep every view that has a listener, including ones with no field on
   * the activity (tv_login, tv_xieyi, tv_xieyi2), so unbind can reach them.
   */
  private View tvCodeView;

  private View btLoginView;

  private View tvQQView;

  private View tvWeiXinView;

  private View ivCheckView;

  private View llXieYiView;

  private View tvLoginView;

  private View tvXieyiView;

  private View tvXieyi2View;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing or has
    // another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.login_pword, "field 'etCode'", EditText.class);
    // Finds the view once, then uses it both as the tvCode field and as the target of the
    // codeClick listener.
    view = Utils.findRequiredView(source, R.id.register_getcode, "field 'tvCode' and method 'codeClick'");
    target.tvCode = Utils.castView(view, R.id.register_getcode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a quick double tap calls codeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'btLogin' and method 'loginClick'");
    target.btLogin = Utils.castView(view, R.id.login_login, "field 'btLogin'", TextView.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.activity_phone_login, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'tvQQ' and method 'qqClick'");
    target.tvQQ = Utils.castView(view, R.id.iv_qq, "field 'tvQQ'", TextView.class);
    tvQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike codeClick and loginClick, this handler receives the tapped view.
        target.qqClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'tvWeiXin' and method 'weixinClick'");
    target.tvWeiXin = Utils.castView(view, R.id.iv_weixin, "field 'tvWeiXin'", TextView.class);
    tvWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'ivCheck' and method 'checkClick'");
    target.ivCheck = Utils.castView(view, R.id.checkbox, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkClick();
      }
    });
    // This row and the checkbox above both call checkClick, so tapping either one runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_check2, "field 'llXieYi' and method 'checkClick'");
    target.llXieYi = Utils.castView(view, R.id.ll_check2, "field 'llXieYi'", LinearLayout.class);
    llXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Only a handler is bound here, with no activity field, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'backClickKey'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClickKey(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'xieyiClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi2, "method 'xieyi2Click'");
    tvXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi2Click();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the views after unbind.
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btLogin = null;
    target.llContent = null;
    target.tvQQ = null;
    target.tvWeiXin = null;
    target.ivCheck = null;
    target.llXieYi = null;
    target.llBottom = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvQQView.setOnClickListener(null);
    tvQQView = null;
    tvWeiXinView.setOnClickListener(null);
    tvWeiXinView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    llXieYiView.setOnClickListener(null);
    llXieYiView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvXieyi2View.setOnClickListener(null);
    tvXieyi2View = null;
  }
}
