/*
 * Binds the activity_videocall layout to typed references. inflate turns the layout into a view
 * tree and ends by calling bind, or callers call bind directly on a tree they already inflated.
 * bind finds each of 55 required views by id in a fixed order and passes them, with the root
 * FrameLayout, to the private constructor, which stores them in public final fields. The first
 * absent id stops the lookup with a NullPointerException naming it, so a returned instance always
 * holds every view. The beauty_view entry is kept as a nested ShootVideoLayoutBinding rather than
 * as a plain view.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.CustomJzvd.LoginBgVideo;
import com.pribero.shouhulife.widget.DanmuView;
import com.pribero.shouhulife.widget.GameView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import io.agora.rtc.mediaio.AgoraTextureView;

/**
 * Every field is final and is filled once by the private constructor, which only bind calls, and
 * only after all lookups succeed. The references stay tied to the one view tree given to bind, so
 * binding a different tree needs a new instance.
 */
public final class ActivityVideocallBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. Unlike the other fields
   * it is not looked up by id; it is the view handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object, not a view. The view with id beauty_view is passed to
   * ShootVideoLayoutBinding.bind, so the views inside that included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ShootVideoLayoutBinding beautyView;

  @NonNull
  public final RelativeLayout beautyViewContainer;

  @NonNull
  public final RoundedImageView callBg;

  @NonNull
  public final DanmuView danmuView;

  @NonNull
  public final TextView edittext;

  @NonNull
  public final LinearLayout flGift;

  @NonNull
  public final RelativeLayout flVideo;

  @NonNull
  public final GameView gameview;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn widget; changing its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupVideoOpen;

  @NonNull
  public final SVGAImageView imageView;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivGuanzhuBottom;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final LinearLayout llCallingAr;

  @NonNull
  public final LinearLayout llCallingCall;

  @NonNull
  public final LinearLayout llCallingReceive;

  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  /**
   * messageList, recyclerView and recyclerView2 are three separate RecyclerView ids in the layout;
   * this class only holds them and sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LoginBgVideo myjsBg;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AgoraTextureView remoteVideoView;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final DanmuView topdanmuView;

  @NonNull
  public final TextView tvGuanzhuBottom;

  @NonNull
  public final TextView tvLogininfo;

  @NonNull
  public final TextView tvNetinfo;

  @NonNull
  public final ImageView videocallBeaty;

  @NonNull
  public final LinearLayout videocallBottomMenu;

  @NonNull
  public final LinearLayout videocallBottomTexiao;

  @NonNull
  public final ConstraintLayout videocallCalling;

  @NonNull
  public final ImageView videocallChangecamera;

  @NonNull
  public final TextView videocallCharge;

  @NonNull
  public final ImageView videocallChongzhi;

  @NonNull
  public final ImageView videocallClosecamera;

  @NonNull
  public final ConstraintLayout videocallCommuniting;

  @NonNull
  public final ImageView videocallGame;

  @NonNull
  public final TextView videocallGuaduan;

  @NonNull
  public final TextView videocallGuaduan2;

  @NonNull
  public final TextView videocallGuaduan3;

  @NonNull
  public final TextView videocallJieting;

  @NonNull
  public final TextView videocallJinyin;

  @NonNull
  public final TextView videocallJinyin2;

  @NonNull
  public final ImageView videocallLaba;

  @NonNull
  public final ImageView videocallLiwu;

  @NonNull
  public final TextView videocallName2;

  @NonNull
  public final ImageView videocallShengyin;

  @NonNull
  public final TextView videocallSxt;

  @NonNull
  public final ImageView videocallTie;

  @NonNull
  public final TextView videocallWait;

  @NonNull
  public final TextView videocallWait2;

  /**
   * Only stores the references it is given, in the same order as the field declarations. It does
   * no lookup or null checks of its own, which is why it is private and bind is the only way to
   * get an instance.
   */
  private ActivityVideocallBinding(@NonNull FrameLayout rootView,
      @NonNull ShootVideoLayoutBinding beautyView, @NonNull RelativeLayout beautyViewContainer,
      @NonNull RoundedImageView callBg, @NonNull DanmuView danmuView, @NonNull TextView edittext,
      @NonNull LinearLayout flGift, @NonNull RelativeLayout flVideo, @NonNull GameView gameview,
      @NonNull Group groupVideoOpen, @NonNull SVGAImageView imageView, @NonNull ImageView ivFocus,
      @NonNull ImageView ivGuanzhuBottom, @NonNull ImageView ivSetting, @NonNull ImageView ivWait,
      @NonNull LinearLayout llCallingAr, @NonNull LinearLayout llCallingCall,
      @NonNull LinearLayout llCallingReceive, @NonNull ConstraintLayout llSetting,
      @NonNull FrameLayout localVideoViewContainer, @NonNull RecyclerView messageList,
      @NonNull LoginBgVideo myjsBg, @NonNull RoundedImageView profileImage,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull AgoraTextureView remoteVideoView, @NonNull TextView textInfo,
      @NonNull ImageView titleRightImg, @NonNull DanmuView topdanmuView,
      @NonNull TextView tvGuanzhuBottom, @NonNull TextView tvLogininfo, @NonNull TextView tvNetinfo,
      @NonNull ImageView videocallBeaty, @NonNull LinearLayout videocallBottomMenu,
      @NonNull LinearLayout videocallBottomTexiao, @NonNull ConstraintLayout videocallCalling,
      @NonNull ImageView videocallChangecamera, @NonNull TextView videocallCharge,
      @NonNull ImageView videocallChongzhi, @NonNull ImageView videocallClosecamera,
      @NonNull ConstraintLayout videocallCommuniting, @NonNull ImageView videocallGame,
      @NonNull TextView videocallGuaduan, @NonNull TextView videocallGuaduan2,
      @NonNull TextView videocallGuaduan3, @NonNull TextView videocallJieting,
      @NonNull TextView videocallJinyin, @NonNull TextView videocallJinyin2,
      @NonNull ImageView videocallLaba, @NonNull ImageView videocallLiwu,
      @NonNull TextView videocallName2, @NonNull ImageView videocallShengyin,
      @NonNull TextView videocallSxt, @NonNull ImageView videocallTie,
      @NonNull TextView videocallWait, @NonNull TextView videocallWait2) {
    // Plain assignments with no copying or validation, so each field refers to the very view found
    // in the bound tree.
    this.rootView = rootView;
    this.beautyView = beautyView;
    this.beautyViewContainer = beautyViewContainer;
    this.callBg = callBg;
    this.danmuView = danmuView;
    this.edittext = edittext;
    this.flGift = flGift;
    this.flVideo = flVideo;
    this.gameview = gameview;
    this.groupVideoOpen = groupVideoOpen;
    this.imageView = imageView;
    this.ivFocus = ivFocus;
    this.ivGuanzhuBottom = ivGuanzhuBottom;
    this.ivSetting = ivSetting;
    this.ivWait = ivWait;
    this.llCallingAr = llCallingAr;
    this.llCallingCall = llCallingCall;
    this.llCallingReceive = llCallingReceive;
    this.llSetting = llSetting;
    this.localVideoViewContainer = localVideoViewContainer;
    this.messageList = messageList;
    this.myjsBg = myjsBg;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.remoteVideoView = remoteVideoView;
    this.textInfo = textInfo;
    this.titleRightImg = titleRightImg;
    this.topdanmuView = topdanmuView;
    this.tvGuanzhuBottom = tvGuanzhuBottom;
    this.tvLogininfo = tvLogininfo;
    this.tvNetinfo = tvNetinfo;
    this.videocallBeaty = videocallBeaty;
    this.videocallBottomMenu = videocallBottomMenu;
    this.videocallBottomTexiao = videocallBottomTexiao;
    this.videocallCalling = videocallCalling;
    this.videocallChangecamera = videocallChangecamera;
    this.videocallCharge = videocallCharge;
    this.videocallChongzhi = videocallChongzhi;
    this.videocallClosecamera = videocallClosecamera;
    this.videocallCommuniting = videocallCommuniting;
    this.videocallGame = videocallGame;
    this.videocallGuaduan = videocallGuaduan;
    this.videocallGuaduan2 = videocallGuaduan2;
    this.videocallGuaduan3 = videocallGuaduan3;
    this.videocallJieting = videocallJieting;
    this.videocallJinyin = videocallJinyin;
    this.videocallJinyin2 = videocallJinyin2;
    this.videocallLaba = videocallLaba;
    this.videocallLiwu = videocallLiwu;
    this.videocallName2 = videocallName2;
    this.videocallShengyin = videocallShengyin;
    this.videocallSxt = videocallSxt;
    this.videocallTie = videocallTie;
    this.videocallWait = videocallWait;
    this.videocallWait2 = videocallWait2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was passed to bind, with a return type narrower than the View
    // declared by ViewBinding, so callers can use FrameLayout methods without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, layout parameters declared on the
   * layout's root element are not applied, and the caller must place getRoot() into a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; any missing required view surfaces as the NullPointerException
   * thrown by bind.
   */
  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters of the parent's type for
    // the root. attachToRoot stays false because with true the inflater would return the parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_videocall, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so the views are already inside the parent when
    // they are looked up.
    if (attachToParent) {
      // addView keeps the layout parameters the inflater set on root in the call above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in field order, and either returns a fully
   * populated binding or throws. findViewById also checks rootView itself and returns the first
   * view in the tree with that id, so a layout that repeats an id binds only the first match.
   */
  @NonNull
  public static ActivityVideocallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Success returns from inside this block, so the statements after it run only after a break.
    // For example, if the layout lacks videocall_wait2, the 54 lookups before it succeed and the
    // last one breaks out with id still equal to R.id.videocall_wait2.
    missingId: {
      // id is set before each lookup rather than after, because it must already name the absent
      // view at the moment of the break.
      id = R.id.beauty_view;
      View beautyView = rootView.findViewById(id);
      if (beautyView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind; only that wrapper, not the raw
      // view, is kept and passed to the constructor.
      ShootVideoLayoutBinding binding_beautyView = ShootVideoLayoutBinding.bind(beautyView);

      id = R.id.beauty_view_container;
      RelativeLayout beautyViewContainer = rootView.findViewById(id);
      if (beautyViewContainer == null) {
        break missingId;
      }

      id = R.id.call_bg;
      RoundedImageView callBg = rootView.findViewById(id);
      if (callBg == null) {
        break missingId;
      }

      id = R.id.danmuView;
      DanmuView danmuView = rootView.findViewById(id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextView edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      LinearLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.fl_video;
      RelativeLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gameview;
      GameView gameview = rootView.findViewById(id);
      if (gameview == null) {
        break missingId;
      }

      // A Group is looked up like any other view, so it also needs an id in the layout, and a
      // missing Group fails the same way as a missing widget.
      id = R.id.group_video_open;
      Group groupVideoOpen = rootView.findViewById(id);
      if (groupVideoOpen == null) {
        break missingId;
      }

      id = R.id.imageView;
      SVGAImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu_bottom;
      ImageView ivGuanzhuBottom = rootView.findViewById(id);
      if (ivGuanzhuBottom == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_wait;
      ImageView ivWait = rootView.findViewById(id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.ll_calling_ar;
      LinearLayout llCallingAr = rootView.findViewById(id);
      if (llCallingAr == null) {
        break missingId;
      }

      id = R.id.ll_calling_call;
      LinearLayout llCallingCall = rootView.findViewById(id);
      if (llCallingCall == null) {
        break missingId;
      }

      id = R.id.ll_calling_receive;
      LinearLayout llCallingReceive = rootView.findViewById(id);
      if (llCallingReceive == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      ConstraintLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.myjs_bg;
      LoginBgVideo myjsBg = rootView.findViewById(id);
      if (myjsBg == null) {
        break missingId;
      }

      id = R.id.profile_image;
      RoundedImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      // Each typed local here relies on findViewById's generic return type. If the view with this
      // id has a different class, the implicit cast throws ClassCastException rather than the
      // NullPointerException below.
      AgoraTextureView remoteVideoView = rootView.findViewById(id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.title_right_img;
      ImageView titleRightImg = rootView.findViewById(id);
      if (titleRightImg == null) {
        break missingId;
      }

      id = R.id.topdanmuView;
      DanmuView topdanmuView = rootView.findViewById(id);
      if (topdanmuView == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_bottom;
      TextView tvGuanzhuBottom = rootView.findViewById(id);
      if (tvGuanzhuBottom == null) {
        break missingId;
      }

      id = R.id.tv_logininfo;
      TextView tvLogininfo = rootView.findViewById(id);
      if (tvLogininfo == null) {
        break missingId;
      }

      id = R.id.tv_netinfo;
      TextView tvNetinfo = rootView.findViewById(id);
      if (tvNetinfo == null) {
        break missingId;
      }

      id = R.id.videocall_beaty;
      ImageView videocallBeaty = rootView.findViewById(id);
      if (videocallBeaty == null) {
        break missingId;
      }

      id = R.id.videocall_bottom_menu;
      LinearLayout videocallBottomMenu = rootView.findViewById(id);
      if (videocallBottomMenu == null) {
        break missingId;
      }

      id = R.id.videocall_bottom_texiao;
      LinearLayout videocallBottomTexiao = rootView.findViewById(id);
      if (videocallBottomTexiao == null) {
        break missingId;
      }

      id = R.id.videocall_calling;
      ConstraintLayout videocallCalling = rootView.findViewById(id);
      if (videocallCalling == null) {
        break missingId;
      }

      id = R.id.videocall_changecamera;
      ImageView videocallChangecamera = rootView.findViewById(id);
      if (videocallChangecamera == null) {
        break missingId;
      }

      id = R.id.videocall_charge;
      TextView videocallCharge = rootView.findViewById(id);
      if (videocallCharge == null) {
        break missingId;
      }

      id = R.id.videocall_chongzhi;
      ImageView videocallChongzhi = rootView.findViewById(id);
      if (videocallChongzhi == null) {
        break missingId;
      }

      id = R.id.videocall_closecamera;
      ImageView videocallClosecamera = rootView.findViewById(id);
      if (videocallClosecamera == null) {
        break missingId;
      }

      id = R.id.videocall_communiting;
      ConstraintLayout videocallCommuniting = rootView.findViewById(id);
      if (videocallCommuniting == null) {
        break missingId;
      }

      id = R.id.videocall_game;
      ImageView videocallGame = rootView.findViewById(id);
      if (videocallGame == null) {
        break missingId;
      }

      id = R.id.videocall_guaduan;
      TextView videocallGuaduan = rootView.findViewById(id);
      if (videocallGuaduan == null) {
        break missingId;
      }

      id = R.id.videocall_guaduan2;
      TextView videocallGuaduan2 = rootView.findViewById(id);
      if (videocallGuaduan2 == null) {
        break missingId;
      }

      id = R.id.videocall_guaduan3;
      TextView videocallGuaduan3 = rootView.findViewById(id);
      if (videocallGuaduan3 == null) {
        break missingId;
      }

      id = R.id.videocall_jieting;
      TextView videocallJieting = rootView.findViewById(id);
      if (videocallJieting == null) {
        break missingId;
      }

      id = R.id.videocall_jinyin;
      TextView videocallJinyin = rootView.findViewById(id);
      if (videocallJinyin == null) {
        break missingId;
      }

      id = R.id.videocall_jinyin2;
      TextView videocallJinyin2 = rootView.findViewById(id);
      if (videocallJinyin2 == null) {
        break missingId;
      }

      id = R.id.videocall_laba;
      ImageView videocallLaba = rootView.findViewById(id);
      if (videocallLaba == null) {
        break missingId;
      }

      id = R.id.videocall_liwu;
      ImageView videocallLiwu = rootView.findViewById(id);
      if (videocallLiwu == null) {
        break missingId;
      }

      id = R.id.videocall_name2;
      TextView videocallName2 = rootView.findViewById(id);
      if (videocallName2 == null) {
        break missingId;
      }

      id = R.id.videocall_shengyin;
      ImageView videocallShengyin = rootView.findViewById(id);
      if (videocallShengyin == null) {
        break missingId;
      }

      id = R.id.videocall_sxt;
      TextView videocallSxt = rootView.findViewById(id);
      if (videocallSxt == null) {
        break missingId;
      }

      id = R.id.videocall_tie;
      ImageView videocallTie = rootView.findViewById(id);
      if (videocallTie == null) {
        break missingId;
      }

      id = R.id.videocall_wait;
      TextView videocallWait = rootView.findViewById(id);
      if (videocallWait == null) {
        break missingId;
      }

      id = R.id.videocall_wait2;
      TextView videocallWait2 = rootView.findViewById(id);
      if (videocallWait2 == null) {
        break missingId;
      }

      // Reached only when all 55 lookups found a view. The cast requires the layout's root to be a
      // FrameLayout; this is the only type check on rootView, and a root of another type throws
      // ClassCastException here.
      return new ActivityVideocallBinding((FrameLayout) rootView, binding_beautyView,
          beautyViewContainer, callBg, danmuView, edittext, flGift, flVideo, gameview,
          groupVideoOpen, imageView, ivFocus, ivGuanzhuBottom, ivSetting, ivWait, llCallingAr,
          llCallingCall, llCallingReceive, llSetting, localVideoViewContainer, messageList, myjsBg,
          profileImage, recyclerView, recyclerView2, remoteVideoView, textInfo, titleRightImg,
          topdanmuView, tvGuanzhuBottom, tvLogininfo, tvNetinfo, videocallBeaty,
          videocallBottomMenu, videocallBottomTexiao, videocallCalling, videocallChangecamera,
          videocallCharge, videocallChongzhi, videocallClosecamera, videocallCommuniting,
          videocallGame, videocallGuaduan, videocallGuaduan2, videocallGuaduan3, videocallJieting,
          videocallJinyin, videocallJinyin2, videocallLaba, videocallLiwu, videocallName2,
          videocallShengyin, videocallSxt, videocallTie, videocallWait, videocallWait2);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, so a missing call_bg is reported by a name ending in id/call_bg rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance; the
    // message joins a fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
