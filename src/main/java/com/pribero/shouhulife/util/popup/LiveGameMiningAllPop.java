/*
 * A bottom popup for a live-room mining game. It shows a 25-cell reward grid for one of two reward
 * types (tab 1 sends reward_type 4, tab 2 sends 5), the user's coin balance and a scrolling win
 * banner. The constructor joins an RTM channel, then builds the view and loads the balance and the
 * grid over HTTP. Tapping a cell posts its index to the mining endpoint. Channel messages go
 * through myHandler to LogicMessage and LogicSystem, which update the banner, patch cells or reset
 * the grid, and dismissing the popup leaves the channel.
 */
package com.pribero.shouhulife.util.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.utils.ItemDecorationPowerful;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.huidan.MiningBean;
import com.pribero.shouhulife.entity.huidan.MiningHttpBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.MiningAdapter;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds the grid list, the current tab and game id, and the RTM channel for as long as the popup
 * lives.
 */
public class LiveGameMiningAllPop extends PopupWindow {
    /**
     * The constructor casts its Activity argument to this type, so passing any other Activity
     * subclass throws ClassCastException.
     */
    private final OneLiveActivity activity;
    private final SharedPreferences sp;
    private String channel1;
    ViewFlipper viewFli;
    private TextView tvTab1, tvTab2, tv_cost;

    /**
     * False selects reward_type 4 (first tab), true selects 5 (second tab); setData and
     * setDataPush drop data whose type differs from this flag.
     */
    boolean isGlod = false;
    /**
     * Game id from the last setData call; setDataPush ignores pushes that carry any other game id.
     */
    int miningID = 0;

    MiningAdapter adapter;
    /**
     * The one list handed to the adapter; setData clears and refills it, while setDataPush
     * overwrites single cells in place.
     */
    List<MiningBean> listMining = new ArrayList<>();
    /**
     * Rule text from the last successful getDatas; until one arrives, showRule does nothing.
     */
    private String ruleStr;


    public LiveGameMiningAllPop(Activity activity, SharedPreferences sp, String channel) {
        this.activity = (OneLiveActivity) activity;
        this.sp = sp;
        this.channel1 = channel;
        // Field initializers, including myHandler and OneByOneOnline, run before this body
        // whatever their place in the class, so channel callbacks already find the handler.
        joinRTMChannel();
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // Returns before any view, listener or popup setting is applied.
        if (activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_game_mining, null);
        tv_cost = view.findViewById(R.id.tv_cost);
        viewFli = view.findViewById(R.id.viewfli);
        tvTab1 = view.findViewById(R.id.tv_title1);
        tvTab2 = view.findViewById(R.id.tv_title2);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(2, Color.parseColor("#00ffffff"), 25));
        // Five columns with the 25 cells built by setData give a 5 by 5 grid.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        adapter = new MiningAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter position is sent as the cell index, the same index space that
        // MiningHttpBean.getIndex fills in setData.
        adapter.setOnItemClickListener((adapter, v, position) -> {
            miningHttp(position);
        });

        // Each tab restyles both labels, sets isGlod and reloads; getDatas disables both tabs
        // until its request answers, so a second switch cannot start mid-request.
        tvTab1.setOnClickListener(view1 -> {
            tvTab1.setTextColor(activity.getResources().getColor(R.color.c_333));
            tvTab2.setTextColor(activity.getResources().getColor(R.color.white));
            tvTab1.setBackgroundResource(R.mipmap.live_game_mining_tab);
            tvTab2.setBackground(null);
            isGlod = false;
            getDatas();
        });
        tvTab2.setOnClickListener(view1 -> {
            tvTab2.setTextColor(activity.getResources().getColor(R.color.c_333));
            tvTab1.setTextColor(activity.getResources().getColor(R.color.white));
            tvTab2.setBackgroundResource(R.mipmap.live_game_mining_tab);
            tvTab1.setBackground(null);
            isGlod = true;
            getDatas();
        });

