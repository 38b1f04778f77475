/*
 * Connects MineFragment to its inflated view. The constructor looks up each view by id, stores it
 * in the fragment's fields, and attaches click listeners that call the fragment's handler methods.
 * Every view that gets a listener is also kept in a private field here, so unbind can find it
 * again. unbind reverses both steps and may run only once; it clears the same 20 fragment fields
 * that the constructor set.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.SwitchButton;

/**
 * Binds the views and click targets that MineFragment's @BindView and @OnClick annotations name.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each private View field here holds a view that has a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View mineIHeadView;

  private View mineLlVideoRenzhengView;

  private View mineLlAppraiseView;

  private View tvLevel1View;

  private View tvWalletView;

  private View tvKingView;

  private View tvShareView;

  private View mineCaredsView;

  private View mineCaresView;

  private View mineFangkeView;

  private View mineYijianView;

  private View mineGzhView;

  private View mineLevelView;

  private View mineInfoView;

  private View mineProtectView;

  private View mineLlShareView;

  private View mineLlWalletView;

  private View mineIDynmicView;

  private View mineFangyeView;

  private View mineAboutView;

  private View mineLoginoutView;

  private View ivIcameraView;

  private View llVipView;

  private View llFootprintView;

  private View llSendView;

  private View mineTvPiaoquanView;

  private View mineVideoSettingView;

  private View mineLlTaskView;

  /**
   * source is the root to search. Every lookup is a required one, so a missing id stops binding
   * with an exception whose message includes the field or method description string.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, whether or not it also fills a field.
    View view;
    // findRequiredViewAsType also casts to the given class, so a view of another type under that
    // id fails here rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.mine_t_name, "field 'name_text'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.mine_t_age, "field 'tvAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.mine_t_city, "field 'tvCity'", TextView.class);
    target.tvCares = Utils.findRequiredViewAsType(source, R.id.mine_t_cares, "field 'tvCares'", TextView.class);
    target.tvCareds = Utils.findRequiredViewAsType(source, R.id.mine_t_careds, "field 'tvCareds'", TextView.class);
    target.tvFangKeNum = Utils.findRequiredViewAsType(source, R.id.mine_t_fangke, "field 'tvFangKeNum'", TextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.mine_t_dynamic, "field 'tvDynamicNum'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'tvId'", TextView.class);
    target.ivZhenRen = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivZhenRen'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
    // A view that needs both a field and a handler is found once, cast into the field, remembered
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.mine_i_head, "field 'headimg' and method 'avaterClick'");
    target.headimg = Utils.castView(view, R.id.mine_i_head, "field 'headimg'", ImageView.class);
    mineIHeadView = view;
    // Every listener here goes through ButterKnife's DebouncingOnClickListener, which drops a
    // click that is delivered while the previous click's debounce is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avaterClick();
      }
    });
    // If any lookup throws, fields assigned before it stay set and no later listener is attached.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_video_renzheng, "field 'llRenZheng' and method 'zhenrenClick'");
    target.llRenZheng = Utils.castView(view, R.id.mine_ll_video_renzheng, "field 'llRenZheng'", LinearLayout.class);
    mineLlVideoRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhenrenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_appraise, "field 'llAppraise' and method 'appraiseClick'");
    target.llAppraise = Utils.castView(view, R.id.mine_ll_appraise, "field 'llAppraise'", LinearLayout.class);
    mineLlAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appraiseClick();
      }
    });
    // These three views are field-only and get no listener, so unbind only nulls them.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.mine_tglSound, "field 'switchButton'", SwitchButton.class);
    target.switchBackLive = Utils.findRequiredViewAsType(source, R.id.mine_backlive, "field 'switchBackLive'", SwitchButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    // The four views from here through tv_share share one handler, click. The clicked view is
    // passed in so the handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_level1, "method 'click'");
    tvLevel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'click'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_king, "method 'click'");
    tvKingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // mine_careds and mine_cares go to separate handlers. Their views are listener targets only,
    // not fragment fields.
    view = Utils.findRequiredView(source, R.id.mine_careds, "method 'caredsClick'");
    mineCaredsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caredsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cares, "method 'caresClick'");
    mineCaresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caresClick();
      }
    });
    // mine_fangke calls footPrintClick, while ll_footprint further down calls footprintClick.
    // These are two different methods whose names differ only in letter case.
    view = Utils.findRequiredView(source, R.id.mine_fangke, "method 'footPrintClick'");
    mineFangkeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footPrintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yijian, "method 'YiJianClick'");
    mineYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YiJianClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gzh, "method 'gongzhonghaoClick'");
    mineGzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gongzhonghaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_level, "method 'levelClick'");
    mineLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info, "method 'mineClick'");
    mineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_protect, "method 'guardClick'");
    mineProtectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardClick();
      }
    });
    // mine_ll_share runs shareClick, which is separate from tv_share above; tv_share goes through
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.mine_ll_share, "method 'shareClick'");
    mineLlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // mine_ll_wallet runs depositClick, which is separate from tv_wallet above; tv_wallet goes
    // through click.
    view = Utils.findRequiredView(source, R.id.mine_ll_wallet, "method 'depositClick'");
    mineLlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick();
      }
    });
    // mine_i_dynmic and mine_fangye both run dynamicClick with no argument, so the handler cannot
    // tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.mine_i_dynmic, "method 'dynamicClick'");
    mineIDynmicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fangye, "method 'dynamicClick'");
    mineFangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'aboutClick'");
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_loginout, "method 'logoutClick'");
    mineLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // From iv_icamera through mine_ll_task every binding is listener-only, so the fragment gets no
    // field for these views.
    view = Utils.findRequiredView(source, R.id.iv_icamera, "method 'icamera'");
    ivIcameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'vipClick'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_footprint, "method 'footprintClick'");
    llFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'presentClick'");
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_piaoquan, "method 'keFuClick'");
    mineTvPiaoquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keFuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_video_setting, "method 'videoSettingClick'");
    mineVideoSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_task, "method 'taskClick'");
    mineLlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskClick();
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice. The target is read into a local first so the
   * field can be cleared before the rest runs.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the fragment holds no references to views
    // after its view is destroyed.
    target.recyclerView = null;
    target.name_text = null;
    target.tvAge = null;
    target.tvCity = null;
    target.tvCares = null;
    target.tvCareds = null;
    target.tvFangKeNum = null;
    target.tvDynamicNum = null;
    target.tvId = null;
    target.ivZhenRen = null;
    target.tvVersion = null;
    target.ivVIP = null;
    target.headimg = null;
    target.ivHeadBg = null;
    target.tvLevel = null;
    target.llRenZheng = null;
    target.llAppraise = null;
    target.switchButton = null;
    target.switchBackLive = null;
    target.scrollView = null;

    // Each listener is an anonymous class that holds the target. Removing it stops the view tree
    // from keeping the fragment reachable, and then the reference here is dropped.
    mineIHeadView.setOnClickListener(null);
    mineIHeadView = null;
    mineLlVideoRenzhengView.setOnClickListener(null);
    mineLlVideoRenzhengView = null;
    mineLlAppraiseView.setOnClickListener(null);
    mineLlAppraiseView = null;
    tvLevel1View.setOnClickListener(null);
    tvLevel1View = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvKingView.setOnClickListener(null);
    tvKingView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    mineCaredsView.setOnClickListener(null);
    mineCaredsView = null;
    mineCaresView.setOnClickListener(null);
    mineCaresView = null;
    mineFangkeView.setOnClickListener(null);
    mineFangkeView = null;
    mineYijianView.setOnClickListener(null);
    mineYijianView = null;
    mineGzhView.setOnClickListener(null);
    mineGzhView = null;
    mineLevelView.setOnClickListener(null);
    mineLevelView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    mineProtectView.setOnClickListener(null);
    mineProtectView = null;
    mineLlShareView.setOnClickListener(null);
    mineLlShareView = null;
    mineLlWalletView.setOnClickListener(null);
    mineLlWalletView = null;
    mineIDynmicView.setOnClickListener(null);
    mineIDynmicView = null;
    mineFangyeView.setOnClickListener(null);
    mineFangyeView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    mineLoginoutView.setOnClickListener(null);
    mineLoginoutView = null;
    ivIcameraView.setOnClickListener(null);
    ivIcameraView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llFootprintView.setOnClickListener(null);
    llFootprintView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    mineTvPiaoquanView.setOnClickListener(null);
    mineTvPiaoquanView = null;
    mineVideoSettingView.setOnClickListener(null);
    mineVideoSettingView = null;
    // Last of the 28 listener views. The cleanup pairs match the private fields one to one, so a
    // new binding needs its own field, lookup and cleanup pair.
    mineLlTaskView.setOnClickListener(null);
    mineLlTaskView = null;
  }
}
