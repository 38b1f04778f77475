/*
 * Runs the overlay on top of a live room: the room header, the spectator strip, the
 * recommended-room list, chat messages, the PK scoreboard, the voice seat grid and a two-row gift
 * banner. It reads and writes fields of the hosting OneLiveActivity directly, chiefly
 * chatRoomBean, pkRoomBean, myChatUserBean, channel1 and isAnchor. onViewCreated wires the views
 * in a fixed order and then starts MyHandler. Outside callers feed events in through public
 * methods such as addGiftBeanList, prizeBullet, upPkData and updataLianMaiData, which either
 * update views or append to in-memory queues. MyHandler drains those queues on a 100 ms tick and
 * runs the PK and penalty countdowns once a second. For anchors it also sends a live-time report
 * every 20 seconds.
 */
package com.pribero.shouhulife.ui.fragments;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.utils.FragmentUtilKt;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.FrgOneliveBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.entity.huidan.ChatUserBean;
import com.pribero.shouhulife.entity.huidan.LiveLianMaiVoiceBean;
import com.pribero.shouhulife.entity.huidan.LiveMessageBean;
import com.pribero.shouhulife.entity.huidan.LivePrizeBean;
import com.pribero.shouhulife.entity.huidan.RoomGiftBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.RoomMessageAdapter;
import com.pribero.shouhulife.ui.adapter.RoomTuiJianAdapter;
import com.pribero.shouhulife.ui.adapter.RoomUsersAdapter;
import com.pribero.shouhulife.ui.logic.AnimatorLogic;
import com.pribero.shouhulife.util.AnimationUtil;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.GiftNumUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.LiveChatRoomSendPop;
import com.pribero.shouhulife.util.popup.LiveChatSendPop;
import com.pribero.shouhulife.util.popup.LiveGamePop;
import com.pribero.shouhulife.util.popup.LiveGiftPop;
import com.pribero.shouhulife.util.popup.LiveLianMaiPop;
import com.pribero.shouhulife.util.popup.LiveLuckDrawPop;
import com.pribero.shouhulife.util.popup.LiveMenuPop;
import com.pribero.shouhulife.util.popup.LivePKPop;
import com.pribero.shouhulife.util.popup.LiveRankingPop;
import com.pribero.shouhulife.util.popup.LiveReceived;
import com.pribero.shouhulife.util.popup.LiveUserListPop;
import com.pribero.shouhulife.util.popup.LiveUserPop;
import com.pribero.shouhulife.util.popup.PlaySvgaPop;
import com.pribero.shouhulife.util.popup.PrizePop;
import com.pribero.shouhulife.widget.GiftDialog;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.obroto.ui.adapter.LianMaiAdapter;
import com.obroto.ui.fragment.ChatFragment;
import com.obroto.ui.popup.VoiceListClick;
import com.obroto.ui.popup.VoiceManagerPop;
import com.obroto.util.LiveLeftGiftImgShow;
import com.obroto.util.RoleToolsKt;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * Must be hosted by a OneLiveActivity, because onCreateView casts getActivity() to it. Most
 * methods dereference that activity and its chatRoomBean, so the activity needs its room data
 * before this view is created.
 */
public class OneLiveFragment extends BaseBindViewFragment {
    public FrgOneliveBinding binding;
    private Paint mPaint;
    /**
     * Save count returned by saveLayer in the message list's onDraw and restored in onDrawOver.
     * The two calls must pair up in every frame for the top fade to be composited back.
     */
    private int layerId;
    /**
     * Vertical gradient from transparent at y=0 to opaque black at y=100, clamped below that. Used
     * as a DST_IN mask, so only the top 100 px of the message list fade.
     */
    private LinearGradient linearGradient;
    FrameLayout flGift;
    LianMaiAdapter adapter;
    OneLiveActivity activity;
    private LiveChatRoomSendPop liveChatRoomSendPop;
    private LiveGiftPop liveGiftPop;
    RecyclerView recyclerViewRoomUser, recyclerViewTuijian, recyclerViewMessage;
    private RoomUsersAdapter roomUsersAdapter;
    private RoomTuiJianAdapter roomTuiJianAdapter;
    private RoomMessageAdapter roomMessageAdapter;
    private List<LiveMessageBean> listMessage = new ArrayList<>();
    private LivePKPop livePKPop;
    private LiveChatSendPop liveChatSendPop;
    ImageView ivTuijianTiel;
    LinearLayout llTuiJian;
    TextView tvTuijianTitle;
    /**
     * Mic button state. true calls activity.micControl(false) and shows the first mic icon; false
     * calls micControl(true) and shows the second.
     */
    private boolean audioEnable = true;
    /**
     * Sender uids holding the two gift banner slots: slot one sits at a 15 dp top margin and slot
     * two at 65 dp. -1 marks a free slot, and a slot is freed again when its row expires.
     */
    private int locationOne = -1, locationTwo = -1;
    /**
     * Time of the latest lucky gift shown in any banner row. Both rows share it, so a row hides
     * its prize badge only once 2 s have passed since the last lucky gift in either row.
     */
    private long gifttime = 0;
    /**
     * Gift events waiting for the banner. Each tick merges a queued event into an existing row
     * with the same sender, or opens a new row from the head of this list.
     */
    private List<RoomGiftBean> roomGiftBeanList = new ArrayList<>();
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Message codes for MyHandler. LEFT_GIFT is the 100 ms queue tick, PK_DOWNTIME and
     * PK_DOWNTIME_CF are the one-second PK and penalty countdowns, CLOSE_TUIJIAN toggles the
     * recommend panel once at start, and LIVE_TIME is the anchor's 20-second report.
     */
    private static final int LEFT_GIFT = 1001, PK_DOWNTIME = 1004, PK_DOWNTIME_CF = 1005, CLOSE_TUIJIAN = 1003, LIVE_TIME = 1006;
    LiveReceived liveReceived;
    /**
     * Milliseconds a banner row may go without a matching queued gift before it slides out and is
     * removed. A row last updated 5001 ms ago with nothing queued for its sender is removed on the
     * next tick.
     */
    private static final int GIFT_LENG = 5000;
    /**
     * When the win amount in the open gift popup was last shown; the tick hides it again once 1500
     * ms have passed.
     */
    long timePrize = 0;
    /**
     * Win amounts from gifts sent by the current user, shown in the open gift popup at most one
     * per tick.
     */
    List<Integer> listPrizeCost = new ArrayList<>();
    /**
     * Big-win popups queued as head/nick/cost maps. addGiftBeanList adds to it only for gifts with
     * luckr 2.
     */
    List<Map<String, String>> listPrize = new ArrayList<>();
    /**
     * Lines for the prize danmaku strip, filled by prizeBullet and emitted at most one per 500 ms.
     */
    private List<LivePrizeBean> listPrizeGP = new ArrayList<>();
    private long prizeGPTime = 0;
    /**
     * Gift ids whose animation file was found locally, played one at a time through PlaySvgaPop.
     */
    private List<Integer> giftPlayIdList = new ArrayList<>();
    PlaySvgaPop playSvgaPop;
    private SVGAParser parser;
    private PrizePop pop;
    /**
     * Id of the running PK. A non-zero value makes pkClick refuse to open the PK popup, and the id
     * is sent when ending or restarting the PK; pkoid is passed to activity.startPK together with
     * it.
     */
    public int pkid = 0;
    public int pkoid = 0;
    /**
     * Uids whose audio is muted. updataLianMaiData marks seat beans with these uids through
     * setAudio(true).
     */
    public List<Integer> jinAudioList = new ArrayList<>();
    /**
     * Set only by showEndMic. The apply button reads it to choose between leaving a seat and
     * requesting one.
     */
    private boolean isVoiceLianMai = false;

    private ContactFragmentRoom contactFragmentRoom;
    private ChatFragment chatFragment;
    private LiveLuckDrawPop popLuckDraw;
    /**
     * Page of the recommended-room list last requested. Load-more increments it, and a failed
     * request above page 1 steps it back.
     */
    private int currentPage = 1;
    /**
     * Recommended rooms gathered across pages and handed to the adapter as one list. It is cleared
     * whenever page 1 returns.
     */
    private List<ChatRoomBean> userList = new ArrayList<>();

    public static OneLiveFragment getInstance() {
        return new OneLiveFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrgOneliveBinding.inflate(inflater, container, false);
        // The cast happens before onViewCreated because every later setup step reads activity
        // fields. Hosting this fragment elsewhere fails here with a ClassCastException.
        activity = (OneLiveActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init() must come first. It assigns the RecyclerView and recommend-panel fields that
        // initListView and initView use, and it builds the voice seat grid from
        // activity.chatRoomBean.
        init();
        initListView();

        mavePkSeekBar();

        initView();
        initBindData();
        getMyUserInfo();
        showNewMsg();

        // Starts the self-rescheduling gift tick. One second later CLOSE_TUIJIAN calls
        // tuijianClick once, which hides the recommend panel for a viewer if it is visible at that
        // point.
        myHandler.sendEmptyMessage(LEFT_GIFT);
        myHandler.sendEmptyMessageDelayed(CLOSE_TUIJIAN, 1000);
    }

    private void initView() {
        // Anchors lose the follow button, the gift button and the recommend panel; viewers lose
        // the mic and PK buttons. Mic visibility is changed again later by showEndMic.
        if (activity.isAnchor) {
            binding.tvGuanzhu.setVisibility(View.GONE);
            binding.ivRoomGift.setVisibility(View.GONE);
            tvTuijianTitle.setVisibility(View.GONE);
            llTuiJian.setVisibility(View.GONE);
            binding.ivRoomTuijianTitle.setVisibility(View.GONE);
        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
            binding.ivRoomMic.setVisibility(View.GONE);
            binding.ivRoomPk.setVisibility(View.GONE);
        }
        // Returning true consumes every touch, so the PK progress bar moves only through
        // setProgress in code.
        binding.pkview.seekbar.setOnTouchListener((v, event) -> true);

        // The contact list fragment is added once here and kept attached; the overlay is only
        // shown and hidden around it.
        contactFragmentRoom = new ContactFragmentRoom();
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), contactFragmentRoom, R.id.fl_contentn);
        binding.clChatList.setVisibility(View.GONE);
        binding.clChatList.setOnClickListener(v -> {
            binding.clChatList.setVisibility(View.GONE);
        });