        view.findViewById(R.id.tv_win).setOnClickListener(view1 -> {
        });
        // Dismissing here also fires the dismiss listener, which leaves the RTM channel.
        view.findViewById(R.id.tv_chongzhi).setOnClickListener(view1 -> {
            Tools.gotoCharge(activity);
            dismiss();
        });
        view.findViewById(R.id.iv_mining_mvp).setOnClickListener(view1 -> {
            getDatas();
        });
        view.findViewById(R.id.iv_mining_help).setOnClickListener(view1 -> {
            showRule();
        });

        // Both requests start before the content view is set; their callbacks only touch views
        // already found above.
        updateCoin();
        getDatas();
        // Leaving the channel is tied to dismissal, so every path that closes the popup, including
        // the network-error path in getDatas, runs disRTM.
        setOnDismissListener(this::disRTM);

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // A non-null background, here fully transparent, is what PopupWindow needs on older
        // platform versions for outside touches to dismiss it.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.parseColor("#00000000")));
    }

    /**
     * Anchors to the activity's decor view, bottom-centred with zero offsets.
     */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showRule() {
        if (StringUtills.isEmpty(ruleStr)) return;
        new LiveLuckDrawRulePop(activity, ruleStr).show();
    }

    /**
     * Rebuilds the whole grid. All 25 cells first share one blank MiningBean, then each entry in
     * list replaces the cell at its index; an index outside 0 to 24 makes List.set throw. For
     * example, entries at indexes 3 and 7 leave 23 blank cells. A null or empty list, as in the
     * 229 reset, leaves all 25 blank.
     */
    public void setData(boolean isGlod, List<MiningHttpBean> list, int game_id) {
        // Data for the tab that is not showing is dropped, and in that case miningID keeps its old
        // value.
        if (isGlod != this.isGlod) return;
        this.miningID = game_id;
        MiningBean data = new MiningBean();
        data.setGlod(isGlod);
        if (listMining != null) listMining.clear();
        for (int i = 0; i < 25; i++) {
            listMining.add(data);
        }
        if (list != null && list.size() > 0) {
            for (MiningHttpBean bean : list) {
                listMining.set(bean.getIndex(), new MiningBean(bean.getRewardid(), isGlod, bean.getRewardpic()));
            }
        }
        adapter.setNewData(listMining);
    }

    /**
     * Fetches the balance and shows DepositBean.getAll in tv_cost. A failed request changes
     * nothing on screen.
     */
    public void updateCoin() {
        OkHttpUtils.get(activity).url(URLConstants.URL_GET_BILL)
                .addParams("uid", UserModel.getMyUid(activity))
                .build().execute(new DialogCallback(activity, false) {
            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    DepositBean bean = JSONObject.parseObject(response.getData(), DepositBean.class);
                    tv_cost.setText(String.format("%s", bean.getAll()));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Only the two tab labels are toggled; grid cells and the other buttons stay clickable during
     * a load.
     */
    private void setEnabled(boolean enabled) {
        tvTab1.setEnabled(enabled);
        tvTab2.setEnabled(enabled);
    }

    /**
     * Loads rule text, cell list and game id for the current tab. On success setData gets isGlod
     * as it stands when the answer arrives, so its tab check passes unless the flag changed in
     * between. A network error shows a toast and dismisses the popup.
     */
    private void getDatas() {
        setEnabled(false);
        OkHttpUtils.get(activity).url(URLConstants.URL_MINING_ALL_DATA)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("reward_type", isGlod ? 5 : 4)
                .build().execute(new DialogCallback(activity, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                LiveGameMiningAllPop.this.setEnabled(true);
                ToastUtils.showToast2(LiveGameMiningAllPop.this.activity, "网络异常", 1);
                LiveGameMiningAllPop.this.dismiss();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                LiveGameMiningAllPop.this.setEnabled(true);
                if (response.getIsError() == 0) {
                    JSONObject obj = JSONObject.parseObject(response.getData());
                    // Stored before setData runs, so the help button works as soon as the first
                    // answer is in.
                    ruleStr = obj.getString("rule");
                    List<MiningHttpBean> list = JSONObject.parseArray(obj.getString("list"), MiningHttpBean.class);
                    setData(isGlod, list, obj.getInteger("game_id"));
                } else {
                    ToastUtils.showToast2(LiveGameMiningAllPop.this.activity, response.getErrorMessage(), 2);
                }
            }
        });
    }

    /**
     * Posts uid, reward type and the tapped index, then shows the coin count from the answer. The
     * grid is not touched here; only setData and setDataPush change cells.
     */
    private void miningHttp(int pos) {
        OkHttpUtils.postJson().url(URLConstants.URL_MINING_ALL_MINING)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("reward_type", isGlod ? 5 : 4)
                .addParams("index", pos)
                .build().execute(new DialogCallback(activity) {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showToast2(LiveGameMiningAllPop.this.activity, "网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    JSONObject obj = JSONObject.parseObject(response.getData());
                    tv_cost.setText(String.format("%s", obj.getInteger("coin")));
                } else {
                    ToastUtils.showToast2(LiveGameMiningAllPop.this.activity, response.getErrorMessage(), 2);
                }
            }
        });
    }

    /**
     * Does nothing when joinRTMChannel never created a channel, for example when the channel name
     * was empty.
     */
    private void disRTM() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                }
            });
        }
    }


    /**
     * Creates the channel with a ChannelListen and joins it. An empty name or a null channel ends
     * the method with mRtmChannel unset. After a successful join it fetches the member list only
     * to log its size.
     */
    public void joinRTMChannel() {
        LogUtil.e("agora_e", "socket:房间名：" + channel1);
        if (TextUtils.isEmpty(channel1)) return;
        mRtmChannel = BaseApplicasion.getInstance().getRtmClient().createChannel(channel1, new ChannelListen());
        if (mRtmChannel == null) {
            LogUtil.e("agora_e", "socket:online用户上线加入房间提供给后台监听在线状态———— 创建房间失败");
            return;
        }
        //加入房间
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                OneByOneOnline = true;
                LogUtil.e("agora_e", "socket:房间名：" + channel1 + "———— 加入聊天室成功");
                //获取频道成员
                mRtmChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
                    @Override
                    public void onSuccess(List<RtmChannelMember> responseInfo) {
                        LogUtil.e("agora_e", "socket:online----房间人数" + responseInfo.size());
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e("agora", "socket:failed to get channel members, err: " + errorInfo.getErrorCode());
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                OneByOneOnline = false;
                LogUtil.e("agora", "socket:online用户上线加入房间提供给后台监听在线状态———— 失败");
            }
        });
    }

    /**
     * True after a successful join, false after a failed one; it stays false until the join
     * callback runs.
     */
    public boolean OneByOneOnline = false;
    //获取频道的代理
    private RtmChannel mRtmChannel;

    /**
     * Only onMessageReceived acts; every other callback is empty or only logs.
     */
    public class ChannelListen implements RtmChannelListener {

        @Override
        public void onMemberCountUpdated(int i) {
            //房间人数发生变化
            LogUtil.e("agora", "房间人数发生变化" + i);
        }

        /**
         * 房间消息回调
         */
        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            //获取别人的消息
            LogUtil.d("agora_e", "收到房间消息：" + rtmMessage.getText());
            LogUtil.d("agora_e", "当前线程名__" + Thread.currentThread().getName());
            //返回的消息扔给handler更新UI
            Message msg = Message.obtain();
            msg.what = AGORAMESSAGE;
            msg.obj = rtmMessage.getText();
            // Only the text goes through the handler, so parsing and any view change run on the
            // thread that owns myHandler rather than inside the RTM callback.
            myHandler.sendMessage(msg);
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }
    }

    private final MyHandler myHandler = new MyHandler(this);

    /**
     * Static, so it holds no implicit reference to the popup; the weak reference lets the popup be
     * collected while messages are still queued.
     */
    private static class MyHandler extends Handler {
        /**
         * This field is static, so every MyHandler shares it: each new popup repoints it, and
         * queued messages reach the most recently built popup.
         */
        private static WeakReference<LiveGameMiningAllPop> weakReference;

        public MyHandler(LiveGameMiningAllPop inflector) {
            weakReference = new WeakReference<>(inflector);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Null once the popup has been collected; the message is then dropped.
            LiveGameMiningAllPop reference = weakReference.get();
            if (reference == null) {
                return;
            }
            if (msg.what == AGORAMESSAGE) {
                //接收到消息,处理接收的信息
                reference.LogicMessage(msg.obj.toString());
            }
        }
    }

    /**
     * Reads the envelope: only type 3 (system) is passed on, with its data string. Other types are
     * ignored, and parse errors are printed, not thrown.
     */
    private void LogicMessage(String object) {
        try {
            JSONObject obj = JSONObject.parseObject(object);
            int actionType = obj.getInteger("type");
            //根据type将消息进行分类处理，3为系统消息
            if (3 == actionType) {
                LogicSystem(obj.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int AGORAMESSAGE = 11002;//显示房间的消息内容

    /**
     * System type 227 shows nick, three spaces and content in the banner. Type 228 patches cells
     * and type 229 resets the grid; both treat reward_type "5" as the second tab and anything else
     * as the first. A 229 goes through setData, which checks only the tab, so it also adopts the
     * pushed game id.
     */
    private void LogicSystem(String object) {
        try {
            LogUtil.e("agora_e", "===系统ALL---------==:" + object);
            JSONObject obj = JSONObject.parseObject(object);
            int type = obj.getInteger("type");//系统消息类型

            if (227 == type) {
                //中奖消息
                setWinInfo(obj.getString("nick") + "   " + obj.getString("content"));
            } else if (228 == type) {
                //刷新数据
                setDataPush("5".equals(obj.getString("reward_type")),
                        JSONObject.parseArray(obj.getString("list"), MiningHttpBean.class), obj.getInteger("game_id"));
            } else if (229 == type) {
                //重置数据
                setData("5".equals(obj.getString("reward_type")), null, obj.getInteger("game_id"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a partial update: both the game id and the tab must match, and only the listed
     * indexes change. For example, with miningID 12 a push for game 13 is ignored, while a push
     * for game 12 with index 4 replaces only cell 4.
     */
    public void setDataPush(boolean isGlod, List<MiningHttpBean> list, int game_id) {
        if (game_id != miningID || isGlod != this.isGlod) return;
        if (listMining != null && list != null && list.size() > 0) {
            for (MiningHttpBean bean : list) {
                listMining.set(bean.getIndex(), new MiningBean(bean.getRewardid(), isGlod, bean.getRewardpic()));
            }
        }
        adapter.setNewData(listMining);
    }


    /**
     * 设置广播信息
     */
    public void setWinInfo(String text) {
        // Builds a single banner view and replaces all flipper children with it, so only the
        // latest win message is shown.
        List<View> views = new ArrayList<>();
        @SuppressLint("InflateParams")
        View vie = View.inflate(activity, R.layout.view_mining_info, null);
        TextView tv_user1 = (TextView) vie.findViewById(R.id.tv_user1);
        tv_user1.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        // A TextView marquee scrolls only while the view is focused or selected, hence the focus
        // settings with MARQUEE ellipsizing and single-line mode.
        tv_user1.setFocusable(true);
        tv_user1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_user1.setSingleLine();
        tv_user1.setFocusableInTouchMode(true);
        tv_user1.setHorizontallyScrolling(true);
        tv_user1.setText(text);

        views.add(vie);
        if (viewFli != null) {
            viewFli.removeAllViews();
        }
        int size = views.size();
        for (int i = 0; i < size; i++) {
            viewFli.addView(views.get(i));
        }

        // Animations are set before flipping starts, so each change slides up in and out.
        viewFli.setInAnimation(activity, R.anim.push_up_in_text);  //设置动画效果
        viewFli.setOutAnimation(activity, R.anim.push_up_out_text);
        viewFli.startFlipping(); //开始翻转
    }
}
