/*
 * Attaches LevelActivity's eight view fields and its three click handlers to views under a root
 * view. bt_back, btn_recharge and btn_close each get a debouncing listener that calls the matching
 * activity method. The button views are kept in fields so unbind can detach them. unbind may run
 * once: it nulls the fields, removes all three listeners and forgets the buttons, and it throws if
 * called again.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class LevelActivity_ViewBinding implements Unbinder {
  private LevelActivity target;

  /**
   * The three button views are kept only so unbind can remove their listeners.
   */
  private View view2131296385;

  private View view2131296403;

  private View view2131296389;

  public LevelActivity_ViewBinding(LevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if its view is missing or of the wrong type, and the message names
   * the field or method.
   */
  public LevelActivity_ViewBinding(final LevelActivity target, View source) {
    this.target = target;

    View view;
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'imageView'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // progressBar is taken from id tv_cur and cast to ProgressBar, so a different view type there
    // fails binding.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'progressBar'", ProgressBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The local view is reused for each button. The field copy is what unbind later reaches.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'rechargeClick'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeClick'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    // A repeat unbind finds target cleared and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTips = null;
    target.imageView = null;
    target.tvNick = null;
    target.tvLevel = null;
    target.tvPre = null;
    target.tvNext = null;
    target.progressBar = null;
    target.tvInfo = null;

    // Each listener holds the activity captured in the constructor. Removing all three lets the
    // activity be freed once the binding is gone.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