        binding.clChatOnebyone.setVisibility(View.GONE);
        // Unlike the contact overlay, closing the one-to-one overlay removes its ChatFragment, so
        // the next showOnyByOne adds a fresh one.
        binding.clChatOnebyone.setOnClickListener(v -> {
            binding.clChatOnebyone.setVisibility(View.GONE);
            if (chatFragment != null)
                getFragmentManager().beginTransaction().remove(chatFragment).commit();
        });
    }

    /**
     * Opens the one-to-one chat overlay for userData, titled with the user's nick, and adds a new
     * ChatFragment into its container.
     */
    public void showOnyByOne(UserData userData) {
        binding.clChatOnebyone.setVisibility(View.VISIBLE);
        binding.tvOnebuoneTitle.setText(userData.getNick());
        chatFragment = new ChatFragment(false, userData, false);
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), chatFragment, R.id.fl_contentn_onebyone);
    }

    private void initBindData() {
        // Nothing happens without room data, and that includes the spectator request. iscare 0
        // shows the follow icon and any other value shows the followed icon.
        if (activity.chatRoomBean != null) {
            ImageUtils.loadHead(activity.chatRoomBean.head, binding.ivRoomHead);
            binding.tvRoomNick.setText(activity.chatRoomBean.nick);
            binding.tvRoomNum.setText(activity.chatRoomBean.user_total_num + "人");
            updataCurrentNum(activity.chatRoomBean.user_current_num);
            binding.tvRoomContribution.setText("" + activity.chatRoomBean.total_income);
            if (activity.chatRoomBean.iscare == 0) {
                binding.tvGuanzhu.setImageResource(R.mipmap.btn16_spth_gz);
            } else {
                binding.tvGuanzhu.setImageResource(R.mipmap.btn16_spth_ygz);
            }
            getSpectatorList();
        }
    }

    /**
     * 设置贡献值数据
     */
    public void updataContribution(int ticket) {
        binding.tvRoomContribution.setText(String.format("%s", ticket));
    }

    /**
     * 订阅总数
     */
    public void updataTatolNum(int total) {
        binding.tvRoomNum.setText(String.format("%s人", total));
    }

    /**
     * 当前人数
     */
    public void updataCurrentNum(int current) {
        binding.tvRoomNum1.setText(String.format("%s", current));
    }

    private void initListView() {
        // Horizontal strip of spectator avatars, filled by getSpectatorList. Tapping any avatar
        // opens the full user list rather than that user's card.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewRoomUser.setLayoutManager(mLayoutManager);
        roomUsersAdapter = new RoomUsersAdapter();
        recyclerViewRoomUser.setAdapter(roomUsersAdapter);
        roomUsersAdapter.setOnItemClickListener((adapter, view, position) -> {
            userListClick();
        });

        recyclerViewTuijian.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomTuiJianAdapter = new RoomTuiJianAdapter();
        recyclerViewTuijian.setAdapter(roomTuiJianAdapter);
        // Load-more fires when the list scrolls to within one item of its end. getLiveData steps
        // currentPage back if that request fails.
        roomTuiJianAdapter.setPreLoadNumber(1);
        roomTuiJianAdapter.setOnLoadMoreListener(() -> {
            currentPage = currentPage + 1;
            getLiveData();
        }, recyclerViewTuijian);

        roomTuiJianAdapter.setLoadMoreView(new MyLoadMoreView());
        // Loads page 1 right away, before the item click listener is attached.
        getLiveData();

        roomTuiJianAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatRoomBean roomBean = (ChatRoomBean) adapter.getData().get(position);
            // Tapping the room already being watched (room_key equals channel1) shows a toast and
            // nothing else. For any other room the target uid goes into isChangeRoom, a progress
            // dialog is kept in activity.dialogUtil, and activity.exit() is called, leaving the
            // switch to the activity.
            if (roomBean.room_key.equals(activity.channel1)) {
                showToast("您当前在这个直播间");
                return;
            }
            activity.isChangeRoom = roomBean.uid;
            activity.dialogUtil = DialogUtil.showProgressDialog(activity, "房间切换中...");
            activity.exit();
        });

        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomMessageAdapter = new RoomMessageAdapter();
        recyclerViewMessage.setAdapter(roomMessageAdapter);

        // The adapter receives the same listMessage instance that addMessageList later changes and
        // passes back in.
        roomMessageAdapter.setNewData(listMessage);
        roomMessageAdapter.setOnItemClickListener((adapter1, view, position) -> {
            LiveMessageBean liveMessageBean = roomMessageAdapter.getData().get(position);
            // Messages whose uid is 0 do not open a user card.
            if (liveMessageBean.getUid() != 0)
                userClick(liveMessageBean.getUid(), 0, 0);
        });


        doTopGradualEffect();


        Handler han = new Handler();
        han.postDelayed(() -> {
            LiveMessageBean liveMessageBean = new LiveMessageBean();
            UserData user = UserModel.getMyself(activity);
            liveMessageBean.setSex(user.getSex());
            liveMessageBean.setType("-1");
            liveMessageBean.setUserlevel(user.getUserlevel());
            liveMessageBean.setAnchorlevel(user.getAnchorlevel());
            liveMessageBean.setNick(user.getNick());

            liveMessageBean.setContent(sp.getString(Constants.LIVE_WELCON, "欢迎"));
            liveMessageBean.setRole("0");
            addMessageList(liveMessageBean);
        }, 50);
    }


    /**
     * Builds a new lucky draw popup for userId on every call and keeps the latest one in
     * popLuckDraw.
     */
    public void showLuckyPan(int userId) {
        popLuckDraw = new LiveLuckDrawPop(activity, userId);
        popLuckDraw.show();
    }

    /**
     * Wires click handlers and copies binding views into the plain fields used by the rest of the
     * class. The PK, video-link and voice-seat setup at the top use binding directly, so they do
     * not depend on those fields.
     */
    private void init() {
        pkButton();
        showLianMaiView();
        endLianmaiClick();

        showVoiceLianMaiView();

        flGift = binding.flGift;
        recyclerViewRoomUser = binding.recyclerViewRoomUsers;
        recyclerViewTuijian = binding.recyclerViewRoomTuijian;
        recyclerViewMessage = binding.recyclerViewRoomMsg;
        tvTuijianTitle = binding.tvRoomTuijianTitle;
        ivTuijianTiel = binding.ivRoomTuijianTitle;
        llTuiJian = binding.llRoomTuijian;

        // The title image and the title text both toggle the recommend panel through tuijianClick.
        binding.ivRoomTuijianTitle.setOnClickListener(v -> {
            tuijianClick();
        });
        binding.tvRoomTuijianTitle.setOnClickListener(v -> {
            tuijianClick();
        });

        binding.tvRoomContribution.setOnClickListener(v -> {
            rankingClick();
        });
        //退出直播间
        binding.ivRoomExit.setOnClickListener(v -> {
            activity.showBackDialog();
        });
        //主播
        binding.ivRoomHead.setOnClickListener(v -> {
            // Opens the anchor's card. 3 is passed as LiveUserPop's isAnchor argument, while
            // message and gift clicks pass 0.
            userClick(activity.chatRoomBean.uid, 3, 0);
        });
        //用户列表
        binding.tvRoomNum1.setOnClickListener(v -> {
            userListClick();
        });
        binding.ivRoomPk.setOnClickListener(v -> {
            // Every bottom button first plays AnimatorLogic.getAnimatorSet(0) as a press effect
            // and then acts.
            binding.ivRoomPk.startAnimation(AnimatorLogic.getAnimatorSet(0));
            pkClick();
        });

        binding.ivRoomMenu.setOnClickListener(v -> {
            binding.ivRoomMenu.startAnimation(AnimatorLogic.getAnimatorSet(0));
            menuClick();
        });

        binding.ivRoomGift.setOnClickListener(v -> {
            binding.ivRoomGift.startAnimation(AnimatorLogic.getAnimatorSet(0));
            // The gift popup is created on first tap and reused afterwards. MyHandler reads its
            // cost text views to show wins while it is open.
            if (liveGiftPop == null) {
                liveGiftPop = new LiveGiftPop(getActivity(), sp, activity.channel1, "" + activity.chatRoomBean.uid, false);
                liveGiftPop.setGiftLishener(new GiftDialog.OnGiftLishener() {
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(int giftId, int num) {
                    }
                });
            }
            liveGiftPop.show();
        });

        binding.ivRoomSendUserMsg.setOnClickListener(v -> {
            binding.ivRoomSendUserMsg.startAnimation(AnimatorLogic.getAnimatorSet(0));
            // Refreshes the contact list before the overlay becomes visible.
            if (contactFragmentRoom != null)
                contactFragmentRoom.refrshtag();
            binding.clChatList.setVisibility(View.VISIBLE);
        });

        //发送消息
        binding.ivRoomSendMsg.setOnClickListener(v -> {
            binding.ivRoomSendMsg.startAnimation(AnimatorLogic.getAnimatorSet(0));
            // Created lazily for the current channel1 and then reused.
            if (liveChatRoomSendPop == null)
                liveChatRoomSendPop = new LiveChatRoomSendPop(getActivity(), activity.channel1);
            liveChatRoomSendPop.show();
        });

        //关注
        binding.tvGuanzhu.setOnClickListener(v -> {
            guanzhuClick();
        });

        binding.ivGame.setOnClickListener(v -> {
            binding.ivGame.startAnimation(AnimatorLogic.getAnimatorSet(0));
            LiveGamePop liveGamePop = new LiveGamePop(activity, sp);
            liveGamePop.show();
        });

        binding.ivRoomMic.setOnClickListener(v -> {
            binding.ivRoomMic.startAnimation(AnimatorLogic.getAnimatorSet(0));
            // Flips audioEnable first, so the branch below runs with the new state. From the
            // starting value true, the first tap ends in micControl(true) with the second icon.
            audioEnable = !audioEnable;
            if (audioEnable) {
                activity.micControl(false);
                binding.ivRoomMic.setImageResource(R.mipmap.btn40_spth_jy1);
            } else {
                activity.micControl(true);
                binding.ivRoomMic.setImageResource(R.mipmap.btn40_spth_jy2);
            }

        });

        // The SVGA view plays one loop. Its callbacks stop the animation if it is still running
        // when it finishes or repeats.
        parser = new SVGAParser(activity);
        binding.imageViewsvga.setLoops(1);
        binding.imageViewsvga.setVisibility(View.VISIBLE);
        binding.imageViewsvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (binding.imageViewsvga.isAnimating()) {
                    binding.imageViewsvga.stopAnimation();
                }
            }

            @Override
            public void onRepeat() {
                if (binding.imageViewsvga.isAnimating()) {
                    binding.imageViewsvga.stopAnimation();
                }
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * 显示/隐藏推荐
     */
    public void tuijianClick() {
        // Anchors never get the recommend panel. For viewers the panel and its title toggle
        // together: showing plays moveToViewLeft and hiding plays moveToViewRight.
        if (activity.isAnchor)
            return;
        if (llTuiJian.getVisibility() == View.GONE) {
            tvTuijianTitle.startAnimation(AnimationUtil.moveToViewLeft());
            llTuiJian.startAnimation(AnimationUtil.moveToViewLeft());
            tvTuijianTitle.setVisibility(View.VISIBLE);
            llTuiJian.setVisibility(View.VISIBLE);
        } else {
            tvTuijianTitle.startAnimation(AnimationUtil.moveToViewRight());
            llTuiJian.startAnimation(AnimationUtil.moveToViewRight());
            tvTuijianTitle.setVisibility(View.GONE);
            llTuiJian.setVisibility(View.GONE);
        }
    }

    public void showNewMsg() {
        // Unread count badge for the current user's uid. 0 hides it, 7 shows "7", and 150 shows
        // "99+".
        int newmsg = UserModel.getNotReadMsgByUid(UserModel.getMyUid(activity));
        if (newmsg > 0) {
            binding.noReadImg.setVisibility(View.VISIBLE);
            binding.noReadImg.setText(newmsg > 99 ? "99+" : newmsg + "");
        } else {
            binding.noReadImg.setVisibility(View.GONE);
        }
    }

    //============ pk相关========================================================
    public void showPkRecived(int pkUid, String nick, String head, int sex, String key, int time) {
        // Shows an incoming PK request and keeps it in liveReceived so cancelPk can close it.
        liveReceived = new LiveReceived(activity, pkUid, nick, head, sex, key, time);
        liveReceived.show();
    }

    public void cancelPk() {
        // Dismisses the request only while it is showing, then drops the reference.
        if (liveReceived != null && liveReceived.isShowing()) {
            liveReceived.dismiss();
            liveReceived = null;
        }
    }

    /**
     * 用户列表
     */
    private void userListClick() {
        LiveUserListPop liveUserListPop = new LiveUserListPop(activity, activity.channel1);
        // The anchor view only provides a window token; bottom gravity with zero offsets puts the
        // list at the bottom of the window.
        liveUserListPop.showAtLocation(tvTuijianTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * isAnchor and channelName are passed straight into LiveUserPop. Every call in this class
     * passes 0 as channelName.
     */
    private void userClick(int uid, int isAnchor, int channelName) {
        LiveUserPop liveUserPop = new LiveUserPop(getActivity(), uid, isAnchor, channelName);
        liveUserPop.show();
    }

    /**
     * 排行榜
     */
    private void rankingClick() {
        LiveRankingPop liveRankingPop = new LiveRankingPop(getActivity());
        liveRankingPop.showAtLocation(tvTuijianTitle, Gravity.BOTTOM, 0, 0);
    }

    private void pkClick() {
        // A non-zero pkid means a PK is running, so a second one cannot be started from here.
        if (pkid != 0) {
            showToast("当前正在pk中...");
            return;
        }

        livePKPop = new LivePKPop(getActivity(), sp);
        livePKPop.showAtLocation(tvTuijianTitle, Gravity.BOTTOM, 0, 0);
    }

    //PK管理PopwindowsFrag
    public void closeLivePkPop() {
        // Closes the popup's waiting dialog before the popup itself.
        if (livePKPop != null && livePKPop.isShowing()) {
            livePKPop.closeWaitPop();
            livePKPop.dismiss();
        }
    }

    /**
     * 菜单
     */
    private void menuClick() {
        // activity.myChatUserBean is filled asynchronously by getMyUserInfo. Until it arrives the
        // role lookup throws, the catch prints the error, and the menu does not open.
        try {
            LiveMenuPop popMenu = new LiveMenuPop(getActivity(), sp, activity.chatRoomBean.id, activity.myChatUserBean.role == 3);
            popMenu.showAtLocation(tvTuijianTitle, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ====对外公开的 公共方法====================================

    @Override
    public void onDestroy() {
        // Cancels the pending gift tick, which otherwise keeps reposting itself every 100 ms for
        // as long as the weak reference still resolves.
        super.onDestroy();
        myHandler.removeMessages(LEFT_GIFT);
    }

    /**
     * Starts the live-time loop 2 s from now. MyHandler repeats it every 20 s, but only for
     * anchors.
     */
    public void startTime() {
        myHandler.sendEmptyMessageDelayed(LIVE_TIME, 2000);
    }

    /**
     * Pop-in effect for the prize badge: it scales from 30% to full size around the view centre
     * over 100 ms and keeps the final scale.
     */
    private ScaleAnimation getAnimatorSet() {
        ScaleAnimation scaleAnimationD = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationD.setDuration(100);
        scaleAnimationD.setFillAfter(true);
        scaleAnimationD.setRepeatCount(0);
        scaleAnimationD.setRepeatMode(Animation.RESTART);

        return scaleAnimationD;
    }

    public void addGiftListData(String jsonObject) {
        giftPlayIdList.add(0);
    }

    /**
     * Parses one gift event and feeds up to four queues drained by MyHandler. The banner queue
     * gets every parsed event; the animation queue gets it if the gift file is found locally; the
     * big-win queue gets it when luckr is 2; the win-amount queue gets it when luckcost is
     * positive and the sender is the current user. The recipient nick comes from the first element
     * of ouserlist. An exception while parsing is printed, and that event is not queued.
     */
    public void addGiftBeanList(String jsonObject) {
        try {
            JSONObject info = JSONObject.parseObject(jsonObject);
            int gid = info.getInteger("giftid");
            // The receive time becomes the row's starting timestamp for the GIFT_LENG expiry.
            RoomGiftBean giftBean = new RoomGiftBean(gid, System.currentTimeMillis(), info.getInteger("uid"), info.getInteger("num"), info.getString("head"), info.getString("nick"), info.getJSONArray("ouserlist").getJSONObject(0).getString("nick"), info.getInteger("luckr"), info.getInteger("luckcost"));
            roomGiftBeanList.add(giftBean);
            if (!TextUtils.isEmpty(Tools.getGiftFileLoc(gid, activity)))
                giftPlayIdList.add(gid);
            if (giftBean.getLuckr() == 2) {
                Map<String, String> map = new HashMap<>();
                map.put("head", giftBean.getHead());
                map.put("nick", giftBean.getUnick());
                map.put("cost", giftBean.getLuckcost() + "");
                listPrize.add(map);
            }

            if (giftBean.getLuckcost() > 0 && giftBean.getUid() == UserModel.getMyUid(activity)) {
                listPrizeCost.add(giftBean.getLuckcost());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the prize music service through an action string, then shows a new PrizePop. The
     * popup is kept in pop so the tick waits until it closes before showing the next queued win.
     */
    public void showPrize(String head, String unick, String luckcost) {
        try {
            Tools.StartPriseMusicService(activity, "com.meida.startMusic.action");

            pop = new PrizePop(activity, head, unick, luckcost);
            pop.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMessageList(LiveMessageBean bean) {
        // Holds at most 100 messages by dropping the oldest: the 101st add removes index 0. The
        // same list is passed back to setNewData to refresh, and the view scrolls to the end.
        listMessage.add(bean);
        if (listMessage.size() > 100) {
            listMessage.remove(0);
        }
        roomMessageAdapter.setNewData(listMessage);
        recyclerViewMessage.smoothScrollToPosition(roomMessageAdapter.getData().size());
    }

    public void welcomeJoinRoom(String nick, int countRider) {
        // Sends the joiner's nick and count to the welcome danmaku view.
        binding.welcomejoin.addDanmu(nick, countRider,false);
    }

    /**
     * Turns a prize event into a danmaku line. Type 0 builds a congratulation line with luckcost
     * followed by a diamond label; type 1 uses content alone; type 2 joins nick and content, so
     * nick A with content B gives "AB". Types 1 and 2 leave cost empty, and any other type queues
     * a bean with no fields set.
     */
    public void prizeBullet(String jsonp, int type) {
        try {
            LivePrizeBean prizeBean = new LivePrizeBean();
            JSONObject info = JSONObject.parseObject(jsonp);
            switch (type) {
                case 0:
                    prizeBean.nick = String.format("恭喜%s中大奖", info.getString("nick"));
                    prizeBean.head = info.getString("head");
                    prizeBean.cost = String.format("%s%s",info.getString("luckcost"),"钻石");
                    break;
                case 1:
                    prizeBean.nick = info.getString("content");
                    prizeBean.head = info.getString("head");
                    prizeBean.cost = "";
                    break;
                case 2:
                    prizeBean.nick = info.getString("nick") + info.getString("content");
                    prizeBean.head = info.getString("head");
                    prizeBean.cost = "";
                    break;
            }
            listPrizeGP.add(prizeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any previous animation popup first so that at most one PlaySvgaPop exists at a
     * time.
     */
    public void giftPlay(int id) {
        if (playSvgaPop != null) {
            playSvgaPop.dismiss();
            playSvgaPop = null;
        }
        playSvgaPop = new PlaySvgaPop(activity, id);
        playSvgaPop.show();
    }

    /**
     * Sets the PK bar's top margin to 5 dp plus half of the activity's marginTop. A marginTop of
     * 30 gives 20 dp, converted to pixels.
     */
    private void mavePkSeekBar() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.pkview.seekbar.getLayoutParams();
        params.setMargins(0, Tools.dp2px(activity, 5 + activity.marginTop / 2), 0, 0);
        binding.pkview.seekbar.setLayoutParams(params);
    }

    /**
     * Resets the PK board to a fresh state: 0 against 0 with progress at 50, the video-link panel
     * hidden, no result images, continue controls hidden and placeholder avatars. It also cancels
     * both countdowns so the next downPkTime starts clean.
     */
    public void showPKView() {
        binding.pkview.clPkContent.setVisibility(View.VISIBLE);
        binding.lmView.clLianmai.setVisibility(View.GONE);
        binding.pkview.ivPkWin.setVisibility(View.GONE);
        binding.pkview.ivPkFail.setVisibility(View.GONE);
        binding.pkview.ivPkPeace.setVisibility(View.GONE);
        binding.pkview.viewJixu.setVisibility(View.INVISIBLE);
        binding.pkview.tvRePK.setVisibility(View.INVISIBLE);
        binding.pkview.tvPkEnd.setVisibility(View.INVISIBLE);
        binding.pkview.tvLeftValue.setText(String.format("我方 %s", 0));
        binding.pkview.tvRightValue.setText(String.format("%s 对方", 0));
        binding.pkview.seekbar.setProgress(50);

        binding.pkview.headRight3.setImageResource(R.mipmap.icon_live_pk_right_headbg);
        binding.pkview.headRight2.setImageResource(R.mipmap.icon_live_pk_right_headbg);
        binding.pkview.headRight1.setImageResource(R.mipmap.icon_live_pk_right_headbg);
        binding.pkview.headLeft1.setImageResource(R.mipmap.icon_live_pk_left_headbg);
        binding.pkview.headLeft2.setImageResource(R.mipmap.icon_live_pk_left_headbg);
        binding.pkview.headLeft3.setImageResource(R.mipmap.icon_live_pk_left_headbg);

        myHandler.removeMessages(PK_DOWNTIME_CF);
        myHandler.removeMessages(PK_DOWNTIME);
    }

    /**
     * Stores the remaining seconds in pkRoomBean and schedules the first tick 1 s later. Starting
     * from 3, the display shows 2, then 1, then the end text on the third tick.
     */
    public void downPkTime(int time) {
        activity.pkRoomBean.setDuration(time);
        myHandler.sendEmptyMessageDelayed(PK_DOWNTIME, 1000);
    }

    /**
     * Cancels the PK countdown so only the penalty countdown runs, counting down the same duration
     * field.
     */
    public void downPkTime_CF(int time) {
        activity.pkRoomBean.setDuration(time);
        myHandler.removeMessages(PK_DOWNTIME);
        myHandler.sendEmptyMessageDelayed(PK_DOWNTIME_CF, 1000);
    }

    public void endPkView() {
        binding.pkview.clPkContent.setVisibility(View.GONE);
    }

    //更新pk数据
    public void upPkData() {
        LogUtil.e("agora_e", activity.channel1 + "====" + activity.pkRoomBean.toString());
        // The left side of the board is this room's side. When channel1 matches room_key_one, side
        // one is shown on the left; otherwise the scores, avatars and share are mirrored so each
        // anchor sees themselves on the left.
        if (activity.channel1.equals(activity.pkRoomBean.getRoom_key_one())) {//是自己
            binding.pkview.tvLeftValue.setText(String.format("我方 %s", activity.pkRoomBean.getPkz_one()));
            binding.pkview.tvRightValue.setText(String.format("%s 对方", activity.pkRoomBean.getPkz_two()));
            // Only the first three supporters of each side have avatar slots; the switch skips any
            // later entries.
            if (activity.pkRoomBean.getoneList() != null) {
                for (int i = 0; i < activity.pkRoomBean.getoneList().size(); i++) {
                    switch (i) {
                        case 0:
                            ImageUtils.loadHead(activity.pkRoomBean.getoneList().get(i).head, binding.pkview.headLeft1);
                            break;
                        case 1:
                            ImageUtils.loadHead(activity.pkRoomBean.getoneList().get(i).head, binding.pkview.headLeft2);
                            break;
                        case 2:
                            ImageUtils.loadHead(activity.pkRoomBean.getoneList().get(i).head, binding.pkview.headLeft3);
                            break;
                    }
                }
            }
            if (activity.pkRoomBean.gettwoList() != null) {
                for (int i = 0; i < activity.pkRoomBean.gettwoList().size(); i++) {
                    switch (i) {
                        case 0:
                            ImageUtils.loadHead(activity.pkRoomBean.gettwoList().get(i).head, binding.pkview.headRight1);
                            break;
                        case 1:
                            ImageUtils.loadHead(activity.pkRoomBean.gettwoList().get(i).head, binding.pkview.headRight2);
                            break;
                        case 2:
                            ImageUtils.loadHead(activity.pkRoomBean.gettwoList().get(i).head, binding.pkview.headRight3);
                            break;
                    }
                }
            }
            try {
                // Progress is this room's share of the combined score: 30 against 10 gives 30 / 40
                // * 100 = 75. Equal scores go straight to 50, which also covers 0 against 0, where
                // the division would produce NaN.
                double z = activity.pkRoomBean.getPkz_one() + activity.pkRoomBean.getPkz_two();
                double cf = ((double) activity.pkRoomBean.getPkz_one() / z) * 100;
                LogUtil.e("argoa_e", "自己：" + activity.pkRoomBean.getPkz_one() + "对方： " + activity.pkRoomBean.getPkz_two() + "   " + cf);
                if (activity.pkRoomBean.getPkz_one() == activity.pkRoomBean.getPkz_two()) {
                    binding.pkview.seekbar.setProgress(50);
                } else {
                    binding.pkview.seekbar.setProgress((int) cf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.pkview.tvLeftValue.setText(String.format("我方 %s", activity.pkRoomBean.getPkz_two()));
            binding.pkview.tvRightValue.setText(String.format("%s 对方", activity.pkRoomBean.getPkz_one()));

            if (activity.pkRoomBean.gettwoList() != null) {
                for (int i = 0; i < activity.pkRoomBean.gettwoList().size(); i++) {
                    switch (i) {
                        case 0:
                            ImageUtils.loadHead(activity.pkRoomBean.gettwoList().get(i).head, binding.pkview.headLeft1);
                            break;
                        case 1:
                            ImageUtils.loadHead(activity.pkRoomBean.gettwoList().get(i).head, binding.pkview.headLeft2);
                            break;
                        case 2:
                            ImageUtils.loadHead(activity.pkRoomBean.gettwoList().get(i).head, binding.pkview.headLeft3);
                            break;
                    }
                }
            }

            if (activity.pkRoomBean.getoneList() != null) {
                for (int i = 0; i < activity.pkRoomBean.getoneList().size(); i++) {
                    switch (i) {
                        case 0:
                            ImageUtils.loadHead(activity.pkRoomBean.getoneList().get(i).head, binding.pkview.headRight1);
                            break;
                        case 1:
                            ImageUtils.loadHead(activity.pkRoomBean.getoneList().get(i).head, binding.pkview.headRight2);
                            break;
                        case 2:
                            ImageUtils.loadHead(activity.pkRoomBean.getoneList().get(i).head, binding.pkview.headRight3);
                            break;
                    }
                }
            }
            try {
                // Mirror of the branch above with side two as this room: two=10 against one=30
                // gives 25.
                double z = activity.pkRoomBean.getPkz_two() + activity.pkRoomBean.getPkz_one();
                double cf = ((double) activity.pkRoomBean.getPkz_two() / z) * 100;
                LogUtil.e("agora_e", "自己：" + activity.pkRoomBean.getPkz_two() + "对方： " + activity.pkRoomBean.getPkz_one() + "   " + cf);
                if (activity.pkRoomBean.getPkz_one() == activity.pkRoomBean.getPkz_two()) {
                    binding.pkview.seekbar.setProgress(50);
                } else {
                    binding.pkview.seekbar.setProgress((int) cf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            LogUtil.e("agora_e", activity.pkRoomBean.getoneList().size() + "=====================");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "1" puts the win image in ivPkWin and the fail image in ivPkFail, "-1" swaps the two images
     * between the same views, and "0" shows the draw image. Any other value changes nothing;
     * showPKView hides all three again.
     */
    public void upPkResult(String result) {
        switch (result) {
            case "1":
                binding.pkview.ivPkFail.setVisibility(View.VISIBLE);
                binding.pkview.ivPkWin.setVisibility(View.VISIBLE);
                binding.pkview.ivPkWin.setImageResource(R.mipmap.icon_live_pk_win);
                binding.pkview.ivPkFail.setImageResource(R.mipmap.icon_live_pk_fail);
                break;
            case "-1":
                binding.pkview.ivPkFail.setVisibility(View.VISIBLE);
                binding.pkview.ivPkWin.setVisibility(View.VISIBLE);
                binding.pkview.ivPkWin.setImageResource(R.mipmap.icon_live_pk_fail);
                binding.pkview.ivPkFail.setImageResource(R.mipmap.icon_live_pk_win);
                break;
            case "0":
                binding.pkview.ivPkPeace.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the continue, re-PK and end-PK controls after a PK; showPKView hides them again.
     */
    public void upJiXuView() {
        binding.pkview.viewJixu.setVisibility(View.VISIBLE);
        binding.pkview.tvRePK.setVisibility(View.VISIBLE);
        binding.pkview.tvPkEnd.setVisibility(View.VISIBLE);
    }

    /**
     * End posts the current uid and pkid and reports the outcome in a toast. Re-PK hands the
     * opponent and PK ids to the activity.
     */
    private void pkButton() {
        binding.pkview.tvPkEnd.setOnClickListener(v -> {
            OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_PK_END)
                    .addParams("uid", UserModel.getMyUid(activity))
                    .addParams("id", pkid)
                    .build()
                    .execute(new DialogCallback(activity) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 2);
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            super.onResponse(response);
                            if (response.getIsError() == 0) {
                                showResultToast("pk结束", 0);
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    });

        });

        binding.pkview.tvRePK.setOnClickListener(v -> {
            activity.startPK(pkoid, pkid);
        });
    }

    //点单连麦
    public void showDotLianmai(boolean isShow) {
        // Red dot on the anchor's seat-request button; it is cleared when either request popup is
        // opened.
        binding.voiceLmView.tvLianmaiDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    ///更换连麦显示状态
    public void showEndLianMai(boolean isLianMai) {
        // For anchors the PK button is hidden while a video link is active and shown again when it
        // ends.
        binding.lmView.tvEndPk.setVisibility(isLianMai ? View.VISIBLE : View.GONE);
        if (activity.isAnchor) {
            if (isLianMai) binding.ivRoomPk.setVisibility(View.GONE);
            else binding.ivRoomPk.setVisibility(View.VISIBLE);
        }
    }

    ///连麦时显示麦克风
    ///更换连麦显示状态
    public void showEndMic(boolean isLianMai) {
        // Also sets isVoiceLianMai, so this call switches the apply button between leaving and
        // requesting a seat. The mic button is visible only while seated, and it is reset to the
        // first icon when seated and the second when not.
        isVoiceLianMai = isLianMai;
        binding.ivRoomMic.setVisibility(isLianMai ? View.VISIBLE : View.GONE);
        binding.ivRoomMic.setImageResource(isLianMai ? R.mipmap.btn40_spth_jy1 : R.mipmap.btn40_spth_jy2);
    }

    /**
     * 视频连麦（主播）
     */
    public void showLianMaiView() {
        // Hides the video-link panel. It runs during init and again once getMyUserInfo returns.
        binding.lmView.clLianmai.setVisibility(View.GONE);
    }

    // ============语音连麦====================================

    /**
     * 语音连麦
     */
    public void showVoiceLianMaiView() {
        // Builds the voice seat panel as a 4-column grid, which initLianMaiView turns into a
        // vertical list when room_type is 1. Anchors get the request-list button, and viewers get
        // the apply button.
        binding.voiceLmView.clRoot.setVisibility(View.VISIBLE);
        adapter = new LianMaiAdapter();
        binding.voiceLmView.rlLianmai.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.voiceLmView.rlLianmai.setAdapter(adapter);

        //上麦/下麦
        binding.voiceLmView.tvApplyVoice.setOnClickListener(v -> {
            // Leaves the seat when seated. Otherwise it requests a seat with index -1, so the
            // server is not told which seat.
            if (isVoiceLianMai) {
                xiamaiHttp();
            } else {
                shangmaiHttp(-1);
            }
        });

        if (activity.isAnchor) {
            binding.voiceLmView.tvApplyVoice.setVisibility(View.INVISIBLE);
            binding.voiceLmView.ivZhuboLianmai.setVisibility(View.VISIBLE);
            binding.voiceLmView.tvZhuboLianmai.setVisibility(View.VISIBLE);
        } else {
            binding.voiceLmView.tvApplyVoice.setVisibility(View.VISIBLE);
            binding.voiceLmView.ivZhuboLianmai.setVisibility(View.INVISIBLE);
            binding.voiceLmView.tvZhuboLianmai.setVisibility(View.INVISIBLE);
        }

        //点单连麦
        binding.voiceLmView.ivZhuboLianmai.setOnClickListener(v -> {
            showDotLianmai(false);
            LiveLianMaiPop liveLianMaiPop = new LiveLianMaiPop(activity);
            liveLianMaiPop.show();
        });

        // An empty seat is handled by role, as the branches below show. An occupied seat lets the
        // current user leave their own seat, and opens VoiceListClick for anyone else's seat.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (!adapter.getData().get(position).isHavePerson()) {
                if (activity.isAnchor) {
                    // An anchor tapping an empty seat flips its lock: index_status 0 is sent as 1
                    // and any other value as 0. The grid is not updated locally; only errors are
                    // reported.
                    controlMic(position, adapter.getData().get(position).getIndex_status() == 0 ? 1 : 0);
                } else {
                    // lainmai turns true if the current user sits on any seat, checked across the
                    // whole list.
                    boolean lainmai = false;
                    for (LiveLianMaiVoiceBean item : adapter.getData()) {
                        if (item.getUid() == UserModel.getMyUid(activity)) {
                            lainmai = true;
                        }
                    }
                    //管理上麦/禁麦
                    if (RoleToolsKt.isManager(activity.myChatUserBean.role)) {
                        // Managers get VoiceManagerPop with the seat's status, its position and
                        // whether they are already seated, and the popup decides what to do.
                        new VoiceManagerPop(activity, adapter.getData().get(position).getIndex_status(), position, this,lainmai).show();
                    } else {
                        //先判断禁麦
                        if (adapter.getData().get(position).getIndex_status() == 1)
                            return;
                        //自己上麦:如果没上麦上麦
                        if (!lainmai) {
                            // Non-managers take an empty seat only if it is not locked (status 1)
                            // and they are not already seated. See shangmaiHttp for how position 0
                            // is sent.
                            shangmaiHttp(position);
                        }
                    }
                }
            } else {
                if (adapter.getData().get(position).getUid() == UserModel.getMyUid(activity)) {
                    xiamaiHttp();
                } else {
                    //管理的时候可能会点其他人
                    new VoiceListClick(activity, adapter.getData().get(position).getUid(), adapter, position, activity.myChatUserBean.role).show();
                }
            }
        });

        // showHomeownersHead hides the LK label for room_type 4, so a room with status 1 must show
        // it again afterwards, and these calls keep that order.
        initLianMaiView();
        updataLianMaiData(activity.chatRoomBean.seatList);
        showHomeownersHead(true);
        if (activity.chatRoomBean.status == 1) {
            showHomeownersHeadLK(true);
        }
    }

    //房主头像
    public void showHomeownersHead(boolean state) {
        // Owner avatar and nick appear only when state is true and room_type is 4; in every other
        // case both are hidden.
        if (state && activity.chatRoomBean.room_type == 4) {
            binding.voiceLmView.ivLianmaiHomeHead.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(activity.chatRoomBean.head, binding.voiceLmView.ivLianmaiHomeHead);
            binding.voiceLmView.tvLianmaiNick.setVisibility(View.VISIBLE);
            binding.voiceLmView.tvLianmaiNick.setText(activity.chatRoomBean.nick);
            showHomeownersHeadLK(false);
        } else {
            binding.voiceLmView.ivLianmaiHomeHead.setVisibility(View.GONE);
            binding.voiceLmView.tvLianmaiNick.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the owner's LK label; the room's status field decides this during setup.
     */
    public void showHomeownersHeadLK(boolean state) {
        binding.voiceLmView.tvZhuboLk.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    //连麦数据
    public void updataLianMaiData(List<LiveLianMaiVoiceBean> dataZul) {
        // Builds exactly 8 empty seats, then puts each server seat at its own getIndex. Indexes
        // must fall in 0..7, or set() throws and nothing here catches it. Seats at indexes 2 and 5
        // give a list of 8 with those two filled.
        List<LiveLianMaiVoiceBean> listLian = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            listLian.add(new LiveLianMaiVoiceBean());
        }
        if (dataZul != null && dataZul.size() > 0) {
            for (LiveLianMaiVoiceBean x : dataZul) {
                // Muted uids are flagged before the bean is placed, so the adapter sees the mute
                // state.
                if (haveJin(x.getUid())) {
                    x.setAudio(true);
                }
                // havePerson is set true when index_status is 0; the click handler treats a seat
                // with status 1 as locked.
                boolean have = x.getIndex_status() == 0 ? true : false;
                x.setHavePerson(have);
                listLian.set(x.getIndex(), x);
            }
        }

        // For room_type 1 the empty seats are then dropped, so occupied seats are packed from the
        // top of the list.
        adapter.setNewData(listLian);
        if (activity.chatRoomBean.room_type == 1)
            removeNullHead();
    }

    /**
     * Linear scan of jinAudioList; an empty list returns false.
     */
    private boolean haveJin(int uid) {
        for (int i = 0; i < jinAudioList.size(); i++) {
            if (uid == jinAudioList.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除空位，只保留有人的麦位并从第一个开始摆放
     */
    public void removeNullHead() {
        // Stepping i back after a removal re-checks the element that slid into slot i. [A, empty,
        // empty, B] loses index 1, then the second empty that slid into index 1, leaving [A, B].
        // The list is changed in place before a single full refresh.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isHavePerson()) {
                adapter.getData().remove(adapter.getData().get(i));
                i--;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches the seat list between a vertical column at the right edge (117 dp top and 106 dp
     * bottom margin, wrap width) and a full-width 4-column grid (10 dp left and 56 dp bottom
     * margin). It assumes the list's parent is a FrameLayout.
     */
    private void changeLianMaiView(boolean isList) {
        if (isList) {
            binding.voiceLmView.rlLianmai.setLayoutManager(new LinearLayoutManager(activity));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.voiceLmView.rlLianmai.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams.setMargins(0, Tools.dp2px(activity, 117f), 0, Tools.dp2px(activity, 106f));
            binding.voiceLmView.rlLianmai.setLayoutParams(layoutParams);
        } else {
            binding.voiceLmView.rlLianmai.setLayoutManager(new GridLayoutManager(activity, 4));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.voiceLmView.rlLianmai.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(Tools.dp2px(activity, 10f), 0, 0, Tools.dp2px(activity, 56f));
            binding.voiceLmView.rlLianmai.setLayoutParams(layoutParams);
        }
    }

    //初始化连麦数据(主播)
    public void initLianMaiView() {
        // Room type 1 uses the column layout, with anchor or apply controls; type 4 uses the grid
        // and hides all request controls. Other types keep the grid chosen in
        // showVoiceLianMaiView.
        if (activity.chatRoomBean.room_type == 1) {
            changeLianMaiView(true);
            if (activity.isAnchor) {
                binding.voiceLmView.ivZhuboLianmai.setVisibility(View.VISIBLE);
                binding.voiceLmView.tvZhuboLianmai.setVisibility(View.VISIBLE);
            } else {
                binding.voiceLmView.tvApplyVoice.setVisibility(View.VISIBLE);
            }
        } else if (activity.chatRoomBean.room_type == 4) {
            changeLianMaiView(false);
            binding.voiceLmView.tvZhuboLianmai.setVisibility(View.GONE);
            binding.voiceLmView.ivZhuboLianmai.setVisibility(View.GONE);
            binding.voiceLmView.tvApplyVoice.setVisibility(View.GONE);

        }
    }

    //上麦
    private void shangmaiHttp(int index) {
        // Sends index only when it is above 0. Both -1 from the apply button and seat position 0
        // leave it out, while position 3 sends "3".
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + UserModel.getMyUid(activity));
        params.put("oid", "" + activity.chatRoomBean.uid);
        if (index > 0) {
            params.put("index", "" + index);
        }

        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_VOICE_SHANGMAI)
                .params(params)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {

                            // On success only room_type 4 switches role and mic UI locally; for
                            // other room types nothing changes here.
                            if (activity.chatRoomBean.room_type == 4) {
                                activity.changeRole(true);
                                showEndMic(true);
                                binding.voiceLmView.tvApplyVoice.setText("点击下麦");
                            }

                        } else {
                            showResultToast(response.getErrorMessage(), 2);
                        }
                    }
                });
    }

    /**
     * Resets the apply button text to its request label.
     */
    public void changeName() {
        binding.voiceLmView.tvApplyVoice.setText("申请上麦");
    }

    //下麦
    private void xiamaiHttp() {
        // Leaves the seat in the current channel. On success it switches role back, hides the mic
        // and restores the apply label.
        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_VOICE_XIAMAI)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            activity.changeRole(false);
                            showEndMic(false);
                            binding.voiceLmView.tvApplyVoice.setText("申请上麦");
                            // Clears the first seat held by the current user.
                            // Collections.replaceAll swaps every element equal to that bean for an
                            // empty one, then the grid is redrawn and the loop stops.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).getUid() == UserModel.getMyUid(activity)) {
                                    Collections.replaceAll(adapter.getData(), adapter.getData().get(i), new LiveLianMaiVoiceBean());
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        } else {
                            showResultToast(response.getErrorMessage(), 2);
                        }
                    }
                });
    }

    /**
     * 管理控制禁麦
     */
    private void controlMic(int index, int status) {
        // Sends the lock state for one seat. Success changes nothing locally, and only an error
        // shows a toast.
        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_VOICE_CONTROL)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("index", index)
                .addParams("key", activity.chatRoomBean.room_key)
                .addParams("index_status",status)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() != 0) {
                            showResultToast(response.getErrorMessage(), 2);
                        }
                    }
                });
    }


    // ============ 视频相关========================================================

    /**
     * 结束连麦
     */
    public void endLianmaiClick() {
        // The link icon opens the request-list popup and clears its red dot; the end button ends
        // the video link for channel1.
        binding.lmView.ivLianMai.setOnClickListener(v -> {
            showDotLianmai(false);
            LiveLianMaiPop popLianmai = new LiveLianMaiPop(activity);
            popLianmai.show();

        });

        binding.lmView.tvEndPk.setOnClickListener(v -> {//end-lianmai
            OkHttpUtils.postJson()
                    .url(URLConstants.URL_ZHIBO_LIANMAI_END)
                    .addParams("uid", UserModel.getMyUid(activity))
                    .addParams("key", activity.channel1)
                    .build()
                    .execute(new DialogCallback(activity) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            showResultToast("网络异常", 2);
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            super.onResponse(response);
                            if (response.getIsError() != 0) {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    });
        });
    }

    /**
     * 聊天消息渐变效果
     */
    public void doTopGradualEffect() {
        // Fades the top of the chat list. onDraw saves a layer before the items are drawn.
        // onDrawOver, which runs after them, masks that layer with a DST_IN gradient over the top
        // 200 px, so content goes from transparent at y=0 to fully visible at y=100. Restoring the
        // layer composites the result. Without a list the call does nothing.
        if (recyclerViewMessage == null) return;
        mPaint = new Paint();
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        linearGradient = new LinearGradient(
                0, 0,
                0, 100,
                new int[]{Color.TRANSPARENT, Color.BLACK},
                null,
                Shader.TileMode.CLAMP);


        recyclerViewMessage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                // Only the top 200 px are masked. Below y=100 the clamped gradient is opaque, so
                // the mask leaves those pixels unchanged.
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                c.restoreToCount(layerId);
            }

            @Override
            public void onDraw(@NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent,
                               @NonNull @NotNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Saved with mPaint, whose xfermode is cleared at the end of onDrawOver, so the
                // layer itself composites normally.
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view,
                                       @NonNull @NotNull RecyclerView parent,
                                       @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

            }
        });
    }

    //观众
    public void getSpectatorList() {
        // Fetches the first 3 spectators (order 0) for the header strip. The response total also
        // overwrites the current viewer count; an error response clears the strip.
        OkHttpUtils.get()
                .url(URLConstants.URL_ZHIBO_SPECTATOR_LIST)
                .addParams("key", activity.chatRoomBean.room_key)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("order", 0)
                .addParams("page", 1)
                .addParams("size", 3)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            ListBean listBean = new ListBean(response.getData());
                            List<ChatUserBean> list = JSONObject.parseArray(listBean.getEntity(), ChatUserBean.class);
                            roomUsersAdapter.setNewData(list);
                            updataCurrentNum(listBean.getTotal());
                        } else {
                            roomUsersAdapter.setNewData(null);
                        }
                    }
                });
    }

    /**
     * Loads one page of 20 recommended rooms for currentPage, tagged with channel and version as
     * source.
     */
    private void getLiveData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_ZHIBO_LIST)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("page", currentPage)
                .addParams("size", "20")
                .addParams("type", 0)
                .addParams("source", ChannelUtil.getChannel(getContext()) + "-" + Tools.getAppVersionName(getContext()))
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A failed request above page 1 steps currentPage back so the next
                        // load-more retries the same page.
                        if (currentPage > 1) currentPage--;
                        roomTuiJianAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            ListBean info = new ListBean(response.getData());
                            // Page 1 replaces the list and later pages append to it. An empty
                            // page, or an error response, ends load-more.
                            if (currentPage == 1) userList.clear();
                            List<ChatRoomBean> roomBeans = JSONObject.parseArray(info.getEntity(), ChatRoomBean.class);
                            if (roomBeans != null && roomBeans.size() > 0) {
                                userList.addAll(roomBeans);
                                roomTuiJianAdapter.setNewData(userList);
                                roomTuiJianAdapter.loadMoreComplete();
                            } else {
                                roomTuiJianAdapter.loadMoreEnd();
                            }
                        } else {
                            if (currentPage == 1) userList.clear();
                            roomTuiJianAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * 关注
     */
    public void guanzhuClick() {
        // iscare 1 removes the follow through a query-string POST; any other value adds it through
        // a JSON POST. The flag and icon change only after a successful response.
        if (activity.chatRoomBean.iscare == 1) {
            OkHttpUtils.post(this)
                    .url(URLConstants.URL_DELETE_CARES + "?uid=" + UserModel.getMyUid(activity) + "&oid=" + activity.chatRoomBean.uid)
                    .build()
                    .execute(new DialogCallback(activity) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            super.onResponse(response);
                            if (response.getIsError() == 0) {
                                showResultToast("已取消关注", 0);
                                activity.chatRoomBean.iscare = 0;
                                binding.tvGuanzhu.setImageResource(R.mipmap.btn16_spth_gz);
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    });
        } else {
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_ADDCARE)
                    .addParams("uid", UserModel.getMyUid(activity))
                    .addParams("oid", activity.chatRoomBean.uid)
                    .build()
                    .execute(new DialogCallback(activity) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            super.onResponse(response);
                            if (response.getIsError() == 0) {
                                showResultToast("关注成功", 0);
                                activity.chatRoomBean.iscare = 1;
                                binding.tvGuanzhu.setImageResource(R.mipmap.btn16_spth_ygz);
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    });
        }
    }

    /**
     * Loads the current user's role data for this channel into activity.myChatUserBean. The menu
     * and seat handlers read it, and they cannot use roles until this returns.
     */
    public void getMyUserInfo() {
        OkHttpUtils.get()
                .url(URLConstants.URL_ZHIBO_USER_INFO)
                .addParams("key", activity.channel1)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        LogUtil.e("agora", e.toString());
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        LogUtil.e("agora", response.toString());
                        if (response.getIsError() == 0) {
                            activity.myChatUserBean = JSONObject.parseObject(response.getData(), ChatUserBean.class);
                            showLianMaiView();
                        }
                    }
                });
    }


    /**
     * Live-time report for the anchor, sent every 20 s by LIVE_TIME; failures are ignored.
     */
    private void tiemLive() {
        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_TIME)
                .addParams("key", activity.channel1)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 礼物展示、PK倒计时、直播计时等定时消息处理
     */
    private static class MyHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep the fragment alive; handleMessage returns
         * as soon as the fragment has been collected.
         */
        private static WeakReference<OneLiveFragment> weakReference;

        public MyHandler(OneLiveFragment liveActivity) {
            weakReference = new WeakReference<>(liveActivity);
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull @NotNull Message msg) {
            super.handleMessage(msg);
            OneLiveFragment f = weakReference.get();
            if (f == null) return;
            switch (msg.what) {
                // One 100 ms tick in fixed order: merge or expire banner rows, open a new row,
                // start the next animation, then advance the big-win, gift-popup and broadcast
                // queues. It ends by rescheduling itself.
                case LEFT_GIFT:
                    if (f.flGift == null)
                        return;
                    // Each banner row carries its RoomGiftBean in the view tag, and that tag is
                    // the row's live state.
                    for (int i = 0; i < f.flGift.getChildCount(); i++) {
                        try {
                            RoomGiftBean roomGiftBean = (RoomGiftBean) f.flGift.getChildAt(i).getTag();
                            boolean isExist = false;
                            // Only the first queued event from the row's sender is merged on this
                            // tick; any others wait for later ticks.
                            for (RoomGiftBean r : f.roomGiftBeanList) {
                                if (roomGiftBean.getUid() == r.getUid()) {
                                    isExist = true;
                                    roomGiftBean.setTime(System.currentTimeMillis());
                                    // Same gift adds to the count, for example 5 plus 3 shows 8. A
                                    // different gift replaces both the id and the count with the
                                    // new event's values.
                                    if (roomGiftBean.getGid() == r.getGid()) {
                                        roomGiftBean.setNum(roomGiftBean.getNum() + r.getNum());
                                    } else {
                                        roomGiftBean.setNum(r.getNum());
                                        roomGiftBean.setGid(r.getGid());
                                    }
                                    LogUtil.e("giftluck", r.getLuckr() + "===");
                                    roomGiftBean.setLuckr(r.getLuckr());
                                    roomGiftBean.setLuckcost(r.getLuckcost());
                                    final View itemView = f.flGift.getChildAt(i);
                                    ImageView imageView = itemView.findViewById(R.id.iv_gift);
                                    new LiveLeftGiftImgShow().showGiftImg(r.getGid(), f.getActivity(), imageView);
                                    LinearLayout llNum = itemView.findViewById(R.id.ll_gift_num);
                                    // The count is redrawn as a multiply sign (getNumRes(-1))
                                    // followed by one image per element of getUnit's list, drawn
                                    // in reverse of the order getUnit returns.
                                    List<Integer> integers = GiftNumUtil.getUnit(roomGiftBean.getNum());
                                    if (llNum != null && llNum.getChildCount() > 0) {
                                        llNum.removeAllViews();
                                    }
                                    ImageView ivX = new ImageView(f.activity);
                                    ivX.setImageResource(GiftNumUtil.getNumRes(-1));
                                    llNum.addView(ivX);

                                    Collections.reverse(integers);
                                    for (int k : integers) {
                                        ImageView iv = new ImageView(f.activity);
                                        iv.setImageResource(GiftNumUtil.getNumRes(k));
                                        llNum.addView(iv);
                                    }
                                    llNum.startAnimation(AnimationUtil.getAnimatorSet(0));

                                    ImageView ivPrize = itemView.findViewById(R.id.iv_prize);
                                    TextView tvPrize = itemView.findViewById(R.id.tv_prize);

                                    // luckr 1 or 2 shows the win badge with its amount and
                                    // restarts the shared 2 s timer. Otherwise a visible badge is
                                    // hidden only once that timer has run out.
                                    if (roomGiftBean.getLuckr() == 1 || roomGiftBean.getLuckr() == 2) {
                                        f.gifttime = System.currentTimeMillis();
                                        ivPrize.startAnimation(f.getAnimatorSet());
                                        ivPrize.setVisibility(View.VISIBLE);
                                        tvPrize.setVisibility(View.VISIBLE);
                                        tvPrize.setText(String.format("%s钻石", roomGiftBean.getLuckcost()));
                                    } else {
                                        if (ivPrize.getVisibility() == View.VISIBLE) {
                                            if (System.currentTimeMillis() - f.gifttime > 2000) {
                                                ivPrize.clearAnimation();
                                                ivPrize.setVisibility(View.INVISIBLE);
                                                tvPrize.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                    f.flGift.getChildAt(i).setTag(roomGiftBean);
                                    // The merged event is consumed. Breaking here keeps the
                                    // for-each from running over the list it just modified.
                                    f.roomGiftBeanList.remove(r);
                                    break;
                                }
                            }
                            if (!isExist) {
                                // A row with no queued event from its sender expires GIFT_LENG ms
                                // after its last update. Its slot is freed and it is removed, and
                                // breaking the outer loop keeps the shifted child indexes from
                                // being read on this tick.
                                if ((System.currentTimeMillis() - roomGiftBean.getTime()) > GIFT_LENG) {
                                    f.flGift.getChildAt(i).startAnimation(AnimationUtil.moveToViewLeft1());
                                    if (f.locationOne == roomGiftBean.getUid())
                                        f.locationOne = -1;
                                    if (f.locationTwo == roomGiftBean.getUid())
                                        f.locationTwo = -1;
                                    f.flGift.removeViewAt(i);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // At most two rows: with fewer than two, the head of the queue may open a new
                    // row.
                    if (f.flGift.getChildCount() < 2) {
                        if (f.roomGiftBeanList.size() > 0) {
                            View view = LayoutInflater.from(f.getActivity()).inflate(R.layout.view_room_gift, null);
                            ImageView iv_gift = view.findViewById(R.id.iv_gift);
                            TextView tv_usernick = view.findViewById(R.id.tv_usernick);
                            LinearLayout ll_gift_num = view.findViewById(R.id.ll_gift_num);

                            ImageView iv_room_head = view.findViewById(R.id.iv_room_head);
                            TextView tv_onick = view.findViewById(R.id.tv_onick);
                            ImageView iv_prize = view.findViewById(R.id.iv_prize);
                            TextView tv_prize = view.findViewById(R.id.tv_prize);

                            // If the head's sender still holds a slot, no row is opened on this
                            // tick and the event stays queued.
                            if (f.roomGiftBeanList.get(0).getUid() == f.locationOne || f.roomGiftBeanList.get(0).getUid() == f.locationTwo) {
                            } else {
                                ImageUtils.loadHead(f.roomGiftBeanList.get(0).getHead(), iv_room_head);
                                tv_onick.setText(String.format("送 %s", f.roomGiftBeanList.get(0).getOnick()));
                                List<Integer> integers = GiftNumUtil.getUnit(f.roomGiftBeanList.get(0).getNum());
                                // An empty digit list still shows a count of one: the multiply
                                // sign followed by getNumRes(1).
                                if (integers != null && integers.size() > 0) {
                                    ImageView ivX = new ImageView(f.activity);
                                    ivX.setImageResource(GiftNumUtil.getNumRes(-1));
                                    ll_gift_num.addView(ivX);
                                    Collections.reverse(integers);
                                    for (int k : integers) {
                                        ImageView iv = new ImageView(f.activity);
                                        iv.setImageResource(GiftNumUtil.getNumRes(k));
                                        ll_gift_num.addView(iv);
                                    }
                                } else {
                                    ImageView ivX = new ImageView(f.activity);
                                    ivX.setImageResource(GiftNumUtil.getNumRes(-1));
                                    ll_gift_num.addView(ivX);

                                    ImageView iv = new ImageView(f.activity);
                                    iv.setImageResource(GiftNumUtil.getNumRes(1));
                                    ll_gift_num.addView(iv);
                                }

                                if (f.roomGiftBeanList.get(0).getLuckr() == 1 || f.roomGiftBeanList.get(0).getLuckr() == 2) {
                                    iv_prize.setVisibility(View.VISIBLE);
                                    tv_prize.setVisibility(View.VISIBLE);
                                    tv_prize.setTextKeepState(String.format("%s钻石", f.roomGiftBeanList.get(0).getLuckcost()));
                                    iv_prize.startAnimation(f.getAnimatorSet());
                                } else {
                                    iv_prize.setVisibility(View.INVISIBLE);
                                    tv_prize.setVisibility(View.INVISIBLE);
                                }

                                tv_usernick.setText(String.format(Locale.getDefault(), "%s", f.roomGiftBeanList.get(0).getUnick()));
                                new LiveLeftGiftImgShow().showGiftImg(f.roomGiftBeanList.get(0).getGid(), f.getActivity(), iv_gift);

                                // The tag carries the bean so later ticks can merge into it and
                                // taps open the sender's card.
                                view.setTag(f.roomGiftBeanList.get(0));
                                f.roomGiftBeanList.remove(0);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                view.setLayoutParams(layoutParams);
                                f.flGift.addView(view);
                                view.startAnimation(AnimationUtil.moveToViewRight1());
                                view.setOnClickListener(v -> {
                                    f.userClick(((RoomGiftBean) v.getTag()).getUid(), 0, 0);
                                });

                                // Assigns slots to rows without one: slot one if free (15 dp),
                                // else slot two (65 dp). Rows already holding a slot keep their
                                // margin. If A holds slot one and B arrives, B takes slot two at
                                // 65 dp.
                                for (int i = 0; i < f.flGift.getChildCount(); i++) {
                                    View itemView = f.flGift.getChildAt(i);
                                    RoomGiftBean giftBean = (RoomGiftBean) itemView.getTag();
                                    int height = 15;

                                    if (giftBean.getUid() == f.locationOne || giftBean.getUid() == f.locationTwo) {
                                        if (f.locationOne == giftBean.getUid()) {

                                        } else {
                                            height = 65;
                                        }
                                    } else {
                                        if (f.locationOne == -1) {
                                            f.locationOne = giftBean.getUid();
                                        } else {
                                            f.locationTwo = giftBean.getUid();
                                            height = 65;
                                        }

                                    }
                                    FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
                                    linearParams.setMargins(0, Tools.dp2px(f.getActivity(), height), 0, 0);
                                    itemView.setLayoutParams(linearParams);

                                }
                            }

                        }
                    }

                    // Starts the next gift animation only when no popup exists or the last one has
                    // closed, so animations play one after another.
                    if (f.giftPlayIdList.size() > 0) {
                        try {
                            if (f.playSvgaPop == null) {
                                f.giftPlay(f.giftPlayIdList.get(0));
                                f.giftPlayIdList.remove(0);
                                LogUtil.e("playSvga:" + f.giftPlayIdList.size());
                            } else {
                                if (!f.playSvgaPop.isShowing()) {
                                    f.giftPlay(f.giftPlayIdList.get(0));
                                    f.giftPlayIdList.remove(0);
                                    LogUtil.e("playSvga:" + f.giftPlayIdList.size());
                                } else {
                                    LogUtil.e("playSvga:  在显示  " + f.playSvgaPop.isShowing());
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtil.e("playSvga:" + f.giftPlayIdList.size());

                    }

                    ///大奖弹出框
                    if (f.listPrize != null && f.listPrize.size() > 0) {
                        // Takes the first queued win only if no prize popup is showing, so wins
                        // appear one at a time, each after the previous popup closes.
                        Map<String, String> giftLuckBean = null;
                        for (Map<String, String> item : f.listPrize) {
                            if (f.pop == null || !f.pop.isShowing()) {
                                giftLuckBean = item;
                                break;
                            }
                        }
                        if (giftLuckBean != null) {
                            f.showPrize(giftLuckBean.get("head"), giftLuckBean.get("nick"), giftLuckBean.get("cost"));
                            f.listPrize.remove(giftLuckBean);
                        }
                    }
                    //礼物中奖显示
                    if (f.liveGiftPop != null && f.liveGiftPop.isShowing()) {
                        final TextView tvCost = f.liveGiftPop.getTvCost();
                        final TextView tvCostV = f.liveGiftPop.getTvCostV();
                        // While the gift popup is open, a shown win amount hides after 1500 ms,
                        // and the next queued amount animates in at most once per tick.
                        if (tvCost.getVisibility() == View.VISIBLE) {
                            if ((System.currentTimeMillis() - f.timePrize) > 1500) {
                                tvCost.setVisibility(View.INVISIBLE);
                                tvCostV.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (f.listPrizeCost.size() > 0) {
                            tvCost.setVisibility(View.VISIBLE);
                            tvCostV.setVisibility(View.VISIBLE);
                            f.timePrize = System.currentTimeMillis();
                            tvCost.setText(String.format("+%s%s", f.listPrizeCost.get(0), f.getString(R.string.coin)));
                            tvCost.startAnimation(AnimationUtils.loadAnimation(f.activity, R.anim.push_up_in_text));
                            f.listPrizeCost.remove(0);
                        }
                    }
                    //中奖广播
                    if (f.listPrizeGP != null && f.listPrizeGP.size() > 0) {
                        // Queued broadcast lines go out at most one per 500 ms.
                        if ((System.currentTimeMillis() - f.prizeGPTime) > 500) {
                            f.prizeGPTime = System.currentTimeMillis();
                            f.binding.liveprizeView.addDanmu(f.listPrizeGP.get(0).nick, f.listPrizeGP.get(0).head, f.listPrizeGP.get(0).cost,false);
                            f.listPrizeGP.remove(0);
                        }
                    }

                    // Removing first keeps a single pending tick even if LEFT_GIFT was also posted
                    // from elsewhere.
                    f.myHandler.removeMessages(LEFT_GIFT);
                    f.myHandler.sendEmptyMessageDelayed(LEFT_GIFT, 100);
                    break;
                case PK_DOWNTIME:///pk倒计时
                    try {
                        if (f.activity.pkRoomBean != null) {
                            // At 1 or less it shows the end text and stops. Otherwise it
                            // decrements and shows the new value, so 3 goes to 2.
                            if (f.activity.pkRoomBean.getDuration() <= 1) {
                                f.binding.pkview.tvPkDownTime.setText("结束");
                                f.myHandler.removeMessages(PK_DOWNTIME);
                                return;
                            }
                            int timek = f.activity.pkRoomBean.getDuration();
                            f.activity.pkRoomBean.setDuration(timek - 1);
                            f.binding.pkview.tvPkDownTime.setText(String.format("倒计时: %s", f.activity.pkRoomBean.getDuration()));

                        }
                        // Reposts even when pkRoomBean is null, so the countdown keeps polling
                        // each second until data arrives.
                        f.myHandler.removeMessages(PK_DOWNTIME);
                        f.myHandler.sendEmptyMessageDelayed(PK_DOWNTIME, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case PK_DOWNTIME_CF:
                    // Penalty countdown: while the duration is above 1 it decrements and reposts
                    // each second. It then shows the end text and stops; unlike PK_DOWNTIME it
                    // stops at once when pkRoomBean is null.
                    if (f.activity.pkRoomBean != null && f.activity.pkRoomBean.getDuration() > 1) {
                        int timek = f.activity.pkRoomBean.getDuration();
                        f.activity.pkRoomBean.setDuration(timek - 1);
                        f.binding.pkview.tvPkDownTime.setText(String.format("惩罚: %s", f.activity.pkRoomBean.getDuration()));
                        f.myHandler.removeMessages(PK_DOWNTIME_CF);
                        f.myHandler.sendEmptyMessageDelayed(PK_DOWNTIME_CF, 1000);
                        break;
                    }
                    f.binding.pkview.tvPkDownTime.setText("结束");
                    f.myHandler.removeMessages(PK_DOWNTIME_CF);
                    return;
                case CLOSE_TUIJIAN:
                    // One-shot toggle posted from onViewCreated; tuijianClick does nothing for
                    // anchors.
                    f.tuijianClick();
                    break;
                case LIVE_TIME:
                    // Only anchors send the report and reschedule every 20 s; for viewers the
                    // message fires once and stops.
                    if (f.activity.isAnchor) {
                        f.tiemLive();
                        f.myHandler.removeMessages(LIVE_TIME);
                        f.myHandler.sendEmptyMessageDelayed(LIVE_TIME, 20000);
                    }
                    break;
            }//end switch
        }
    }
}
