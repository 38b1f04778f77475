/*
 * Maps the frg_onelive layout onto 39 typed public fields plus a private ConstraintLayout root, so
 * callers reach each view without their own lookups. Three of those fields are not views but
 * nested bindings: ViewLiveLianmaiBinding, ViewLivePkBinding and ViewLinveVoiceLianmaiBinding.
 * Each is built by passing the view found under its ID to that class's bind. Callers get an
 * instance from either inflate method, both of which delegate to bind, or by calling bind on a
 * view tree they already hold. bind walks all 39 IDs in one fixed order and reaches the
 * constructor only when every lookup succeeded, so none of the looked-up views is null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.LivePrizeView;
import com.pribero.shouhulife.widget.WelcomeJoinRoomView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All state is final and set once in the constructor, so an instance describes one view tree for
 * its whole life and has to be rebuilt by bind if those views are replaced.
 */
public final class FrgOneliveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clChatList, clChatOnebyone and clRoom are ConstraintLayouts found by ID, held apart from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clChatList;

  @NonNull
  public final ConstraintLayout clChatOnebyone;

  @NonNull
  public final ConstraintLayout clRoom;

  /**
   * Matched to fl_contentn; flContentnOnebyone below is a separate FrameLayout matched to
   * fl_contentn_onebyone.
   */
  @NonNull
  public final FrameLayout flContentn;

  @NonNull
  public final FrameLayout flContentnOnebyone;

  @NonNull
  public final FrameLayout flGift;

  /**
   * Typed as SVGAImageView from the svgaplayer library rather than as a plain ImageView, so that
   * library's methods can be called without a cast.
   */
  @NonNull
  public final SVGAImageView imageViewsvga;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivRoomExit;

  @NonNull
  public final ImageView ivRoomGift;

  @NonNull
  public final RoundedImageView ivRoomHead;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomMic;

  @NonNull
  public final ImageView ivRoomPk;

  @NonNull
  public final ImageView ivRoomSendMsg;

  @NonNull
  public final ImageView ivRoomSendUserMsg;

  @NonNull
  public final ImageView ivRoomTuijianTitle;

  /**
   * line2 to line4 are ConstraintLayout Guidelines; bind checks them like any other view, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  @NonNull
  public final Guideline line4;

  @NonNull
  public final LivePrizeView liveprizeView;

  @NonNull
  public final LinearLayout llRoomTuijian;

  /**
   * Holds the object returned by ViewLiveLianmaiBinding.bind for the view under lmView, not that
   * View itself.
   */
  @NonNull
  public final ViewLiveLianmaiBinding lmView;

  /**
   * Found under no_read_img and typed as Button.
   */
  @NonNull
  public final Button noReadImg;

  @NonNull
  public final ViewLivePkBinding pkview;

  @NonNull
  public final RecyclerView recyclerViewRoomMsg;

  @NonNull
  public final RecyclerView recyclerViewRoomTuijian;

  @NonNull
  public final RecyclerView recyclerViewRoomUsers;

  /**
   * Typed ImageView, unlike the TextView fields that share the tv prefix, so it takes image calls,
   * not text calls.
   */
  @NonNull
  public final ImageView tvGuanzhu;

  @NonNull
  public final TextView tvOnebuoneTitle;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRoomContribution;

  @NonNull
  public final TextView tvRoomNick;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNum1;

  @NonNull
  public final TextView tvRoomTuijianTitle;

  /**
   * A TextView matched to the ID viewline.
   */
  @NonNull
  public final TextView viewline;

  /**
   * Like lmView and pkview, this holds a nested binding, here from
   * ViewLinveVoiceLianmaiBinding.bind on the view under voice_lm_view.
   */
  @NonNull
  public final ViewLinveVoiceLianmaiBinding voiceLmView;

  @NonNull
  public final WelcomeJoinRoomView welcomejoin;

  /**
   * Arguments are positional and neighbours often share a type, for example eight TextView
   * parameters in a row from tvOnebuoneTitle to viewline, so reordering them here or at the call
   * in bind would swap views with no compile error.
   */
  private FrgOneliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatList, @NonNull ConstraintLayout clChatOnebyone,
      @NonNull ConstraintLayout clRoom, @NonNull FrameLayout flContentn,
      @NonNull FrameLayout flContentnOnebyone, @NonNull FrameLayout flGift,
      @NonNull SVGAImageView imageViewsvga, @NonNull ImageView ivGame,
      @NonNull ImageView ivRoomExit, @NonNull ImageView ivRoomGift,
      @NonNull RoundedImageView ivRoomHead, @NonNull ImageView ivRoomMenu,
      @NonNull ImageView ivRoomMic, @NonNull ImageView ivRoomPk,
      @NonNull ImageView ivRoomSendMsg, @NonNull ImageView ivRoomSendUserMsg,
      @NonNull ImageView ivRoomTuijianTitle, @NonNull Guideline line2, @NonNull Guideline line3,
      @NonNull Guideline line4, @NonNull LivePrizeView liveprizeView,
      @NonNull LinearLayout llRoomTuijian, @NonNull ViewLiveLianmaiBinding lmView,
      @NonNull Button noReadImg, @NonNull ViewLivePkBinding pkview,
      @NonNull RecyclerView recyclerViewRoomMsg, @NonNull RecyclerView recyclerViewRoomTuijian,
      @NonNull RecyclerView recyclerViewRoomUsers, @NonNull ImageView tvGuanzhu,
      @NonNull TextView tvOnebuoneTitle, @NonNull TextView tvRanking,
      @NonNull TextView tvRoomContribution, @NonNull TextView tvRoomNick,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomNum1,
      @NonNull TextView tvRoomTuijianTitle, @NonNull TextView viewline,
      @NonNull ViewLinveVoiceLianmaiBinding voiceLmView,
      @NonNull WelcomeJoinRoomView welcomejoin) {
    this.rootView = rootView;
    this.clChatList = clChatList;
    this.clChatOnebyone = clChatOnebyone;
    this.clRoom = clRoom;
    this.flContentn = flContentn;
    this.flContentnOnebyone = flContentnOnebyone;
    this.flGift = flGift;
    this.imageViewsvga = imageViewsvga;
    this.ivGame = ivGame;
    this.ivRoomExit = ivRoomExit;
    this.ivRoomGift = ivRoomGift;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomMic = ivRoomMic;
    this.ivRoomPk = ivRoomPk;
    this.ivRoomSendMsg = ivRoomSendMsg;
    this.ivRoomSendUserMsg = ivRoomSendUserMsg;
    this.ivRoomTuijianTitle = ivRoomTuijianTitle;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.liveprizeView = liveprizeView;
    this.llRoomTuijian = llRoomTuijian;
    this.lmView = lmView;
    this.noReadImg = noReadImg;
    this.pkview = pkview;
    this.recyclerViewRoomMsg = recyclerViewRoomMsg;
    this.recyclerViewRoomTuijian = recyclerViewRoomTuijian;
    this.recyclerViewRoomUsers = recyclerViewRoomUsers;
    this.tvGuanzhu = tvGuanzhu;
    this.tvOnebuoneTitle = tvOnebuoneTitle;
    this.tvRanking = tvRanking;
    this.tvRoomContribution = tvRoomContribution;
    this.tvRoomNick = tvRoomNick;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNum1 = tvRoomNum1;
    this.tvRoomTuijianTitle = tvRoomTuijianTitle;
    this.viewline = viewline;
    this.voiceLmView = voiceLmView;
    this.welcomejoin = welcomejoin;
  }

  /**
   * Returns the outermost view of the layout, which is not the same field as the three
   * ConstraintLayout children above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOneliveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOneliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_onelive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOneliveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, and the first null breaks out of this block, so the
    // order sets which ID gets reported: if both iv_game and welcomejoin were absent, the message
    // would name iv_game, since it is checked earlier.
    missingId: {
      id = R.id.cl_chat_list;
      ConstraintLayout clChatList = rootView.findViewById(id);
      if (clChatList == null) {
        break missingId;
      }

      id = R.id.cl_chat_onebyone;
      ConstraintLayout clChatOnebyone = rootView.findViewById(id);
      if (clChatOnebyone == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = rootView.findViewById(id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.fl_contentn;
      FrameLayout flContentn = rootView.findViewById(id);
      if (flContentn == null) {
        break missingId;
      }

      id = R.id.fl_contentn_onebyone;
      FrameLayout flContentnOnebyone = rootView.findViewById(id);
      if (flContentnOnebyone == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.imageViewsvga;
      SVGAImageView imageViewsvga = rootView.findViewById(id);
      if (imageViewsvga == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_room_exit;
      ImageView ivRoomExit = rootView.findViewById(id);
      if (ivRoomExit == null) {
        break missingId;
      }

      id = R.id.iv_room_gift;
      ImageView ivRoomGift = rootView.findViewById(id);
      if (ivRoomGift == null) {
        break missingId;
      }

      id = R.id.iv_room_head;
      RoundedImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.iv_room_menu;
      ImageView ivRoomMenu = rootView.findViewById(id);
      if (ivRoomMenu == null) {
        break missingId;
      }

      id = R.id.iv_room_mic;
      ImageView ivRoomMic = rootView.findViewById(id);
      if (ivRoomMic == null) {
        break missingId;
      }

      id = R.id.iv_room_pk;
      ImageView ivRoomPk = rootView.findViewById(id);
      if (ivRoomPk == null) {
        break missingId;
      }

      id = R.id.iv_room_send_msg;
      ImageView ivRoomSendMsg = rootView.findViewById(id);
      if (ivRoomSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_room_send_user_msg;
      ImageView ivRoomSendUserMsg = rootView.findViewById(id);
      if (ivRoomSendUserMsg == null) {
        break missingId;
      }

      id = R.id.iv_room_tuijian_title;
      ImageView ivRoomTuijianTitle = rootView.findViewById(id);
      if (ivRoomTuijianTitle == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      Guideline line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      Guideline line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.liveprizeView;
      LivePrizeView liveprizeView = rootView.findViewById(id);
      if (liveprizeView == null) {
        break missingId;
      }

      id = R.id.ll_room_tuijian;
      LinearLayout llRoomTuijian = rootView.findViewById(id);
      if (llRoomTuijian == null) {
        break missingId;
      }

      // The included view is checked for null like any other, then handed to
      // ViewLiveLianmaiBinding.bind before the remaining IDs are looked up.
      id = R.id.lmView;
      View lmView = rootView.findViewById(id);
      if (lmView == null) {
        break missingId;
      }
      // Only this binding object, not the raw View, is passed to the constructor.
      ViewLiveLianmaiBinding binding_lmView = ViewLiveLianmaiBinding.bind(lmView);

      id = R.id.no_read_img;
      Button noReadImg = rootView.findViewById(id);
      if (noReadImg == null) {
        break missingId;
      }

      id = R.id.pkview;
      View pkview = rootView.findViewById(id);
      if (pkview == null) {
        break missingId;
      }
      // Same pattern as lmView: the found view is replaced by its ViewLivePkBinding.
      ViewLivePkBinding binding_pkview = ViewLivePkBinding.bind(pkview);

      id = R.id.recyclerView_room_msg;
      RecyclerView recyclerViewRoomMsg = rootView.findViewById(id);
      if (recyclerViewRoomMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView_room_tuijian;
      RecyclerView recyclerViewRoomTuijian = rootView.findViewById(id);
      if (recyclerViewRoomTuijian == null) {
        break missingId;
      }

      id = R.id.recyclerView_room_users;
      RecyclerView recyclerViewRoomUsers = rootView.findViewById(id);
      if (recyclerViewRoomUsers == null) {
        break missingId;
      }

      // Looked up as an ImageView, so a TextView under tv_guanzhu would throw ClassCastException
      // at this assignment.
      id = R.id.tv_guanzhu;
      ImageView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_onebuone_title;
      TextView tvOnebuoneTitle = rootView.findViewById(id);
      if (tvOnebuoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_room_contribution;
      TextView tvRoomContribution = rootView.findViewById(id);
      if (tvRoomContribution == null) {
        break missingId;
      }

      id = R.id.tv_room_nick;
      TextView tvRoomNick = rootView.findViewById(id);
      if (tvRoomNick == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_num1;
      TextView tvRoomNum1 = rootView.findViewById(id);
      if (tvRoomNum1 == null) {
        break missingId;
      }

      id = R.id.tv_room_tuijian_title;
      TextView tvRoomTuijianTitle = rootView.findViewById(id);
      if (tvRoomTuijianTitle == null) {
        break missingId;
      }

      id = R.id.viewline;
      TextView viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.voice_lm_view;
      View voiceLmView = rootView.findViewById(id);
      if (voiceLmView == null) {
        break missingId;
      }
      // This nested bind runs before the welcomejoin lookup, so it executes even when welcomejoin
      // turns out to be missing.
      ViewLinveVoiceLianmaiBinding binding_voiceLmView = ViewLinveVoiceLianmaiBinding.bind(voiceLmView);

      id = R.id.welcomejoin;
      WelcomeJoinRoomView welcomejoin = rootView.findViewById(id);
      if (welcomejoin == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed. The argument list must mirror the constructor's
      // parameter order exactly, and the root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new FrgOneliveBinding((ConstraintLayout) rootView, clChatList, clChatOnebyone, clRoom,
          flContentn, flContentnOnebyone, flGift, imageViewsvga, ivGame, ivRoomExit, ivRoomGift,
          ivRoomHead, ivRoomMenu, ivRoomMic, ivRoomPk, ivRoomSendMsg, ivRoomSendUserMsg,
          ivRoomTuijianTitle, line2, line3, line4, liveprizeView, llRoomTuijian, binding_lmView,
          noReadImg, binding_pkview, recyclerViewRoomMsg, recyclerViewRoomTuijian,
          recyclerViewRoomUsers, tvGuanzhu, tvOnebuoneTitle, tvRanking, tvRoomContribution,
          tvRoomNick, tvRoomNum, tvRoomNum1, tvRoomTuijianTitle, viewline, binding_voiceLmView,
          welcomejoin);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into the full
    // resource name for the message; if fl_gift is absent, for example, the name ends in
    // id/fl_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
