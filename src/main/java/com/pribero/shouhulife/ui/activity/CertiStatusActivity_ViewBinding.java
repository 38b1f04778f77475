/*
 * Connects the status screen's four panels, three text views and status image to its layout. It
 * also routes clicks on three panels and the back button to the activity's handlers. Views are
 * looked up once in the constructor from the given root, and unbind later clears every field and
 * detaches each listener it attached. llBeaty2 and the info and status views are bound as fields
 * only, with no click handler.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class CertiStatusActivity_ViewBinding implements Unbinder {
  private CertiStatusActivity target;

  private View normalRzView;
  private View normalRzedView;
  private View beatyRzView;
  private View backClickView;

  /**
   * The one-argument form searches the window's decor view, so the activity's content view must
   * already be set.
   */
  public CertiStatusActivity_ViewBinding(CertiStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertiStatusActivity_ViewBinding(final CertiStatusActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup throws with this description, which names both the field
    // and the handler it was meant for.
    view = Utils.findRequiredView(source, R.id.ll_normal_rz, "field 'llNormal1' and method 'normalClick'");
    target.llNormal1 = Utils.castView(view, R.id.ll_normal_rz, "field 'llNormal1'", RelativeLayout.class);
    normalRzView = view;
    // Each debouncing listener ignores further clicks until it re-arms on the main thread, so a
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal_rzed, "field 'llNormal2' and method 'normal2Click'");
    target.llNormal2 = Utils.castView(view, R.id.ll_normal_rzed, "field 'llNormal2'", RelativeLayout.class);
    normalRzedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normal2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beaty_rz, "field 'llBeaty1' and method 'beatyClick'");
    target.llBeaty1 = Utils.castView(view, R.id.ll_beaty_rz, "field 'llBeaty1'", RelativeLayout.class);
    beatyRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beatyClick();
      }
    });
    // Views that are fields only use findRequiredViewAsType, which looks up the view and checks
    // its type in one call.
    target.llBeaty2 = Utils.findRequiredViewAsType(source, R.id.ll_beaty_rzed, "field 'llBeaty2'", RelativeLayout.class);
    target.tvBeatyInfo = Utils.findRequiredViewAsType(source, R.id.tv_beaty_info, "field 'tvBeatyInfo'", TextView.class);
    target.tvNormalInfo = Utils.findRequiredViewAsType(source, R.id.tv_normal_info, "field 'tvNormalInfo'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_rz_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_rz_status, "field 'tvStatus'", TextView.class);
    target.tvRzInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_rz, "field 'tvRzInfo'", TextView.class);
    // The back view is kept only in backClickView, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CertiStatusActivity target = this.target;
    // A second call fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNormal1 = null;
    target.llNormal2 = null;
    target.llBeaty1 = null;
    target.llBeaty2 = null;
    target.tvBeatyInfo = null;
    target.tvNormalInfo = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvRzInfo = null;

    // Each listener captures target, so removing them from the stored views drops those references
    // to the activity.
    normalRzView.setOnClickListener(null);
    normalRzView = null;
    normalRzedView.setOnClickListener(null);
    normalRzedView = null;
    beatyRzView.setOnClickListener(null);
    beatyRzView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
