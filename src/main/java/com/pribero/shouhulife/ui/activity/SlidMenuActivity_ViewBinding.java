package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.HomeViewPager;

/**
 * Binds the views and click targets that SlidMenuActivity's @BindView and @OnClick annotations name.
 */
public class SlidMenuActivity_ViewBinding implements Unbinder {
  private SlidMenuActivity target;

  private View ivHeadView;

  /**
   * Binds against the activity's decor view, so every id must be somewhere in its window.
   */
  public SlidMenuActivity_ViewBinding(SlidMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SlidMenuActivity_ViewBinding(final SlidMenuActivity target, View source) {
    this.target = target;

    View view;
    target.pbPiPei = Utils.findRequiredViewAsType(source, R.id.pb_peiwan, "field 'pbPiPei'", ProgressBar.class);
    target.tvPeiWan = Utils.findRequiredViewAsType(source, R.id.tv_pipei, "field 'tvPeiWan'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.tab_message, "field 'ivMessage'", TextView.class);
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.tab_find, "field 'ivFind'", TextView.class);
    target.ivJiaoYou = Utils.findRequiredViewAsType(source, R.id.tab_yudao_home, "field 'ivJiaoYou'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'ivMine'", TextView.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'homeViewPager'", HomeViewPager.class);
    target.btnNoReadImg = Utils.findRequiredViewAsType(source, R.id.no_read_img, "field 'btnNoReadImg'", Button.class);
    target.ivPiPei = Utils.findRequiredViewAsType(source, R.id.iv_pipei, "field 'ivPiPei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'roomHeadClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomHeadClick();
      }
    });
    target.ivHeadAnim = Utils.findRequiredViewAsType(source, R.id.voice_message_iv_msgimage, "field 'ivHeadAnim'", ImageView.class);
  }

  @Override
  public void unbind() {
    SlidMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbPiPei = null;
    target.tvPeiWan = null;
    target.ivMessage = null;
    target.ivFind = null;
    target.ivJiaoYou = null;
    target.ivMine = null;
    target.homeViewPager = null;
    target.btnNoReadImg = null;
    target.ivPiPei = null;
    target.ivHead = null;
    target.ivHeadAnim = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
