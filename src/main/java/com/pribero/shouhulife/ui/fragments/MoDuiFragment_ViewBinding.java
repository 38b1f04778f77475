/*
 * Connects MoDuiFragment to its inflated view in the same way. The constructor finds each required
 * view, fills the fragment's fields, and attaches debounced click listeners that call its handler
 * methods, keeping the listener views in private fields. unbind clears the 18 fragment fields,
 * detaches all 17 listeners, and throws if it runs a second time.
 */
package com.pribero.shouhulife.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click targets that MoDuiFragment's @BindView and @OnClick annotations name.
 */
public class MoDuiFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees this and throws.
   */
  private MoDuiFragment target;

  private View ivRankingView;

  private View tvNewView;

  private View tvCityView;

  private View tvTuijianView;

  private View tvHotView;

  private View tvFreeView;

  private View tvAllView;

  private View tvMateView;

  private View tvLiveNewView;

  private View tvLiveTuijianView;

  private View ivSaixuanView;

  private View tvRank2View;

  private View yudaoSearchView;

  private View tvCity2View;

  private View tvSaixuanView;

  private View tvLoginView;

  private View vipGoTopView;

  /**
   * A missing id anywhere aborts binding with an exception. Fields assigned before that point stay
   * set, and later listeners are never attached.
   */
  public MoDuiFragment_ViewBinding(final MoDuiFragment target, View source) {
    this.target = target;

    View view;
    // These four views are field-only. viewSX is typed as plain View, so any view type under that
    // id is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewSX = Utils.findRequiredViewAsType(source, R.id.yudao_saixuan, "field 'viewSX'", View.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ff_root, "field 'llRoot'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // iv_ranking and tv_rank2 further down are separate targets with separate handlers,
    // rankingClick and phbClick.
    view = Utils.findRequiredView(source, R.id.iv_ranking, "field 'ivRanking' and method 'rankingClick'");
    target.ivRanking = Utils.castView(view, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    ivRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankingClick();
      }
    });
    target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_logininfo, "field 'tvLoginInfo'", TextView.class);
    // From tv_new through tv_live_tuijian each view is both a field and a click target, so the
    // fragment can reach these views through its fields as well as receive their clicks.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'newClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'cityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian' and method 'tjClick'");
    target.tvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    tvTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'hotClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'freeClick'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    tvFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvALL' and method 'allClick'");
    target.tvALL = Utils.castView(view, R.id.tv_all, "field 'tvALL'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mate, "field 'tvMate' and method 'mateClick'");
    target.tvMate = Utils.castView(view, R.id.tv_mate, "field 'tvMate'", TextView.class);
    tvMateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_new, "field 'tvLiveNew' and method 'liveNewClick'");
    target.tvLiveNew = Utils.castView(view, R.id.tv_live_new, "field 'tvLiveNew'", TextView.class);
    tvLiveNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveNewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_tuijian, "field 'tvLiveTuiJian' and method 'liveTJClick'");
    target.tvLiveTuiJian = Utils.castView(view, R.id.tv_live_tuijian, "field 'tvLiveTuiJian'", TextView.class);
    tvLiveTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveTJClick();
      }
    });
    // ivFujin is bound as a TextView and gets no listener.
    target.ivFujin = Utils.findRequiredViewAsType(source, R.id.yudao_fujin, "field 'ivFujin'", TextView.class);
    // iv_saixuan runs saixuanClick, while tv_city2 and tv_saixuan below run saicuanClick and
    // focusClick. The handler names do not follow the view ids, so check these mappings before
    // renaming either side.
    view = Utils.findRequiredView(source, R.id.iv_saixuan, "field 'ivSaiXuan' and method 'saixuanClick'");
    target.ivSaiXuan = Utils.castView(view, R.id.iv_saixuan, "field 'ivSaiXuan'", ImageView.class);
    ivSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saixuanClick();
      }
    });
    // viewTopLine is cast to ImageView, so a different view type under that id fails the cast
    // here.
    target.viewTopLine = Utils.findRequiredViewAsType(source, R.id.viewTopLine, "field 'viewTopLine'", ImageView.class);
    // From here on every binding is listener-only, so the fragment has no field for these six
    // views.
    view = Utils.findRequiredView(source, R.id.tv_rank2, "method 'phbClick'");
    tvRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yudao_search, "method 'searchClick'");
    yudaoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city2, "method 'saicuanClick'");
    tvCity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saicuanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saixuan, "method 'focusClick'");
    tvSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'loginClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    // vip_goTop is the last lookup, so a missing id here is found only after every other binding
    // has succeeded.
    view = Utils.findRequiredView(source, R.id.vip_goTop, "method 'vipGOTopClick'");
    vipGoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipGOTopClick();
      }
    });
  }

  /**
   * Reads the target into a local and clears the field first, so the null check catches any repeat
   * call.
   */
  @Override
  public void unbind() {
    MoDuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Covers every field the constructor set, in the same order, so the fragment keeps no
    // references to views from a destroyed layout.
    target.refreshLayout = null;
    target.viewSX = null;
    target.llRoot = null;
    target.recyclerView = null;
    target.ivRanking = null;
    target.tvLoginInfo = null;
    target.tvNew = null;
    target.tvCity = null;
    target.tvTuijian = null;
    target.tvHot = null;
    target.tvFree = null;
    target.tvALL = null;
    target.tvMate = null;
    target.tvLiveNew = null;
    target.tvLiveTuiJian = null;
    target.ivFujin = null;
    target.ivSaiXuan = null;
    target.viewTopLine = null;

    // Removing each listener also releases the anonymous class that holds the target. Each private
    // view field is cleared right after its listener is removed.
    ivRankingView.setOnClickListener(null);
    ivRankingView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvTuijianView.setOnClickListener(null);
    tvTuijianView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvFreeView.setOnClickListener(null);
    tvFreeView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvMateView.setOnClickListener(null);
    tvMateView = null;
    tvLiveNewView.setOnClickListener(null);
    tvLiveNewView = null;
    tvLiveTuijianView.setOnClickListener(null);
    tvLiveTuijianView = null;
    ivSaixuanView.setOnClickListener(null);
    ivSaixuanView = null;
    tvRank2View.setOnClickListener(null);
    tvRank2View = null;
    yudaoSearchView.setOnClickListener(null);
    yudaoSearchView = null;
    tvCity2View.setOnClickListener(null);
    tvCity2View = null;
    tvSaixuanView.setOnClickListener(null);
    tvSaixuanView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    // vipGoTopView is the last of the 17. A new binding needs its own field, lookup and cleanup
    // pair to keep the counts matched.
    vipGoTopView.setOnClickListener(null);
    vipGoTopView = null;
  }
}
