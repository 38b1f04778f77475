package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.CustomJzvd.LoginBgVideo;
import com.pribero.shouhulife.widget.DanmuView;
import com.pribero.shouhulife.widget.GameView;
import io.agora.rtc.mediaio.AgoraTextureView;

/**
 * Binds the views and click targets that VideoCallActivity's @BindView and @OnClick annotations name.
 */
public class VideoCallActivity_ViewBinding implements Unbinder {
  private VideoCallActivity target;

  private View flVideoView;

  private View videocallLabaView;

  private View videocallJinyinView;

  private View videocallJinyin2View;

  private View videocallClosecameraView;

  private View videocallJietingView;

  private View videocallChargeView;

  private View videocallGuaduan3View;

  private View tvGuanzhuBottomView;

  private View videocallGuaduanView;

  private View ivFocusView;

  private View videocallMessageView;

  private View flLocalVideoViewView;

  private View flRootviewView;

  private View tvGuanzhuView;

  private View ivFocusNewView;

  private View videocallGuaduan2View;

  private View videocallCommuniting2View;

  private View videocallPopView;

  private View videocallClosecamera2View;

  private View videocallCommuniting3View;

  private View videocallMeiyanView;

  private View videocallSettingView;

  private View videocallGiftView;

  private View videocallTieView;

  private View videocallGameView;

  /**
   * Binds against the activity's decor view, so every id must be somewhere in its window.
   */
  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    View view;
    target.mRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_video_view, "field 'mRemoteView'", AgoraTextureView.class);
    target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'mLocalContainer'", FrameLayout.class);
    target.llCallOut = Utils.findRequiredViewAsType(source, R.id.ll_calling_call, "field 'llCallOut'", LinearLayout.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_calling_receive, "field 'llReceive'", LinearLayout.class);
    target.flCalling = Utils.findRequiredViewAsType(source, R.id.videocall_calling, "field 'flCalling'", ConstraintLayout.class);
    target.flCommuniting = Utils.findRequiredViewAsType(source, R.id.videocall_communiting, "field 'flCommuniting'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flCommVideo' and method 'remoteVideoClick'");
    target.flCommVideo = Utils.castView(view, R.id.fl_video, "field 'flCommVideo'", RelativeLayout.class);
    flVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remoteVideoClick();
      }
    });
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.call_bg, "field 'ivBg'", ImageView.class);
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'ivAvater'", RoundedImageView.class);
    target.ivWait = Utils.findRequiredViewAsType(source, R.id.iv_wait, "field 'ivWait'", ImageView.class);
    target.tvCommVoice = Utils.findRequiredViewAsType(source, R.id.videocall_shengyin, "field 'tvCommVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.videocall_laba, "field 'tvLaba' and method 'setAudioMode'");
    target.tvLaba = Utils.castView(view, R.id.videocall_laba, "field 'tvLaba'", ImageView.class);
    videocallLabaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAudioMode();
      }
    });
    target.tvCallingSxt = Utils.findRequiredViewAsType(source, R.id.videocall_sxt, "field 'tvCallingSxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videocall_jinyin, "field 'tvCallingJy' and method 'changeVoice'");
    target.tvCallingJy = Utils.castView(view, R.id.videocall_jinyin, "field 'tvCallingJy'", TextView.class);
    videocallJinyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_jinyin2, "field 'tvCallingJy2' and method 'changeVoice'");
    target.tvCallingJy2 = Utils.castView(view, R.id.videocall_jinyin2, "field 'tvCallingJy2'", TextView.class);
    videocallJinyin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_closecamera, "field 'ivCloseCemare' and method 'cameraClick'");
    target.ivCloseCemare = Utils.castView(view, R.id.videocall_closecamera, "field 'ivCloseCemare'", ImageView.class);
    videocallClosecameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraClick();
      }
    });
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.videocall_wait, "field 'tvWait'", TextView.class);
    target.tvWait2 = Utils.findRequiredViewAsType(source, R.id.videocall_wait2, "field 'tvWait2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videocall_jieting, "field 'tvComfirm' and method 'startCall'");
    target.tvComfirm = Utils.castView(view, R.id.videocall_jieting, "field 'tvComfirm'", TextView.class);
    videocallJietingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_charge, "field 'tvCharge' and method 'chongzhiClick'");
    target.tvCharge = Utils.castView(view, R.id.videocall_charge, "field 'tvCharge'", TextView.class);
    videocallChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chongzhiClick();
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.videocall_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videocall_guaduan3, "field 'tvGuaduan' and method 'onCallHangUp'");
    target.tvGuaduan = Utils.castView(view, R.id.videocall_guaduan3, "field 'tvGuaduan'", TextView.class);
    videocallGuaduan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallHangUp();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'tvInfo'", TextView.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.ivFocus1 = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_bottom, "field 'ivFocus1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhu_bottom, "field 'tvGuanZhu' and method 'focusClick'");
    target.tvGuanZhu = Utils.castView(view, R.id.tv_guanzhu_bottom, "field 'tvGuanZhu'", TextView.class);
    tvGuanzhuBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_guaduan, "field 'ivGd' and method 'onCallHangUp'");
    target.ivGd = Utils.castView(view, R.id.videocall_guaduan, "field 'ivGd'", TextView.class);
    videocallGuaduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallHangUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_focus, "field 'ivFocus' and method 'focusClick'");
    target.ivFocus = Utils.castView(view, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    ivFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    target.groupVideoOpen = Utils.findRequiredViewAsType(source, R.id.group_video_open, "field 'groupVideoOpen'", Group.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.gameview, "field 'gameView'", GameView.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.videocall_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    target.llBottmTexiao = Utils.findRequiredViewAsType(source, R.id.videocall_bottom_texiao, "field 'llBottmTexiao'", LinearLayout.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmuView, "field 'danmuView'", DanmuView.class);
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.myjs_bg, "field 'myJzvdStd'", LoginBgVideo.class);
    target.flGift = Utils.findRequiredViewAsType(source, R.id.fl_gift, "field 'flGift'", LinearLayout.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mSVGAImageView'", SVGAImageView.class);
    target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_logininfo, "field 'tvLoginInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llCallingAr = Utils.findRequiredViewAsType(source, R.id.ll_calling_ar, "field 'llCallingAr'", LinearLayout.class);
    target.tvNetInfo = Utils.findRequiredViewAsType(source, R.id.tv_netinfo, "field 'tvNetInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videocall_message, "method 'messageClick'");
    videocallMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_local_video_view, "method 'localVideoClick'");
    flLocalVideoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.localVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rootview, "method 'remoteVideoClick'");
    flRootviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remoteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "method 'focusClick'");
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_focus_new, "method 'focusClick'");
    ivFocusNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_guaduan2, "method 'onCallHangUp'");
    videocallGuaduan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallHangUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_communiting2, "method 'onCameraSwitch'");
    videocallCommuniting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_pop, "method 'rightTopMenuClick'");
    videocallPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightTopMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_closecamera2, "method 'cameraClick'");
    videocallClosecamera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_communiting3, "method 'changeVoice'");
    videocallCommuniting3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_meiyan, "method 'beatyClick'");
    videocallMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beatyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_setting, "method 'settingClick'");
    videocallSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_gift, "method 'giftClick'");
    videocallGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_tie, "method 'tieClick'");
    videocallTieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tieClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videocall_game, "method 'gameClick'");
    videocallGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gameClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemoteView = null;
    target.mLocalContainer = null;
    target.llCallOut = null;
    target.llReceive = null;
    target.flCalling = null;
    target.flCommuniting = null;
    target.flCommVideo = null;
    target.llSetting = null;
    target.ivBg = null;
    target.ivAvater = null;
    target.ivWait = null;
    target.tvCommVoice = null;
    target.tvLaba = null;
    target.tvCallingSxt = null;
    target.tvCallingJy = null;
    target.tvCallingJy2 = null;
    target.ivCloseCemare = null;
    target.tvWait = null;
    target.tvWait2 = null;
    target.tvComfirm = null;
    target.tvCharge = null;
    target.tvName2 = null;
    target.tvGuaduan = null;
    target.tvInfo = null;
    target.messageList = null;
    target.ivFocus1 = null;
    target.tvGuanZhu = null;
    target.ivGd = null;
    target.ivFocus = null;
    target.groupVideoOpen = null;
    target.gameView = null;
    target.llBottomMenu = null;
    target.llBottmTexiao = null;
    target.danmuView = null;
    target.myJzvdStd = null;
    target.flGift = null;
    target.mSVGAImageView = null;
    target.tvLoginInfo = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.llCallingAr = null;
    target.tvNetInfo = null;

    flVideoView.setOnClickListener(null);
    flVideoView = null;
    videocallLabaView.setOnClickListener(null);
    videocallLabaView = null;
    videocallJinyinView.setOnClickListener(null);
    videocallJinyinView = null;
    videocallJinyin2View.setOnClickListener(null);
    videocallJinyin2View = null;
    videocallClosecameraView.setOnClickListener(null);
    videocallClosecameraView = null;
    videocallJietingView.setOnClickListener(null);
    videocallJietingView = null;
    videocallChargeView.setOnClickListener(null);
    videocallChargeView = null;
    videocallGuaduan3View.setOnClickListener(null);
    videocallGuaduan3View = null;
    tvGuanzhuBottomView.setOnClickListener(null);
    tvGuanzhuBottomView = null;
    videocallGuaduanView.setOnClickListener(null);
    videocallGuaduanView = null;
    ivFocusView.setOnClickListener(null);
    ivFocusView = null;
    videocallMessageView.setOnClickListener(null);
    videocallMessageView = null;
    flLocalVideoViewView.setOnClickListener(null);
    flLocalVideoViewView = null;
    flRootviewView.setOnClickListener(null);
    flRootviewView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    ivFocusNewView.setOnClickListener(null);
    ivFocusNewView = null;
    videocallGuaduan2View.setOnClickListener(null);
    videocallGuaduan2View = null;
    videocallCommuniting2View.setOnClickListener(null);
    videocallCommuniting2View = null;
    videocallPopView.setOnClickListener(null);
    videocallPopView = null;
    videocallClosecamera2View.setOnClickListener(null);
    videocallClosecamera2View = null;
    videocallCommuniting3View.setOnClickListener(null);
    videocallCommuniting3View = null;
    videocallMeiyanView.setOnClickListener(null);
    videocallMeiyanView = null;
    videocallSettingView.setOnClickListener(null);
    videocallSettingView = null;
    videocallGiftView.setOnClickListener(null);
    videocallGiftView = null;
    videocallTieView.setOnClickListener(null);
    videocallTieView = null;
    videocallGameView.setOnClickListener(null);
    videocallGameView = null;
  }
}
